/*
 * One Thunk class serves many callbacks: the id given at construction picks which value invoke
 * writes to the shared MutableState. Most ids write true or false directly, id 6 writes null, and
 * a few ids hand the state to a MainActivity helper instead. Every branch returns Unit.INSTANCE,
 * so callers can treat it as a callback with no result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.MainActivity;

public final class FlagSetterAction implements Thunk {
    /**
     * Selector fixed at construction. Values 0 to 28 have their own branch, and any other value
     * falls to the default.
     */
    public final int id;

    /**
     * The state object that invoke writes to; invoke never reads it.
     */
    public final MutableState state;

    public FlagSetterAction(MutableState state, int i) {
        this.id = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState liveFlag = state;
        // Ids 0, 1, 4, 7, 9, 10, 14, 15, 17, 19, 20, 21 and 24 write true. Ids 2, 3, 5, 8, 12, 13,
        // 16, 22, 23, 25 and 28 write false.
        switch (id) {
            case 0:
                String tag = LiveStreamActivity.TAG;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 1:
                String tag1 = LiveStreamActivity.TAG;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 2:
                String tag2 = LiveStreamActivity.TAG;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 3:
                String tag3 = LiveStreamActivity.TAG;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 4:
                String tag4 = LiveStreamActivity.TAG;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 5:
                String tag5 = LiveStreamActivity.TAG;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 6:
                String tag6 = LiveStreamActivity.TAG;
                // Writes null rather than false, so a reader of this state must handle a third
                // value besides true and false.
                liveFlag.setValue(null);
                return Unit.INSTANCE;
            case 7:
                String tag7 = LiveStreamActivity.TAG;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 8:
                String tag8 = LiveStreamActivity.TAG;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 9:
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 10:
                int i2 = MainActivity.defaultIndex;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 11:
                // Delegates to MainActivity.setBooleanState with false instead of writing the
                // state here.
                MainActivity.setBooleanState(liveFlag, false);
                return Unit.INSTANCE;
            case 12:
                int i3 = MainActivity.defaultIndex;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 13:
                int i4 = MainActivity.defaultIndex;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 14:
                int i5 = MainActivity.defaultIndex;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 15:
                int i6 = MainActivity.defaultIndex;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 16:
                int i7 = MainActivity.defaultIndex;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 17:
                int i8 = MainActivity.defaultIndex;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 18:
                // Delegates to MainActivity.setFlagState with true; id 26 calls the same helper
                // with false.
                MainActivity.setFlagState(liveFlag, true);
                return Unit.INSTANCE;
            case 19:
                int i9 = MainActivity.defaultIndex;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 20:
                int i10 = MainActivity.defaultIndex;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 21:
                int i11 = MainActivity.defaultIndex;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 22:
                int i12 = MainActivity.defaultIndex;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 23:
                int i13 = MainActivity.defaultIndex;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 24:
                int i14 = MainActivity.defaultIndex;
                liveFlag.setValue(true);
                return Unit.INSTANCE;
            case 25:
                int i15 = MainActivity.defaultIndex;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            case 26:
                MainActivity.setFlagState(liveFlag, false);
                return Unit.INSTANCE;
            case 27:
                // Delegates to MainActivity.setPrivateCallOffer with false.
                MainActivity.setPrivateCallOffer(liveFlag, false);
                return Unit.INSTANCE;
            case 28:
                int i16 = MainActivity.defaultIndex;
                liveFlag.setValue(false);
                return Unit.INSTANCE;
            // Any id outside 0 to 28, including negative ones, writes false.
            default:
                liveFlag.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
