/*
 * Interface that adds nothing to the members of ObserverBase.
 */
package com.belrorix.camerakit.internal;

public interface ValueObserver extends ObserverBase
{
}
