/*
 * Holds a LensCoreContext and offers two static creators. Each creator builds one lens core type
 * from that context and this factory and then logs it. The constructor also builds two
 * LensCoreInitializer objects, with codes 0 and 1, and wraps each one in a LazyValue.
 */
package com.belrorix.camerakit.internal;

import unnamed.LensCoreInitializer;

public final class LensCoreFactory implements LensCoreProvider, ComponentFactory {
    public final LensCoreContext lensCoreContext;

    public LensCoreFactory(LensCoreContext lensCoreContext) {
        this.lensCoreContext = lensCoreContext;
        // The lazy holders are built but not kept.
        LensCoreInitializer defaultInitializer = new LensCoreInitializer(this, 0);
        Preconditions.checkNotNull(defaultInitializer, "initializer");
        new LazyValue(defaultInitializer);
        LensCoreInitializer alternateInitializer = new LensCoreInitializer(this, 1);
        Preconditions.checkNotNull(alternateInitializer, "initializer");
        new LazyValue(alternateInitializer);
    }

    /**
     * Each call makes a new core, since nothing is cached here.
     */
    public static final LensSessionContract createDefaultLensCore(LensCoreFactory lensCoreFactory) {
        LensCoreContext lensCoreContext = lensCoreFactory.lensCoreContext;
        DefaultLensCore defaultLensCore = new DefaultLensCore(lensCoreContext, lensCoreFactory);
        Logger.INSTANCE.log("DefaultLensCore", "Created: " + defaultLensCore);
        return defaultLensCore;
    }

    /**
     * Builds the AlternateLensCore variant but logs under the same "DefaultLensCore" tag as the
     * default creator.
     */
    public static final LensSessionContract createAlternateLensCore(LensCoreFactory lensCoreFactory) {
        LensCoreContext lensCoreContext = lensCoreFactory.lensCoreContext;
        AlternateLensCore alternateLensCore = new AlternateLensCore(lensCoreContext, lensCoreFactory);
        Logger.INSTANCE.log("DefaultLensCore", "Created: " + alternateLensCore);
        return alternateLensCore;
    }
}
