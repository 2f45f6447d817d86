/*
 * Serves as the restart block Compose keeps for one seat item. The fields hold every argument of a
 * single seatItem call, and invoke replays that call with the composer it is given. This lets a
 * seat recompose on its own without its parent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.fennoro.datingapp.data.AudioPartySeat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one stage seat (AudioPartyStageUi.seatItem) with the arguments it was called with. */
public final class SeatItemUpdate implements Function2 {
    public final AudioPartySeat seat;
    public final String currentUserId;
    public final boolean isCoHost;
    public final boolean isGuestSeat;
    public final boolean isHostSeat;
    public final boolean speaking;
    public final Thunk onClick;
    public final Thunk onMicClick;
    public final int changed;

    public SeatItemUpdate(AudioPartySeat seat, String currentUserId, boolean isCoHost, boolean isGuestSeat,
            boolean isHostSeat, boolean speaking, Thunk onClick, Thunk onMicClick, int changed) {
        this.seat = seat;
        this.currentUserId = currentUserId;
        this.isCoHost = isCoHost;
        this.isGuestSeat = isGuestSeat;
        this.isHostSeat = isHostSeat;
        this.speaking = speaking;
        this.onClick = onClick;
        this.onMicClick = onMicClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest changed bit is set before updateChangedFlags, so the replayed call counts as
        // a forced recomposition rather than one that may be skipped.
        AudioPartyStageUi.seatItem(seat, currentUserId, isCoHost, isGuestSeat, isHostSeat, speaking, onClick, onMicClick,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
