/*
 * Holds every argument of one Utils.MatchmakingDialog call so that the call can be replayed.
 * Compose invokes it with a composer and a second argument, which is ignored. Each replay passes
 * the same stored values together with flags derived from the saved changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts Utils.MatchmakingDialog with the arguments it was first called with. */
public final class MatchmakingDialogRestarter implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean isFriendInvite;
    private final boolean allowRandomMatch;
    private final String callID;
    private final boolean isFollowerInvite;
    private final Function1 onCallInitiated;
    private final Thunk onDismiss;
    private final Thunk onPrivateCall;
    private final Modifier modifier;
    /**
     * These are the caller's changed-flag bits as first passed. Each replay derives its flags from
     * this value, and the final field keeps it the same across replays.
     */
    private final int changed;

    public MatchmakingDialogRestarter(String title, String subtitle, boolean isFriendInvite, boolean allowRandomMatch, String callID,
                                      boolean isFollowerInvite, Function1 onCallInitiated, Thunk onDismiss, Thunk onPrivateCall,
                                      Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.isFriendInvite = isFriendInvite;
        this.allowRandomMatch = allowRandomMatch;
        this.callID = callID;
        this.isFollowerInvite = isFollowerInvite;
        this.onCallInitiated = onCallInitiated;
        this.onDismiss = onDismiss;
        this.onPrivateCall = onPrivateCall;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is or-ed into the saved flags before they pass through
        // ComposeUtils2.updateChangedFlags. The composer is the only argument not taken from the
        // fields, so it is the only one that can differ between replays.
        Utils.MatchmakingDialog(title, subtitle, isFriendInvite, allowRandomMatch, callID, isFollowerInvite, onCallInitiated,
                onDismiss, onPrivateCall, modifier, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        // The dialog call returns nothing, so Unit.INSTANCE serves as the lambda's result.
        return Unit.INSTANCE;
    }
}
