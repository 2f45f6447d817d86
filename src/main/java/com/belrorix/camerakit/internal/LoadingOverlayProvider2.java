/*
 * Provider that builds the lens loading overlay. Each get() resolves six dependencies and checks
 * each one. Depending on the configuration's enabled flag, it returns either a configured
 * LoadingOverlayBuilder or the DisabledLoadingOverlay singleton. The builder first gets empty
 * placeholder emitters and download status. The real download status provider and mapped camera
 * events replace them once the view stub is attached.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.view.View;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LoadingOverlayProvider2 implements Provider {
    public final Provider componentProvider;
    public final Provider viewGroupProvider;
    public final Provider downloadStatusProvider;
    public final Provider cameraUseCaseProvider;
    public final Provider overlayConfigurationProvider;
    public final Provider schedulersProvider;

    public LoadingOverlayProvider2(
            fl2 componentProvider,
            Provider viewGroupProvider,
            Provider downloadStatusProvider,
            Provider cameraUseCaseProvider,
            Provider overlayConfigurationProvider,
            ClientFactory schedulersProvider) {
        this.componentProvider = componentProvider;
        this.viewGroupProvider = viewGroupProvider;
        this.downloadStatusProvider = downloadStatusProvider;
        this.cameraUseCaseProvider = cameraUseCaseProvider;
        this.overlayConfigurationProvider = overlayConfigurationProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        DefaultLensesComponent component = (DefaultLensesComponent)componentProvider.get();
        AbstractStream viewGroupProvider = (AbstractStream)this.viewGroupProvider.get();
        LensDownloadStatusProvider downloadStatusProvider = (LensDownloadStatusProvider)this.downloadStatusProvider.get();
        ProviderComponent cameraUseCaseProvider = (DefaultCameraUseCase)this.cameraUseCaseProvider.get();
        LensesComponent.LoadingOverlay.Configuration overlayConfigurationProvider = (LensesComponent.LoadingOverlay.Configuration)this.overlayConfigurationProvider.get();
        DisposableWrapper schedulersProvider = (DisposableWrapper)this.schedulersProvider.get();

        // en2.d receives each value with its name. All six calls run before the enabled flag is
        // read, so they apply even when the overlay ends up disabled.
        en2.d(component, "component");
        en2.d(viewGroupProvider, "viewGroupProvider");
        en2.d(downloadStatusProvider, "lensDownloadStatusProvider");
        en2.d(cameraUseCaseProvider, "cameraUseCase");
        en2.d(overlayConfigurationProvider, "loadingOverlayConfiguration");
        en2.d(schedulersProvider, "schedulersProvider");

        Object disposable;
        if (overlayConfigurationProvider.getEnabled()) {
            LoadingOverlayBuilder builder = new LoadingOverlayBuilder();
            builder.component = component;
            builder.dependencies = component;
            // These empty placeholders are set on the original builder before withViewStub. The
            // object it returns then has its downloadStatusProvider and cameraEvents replaced
            // below.
            builder.overlayEvents = EmptyEmitter.INSTANCE;
            builder.downloadStatusProvider = EmptyDownloadStatus.INSTANCE;
            builder.cameraEvents = EmptyEmitter.INSTANCE;
            // The view group stream is narrowed with a(View.class), wrapped, and mapped through a
            // ViewStubInflater for the camerakit_lens_loading_overlay_view_stub id. withViewStub
            // receives that stream.
            LoadingOverlayBuilder build = builder.withViewStub(ObservableHelpers.wrap(null, viewGroupProvider.a(View.class)).j(new ViewStubInflater(R.id.camerakit_lens_loading_overlay_view_stub)));
            build.downloadStatusProvider = downloadStatusProvider;
            // Camera use case events reach the overlay only after mapping through
            // CameraEventMapper.
            build.cameraEvents = cameraUseCaseProvider.getEventStream().g(CameraEventMapper.INSTANCE);
            disposable = build;
        } else {
            // When disabled, no builder is created and the shared disabled instance is returned.
            disposable = DisabledLoadingOverlay.INSTANCE;
        }

        return disposable;
    }
}
