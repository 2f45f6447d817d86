/*
 * Adapts many two-argument static functions to the one j62 interface. The int kind set in the
 * constructor picks one target. a() casts both untyped arguments to that target's parameter types,
 * unboxes primitives where needed, and returns the target's result unchanged. An instance forwards
 * to the same function on every call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.belrorix.camerakit.internal.o63;

import java.util.List;

public final class ArgsDispatcher implements com.belrorix.camerakit.internal.j62 {
    /**
     * Read on every call to a(). Values 0 through 17 each have their own case; every other value,
     * negative ones included, falls through to zb2.a.
     */
    public final int kind;

    public ArgsDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * There is no logic beyond the switch. A wrong argument type shows up as ClassCastException
     * from the cast in the chosen case, before the target is called.
     */
    @Override
    public final Object a(Object first, Object second) {
        // The live kinds call the function of the class that makes them: 6, 7 and 8 SessionModule,
        // 9 and 10 BitmapTransformer, 11 LensSelectionStreams, 12 and 13 CameraUseCase (actions,
        // then results), 14 AssetLensProvider.
        switch (this.kind) {
            case 0:
                return com.belrorix.camerakit.internal.ac2.a((o63) first, (byte[]) second);
            case 1:
                return com.belrorix.camerakit.internal.bc0.a((com.belrorix.camerakit.internal.oj4) first, (com.belrorix.camerakit.internal.xj4) second);
            case 2:
                return com.belrorix.camerakit.internal.hx0.a((Boolean) first, (Boolean) second);
            case 3:
                return com.belrorix.camerakit.internal.ih0.a((com.belrorix.camerakit.internal.lu) first, (com.belrorix.camerakit.internal.ju) second);
            case 4:
                // Boolean, Integer and Float arguments are unboxed here and in cases 7, 8 and 10.
                // A null in an unboxed position, such as the first argument of case 10, throws
                // NullPointerException before the target runs.
                return com.belrorix.camerakit.internal.iq1.a((Class) first, ((Boolean) second).booleanValue());
            case 5:
                return com.belrorix.camerakit.internal.ku.a((com.belrorix.camerakit.internal.ju) first, (com.belrorix.camerakit.internal.ju) second);
            case 6:
                // Cases 6, 7 and 8 are SessionModule's: the executors' logger and thread factory
                // supplier, and the events store's transformer.
                return com.belrorix.camerakit.internal.SessionModule.logMessage((String) first, (String) second);
            case 7:
                return com.belrorix.camerakit.internal.SessionModule.createThreadFactory((String) first, ((Integer) second).intValue());
            case 8:
                return com.belrorix.camerakit.internal.SessionModule.isReportedEventClass((Class) first, ((Boolean) second).booleanValue());
            case 9:
                return com.belrorix.camerakit.internal.BitmapTransformer.scaleBitmap((Bitmap) first, (Matrix) second);
            case 10:
                return com.belrorix.camerakit.internal.BitmapTransformer.createScaleMatrix(((Float) first).floatValue(), ((Float) second).floatValue());
            case 11:
                return com.belrorix.camerakit.internal.LensSelectionStreams.applySelection((com.belrorix.camerakit.internal.SelectionResult) first, (com.belrorix.camerakit.internal.SelectMediaAction) second);
            case 12:
                return com.belrorix.camerakit.internal.CameraUseCase.shouldSkipTransition((com.belrorix.camerakit.internal.AbstractBase) first, (com.belrorix.camerakit.internal.AbstractBase) second);
            case 13:
                return com.belrorix.camerakit.internal.CameraUseCase.isDuplicateRequest((com.belrorix.camerakit.internal.AbstractBase) first, (com.belrorix.camerakit.internal.AbstractBase) second);
            case 14:
                return com.belrorix.camerakit.internal.AssetLensProvider.sortByPriority((List) first, (com.belrorix.camerakit.internal.SendHostBusyNoticeContinuation) second);
            case 15:
                // Case 15 is the only one that passes both arguments through uncast, so wy3.a
                // receives whatever the caller supplied.
                return com.belrorix.camerakit.internal.wy3.a(first, second);
            case 16:
                return com.belrorix.camerakit.internal.y61.a((com.belrorix.camerakit.internal.kp4) first, (com.belrorix.camerakit.internal.by4) second);
            case 17:
                // Case 17 and the default cast to the same n82 and byte[] types but call different
                // classes, so kind 17 and any unlisted kind are not interchangeable.
                return com.belrorix.camerakit.internal.yb2.a((com.belrorix.camerakit.internal.n82) first, (byte[]) second);
            default:
                return com.belrorix.camerakit.internal.zb2.a((com.belrorix.camerakit.internal.n82) first, (byte[]) second);
        }
    }
}
