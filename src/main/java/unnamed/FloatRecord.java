package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/** A float state's record in the Compose snapshot system: the value one snapshot sees. */
public final class FloatRecord extends StateRecord {
    public float value;

    public FloatRecord(float value) {
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.value = ((FloatRecord) value).value;
    }

    @Override
    public StateRecord create() {
        return new FloatRecord(this.value);
    }
}
