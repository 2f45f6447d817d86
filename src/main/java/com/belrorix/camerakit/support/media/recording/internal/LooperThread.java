/*
 * Thread that runs an Android Looper at a given priority. Its start() does not start the thread
 * directly; it hands a StartLooperThreadAction to SchedulingUtils.invokeSafely, and that action
 * reaches Thread.start through superStart.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Looper;

public final class LooperThread extends Thread {

    public final int priority;
    public volatile Looper looper;
    public final Object lock;

    public LooperThread(String name, int priority) {
        super(null, null, name, SchedulingUtils.getDefaultTimeout());
        this.priority = priority;
        this.lock = new Object();
    }

    public static final void startThread(LooperThread thread) {
        thread.superStart();
    }

    @Override
    public final void run() {
        android.os.Process.myTid();
        Looper.prepare();
        synchronized (lock) {
            // Threads waiting on lock are woken once looper is set, and looper is volatile for
            // readers outside the lock.
            looper = Looper.myLooper();
            lock.notifyAll();
        }
        // The single-argument form applies to the calling thread, which here is this looper
        // thread.
        android.os.Process.setThreadPriority(priority);
        Looper.loop();
    }

    @Override
    public final synchronized void start() {
        Scheduler scheduler = SchedulingUtils.workScheduler;
        SchedulingUtils.invokeSafely(new StartLooperThreadAction(this));
    }

    // Reaches Thread.start(), which start() above overrides
    private void superStart() {
        super.start();
    }
}
