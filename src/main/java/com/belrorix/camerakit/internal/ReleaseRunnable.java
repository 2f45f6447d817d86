/*
 * Tears down every binding of an EventBindingManager, then clears its disposables.
 */
package com.belrorix.camerakit.internal;

public final class ReleaseRunnable implements Runnable {
    public final Marker owner;

    public ReleaseRunnable(EventBindingManager manager) {
        this.owner = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventBindingManager manager = (EventBindingManager) this.owner;
        for (EventBinding binding : manager.bindings) {
            binding.release(true);
            EventHandlerHost host = binding.host;
            if (host != null) {
                host.removeEventHandler(binding.handler);
                // Clearing host and target after removing the handler means a later run still
                // releases the binding but skips the removal.
                binding.host = null;
                binding.target = null;
            }
        }
        manager.disposables.clear();
    }
}
