package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the names the app's compiled composables call. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    /** A small icon button beside a label (material3 IconButton); {@code enabled} and {@code colors} as given when not defaulted. */
    public static void ChipRow(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtons.IconButton(onClick, modifier, (defaults & 4) != 0 || enabled, colors, null, null, content, composer,
                0, (defaults & (1 << 3)) | (1 << 4) | (1 << 5));
    }

    /** The label of the teaser paywall's text button (ActionButtonContent case 23: open the full shop). */
    public static final ComposableLambdaImpl buttonLabel = new ComposableLambdaImpl(-1907522389, false,
            new ActionButtonContent(23));

    /** The label of a blocked user's row button (ActionButtonContent's second group, case 17: "Unblock"). */
    public static final ComposableLambdaImpl unblockLabel = new ComposableLambdaImpl(-1393440187, false,
            new ActionButtonContent(46));
}
