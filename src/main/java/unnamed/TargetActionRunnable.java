/*
 * Calls one method on the held target when run: l() for action 0 and k() for any other value.
 * Which method is called is fixed at construction.
 */
package unnamed;

// Runs one of two actions on the target, selected by action.
public final class TargetActionRunnable implements Runnable {
    public final int action;
    public final com.belrorix.camerakit.internal.o84 target;

    public TargetActionRunnable(com.belrorix.camerakit.internal.o84 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default:
                this.target.k();
                return;
            case 0:
                this.target.l();
                return;
        }
    }
}
