/*
 * Row-scoped composable body whose kind, fixed at construction, selects one of three button
 * contents. The scope argument is unused, and the third argument carries the changed flags that
 * are checked before drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Fixed contents of the profile sheet's buttons, taking a row scope: kind 0 following, 1 send
 * gift, 2 back.
 */
public final class ProfileSheetSlot implements Function3 {
    public final int kind;

    public ProfileSheetSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Both modifiers are built on every run, even for kind 0, which uses neither.
        Modifier icon = androidx.compose.foundation.layout.d.o(Modifier.Companion, 18.0F);
        Modifier gap = androidx.compose.foundation.layout.d.s(Modifier.Companion, 6.0F);
        switch (kind) {
            case 0:
                MessageText.text(ComposeUtils2.stringResource(c, R.string.profile_following), null, 0L, 0L, null,
                        FontWeightCompanion.f, 0L, null, 0L, 0, false, 0, 0, null, c, 196608, 0, 131038);
                break;
            case 1:
                // The gift icon gets a null description; the label composed after the spacer names
                // the action.
                IconButtonCompose.icon(HotStatusIcons.giftIcon(), null, icon, 0L, c, 432, 8);
                TextUnitSpec.spacer(c, gap);
                MessageText.text(ComposeUtils2.stringResource(c, R.string.live_send_gift_action), null, 0L, 0L, null,
                        FontWeightCompanion.f, 0L, null, 0L, 0, false, 0, 0, null, c, 196608, 0, 131038);
                break;
            // Every kind other than 0 and 1 lands here and draws the back icon, the only content
            // here that carries its own content description.
            default:
                IconButtonCompose.icon(AutoMirroredIcons.backIcon(),
                        ComposeUtils2.stringResource(c, R.string.profile_sheet_back_cd), icon, 0L, c, 384, 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
