package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The gift sheet's selection sync: when the offered recipients (id, name) change, keeps the selected
 * index inside the list and selects the id of the recipient at it (none for an empty list), the key
 * the sheet's recipient chips and send compare.
 */
public final class SelectionSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object selectedIds;
    private final Object selectedIndex;
    private final MutableState selectedRecipient;
    private final int kind;

    public SelectionSyncEffect(Object selectedIds, Object selectedIndex, MutableState selectedRecipient, Continuation continuation, int kind) {
        super(2, continuation);
        this.selectedIds = selectedIds;
        this.selectedIndex = selectedIndex;
        this.selectedRecipient = selectedRecipient;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SelectionSyncEffect(selectedIds, selectedIndex, selectedRecipient, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SelectionSyncEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        List recipients = (List) selectedIds;
        MutableIntState index = (MutableIntState) selectedIndex;
        if (recipients == null || recipients.isEmpty()) {
            index.setIntValue(0);
            selectedRecipient.setValue(null);
        } else {
            int at = Math.min(Math.max(index.getIntValue(), 0), recipients.size() - 1);
            index.setIntValue(at);
            selectedRecipient.setValue(((Pair2) recipients.get(at)).getFirst());
        }
        return Unit.INSTANCE;
    }
}
