/*
 * Stateless implementation of NoOpCallbackContract with no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCallback implements NoOpCallbackContract {
}
