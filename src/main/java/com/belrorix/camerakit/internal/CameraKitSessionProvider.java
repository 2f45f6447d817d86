/*
 * Provider that, on each get() call, pulls one value from each injected factory, casts it to the
 * type the lens repository factory expects, and builds a group lens repository provider through
 * LensesComponentFactoriesKt. The component's field a is read directly, not through a provider.
 * The session provider is handed on as a Provider and is not resolved here. Every other dependency
 * is resolved once per get().
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

public final class CameraKitSessionProvider implements Provider {
    public final fl2 component;
    public final Provider sessionProvider;
    public final ContextFactory contextProvider;
    public final ChannelFactory channelProvider;
    public final ExtensionRegistryFactory extensionRegistryProvider;
    public final NoNetworkTransformerProviderFactory noNetworkTransformerProvider;
    public final Provider apiConfigProvider;
    public final ClientFactory schedulersProvider;

    public CameraKitSessionProvider(
            fl2 component,
            Provider sessionProvider,
            ContextFactory contextProvider,
            ChannelFactory channelProvider,
            ExtensionRegistryFactory extensionRegistryProvider,
            NoNetworkTransformerProviderFactory noNetworkTransformerProvider,
            Provider apiConfigProvider,
            ClientFactory schedulersProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.channelProvider = channelProvider;
        this.extensionRegistryProvider = extensionRegistryProvider;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        // Casts the component's field a to QueryEngine, so any other type there fails with
        // ClassCastException.
        QueryEngine lensesComponent = (QueryEngine) component.a;
        Provider sessionProvider = this.sessionProvider;
        Context context = (Context) contextProvider.get();
        bv channel = (bv) channelProvider.get();
        Extension.Registry extensionRegistry = (Extension.Registry) extensionRegistryProvider.get();
        NoNetworkTransformerProvider noNetworkTransformer = (NoNetworkTransformerProvider) noNetworkTransformerProvider.get();
        ApiConfig apiConfig = (ApiConfig) apiConfigProvider.get();
        DisposableWrapper schedulers = (DisposableWrapper) schedulersProvider.get();

        // Arguments follow the factory's parameter order. A casting error in any of the lines
        // above stops the call before this point.
        Object shareImpl = LensesComponentFactoriesKt.createGroupLensRepositoryProvider(lensesComponent, sessionProvider, context, channel, extensionRegistry, noNetworkTransformer, apiConfig, schedulers);

        // The factory result goes through e64.b and is cast to ResultCallback3, so callers get
        // that type or the cast fails.
        return (ResultCallback3) e64.b(shareImpl);
    }
}
