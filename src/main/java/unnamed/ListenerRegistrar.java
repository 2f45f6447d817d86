package unnamed;

import java.util.concurrent.Executor;

/** Registers a result listener, on the main thread (DispatchRunnable kind 8). */
public interface ListenerRegistrar {
    void register(Executor executor, Object options, ListenerToken token, ResultListener listener);
}
