package com.belrorix.camerakit.internal;

/**
 * A disposable that runs its action once, when first disposed ({@link SubscriptionWrapper}),
 * under the name its users give it.
 */
public final class RunnableResource extends SubscriptionWrapper {
    public RunnableResource(Action action) {
        super(action);
    }
}
