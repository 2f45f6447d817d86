package com.belrorix.camerakit.internal;

import unnamed.IndexedLambda;

public final class LensCoreProvider implements ResultProvider {

    public final LensCoreContext context;
    public final LazyValue lens;

    public LensCoreProvider(final LensCoreContext context) {
        this.context = context;

        // The lens core is created lazily on first access.
        final IndexedLambda initializer = new IndexedLambda(this, 4);
        this.lens = CheckedFactory.createChecked(initializer, "initializer", initializer);
    }

    /**
     * Builds the lens session (DefaultLensSession) from the provider's context and logs the new instance at debug
     * level.
     */
    public static final LensSessionContract createLensCore(final LensCoreProvider provider) {
        LensCoreContext context = provider.context;
        DefaultLensSession lensCore = new DefaultLensSession(context);
        LensLog.INSTANCE.debug("DefaultLensCore", "Created: " + lensCore);
        return lensCore;
    }


    @Override

    public final LensSessionContract provide() {
        return (LensSessionContract) this.lens.getValue();
    }

}
