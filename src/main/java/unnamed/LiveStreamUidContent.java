package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.fennoro.datingapp.LiveStreamActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The host's line of the live chat panel (kind 0): how many viewers and likes the stream has, for
 * the host signed in as uid.
 */
public final class LiveStreamUidContent implements Function2 {
    public final int kind;
    public final LiveStreamActivity activity;
    public final String uid;

    public LiveStreamUidContent(int kind, LiveStreamActivity activity, String uid) {
        this.kind = kind;
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        State viewers = oe.p(activity.viewerCount, composer);
        State likes = oe.p(activity.likeCount, composer);
        ScreenKit.text(composer, "👁 " + viewers.getValue() + "   ❤ " + likes.getValue(), ScreenKit.LABEL);
        return Unit.INSTANCE;
    }
}
