/*
 * A single background thread, created and started when the class loads, takes inflation requests
 * from a queue of at most 10 entries. It inflates each request with its owner's inflater off the
 * UI thread and posts the request back to the owner's handler.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;

public final class LayoutInflaterThread extends Thread {
    public static final LayoutInflaterThread instance;
    public ArrayBlockingQueue queue;
    public androidx.core.util.Pools.SynchronizedPool pool;

    static {
        LayoutInflaterThread thread = new LayoutInflaterThread();
        thread.queue = new ArrayBlockingQueue<>(10);
        thread.pool = new androidx.core.util.Pools.SynchronizedPool(10);
        instance = thread;
        instance.start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        while (true) {
            try {
                // take() blocks until a request arrives; an interrupt is only logged, and the loop
                // goes on waiting.
                InflateRequest request = (InflateRequest) queue.take();

                try {
                    // Inflated with attachToRoot false; on a RuntimeException the view is not
                    // assigned and the request is still posted.
                    request.view = request.owner.inflater.inflate(request.resId, request.parent, false);
                } catch (RuntimeException e) {
                    Log.w("AsyncLayoutInflater", "Failed to inflate resource in the background! Retrying on the UI thread", e);
                }

                Message.obtain(request.owner.handler, 0, request).sendToTarget();
            } catch (InterruptedException e) {
                Log.w("AsyncLayoutInflater", e);
            }
        }
    }
}
