/*
 * Wraps a callback and its scheduler so they can run later. Mode 0 passes owner, handler and
 * callback to DelegatingScheduler.dispatchRunnable, and any other mode passes them to
 * DelegatingScheduler.postDirect. All fields are fixed at construction.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final com.belrorix.camerakit.internal.CompositeDisposable owner;
    public final com.belrorix.camerakit.internal.DelegatingScheduler handler;
    public final Runnable callback;

    public DispatchTask(com.belrorix.camerakit.internal.CompositeDisposable owner, com.belrorix.camerakit.internal.DelegatingScheduler handler, Runnable runnable, int i) {
        this.mode = i;
        this.owner = owner;
        this.handler = handler;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.DelegatingScheduler.dispatchRunnable(this.owner, this.handler, this.callback);
                return;
            default:
                com.belrorix.camerakit.internal.DelegatingScheduler.postDirect(this.owner, this.handler, this.callback);
                return;
        }
    }
}
