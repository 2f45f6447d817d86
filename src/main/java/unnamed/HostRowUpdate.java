/*
 * Restart scope for AudioPartyStageUi.hostSeatRow. The constructor records the eleven values the
 * host card was drawn from, plus its changed mask. Each invoke redraws the card with the composer
 * Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.fennoro.datingapp.data.AudioPartySeat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the stage's host card (AudioPartyStageUi.hostSeatRow) with the arguments it was called with. */
public final class HostRowUpdate implements Function2 {
    public final boolean streamActive;
    public final String hostName;
    public final String hostAvatar;
    public final String hostSubtitle;
    public final int hostLevel;
    public final boolean hostVerified;
    public final String coHostUserId;
    public final AudioPartySeat seat;
    public final String currentUserId;
    /**
     * Both callbacks are reused exactly as stored, so the redrawn card fires the same seat and mic
     * handlers as the first one.
     */
    public final Thunk onSeatClick;
    public final Thunk onMicClick;
    /**
     * Mask from the first call. invoke ORs in 1 before RecomposeScopeImplKt.updateChangedFlags, so
     * the rerun counts as forced while the other bits carry over as that function maps them.
     */
    public final int changed;

    public HostRowUpdate(boolean streamActive, String hostName, String hostAvatar, String hostSubtitle, int hostLevel,
            boolean hostVerified, String coHostUserId, AudioPartySeat seat, String currentUserId, Thunk onSeatClick,
            Thunk onMicClick, int changed) {
        this.streamActive = streamActive;
        this.hostName = hostName;
        this.hostAvatar = hostAvatar;
        this.hostSubtitle = hostSubtitle;
        this.hostLevel = hostLevel;
        this.hostVerified = hostVerified;
        this.coHostUserId = coHostUserId;
        this.seat = seat;
        this.currentUserId = currentUserId;
        this.onSeatClick = onSeatClick;
        this.onMicClick = onMicClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AudioPartyStageUi.hostSeatRow(streamActive, hostName, hostAvatar, hostSubtitle, hostLevel, hostVerified,
                coHostUserId, seat, currentUserId, onSeatClick, onMicClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
