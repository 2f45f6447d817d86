package unnamed;

import androidx.compose.runtime.MutableState;
import com.fennoro.datingapp.data.AudioPartySeat;
import kotlin.jvm.functions.Function1;

/**
 * What a tap on a stage seat does. The host opens the seat dialog for that seat; anyone else asks
 * for an empty, unlocked seat, or opens the profile of the user on someone else's seat. A tap on a
 * locked empty seat, or on one's own seat, does nothing (one's own microphone has its own button).
 */
final class SeatClickHandler {
    private SeatClickHandler() {
    }

    static void onSeatClick(boolean isHost, int index, AudioPartySeat seat, Function1 requestSeat, String currentUserId,
            Function1 openProfile, MutableIntState selectedSeat, MutableState seatDialogVisible) {
        if (isHost) {
            selectedSeat.setIntValue(index);
            seatDialogVisible.setValue(Boolean.TRUE);
        } else if (Strings.isBlank(seat.getUserId())) {
            if (!seat.getLocked()) {
                requestSeat.invoke(index);
            }
        } else if (!ObjectUtils.areEqual(seat.getUserId(), currentUserId)) {
            openProfile.invoke(seat.getUserId());
        }
    }
}
