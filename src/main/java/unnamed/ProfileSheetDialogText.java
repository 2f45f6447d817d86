/*
 * Composable body that picks one string resource by kind and draws it with MessageText's default
 * styling, skipping when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed texts of the profile sheet's dialogs: kind 3 block title, 4 block message, 5 report title. */
public final class ProfileSheetDialogText implements Function2 {
    public final int kind;

    public ProfileSheetDialogText(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only 3 and 4 are tested, so any other kind, not just 5, yields the report title.
        int text = kind == 3 ? R.string.profile_block_confirm_title
                : kind == 4 ? R.string.profile_block_confirm_message : R.string.profile_report_title;
        // The text is resolved from the resource through the composer on each run rather than
        // stored.
        MessageText.text(ComposeUtils2.stringResource(c, text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, c, 0, 0, 0x1FFFE);
        return Unit.INSTANCE;
    }
}
