/*
 * Maps module interface classes to factory entries and optional validators. Static factories wrap
 * a lens core context in each module implementation. registerDefaults fills in five standard
 * modules through register and skips any class already present, so registrations made before it
 * take precedence. Both maps keep insertion order.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;

import unnamed.ConverterDispatcher;
import unnamed.FactoryEntry;
import unnamed.ProxyDispatcher;

public final class LensModuleRegistry {
    /**
     * Each value wraps the caller's factory in a FactoryEntry whose second argument is fixed at 1.
     */
    public final LinkedHashMap factories = new LinkedHashMap();
    public final LinkedHashMap validators = new LinkedHashMap();

    /**
     * Each create method checks lensCore for null and returns a new wrapper around it; nothing is
     * cached.
     */
    public static final ThreadedTaskSource createLensCore(LensCoreContext lensCore) {
        RuntimeChecks.checkNotNullParameter(lensCore, "lensCore");
        return new CoreTaskSource(lensCore);
    }

    public static final LensAnalytics createAnalytics(LensCoreContext lensCore) {
        RuntimeChecks.checkNotNullParameter(lensCore, "lensCore");
        return new CoreLensAnalytics(lensCore);
    }

    public static final LensCamera createCamera(LensCoreContext lensCore) {
        RuntimeChecks.checkNotNullParameter(lensCore, "lensCore");
        return new CoreLensCamera(lensCore);
    }

    public static final LensRenderer createRenderer(LensCoreContext lensCore) {
        RuntimeChecks.checkNotNullParameter(lensCore, "lensCore");
        return new CoreLensRenderer(lensCore);
    }

    public static final SourceProvider2 createTracker(LensCoreContext lensCore) {
        RuntimeChecks.checkNotNullParameter(lensCore, "lensCore");
        return new CoreLensTracker(lensCore);
    }

    /**
     * Only the factories map is checked. A class registered earlier without a validator therefore
     * keeps that state and gets no default validator.
     */
    public final LensModuleRegistry registerDefaults() {
        LensModuleRegistry registry = this;
        // Each default module gets its own dispatcher instance, built with a different integer
        // argument.
        ProxyDispatcher dispatcher =new ProxyDispatcher(28);
        if (!registry.factories.containsKey(ThreadedTaskSource.class)) {
            registry = register(ThreadedTaskSource.class, dispatcher, new TaskSourceValidator());
        }

        ProxyDispatcher dispatcher2 =new ProxyDispatcher(29);
        if (!registry.factories.containsKey(LensAnalytics.class)) {
            registry = registry.register(LensAnalytics.class, dispatcher2, new AnalyticsValidator());
        }

        ConverterDispatcher dispatcher3 =new ConverterDispatcher(0);
        if (!registry.factories.containsKey(LensCamera.class)) {
            registry = registry.register(LensCamera.class, dispatcher3, new CameraValidator());
        }

        ConverterDispatcher dispatcher4 =new ConverterDispatcher(1);
        if (!registry.factories.containsKey(LensRenderer.class)) {
            registry = registry.register(LensRenderer.class, dispatcher4, new RendererValidator());
        }

        ConverterDispatcher dispatcher5 = new ConverterDispatcher(2);
        if (!registry.factories.containsKey(SourceProvider2.class)) {
            registry = registry.register(SourceProvider2.class, dispatcher5, new TrackerValidator());
        }
        return registry;
    }

    /**
     * Checks lensCore for null, then passes it to the factory and returns whatever the factory
     * yields.
     */
    public static final Object invokeFactory(v52 factory, LensCoreContext lensCore) {
        RuntimeChecks.checkNotNullParameter(lensCore, "lensCore");
        return factory.a(lensCore);
    }

    public final LensModuleRegistry register(Class clazz, v52 factory,
            ValueProvider5 validator) {
        // put replaces any earlier factory for the same class. A null validator leaves any
        // existing validator in place.
        this.factories.put(clazz,new FactoryEntry(factory, 1));
        if(validator != null) {
            this.validators.put(clazz, validator);
        }
        // Returns this so registrations can be chained.
        return this;
    }

}
