/*
 * Snapshot-aware mutable float state that can also be written to a Parcel. Values live in a chain
 * of FloatRecord starting at next: reads go through SnapshotKt.readable, and writes happen only
 * when the value changes, by overwriting a record under the snapshot lock and then calling
 * notifyWrite. Conflicting merges succeed only when the two sides hold the same value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ParcelableMutableFloat extends StateObjectBase implements Parcelable, MutableFloatHolder, SnapshotMutableValue {
    public static final Parcelable.Creator<ParcelableMutableFloat> CREATOR = new ParcelCreator(15);
    public FloatRecord next;

    public ParcelableMutableFloat(float f) {
        FloatRecord record = new FloatRecord(f);
        // Inside a snapshot, a second record with the same value and snapshot id 1 is chained
        // after the first.
        if (Snapshot.Companion.getCurrentThreadSnapshot() != null) {
            StateRecord next = new FloatRecord(f);
            next.setSnapshotId$runtime(1);
            record.setNext$runtime(next);
        }
        this.next = record;
    }

    @Override
    public final void setFirstRecord(StateRecord value) {
        value.getClass();
        this.next = (FloatRecord) value;
    }

    @Override
    public final StateRecord getFirstRecord() {
        return this.next;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        FloatRecord currentRecord = (FloatRecord) current;
        // The previous record is ignored; current 1.0 against applied 1.0 keeps current, while 1.0
        // against 2.0 returns null, an unmergeable conflict.
        if (currentRecord.value == ((FloatRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float floatValue() {
        return ((FloatRecord) SnapshotKt.readable(this.next, this)).value;
    }

    public final void setFloatValue(float value) {
        FloatRecord current = (FloatRecord) SnapshotKt.current(this.next);
        // Float == means an equal value skips the write and notifyWrite; NaN never equals itself,
        // so writing NaN always goes through, and 0.0 equals -0.0.
        if (current.value == value) {
            return;
        }
        FloatRecord first = this.next;
        Snapshot snapshot;
        synchronized (SnapshotKt.getLock()) {
            snapshot = SnapshotKt.currentSnapshot();
            ((FloatRecord) SnapshotKt.overwritableRecord(first, this, snapshot, current)).value = value;
        }
        // notifyWrite runs after the lock is released, using the snapshot captured inside it.
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) SnapshotKt.current(this.next)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the float value seen by the current snapshot is written to the parcel.
        parcel.writeFloat(floatValue());
    }
}
