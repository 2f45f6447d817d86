package com.belrorix.camerakit.internal;

/**
 * The media request an action starts: a media action starts its own; any other action (picking a
 * media, asking for the next page) starts none, which NoLensId stands for.
 */
public final class LensesSelector implements ValueMapper {
    public static final LensesSelector INSTANCE = new LensesSelector();

    private LensesSelector() {
    }

    @Override
    public Object apply(Object action) {
        return action instanceof MediaAction ? action : NoLensId.INSTANCE;
    }
}
