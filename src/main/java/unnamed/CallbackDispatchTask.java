/*
 * A Runnable that holds one deferred call. run passes the stored argument to target.d when action
 * is 0, and to target.c for any other action value.
 */
package unnamed;

import com.belrorix.camerakit.internal.dd;
import com.belrorix.camerakit.internal.nd0;

public final class CallbackDispatchTask implements Runnable {
    public final int action;
    public final dd target;
    public final nd0 argument;

    public CallbackDispatchTask(dd target, nd0 argument, int n) {
        this.action = n;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        int n = this.action;
        nd0 argument = this.argument;
        dd target = this.target;
        switch (n) {
            case 0:
                target.d(argument);
                return;
            default:
                target.c(argument);
        }
    }
}
