/*
 * Adapts the untyped BitmapCropper call to BitmapTransformer.cropBitmap by casting each argument
 * to its real type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.belrorix.camerakit.internal.BitmapCropper;
import com.belrorix.camerakit.internal.BitmapTransformer;

/** Crops with {@link BitmapTransformer#cropBitmap}. */
public final class DefaultBitmapCropper implements BitmapCropper {
    @Override
    public Object crop(Object bitmap, Object x, Object y, Object width, Object height, Object matrix, Object filter) {
        // Position and size must be boxed Integers and filter a Boolean; a null or other type
        // throws before cropping starts.
        return BitmapTransformer.cropBitmap((Bitmap) bitmap, ((Integer) x).intValue(), ((Integer) y).intValue(),
                ((Integer) width).intValue(), ((Integer) height).intValue(), (Matrix) matrix, ((Boolean) filter).booleanValue());
    }
}
