/*
 * Each invoke builds a Pair2 of the list currently held by listSource and the fixed label, then
 * writes it into stateTarget. The list is read at invoke time, not at construction, so later
 * changes to listSource are picked up. Both kind values run the same steps, and each call returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import com.fennoro.datingapp.LiveStreamActivity;

import java.util.List;

// Stores the current list together with the label in the target state.
public final class StateUpdateAction implements Thunk {
    public final int kind;
    public final String label;
    public final State listSource;
    public final MutableState stateTarget;

    public StateUpdateAction(String label, State listSource, MutableState stateTarget, int kind) {
        this.kind = kind;
        this.label = label;
        this.listSource = listSource;
        this.stateTarget = stateTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String label = this.label;
                State listSource = this.listSource;
                MutableState stateTarget = this.stateTarget;
                String unused2 = LiveStreamActivity.TAG;
                List list = (List) listSource.getValue();
                // A new Pair2 is built on every call, even when the list and label are unchanged
                // from the last one.
                stateTarget.setValue(new Pair2(list, label));
                return Unit.INSTANCE;
            default:
                label = this.label;
                listSource = this.listSource;
                stateTarget = this.stateTarget;
                unused2 = LiveStreamActivity.TAG;
                list = (List) listSource.getValue();
                stateTarget.setValue(new Pair2(list, label));
                return Unit.INSTANCE;
        }
    }
}
