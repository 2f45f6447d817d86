package unnamed;

import com.belrorix.camerakit.internal.dr2;
import com.belrorix.camerakit.internal.rr2;
import com.belrorix.camerakit.internal.sr2;
import com.belrorix.camerakit.internal.v52;
import com.belrorix.camerakit.internal.wr2;

import java.util.Set;

public final class SwitchDispatcher implements v52 {
    public final int mode;
    public final sr2 source;

    public SwitchDispatcher(sr2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a(Object obj) {
        // Mode 0 treats the argument as a wr2 for dr2; any other mode treats it as a Set for rr2.
        if (this.mode == 0) {
            return dr2.a(this.source, (wr2) obj);
        }
        return rr2.a(this.source, (Set) obj);
    }
}
