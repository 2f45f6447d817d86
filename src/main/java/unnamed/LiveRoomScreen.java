package unnamed;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.fennoro.datingapp.LiveStreamActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The live room's content: LiveStreamLambda's themed roots in one ComposeView, drawn over each other
 * in this order: the room's video area with its chat panel and PK sheets (kind 3), the host's header
 * (kind 4), the PK bar with a guest's close button (kind 11), the stream controls with the diamond
 * store, the gift sheet, the end confirmation, a viewer's stream-ended notice and the room's start
 * effect (kind 5, over the header and the PK bar) and the gift animation (kind 2).
 */
public final class LiveRoomScreen {
    private static final int[] ROOTS = {3, 4, 11, 5, 2};

    private LiveRoomScreen() {
    }

    public static void show(LiveStreamActivity activity) {
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            for (int kind : ROOTS) {
                composer.startReplaceGroup(kind);
                new LiveStreamLambda(activity, kind).invoke(composer, 0);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(-1570462371, true, content));
    }
}
