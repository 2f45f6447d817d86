/*
 * Single-method interface that supplies a Value each time provide is called.
 */
package com.belrorix.camerakit.internal;

public interface ValueProvider {

    Value provide();

}
