package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler backed by an Android Handler. a(run, delay, unit) posts the task to the handler as a
 * delayed asynchronous message and returns its nd2 wrapper as the disposable, while a() creates an
 * md2 worker on the same handler.
 */
public final class od2 extends go4 {

    public final Handler c;

    public od2(Handler handler) {
        this.c = handler;
    }

    @Override
    public final StreamDisposable a(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            unnamed.Failures.nullPointer("run == null");
            return null;
        }
        if (unit == null) {
            unnamed.Failures.nullPointer("unit == null");
            return null;
        }
        nd2 scheduled = new nd2(this.c, run);
        Message message = Message.obtain(this.c, scheduled);
        // Asynchronous messages are not held back by synchronization barriers on the handler's
        // looper.
        message.setAsynchronous(true);
        // toMillis truncates, so a delay of 1500 microseconds becomes 1 ms.
        this.c.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    @Override
    public final fo4 a() {
        return new md2(this.c);
    }


}
