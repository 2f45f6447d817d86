/*
 * Declares a Kotlin Function type that yields an int value on demand.
 */
package com.belrorix.camerakit.internal;

import kotlin.Function;

public interface IntProvider extends Function {

  int value();
}
