package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the app's blocking work (disk, network checks) runs on: Dispatchers.IO. */
public final class DispatcherSource {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private DispatcherSource() {
    }
}
