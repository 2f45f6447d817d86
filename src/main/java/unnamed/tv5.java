package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Arrays;
import java.util.List;

/** Remembered composable lambdas and lists under the short names the app's compiled code calls. */
public final class tv5 {
    private tv5() {
    }

    /** The composable lambda of {@code key} around {@code block}, remembered across recompositions. */
    public static ComposableLambda L(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** A list of the elements. */
    public static List H(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** A layout position (androidx.compose.ui.unit.IntOffset) packed from x and y. */
    public static long c(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }
}
