/*
 * Supplies the lens carousel configuration. get pulls five dependencies from their providers and
 * passes them to a builder that starts from a DefaultCarouselConfiguration over the app resources.
 * When an extension registry is present, that default can be replaced by the value of an extension
 * point keyed by the configuration interface's cleaned class name. The point itself is tied to
 * disposeOnClose. The chosen configuration is handed to the host's carousel consumer, if one was
 * set, and then returned.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;
import android.content.res.Resources;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class CarouselConfigurationProvider implements Provider {
    public final Provider context;
    public final Provider externalOptions;
    public final Provider internalConfiguration;
    public final Provider extensionRegistry;
    public final Provider disposeOnClose;

    public CarouselConfigurationProvider(
            ContextProvider context,
            InstanceSupplier externalOptions,
            Provider internalConfiguration,
            Provider extensions,
            Provider disposeOnClose) {
        this.context = context;
        this.externalOptions = externalOptions;
        this.internalConfiguration = internalConfiguration;
        this.extensionRegistry = extensions;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public final LensesComponent.Carousel.Configuration get() {
        // Each provider result is cast to the type the builder expects, so a provider yielding
        // another type fails here with a ClassCastException.
        return provideCarouselConfiguration$app_release(
                (Context) context.get(),
                (AtomicReference) externalOptions.get(),
                (CarouselConfigurationProperties) internalConfiguration.get(),
                (Extension.Registry) extensionRegistry.get(),
                (CompositeDisposable) disposeOnClose.get());
    }

    /**
     * context, externalOptions, internalCarouselConfiguration and disposeOnClose must be non-null.
     * extensionRegistry may be null, which simply skips the extension step.
     */
    private LensesComponent.Carousel.Configuration provideCarouselConfiguration$app_release(
            Context context,
            AtomicReference externalOptions,
            CarouselConfigurationProperties internalCarouselConfiguration,
            Extension.Registry extensionRegistry,
            CompositeDisposable disposeOnClose) {
        LensesComponent.Carousel.Configuration configuration;
        Preconditions.checkParameterNotNull(context, "context");

        Preconditions.checkParameterNotNull(externalOptions, "externalOptions");

        Preconditions.checkParameterNotNull(internalCarouselConfiguration, "internalCarouselConfiguration");

        Preconditions.checkParameterNotNull(disposeOnClose, "disposeOnClose");

        Resources resources = context.getResources();
        Preconditions.checkReturnedNotNull(resources, "getResources(...)");
        // The default configuration is built first, so it is the result whenever no extension
        // point or extension value replaces it.
        LensesComponent.Carousel.Configuration configuration2 = new DefaultCarouselConfiguration(resources, internalCarouselConfiguration);
        if (extensionRegistry != null) {
            // The reflected class name becomes the extension key. The suffix added when Kotlin
            // reflection is unavailable is removed, and $ separators become dots, so a nested name
            // A$B reads A.B.
            String simpleName = KotlinReflection.createKotlinClass(LensesComponent.Carousel.Configuration.class).toString();
            Extension.Point extendedCarouselConfigurationPoint = extensionRegistry.extend(
                    configuration2,
                    StringHelpers.replace(
                            StringHelpers.replace(simpleName, " (Kotlin reflection is not available)", ""),
                            "$",
                            "."),
                    null);
            if (extendedCarouselConfigurationPoint != null) {
                // Adding the point to disposeOnClose means closing the component also closes the
                // extension point.
                disposeOnClose.add(DisposableAdapters.fromCloseable(extendedCarouselConfigurationPoint));
                LensesComponent.Carousel.Configuration extendedConfiguration =
                        (LensesComponent.Carousel.Configuration) extendedCarouselConfigurationPoint.getValue();
                // A point whose value is null leaves the default configuration in place.
                if (extendedConfiguration != null) {
                    configuration = extendedConfiguration;
                    configuration2 = configuration;
                }
            }
        }
        // The AtomicReference may hold no views. Only a non-null LensesComponentViews with a
        // non-null carouselConsumer receives the final, possibly extended, configuration before it
        // is returned.
        LensesComponentViews views = (LensesComponentViews) externalOptions.get();
        if (views != null) {
            Consumer configurationConsumer = views.carouselConsumer;
            if (configurationConsumer != null) {
                configurationConsumer.accept(configuration2);
            }
        }
        return configuration2;
    }
}
