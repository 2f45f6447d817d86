package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in form's fixed labels, drawn by the compiled lambda groups (LiveRoomContent,
 * ScreenContentLambda2) in a real ComposeView, read back from the composition's semantics.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInFormContentTest {

    @Test
    public void genderPhoneAndCodeLabelsRender() {
        assertEquals(List.of("Male"), textsOf(new LiveRoomContent(27)));
        assertEquals(List.of("6-digit code"), textsOf(new LiveRoomContent(28)));
        assertEquals(List.of("Female"), textsOf(new LiveRoomContent(29)));
        assertEquals(List.of("Phone Number"), textsOf(new ScreenContentLambda2(0)));
    }

    private static List<String> textsOf(Function2 content) {
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view, new ViewGroup.LayoutParams(-1, -1));
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
