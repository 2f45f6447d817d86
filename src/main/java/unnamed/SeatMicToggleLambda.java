package unnamed;

import com.fennoro.datingapp.data.AudioPartySeat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The microphone button of one's own seat (kind 0 the host seat, 1 a guest seat): hands the seat to the toggle. */
public final class SeatMicToggleLambda implements Thunk {
    public final Function1 toggleMic;
    public final AudioPartySeat seat;
    public final int kind;

    public SeatMicToggleLambda(Function1 toggleMic, AudioPartySeat seat, int kind) {
        this.toggleMic = toggleMic;
        this.seat = seat;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        toggleMic.invoke(seat);
        return Unit.INSTANCE;
    }
}
