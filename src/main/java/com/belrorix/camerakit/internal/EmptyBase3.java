/*
 * Abstract class with no members of its own, so it cannot be instantiated directly.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyBase3 {}
