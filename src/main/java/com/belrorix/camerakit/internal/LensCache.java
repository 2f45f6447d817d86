package com.belrorix.camerakit.internal;

/**
 * The lens cache's work for one lens, run by a {@link LensPostAction} on the lens thread: its
 * result goes to the action's callback and then to the subscriber.
 */
public interface LensCache extends CoreTransformer {
}
