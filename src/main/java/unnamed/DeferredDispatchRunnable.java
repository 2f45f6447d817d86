/*
 * Runnable that carries a receiver and one item and, when run, hands the item to receiver.receive.
 * The kind value is stored, but every kind, 0 or any other, makes that same call.
 */
package unnamed;

public final class DeferredDispatchRunnable implements Runnable {
    public final int kind;
    public final EventReceiver target;
    public final DispatchItem argument;

    public DeferredDispatchRunnable(
            EventReceiver receiver, DispatchItem arg, int i) {
        this.kind = i;
        this.target = receiver;
        this.argument = arg;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DispatchItem arg = this.argument;
        EventReceiver receiver = this.target;
        switch (i) {
            case 0:
                receiver.receive(arg);
                return;
            default:
                receiver.receive(arg);
                return;
        }
    }
}
