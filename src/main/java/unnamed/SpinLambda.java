package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.fennoro.datingapp.data.SpinSector;
import kotlin.Unit;

/** Kind 3: the spin wheel editor's "add sector" action, which appends an empty sector. */
public final class SpinLambda implements Thunk {
    private final SnapshotStateList sectors;
    private final int kind;

    public SpinLambda(SnapshotStateList sectors, int kind) {
        this.sectors = sectors;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new UnsupportedOperationException("SpinLambda kind " + kind);
        }
        sectors.add(new SpinSector());
        return Unit.INSTANCE;
    }
}
