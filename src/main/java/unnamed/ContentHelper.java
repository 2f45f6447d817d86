package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Two composable contents one after the other in the column they are called in (a title, then its body). */
public final class ContentHelper {
    private ContentHelper() {
    }

    public static void render(Function2 first, Function2 second, Composer composer, int changed) {
        if (first != null) {
            first.invoke(composer, 0);
        }
        if (second != null) {
            second.invoke(composer, 0);
        }
    }
}
