/*
 * Runnable that, when run, disposes the entries in the controller's subscription registry selected
 * by a predicate built from the stored lens id.
 */
package com.belrorix.camerakit.internal;

public final class EventDispatchTask
        implements Runnable {
    public final DefaultLensController controller;
    public final LensId lensId;
    public EventDispatchTask(
            DefaultLensController container,
            LensId event) {
        super();
        this.controller = container;
        this.lensId = event;
    }

    @Override
    public void run() {
        controller.subscriptionRegistry.dispose(new StringEqualsPredicate(
                lensId));
    }
}
