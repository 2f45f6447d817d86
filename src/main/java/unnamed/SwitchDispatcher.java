package unnamed;

import com.belrorix.camerakit.internal.dr2;
import com.belrorix.camerakit.internal.LensSetRemover;
import com.belrorix.camerakit.internal.LensListRegistry;
import com.belrorix.camerakit.internal.v52;
import com.belrorix.camerakit.internal.wr2;

import java.util.Set;

public final class SwitchDispatcher implements v52 {
    public final int mode;
    public final LensListRegistry source;

    public SwitchDispatcher(LensListRegistry source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a(Object obj) {
        // Mode 0 treats the argument as a wr2 for dr2; any other mode treats it as the Set of lenses
        // to remove.
        if (this.mode == 0) {
            return dr2.a(this.source, (wr2) obj);
        }
        return LensSetRemover.removeAndNotify(this.source, (Set) obj);
    }
}
