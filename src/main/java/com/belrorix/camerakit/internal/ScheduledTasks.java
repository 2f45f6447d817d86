package com.belrorix.camerakit.internal;

/**
 * Scheduled tasks whose handle sits in a slot: the slot may belong to a parent set, so disposing
 * the set cancels the task, and leaves it once the task has run.
 */
public final class ScheduledTasks {
    private ScheduledTasks() {
    }

    /** The task, run so that afterwards its slot leaves the parent set (if any). */
    public static Runnable wrap(Runnable task, CompositeDisposable parent, DisposableSlot slot) {
        Preconditions.checkNotNullParameter(task, "runnable");
        Preconditions.checkNotNullParameter(slot, "slot");
        return () -> {
            try {
                task.run();
            } finally {
                if (parent != null) {
                    parent.delete(slot);
                }
            }
        };
    }

    /** Puts the slot holding the scheduled handle into the parent set (if any). */
    public static void release(CompositeDisposable parent, DisposableSlot slot) {
        if (parent != null) {
            parent.add(slot);
        }
    }
}
