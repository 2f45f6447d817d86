package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 3: the spin wheel editor's "remove sector" action, which drops the sector at the given index. */
public final class SelectLambda implements Function1 {
    private final SnapshotStateList sectors;
    private final int kind;

    public SelectLambda(SnapshotStateList sectors, int kind) {
        this.sectors = sectors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 3) {
            throw new UnsupportedOperationException("SelectLambda kind " + kind);
        }
        int i = ((Number) index).intValue();
        if (i >= 0 && i < sectors.size()) {
            sectors.remove(i);
        }
        return Unit.INSTANCE;
    }
}
