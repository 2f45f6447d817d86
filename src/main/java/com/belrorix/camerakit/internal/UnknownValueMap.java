package com.belrorix.camerakit.internal;

/**
 * Implements NoOpCallbackContract without adding members of its own.
 */
public final class UnknownValueMap implements NoOpCallbackContract  {

}
