/*
 * Adapts the v52 callback shape to two static functions in s03: classId 0 routes to s03.a and any
 * other value to s03.b. Each call passes the guard and source given at construction plus the
 * argument cast to qm1, and returns that function's result.
 */
package unnamed;

import com.belrorix.camerakit.internal.qm1;
import com.belrorix.camerakit.internal.s03;
import com.belrorix.camerakit.internal.v52;
import com.belrorix.camerakit.internal.zr1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultCallback implements v52 {

    public final int classId;
    public final AtomicBoolean guard;
    public final zr1 source;

    public ResultCallback(AtomicBoolean atomicBoolean, zr1 source, int i) {
        this.classId = i;
        this.guard = atomicBoolean;
        this.source = source;
    }

    @Override
    public final Object a(Object obj) {
        int id = this.classId;
        zr1 source = this.source;
        AtomicBoolean atomicBoolean = this.guard;
        qm1 item = (qm1) obj;
        switch (id) {
            case 0:
                return s03.a(atomicBoolean, source, item);
            default:
                return s03.b(atomicBoolean, source, item);
        }
    }
}
