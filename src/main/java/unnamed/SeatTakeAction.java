/*
 * Tap action for an audio party seat: the user's own seat is left at once, while other seats pass
 * the seat index to a callback chosen by the occupant.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.AudioPartySeat;

public final class SeatTakeAction implements Thunk {
    public final boolean isSelf;
    public final int seatIndex;
    public final AudioPartySeat seat;
    public final Function1 onEmptySeat;
    public final String currentUserId;
    public final Function1 onOwnSeat;
    public final CoinProvider seatController;
    public final MutableState isLoading;

    public SeatTakeAction(boolean isSelf, int seatIndex, AudioPartySeat seat, Function1 onEmptySeat, String currentUserId, Function1 onOwnSeat, CoinProvider seatController, MutableState isLoading) {
        this.isSelf = isSelf;
        this.seatIndex = seatIndex;
        this.seat = seat;
        this.onEmptySeat = onEmptySeat;
        this.currentUserId = currentUserId;
        this.onOwnSeat = onOwnSeat;
        this.seatController = seatController;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke() {
        boolean isSelf = this.isSelf;
        int seatIndex = this.seatIndex;
        // Asks the controller to leave this seat and raises the loading flag right away.
        if (isSelf) {
            this.seatController.leaveSeat(seatIndex);
            Boolean flag = Boolean.TRUE;
            this.isLoading.setValue(flag);
        } else {
            AudioPartySeat seat = this.seat;
            // Locked seats ignore the tap. An unlocked seat with a blank user id goes to
            // onEmptySeat, one held by the current user goes to onOwnSeat, and one held by anyone
            // else does nothing.
            if (!seat.getLocked()) {
                if (StringUtils.isBlank(seat.getUserId())) {
                    Integer integer = seatIndex;
                    this.onEmptySeat.invoke(integer);
                } else if (ObjectUtils.areEqual(seat.getUserId(), this.currentUserId)) {
                    Integer integer = seatIndex;
                    this.onOwnSeat.invoke(integer);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
