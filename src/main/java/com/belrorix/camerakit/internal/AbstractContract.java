/*
 * Abstract base that implements Contract without adding any members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractContract implements Contract {
}
