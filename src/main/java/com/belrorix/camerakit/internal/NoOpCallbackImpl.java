/*
 * Implements NoOpCallbackContract and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCallbackImpl implements NoOpCallbackContract {
}
