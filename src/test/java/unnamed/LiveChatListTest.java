package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The live room's chat list (ChatMessageListContent) composed by the real runtime in a ComposeView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveChatListTest {

    @Test
    public void listShowsEachCommentAndGiftOrTheEmptyText() {
        assertEquals(List.of("No messages yet"), textsOf(List.of()));

        LiveStreamChatMessage comment = new LiveStreamChatMessage("m1", "u1", "Ann", "hello all", 1L, "text", false,
                "", "", null, null, null, 1, "", "", 0);
        LiveStreamChatMessage gift = new LiveStreamChatMessage("m2", "u2", "Bob", "", 2L, "gift", false, "g1", "Rose",
                null, null, null, 3, "", "", 0);
        List<String> texts = textsOf(List.of(comment, gift));
        assertTrue(texts.toString(), texts.containsAll(List.of("Ann", "hello all", "Bob", "🎁 Rose x3")));
        assertTrue(texts.toString(), !texts.contains("No messages yet"));
    }

    private static List<String> textsOf(List<LiveStreamChatMessage> messages) {
        ChatMessageListContent list = new ChatMessageListContent(new NestedScrollConnection() {
        }, new ScrollState(0), 0f, 0f, messages, messages, true, "me", m -> Unit.INSTANCE, m -> Unit.INSTANCE,
                m -> Unit.INSTANCE, 0);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            BoxWithConstraintsKt.BoxWithConstraints(Modifier.Companion, null, false, list, composer, 0, 6);
            return Unit.INSTANCE;
        };
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.toString());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
