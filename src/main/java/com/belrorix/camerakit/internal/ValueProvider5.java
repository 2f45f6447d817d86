package com.belrorix.camerakit.internal;

/**
 * Function taking no arguments and returning one value.
 */
public interface ValueProvider5 extends FunctionBase {
	Object invoke();
}
