package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines launch (see LaunchKt for the defaults mask) and the main dispatcher.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return LaunchKt.launch(scope, context, block, defaults);
    }

    public static MainCoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    /**
     * The tab selector of BadgeLabelLambda kind 1; no BadgeLabelLambda of that kind is built
     * anywhere.
     */
    public static void tabSelector(int selectedTab, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("CoroutineLauncher.tabSelector");
    }
}
