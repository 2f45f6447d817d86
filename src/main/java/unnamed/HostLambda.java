package unnamed;

import androidx.compose.runtime.State;

import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.data.PkBattleSessionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a PK battler in the battle bar: a battler other than the signed-in user is followed
 * (as a tap on a chat sender is, LiveStreamActivityCallback kind 0); a blank id does nothing.
 */
public final class HostLambda implements Function1 {
    public final LiveStreamActivity activity;
    public final String uid;
    public final PkBattleSessionState session;
    public final State hostProfile;
    public final State opponentProfile;
    public final int kind;

    public HostLambda(LiveStreamActivity activity, String uid, PkBattleSessionState session, State hostProfile,
            State opponentProfile, int kind) {
        this.activity = activity;
        this.uid = uid;
        this.session = session;
        this.hostProfile = hostProfile;
        this.opponentProfile = opponentProfile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object battlerId) {
        String id = ((String) battlerId).trim();
        if (!id.isEmpty() && !id.equals(uid)) {
            new LiveStreamActivityCallback(activity, 0).invoke(id);
        }
        return Unit.INSTANCE;
    }
}
