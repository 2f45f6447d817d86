package com.belrorix.camerakit.internal;

/**
 * Function type with no members of its own beyond FunctionBase.
 */
public interface ValueHandler extends FunctionBase {
}
