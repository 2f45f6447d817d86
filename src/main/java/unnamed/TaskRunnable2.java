/*
 * A Runnable whose type picks one of three deferred jobs. Type 0 delivers messages through a
 * deframer handler's reader, type 1 requests messages on a call, and any other type tells a list
 * of init listeners about success or failure. keepAlive holds the count or status for the chosen
 * job, and callbacks holds the object it acts on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable that performs one of several deferred actions, selected by its type.
 */
public final class TaskRunnable2 implements Runnable {
    public final Object callbacks;
    public final int keepAlive;
    public final int type;

    public TaskRunnable2(
        List list, int i, Throwable th) {
        // This constructor always sets type 2, which takes the listener branch. It copies the
        // list, so later changes to the caller's list do not change which listeners are notified.
        this.type = 2;
        NullChecks.checkNotNull(list, "initCallbacks cannot be null");
        callbacks = new ArrayList(list);
        keepAlive = i;
    }

    public TaskRunnable2(int i, int type, Object clientStateListener) {
        this.type = type;
        this.callbacks = clientStateListener;
        this.keepAlive = i;
    }

    public final void run() {
        switch (type) {
            case 0: {
                DeframerHandler handler = (DeframerHandler) callbacks;
                int i = keepAlive;
                try {
                    TraceMarks.beginTask();
                    TraceCloseable closeable;
                    try {
                        closeable = TraceMarks.closeable;
                        closeable.getClass();
                        FrameReader reader = handler.deframer;
                        reader.getClass();
                        // If the count check throws, the outer catch hands the exception to
                        // onDeframeFailure.
                        ArgChecks.checkArgument(i > 0, "numMessages must be > 0");
                        // A closed reader gets nothing. Otherwise the count is added to
                        // pendingDeliveries before deliver runs; for example, 2 pending plus 3
                        // gives 5.
                        if (!reader.isClosed()) {
                            reader.pendingDeliveries += i;
                            reader.deliver();
                        }
                    } catch (Throwable th) {
                        try {
                            TraceMarks.closeable.getClass();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    closeable.getClass();
                } catch (Throwable th3) {
                    handler.onDeframeFailure(th3);
                }
                break;
            }
            case 1: {
                ((CallRequester) callbacks).call.request(keepAlive);
                break;
            }
            default: {
                ArrayList arrayList = (ArrayList) callbacks;
                int size = arrayList.size();
                int i2 = keepAlive;
                // Status 1 calls onInitialized on each listener in list order; any other value
                // calls onFailed on each of them instead.
                if (i2 != 1) {
                    for (int i3 = 0; i3 < size; i3++) {
                        ((InitListener) arrayList.get(i3)).onFailed();
                    }
                    break;
                } else {
                    for (int i4 = 0; i4 < size; i4++) {
                        ((InitListener) arrayList.get(i4)).onInitialized();
                    }
                    break;
                }
            }
        }
    }
}
