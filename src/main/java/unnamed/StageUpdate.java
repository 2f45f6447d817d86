/*
 * Holds every argument of one AudioPartyStageUi.stageScreen call so the recompose scope can replay
 * it. invoke ignores its second argument and calls stageScreen again with the stored values, the
 * same composer it is given, and adjusted change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.fennoro.datingapp.data.AudioPartyStreamState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the audio party stage (AudioPartyStageUi.stageScreen) with the arguments it was called with. */
public final class StageUpdate implements Function2 {
    public final int seatCount;
    public final AudioPartyStreamState state;
    public final String streamKey;
    public final String currentUserId;
    public final boolean isHost;
    public final String hostName;
    public final String hostAvatar;
    public final String hostSubtitle;
    public final int hostLevel;
    public final boolean hostVerified;
    public final Function1 onTapSeat;
    public final Function1 onRequestSeat;
    public final Function1 onOpenProfile;
    public final Function1 onSeatAction;
    public final Function1 onToggleMic;
    public final Function2 onStageUpdate;
    public final Function1 onStageEvent;
    public final Modifier modifier;
    /**
     * Compose packs change flags per parameter into ints of about ten parameters each, so
     * stageScreen's eighteen parameters need two words: changed and changed1.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of parameters the caller left at their defaults; passed through unchanged so
     * stageScreen fills in the same defaults again.
     */
    public final int defaults;

    /**
     * Copies every argument as given, with no checks; the order must match stageScreen's parameter
     * list.
     */
    public StageUpdate(int seatCount, AudioPartyStreamState state, String streamKey, String currentUserId, boolean isHost,
            String hostName, String hostAvatar, String hostSubtitle, int hostLevel, boolean hostVerified,
            Function1 onTapSeat, Function1 onRequestSeat, Function1 onOpenProfile, Function1 onSeatAction,
            Function1 onToggleMic, Function2 onStageUpdate, Function1 onStageEvent, Modifier modifier, int changed,
            int changed1, int defaults) {
        this.seatCount = seatCount;
        this.state = state;
        this.streamKey = streamKey;
        this.currentUserId = currentUserId;
        this.isHost = isHost;
        this.hostName = hostName;
        this.hostAvatar = hostAvatar;
        this.hostSubtitle = hostSubtitle;
        this.hostLevel = hostLevel;
        this.hostVerified = hostVerified;
        this.onTapSeat = onTapSeat;
        this.onRequestSeat = onRequestSeat;
        this.onOpenProfile = onOpenProfile;
        this.onSeatAction = onSeatAction;
        this.onToggleMic = onToggleMic;
        this.onStageUpdate = onStageUpdate;
        this.onStageEvent = onStageEvent;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only the first flag word gets bit 0 set, which forces the replay to recompose; changed1
        // is passed on without it.
        AudioPartyStageUi.stageScreen(seatCount, state, streamKey, currentUserId, isHost, hostName, hostAvatar,
                hostSubtitle, hostLevel, hostVerified, onTapSeat, onRequestSeat, onOpenProfile, onSeatAction, onToggleMic,
                onStageUpdate, onStageEvent, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
