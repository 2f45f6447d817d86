package unnamed;

import android.os.Handler;

import com.belrorix.camerakit.internal.GlThread;
import com.belrorix.camerakit.internal.ResultCallback3;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A GL thread's way of running work on it, bound to the thread, its handler and its late-runnable
 * queue; kind 0 posts the runnable, or queues it when the thread can no longer take posts.
 */
public final class PostOrQueueLambda implements ResultCallback3 {
    public final GlThread glThread;
    public final Handler handler;
    public final CopyOnWriteArrayList lateRunnables;
    public final int kind;

    public PostOrQueueLambda(GlThread glThread, Handler handler, CopyOnWriteArrayList lateRunnables, int kind) {
        this.glThread = glThread;
        this.handler = handler;
        this.lateRunnables = lateRunnables;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object runnable) {
        switch (this.kind) {
            case 0:
                return GlThread.postOrQueue(this.glThread, this.handler, this.lateRunnables, (Runnable) runnable);
            default:
                throw new UnsupportedOperationException("PostOrQueueLambda kind " + this.kind);
        }
    }
}
