package com.belrorix.camerakit.internal;

/**
 * Wraps an {@link IntRect} into a {@link KeyboardState}.
 */
public final class WrapperFunction implements ValueMapper {
    public static final WrapperFunction INSTANCE = new WrapperFunction();

    @Override
    public final Object apply(Object obj) {
        IntRect rect = (IntRect) obj;
        // Rejects null before wrapping, so KeyboardState never holds a null rect.
        ArgChecks.checkParameter(rect, "it");
        return new KeyboardState(rect);
    }
}
