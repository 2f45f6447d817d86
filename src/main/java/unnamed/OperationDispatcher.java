/*
 * Routes one three-argument call to a static helper chosen by the kind given at construction.
 * Kinds 0 to 3 pass an Iterable and two typed values to four different lc2 methods; any other kind
 * calls createBlankBitmap with two Integer values and a Bitmap.Config.
 */
package unnamed;

import android.graphics.Bitmap;

public final class OperationDispatcher implements com.belrorix.camerakit.internal.l62 {
    public final int kind;

    public OperationDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object doubleLambda3, Object function1, Object function3) {
        switch (this.kind) {
            case 0:
                return com.belrorix.camerakit.internal.lc2.d((Iterable) doubleLambda3, (com.belrorix.camerakit.internal.pk3) function1, (com.belrorix.camerakit.internal.nz) function3);
            case 1:
                return com.belrorix.camerakit.internal.lc2.a((Iterable) doubleLambda3, (com.belrorix.camerakit.internal.pk3) function1, (com.belrorix.camerakit.internal.nz) function3);
            case 2:
                return com.belrorix.camerakit.internal.lc2.b((Iterable) doubleLambda3, (com.belrorix.camerakit.internal.pk3) function1, (com.belrorix.camerakit.internal.nz) function3);
            case 3:
                return com.belrorix.camerakit.internal.lc2.c((Iterable) doubleLambda3, (com.belrorix.camerakit.internal.pk3) function1, (com.belrorix.camerakit.internal.nz) function3);
            default:
                // The first two arguments are unboxed, so null there throws NullPointerException.
                return com.belrorix.camerakit.internal.BitmapTransformer.createBlankBitmap(((Integer) doubleLambda3).intValue(), ((Integer) function1).intValue(), (Bitmap.Config) function3);
        }
    }
}
