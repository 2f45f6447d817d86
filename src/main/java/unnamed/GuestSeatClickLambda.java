/*
 * Packages a guest seat's tap as a no-argument callback. The constructor captures the room role,
 * seat position, seat data, two callbacks, the user id and two UI state holders, and invoke()
 * forwards all eight, in that order, to SeatClickHandler.onSeatClick and then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.fennoro.datingapp.data.AudioPartySeat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A guest seat's tap (see SeatClickHandler). */
public final class GuestSeatClickLambda implements Thunk {
    public final boolean isHost;
    public final int index;
    public final AudioPartySeat seat;
    public final Function1 requestSeat;
    public final String currentUserId;
    public final Function1 openProfile;
    /**
     * The two state holders are passed on by reference, so anything the handler writes to them is
     * seen by every holder of the same objects.
     */
    public final MutableIntState selectedSeat;
    public final MutableState seatDialogVisible;

    public GuestSeatClickLambda(boolean isHost, int index, AudioPartySeat seat, Function1 requestSeat, String currentUserId,
            Function1 openProfile, MutableIntState selectedSeat, MutableState seatDialogVisible) {
        this.isHost = isHost;
        this.index = index;
        this.seat = seat;
        this.requestSeat = requestSeat;
        this.currentUserId = currentUserId;
        this.openProfile = openProfile;
        this.selectedSeat = selectedSeat;
        this.seatDialogVisible = seatDialogVisible;
    }

    @Override
    public Object invoke() {
        SeatClickHandler.onSeatClick(isHost, index, seat, requestSeat, currentUserId, openProfile, selectedSeat,
                seatDialogVisible);
        return Unit.INSTANCE;
    }
}
