package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A Compose snapshot state object whose record chain starts at getFirstRecord; the snapshot
 * system prepends a record (already linked to the old first one) through setFirstRecord.
 */
public abstract class StateObjectBase extends StateObjectImpl {

    public abstract StateRecord getFirstRecord();

    public abstract void setFirstRecord(StateRecord value);

    @Override
    public final StateRecord getFirstStateRecord() {
        return getFirstRecord();
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        setFirstRecord(value);
    }
}
