package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.fennoro.datingapp.data.CallState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The private call's controls row (CallScreenContent's controls) composed by the real runtime. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallControlsTest {

    @Test
    public void muteTogglesItsLabelAndTheGiftButtonShowsOnlyOnAnActiveLiveCall() {
        List<Object> muted = new ArrayList<>();
        ComposeView view = show(CallState.ACTIVE, true, muted);
        assertTrue(texts(view).toString(), texts(view).containsAll(List.of("End", "Speaker", "Mute", "Send gift", "Flip")));

        click(root(view), "Mute");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), muted);
        assertTrue(texts(view).toString(), texts(view).contains("Unmute"));

        assertFalse(texts(show(CallState.ACTIVE, false, muted)).contains("Send gift"));
        assertFalse(texts(show(CallState.RINGING, true, muted)).contains("Send gift"));
    }

    private static ComposeView show(CallState call, boolean isLive, List<Object> muted) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CallScreenContent controls = new CallScreenContent(call, isLive, () -> Unit.INSTANCE, activity,
                on -> Unit.INSTANCE, state(false), on -> muted.add(on), state(false), false, state(false),
                () -> Unit.INSTANCE, new PermissionGate(activity, android.Manifest.permission.CAMERA), state(false),
                state(true));
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            controls.invoke(composer, 0);
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static MutableState state(boolean value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static SemanticsNode root(ComposeView view) {
        return ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static List<String> texts(ComposeView view) {
        List<String> texts = new ArrayList<>();
        collect(root(view), texts, null);
        return texts;
    }

    private static void click(SemanticsNode root, String description) {
        List<SemanticsNode> clickable = new ArrayList<>();
        collect(root, new ArrayList<>(), clickable);
        for (SemanticsNode node : clickable) {
            List<String> found = new ArrayList<>();
            collect(node, found, null);
            if (found.contains(description)) {
                AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                action.getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no button " + description);
    }

    /** Texts and content descriptions under a node, and the clickable nodes. */
    private static void collect(SemanticsNode node, List<String> texts, List<SemanticsNode> clickable) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.toString());
            }
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            texts.addAll(node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        if (clickable != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            clickable.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts, clickable);
        }
    }
}
