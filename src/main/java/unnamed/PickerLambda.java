package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An edited entry of the game set-up's lists put back in place: (index, new entry). Kind 0 edits a
 * spin wheel sector, kind 1 a mystery box.
 */
public final class PickerLambda implements Function2 {
    private final SnapshotStateList entries;
    private final int kind;

    public PickerLambda(SnapshotStateList entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object entry) {
        if (kind != 0 && kind != 1) {
            throw new UnsupportedOperationException("PickerLambda kind " + kind);
        }
        entries.set(((Number) index).intValue(), entry);
        return Unit.INSTANCE;
    }
}
