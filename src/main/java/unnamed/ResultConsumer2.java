/*
 * Listener event that forwards the holder and position captured at construction, plus the received
 * value cast to z3, to one static method of x3 chosen by classId. A classId of 0 calls x3.d, 1
 * calls x3.c, 2 calls x3.a, and any other value calls x3.b. Nothing is returned and no field
 * changes.
 */
package unnamed;

import com.belrorix.camerakit.internal.ListenerSetEvent;
import com.belrorix.camerakit.internal.x3;
import com.belrorix.camerakit.internal.y3;
import com.belrorix.camerakit.internal.z3;

public final class ResultConsumer2 implements ListenerSetEvent {
    public final int classId;
    public final y3 holder;
    public final int position;

    public ResultConsumer2(y3 holder, int position, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void a_3(Object obj) {
        int id = this.classId;
        int position = this.position;
        y3 holder = this.holder;
        z3 value = (z3) obj;
        switch (id) {
            case 0:
                x3.d(holder, position, value);
                return;
            case 1:
                x3.c(holder, position, value);
                return;
            case 2:
                x3.a(holder, position, value);
                return;
            default:
                x3.b(holder, position, value);
                return;
        }
    }
}
