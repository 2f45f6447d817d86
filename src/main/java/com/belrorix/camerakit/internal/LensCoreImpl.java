package com.belrorix.camerakit.internal;

/**
 * The lens core a {@link BitmapTransformer} provides: it processes bitmaps with the lens core
 * context, creating its output bitmaps with createBitmap at the processing size.
 */
public final class LensCoreImpl implements LensSessionContract {
    public final LensCoreContext lensCoreContext;
    public final BitmapTransformer bitmapTransformer;
    public final BitmapCreator createBitmap;
    public final ProcessingOptions processingOptions;

    public LensCoreImpl(LensCoreContext lensCoreContext, BitmapTransformer bitmapTransformer, BitmapCreator createBitmap, ProcessingOptions processingOptions) {
        this.lensCoreContext = lensCoreContext;
        this.bitmapTransformer = bitmapTransformer;
        this.createBitmap = createBitmap;
        this.processingOptions = processingOptions;
    }

    @Override
    public Object apply(Object input) {
        // Nothing in this program makes a BitmapTransformer, so no lens core for bitmaps is built.
        throw new UnsupportedOperationException("LensCoreImpl: nothing builds a BitmapTransformer's lens core");
    }

    @Override
    public String toString() {
        return "LensCoreImpl(processingOptions=" + processingOptions + ")";
    }
}
