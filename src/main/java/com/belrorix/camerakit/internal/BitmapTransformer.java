/*
 * Crops and rescales bitmaps, and supplies a lens session to callers of provide(). The main
 * constructor keeps the crop, transform, decode and scale-matrix callbacks in fields. It builds
 * lazyLens from a LazyLensFactory that is given this transformer, the context, the bitmap creator
 * and the size mapper. transform turns a source rectangle and a target size into one crop call,
 * and asks scaleMatrix for a matrix only when the sizes differ. The static helpers wrap
 * Bitmap.createBitmap, ImageUtils.toBitmap and Matrix.setScale, and createLens builds a
 * LensCoreImpl and logs it.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import unnamed.ArgsDispatcher;
import unnamed.DefaultBitmapCropper;
import unnamed.LazyLensFactory;
import unnamed.OperationDispatcher;
import unnamed.ProxyDispatcher;

public final class BitmapTransformer implements ValueProvider2 {

    /**
     * Held as Object and cast to LazyValue in provide(), where its value is read as the
     * LensSessionContract.
     */
    public final Object lazyLens;
    public final BitmapCropper cropAndScaleBitmap;
    public final PromptCallback transformBitmap;
    public final ResultCallback3 decodeImage;
    public final PromptCallback scaleMatrix;

    public BitmapTransformer(LensCoreContext lensCoreContext, ProcessingSizeMapper processingSizeMapper, BitmapCreator createBitmap, BitmapCropper cropAndScaleBitmap, PromptCallback transformBitmap, ResultCallback3 decodeImage, PromptCallback scaleMatrix) {

        // Every argument except lensCoreContext is checked for null before it is stored.
        Preconditions.checkNotNull((Object) processingSizeMapper, "processingSizeMapper");
        Preconditions.checkNotNull((Object) createBitmap, "createBitmap");
        Preconditions.checkNotNull((Object) cropAndScaleBitmap, "cropAndScaleBitmap");
        Preconditions.checkNotNull((Object) transformBitmap, "transformBitmap");
        Preconditions.checkNotNull((Object) decodeImage, "decodeImage");
        Preconditions.checkNotNull((Object) scaleMatrix, "scaleMatrix");

        this.cropAndScaleBitmap = cropAndScaleBitmap;
        this.transformBitmap = transformBitmap;
        this.decodeImage = decodeImage;
        this.scaleMatrix = scaleMatrix;
        // LazyThreadSafetyMode.PUBLICATION is passed for the lens; the value is read only through
        // provide().
        this.lazyLens = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new LazyLensFactory(lensCoreContext,
                this, createBitmap, processingSizeMapper, 1));
    }

    public final Bitmap transform(Bitmap bitmap, IntRect rect, PreviewSize size) {
        Matrix matrix = null;
        // With an exact size match no matrix is made and the region is copied unscaled. For
        // example, rect 640x480 with size 320x240 gives scales 0.5 and 0.5.
        if (!(size.width == rect.width && size.height == rect.height)) {
            // The float casts keep the fraction, since integer division 320 / 640 would give 0.
            float w_scale = (float) size.width / (float) rect.width;
            float h_scale = (float) size.height / (float) rect.height;
            matrix = (Matrix) this.scaleMatrix.apply(w_scale, h_scale);
        }

        // The crop starts at rect.left and rect.top. The matrix may be null, and filtering is
        // always requested.
        Object result = cropAndScaleBitmap.crop(bitmap, rect.left, rect.top, rect.width, rect.height, matrix, Boolean.TRUE);
        return (Bitmap) result;
    }

    /**
     * Convenience constructor that supplies the default callbacks. Its first two parameters come
     * in the reverse order from the main constructor.
     */
    public BitmapTransformer(ProcessingSizeMapper processingSizeMapper, LensCoreContext lensCoreContext) {
        this(lensCoreContext, processingSizeMapper, new OperationDispatcher(4), new DefaultBitmapCropper(), new
                ArgsDispatcher(9), new ProxyDispatcher(19)
                , new ArgsDispatcher(10));
    }

    public static final Bitmap createBlankBitmap(int width, int height, Bitmap.Config config) {
        Preconditions.checkNotNull((Object) config, "config");
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        return bitmap;
    }

    public static final Bitmap cropBitmap(Bitmap source, int x, int y, int width, int height, Matrix matrix, boolean
            filter) {
        Preconditions.checkNotNull((Object) source, "source");
        Bitmap bitmap = Bitmap.createBitmap(source, x, y, width, height, matrix, filter);
        return bitmap;
    }

    public static final Bitmap scaleBitmap(Bitmap source, Matrix matrix) {
        Preconditions.checkNotNull((Object) source, "source");
        Preconditions.checkNotNull((Object) matrix, "matrix");
        // Covers the whole source bitmap, with filtering off.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
        return bitmap;
    }

    public static final Bitmap bitmapFromImage(Image image) {
        Preconditions.checkNotNull((Object) image, "image");
        Bitmap bitmap = ImageUtils.toBitmap(image);
        return bitmap;
    }

    public static final Matrix createScaleMatrix(float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        return matrix;
    }

    @Override
    public final LensSessionContract provide() {
        LensSessionContract lensSessionContract;
        // The first call creates the lens through the lazy holder; later calls read the value
        // already held.
        lensSessionContract = (LensSessionContract) ((LazyValue) lazyLens).getValue();
        return lensSessionContract;
    }

    /**
     * Builds a LensCoreImpl from the context, transformer, bitmap creator and options, and logs it
     * under the DefaultLensCore tag.
     */
    public static final LensSessionContract createLens(LensCoreContext lensCoreContext, BitmapTransformer
            bitmapTransformer, BitmapCreator createBitmap, ProcessingOptions processingOptions) {
        LensCoreImpl lensCore = new LensCoreImpl(lensCoreContext, bitmapTransformer, createBitmap,
                processingOptions);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + lensCore);
        return lensCore;
    }
}
