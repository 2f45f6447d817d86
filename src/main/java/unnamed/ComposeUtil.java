package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** A remembered composable lambda and material3's IconButton under the audio party stage's names. */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return CollectionUtils.rememberComposableLambda(key, block, composer);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, content); {@code defaults} is the library's mask
     * (bit 2 enabled, 3 colors, 4 interaction source); the shape keeps its default.
     */
    public static void iconButton(Thunk onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtons.IconButton(onClick, modifier, enabled, colors, null, null, content, composer, changed,
                defaults | (1 << 4) | (1 << 5));
    }
}
