/*
 * Composes the call screen's top bar as a padded row, spaced by 8 and centred vertically. It shows
 * the partner's name in bold, the call status's enum name, and a red bold LIVE only on a live
 * call. partnerName is shared with the call body so both show the same name. The showGift and
 * viewModel fields are stored but not read here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The call screen's top bar: the other side's name, the call's status, and LIVE on a live call. */
public final class CallTopBarContent implements Function2 {
    public final boolean isLive;
    public final boolean showGift;
    public final DatingUiState uiState;
    public final DatingViewModel viewModel;

    public CallTopBarContent(boolean isLive, boolean showGift, DatingUiState uiState, DatingViewModel viewModel) {
        this.isLive = isLive;
        this.showGift = showGift;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Compose's skip rule: when the change bits report no changed inputs and the composer may
        // skip, the whole bar is left as last drawn.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String name = partnerName(uiState);
        ScreenKit.row(composer, androidx.compose.foundation.layout.a.n(Modifier.Companion, 16f, 12f), 8f,
                Alignment.Companion.getCenterVertically(), c -> {
                    ScreenKit.text(c, name, ScreenKit.TITLE, 0L, FontWeight.Companion.getBold());
                    ScreenKit.text(c, uiState.callStatus.name(), ScreenKit.LABEL);
                    if (isLive) {
                        ScreenKit.text(c, "LIVE", ScreenKit.LABEL, CallColors.END_LABEL, FontWeight.Companion.getBold());
                    }
                });
        return Unit.INSTANCE;
    }

    /** The name of the call's other side: the active partner, else the one being called. */
    static String partnerName(DatingUiState uiState) {
        // The active partner wins over the outgoing target, so once a call connects the bar names
        // the partner. With neither set, the name is "".
        UserProfile partner = uiState.activeCallPartner != null ? uiState.activeCallPartner : uiState.outgoingCallTarget;
        return partner != null ? partner.getName() : "";
    }
}
