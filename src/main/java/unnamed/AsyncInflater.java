package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Inflates layouts on {@link LayoutInflaterThread} and hands each view to its listener on the
 * thread that made this inflater. A layout the background thread fails to inflate is inflated
 * again on that thread before the listener is told.
 */
public final class AsyncInflater {
    public final LayoutInflater inflater;
    public final Handler handler;
    public final LayoutInflaterThread thread;

    public AsyncInflater(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.handler = new Handler(Looper.myLooper(), this::handleMessage);
        this.thread = LayoutInflaterThread.instance;
    }

    private boolean handleMessage(Message msg) {
        InflateRequest request = (InflateRequest) msg.obj;
        if (request.view == null) {
            request.view = inflater.inflate(request.resId, request.parent, false);
        }
        request.callback.addInflatedView(request.resId, request.view, request.parent);
        request.callback = null;
        request.owner = null;
        request.resId = 0;
        request.parent = null;
        request.view = null;
        thread.pool.release(request);
        return true;
    }

    public void inflate(int resId, ViewGroup parent, InflatedViewListener callback) {
        if (callback == null) {
            throw new NullPointerException("callback argument may not be null!");
        }
        InflateRequest request = (InflateRequest) thread.pool.acquire();
        if (request == null) {
            request = new InflateRequest();
        }
        request.owner = this;
        request.resId = resId;
        request.parent = parent;
        request.callback = callback;
        try {
            thread.queue.put(request);
        } catch (InterruptedException e) {
            throw new RuntimeException("Failed to enqueue async inflate request", e);
        }
    }
}
