package com.belrorix.camerakit.internal;

/**
 * Implements rl2 without adding members of its own.
 */
public final class UnknownValueMap implements rl2  {

}
