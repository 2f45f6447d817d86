/*
 * Interface extending ValueFunction without adding any methods.
 */
package com.belrorix.camerakit.internal;

public interface ValueMapper2 extends ValueFunction {

}
