package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * The worker of {@link od2}: posts each task to the handler as a message tagged with this worker,
 * so disposing the worker drops all of its pending tasks at once.
 */
public final class md2 extends fo4 {
    public final Handler a;
    public volatile boolean b;

    public md2(Handler handler) {
        this.a = handler;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.b) {
            return EmptyQueue.INSTANCE;
        }
        nd2 scheduled = new nd2(this.a, RxErrors.wrap(run));
        Message message = Message.obtain(this.a, scheduled);
        message.obj = this;
        message.setAsynchronous(true);
        this.a.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
        // dispose may have run between the first check and the send: take the task back.
        if (this.b) {
            this.a.removeCallbacks(scheduled);
            return EmptyQueue.INSTANCE;
        }
        return scheduled;
    }

    @Override
    public final void dispose() {
        this.b = true;
        this.a.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.b;
    }
}
