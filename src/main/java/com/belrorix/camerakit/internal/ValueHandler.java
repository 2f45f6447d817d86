package com.belrorix.camerakit.internal;

import kotlin.Function;

/**
 * Function type with no members of its own beyond Function.
 */
public interface ValueHandler extends Function {
}
