/*
 * Injection provider that builds a new DefaultLensMediaProcessor on each get call. It pulls four
 * values from its providers and casts them to a source, a lens core, a media picker configuration
 * and a schedulers wrapper. Each value is then null-checked by name. The processor receives only
 * the configuration's enabled setting, plus a SchedulersModule made from a Request labelled with
 * the processor's name and the wrapper's source.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensMediaProcessorProvider implements Provider {

    public final Provider sourceProvider;
    public final Provider lensCoreProvider;
    public final Provider configurationProvider;
    public final Provider schedulersProvider;

    public LensMediaProcessorProvider(
            MediaProcessorSourceFactory sourceFactory,
            Provider toNoopAction,
            Provider interceptorProvider,
            ClientFactory schedulersFactory) {
        // The parameter names differ from the fields: the lens core comes from toNoopAction and
        // the configuration from interceptorProvider.
        sourceProvider = sourceFactory;
        lensCoreProvider = toNoopAction;
        configurationProvider = interceptorProvider;
        schedulersProvider = schedulersFactory;
    }

    @Override
    public Object get() {
        // A provider returning the wrong type fails here with ClassCastException, before the null
        // checks run.
        Source source = (Source) sourceProvider.get();
        Completable lensCore = (Completable) lensCoreProvider.get();
        LensesComponent.MediaPicker.Configuration configuration =
                (LensesComponent.MediaPicker.Configuration) configurationProvider.get();
        DisposableWrapper schedulers = (DisposableWrapper) schedulersProvider.get();
        Preconditions.checkParameterNotNull(source, "mediaProcessorSource");
        Preconditions.checkParameterNotNull(lensCore, "lensCore");
        Preconditions.checkParameterNotNull(configuration, "mediaPickerConfiguration");
        Preconditions.checkParameterNotNull(schedulers, "schedulersProvider");

        return new DefaultLensMediaProcessor(
                source,
                lensCore,
                configuration.getEnabled(),
                new SchedulersModule(new Request("DefaultLensMediaProcessor"), schedulers.source));
    }
}
