/*
 * An empty implementation of NoOpCallbackContract that adds no behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCompletable implements NoOpCallbackContract {
}
