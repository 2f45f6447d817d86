/*
 * Executor whose kind picks the thread: kinds 0 and 1 run the task synchronously on the calling
 * thread, and any other kind starts a new Thread for each task. DIRECT is a shared kind 1
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;
    public static volatile DirectExecutor instance = null;
    public static final DirectExecutor DIRECT =
            new DirectExecutor(1);

    public DirectExecutor(int i) {
        this.kind = i;
    }

    @Override
    public void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                break;
            case 1:
                runnable.run();
                break;
            default:
                new Thread(runnable).start();
                break;
        }
    }
}
