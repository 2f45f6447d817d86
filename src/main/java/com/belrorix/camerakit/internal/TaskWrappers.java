package com.belrorix.camerakit.internal;

/**
 * Wrappers for a task scheduled into a composite through a reference that joins the composite
 * before the task is scheduled.
 */
public final class TaskWrappers {
    private TaskWrappers() {
    }

    /** The task, run only while neither the composite nor the reference has been disposed. */
    public static Runnable wrap(Runnable task, CompositeDisposable composite, AtomicDisposable3 reference) {
        return () -> {
            // The reference may hold any Disposable, so it is read as one.
            if (!composite.isDisposed() && !DisposableHelper.isDisposed((Disposable) reference.disposable.get())) {
                task.run();
            }
        };
    }

    /** A handle whose disposal takes the reference out of the composite, disposing it. */
    public static Disposable removeOnDispose(CompositeDisposable composite, AtomicDisposable3 reference) {
        return new Disposable() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                if (!this.disposed) {
                    this.disposed = true;
                    composite.remove(reference);
                }
            }

            @Override
            public boolean isDisposed() {
                return this.disposed;
            }
        };
    }
}
