/*
 * Compose calls this slot with its composer and a word of change flags. The slot either skips its
 * group or draws one control bound to the single shared state it holds. The same raw MutableState
 * holds a Boolean for the cancel slot and text for the field slot, so each instance must be given
 * the state that matches its kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Slots of the profile sheet's report dialog: kind 2 the cancel button (closes the dialog held in
 * the state), kind 3 the reason field (edits the text held in the state).
 */
public final class DialogSlotLambda implements Function2 {
    public final MutableState state;
    public final int kind;

    public DialogSlotLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer reports it may skip, nothing
        // is redrawn and the previous output stands.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only kind 2 is tested; every other kind, not just 3, draws the field.
        if (kind == 2) {
            ScreenKit.textButton(c, ComposeUtils2.stringResource(c, R.string.action_cancel), () -> {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
        } else {
            // A null value shows as an empty field, and a non-text value shows through its
            // toString.
            Object value = state.getValue();
            ScreenKit.field(c, value == null ? "" : value.toString(), (Function1) text -> {
                state.setValue(text);
                return Unit.INSTANCE;
            }, ComposeUtils2.stringResource(c, R.string.profile_report_hint),
                    androidx.compose.foundation.layout.d.g(Modifier.Companion));
        }
        return Unit.INSTANCE;
    }
}
