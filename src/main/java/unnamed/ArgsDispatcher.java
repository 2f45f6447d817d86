package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.belrorix.camerakit.internal.o63;

import java.util.List;

/**
 * Adapts a two-argument call to one of several static functions, chosen by kind. The arguments are
 * cast to that function's parameter types, so a mismatched argument throws ClassCastException.
 */
public final class ArgsDispatcher implements com.belrorix.camerakit.internal.j62 {
    public final int kind;

    public ArgsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object first, Object second) {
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
                // Boxed arguments are unboxed here and in cases 7, 8 and 10, so a null Boolean,
                // Integer or Float throws NullPointerException.
                return com.belrorix.camerakit.internal.iq1.a((Class) first, ((Boolean) second).booleanValue());
            case 5:
                return com.belrorix.camerakit.internal.ku.a((com.belrorix.camerakit.internal.ju) first, (com.belrorix.camerakit.internal.ju) second);
            case 6:
                // Cases 6, 7 and 8 call the same l81.a name. The argument types cast in each case
                // select which overload runs.
                return com.belrorix.camerakit.internal.l81.a((String) first, (String) second);
            case 7:
                return com.belrorix.camerakit.internal.l81.a((String) first, ((Integer) second).intValue());
            case 8:
                return com.belrorix.camerakit.internal.l81.a((Class) first, ((Boolean) second).booleanValue());
            case 9:
                return com.belrorix.camerakit.internal.nq0.a((Bitmap) first, (Matrix) second);
            case 10:
                return com.belrorix.camerakit.internal.nq0.a(((Float) first).floatValue(), ((Float) second).floatValue());
            case 11:
                return com.belrorix.camerakit.internal.o31.a((com.belrorix.camerakit.internal.gg3) first, (com.belrorix.camerakit.internal.sf3) second);
            case 12:
                return com.belrorix.camerakit.internal.qg0.b((com.belrorix.camerakit.internal.xr) first, (com.belrorix.camerakit.internal.xr) second);
            case 13:
                return com.belrorix.camerakit.internal.qg0.a((com.belrorix.camerakit.internal.xr) first, (com.belrorix.camerakit.internal.xr) second);
            case 14:
                return com.belrorix.camerakit.internal.t7.a((List) first, (com.belrorix.camerakit.internal.do1) second);
            case 15:
                // Both arguments are passed on without any cast.
                return com.belrorix.camerakit.internal.wy3.a(first, second);
            case 16:
                return com.belrorix.camerakit.internal.y61.a((com.belrorix.camerakit.internal.kp4) first, (com.belrorix.camerakit.internal.by4) second);
            case 17:
                return com.belrorix.camerakit.internal.yb2.a((com.belrorix.camerakit.internal.n82) first, (byte[]) second);
            // Any kind outside 0 to 17 ends up here, negatives included.
            default:
                return com.belrorix.camerakit.internal.zb2.a((com.belrorix.camerakit.internal.n82) first, (byte[]) second);
        }
    }
}
