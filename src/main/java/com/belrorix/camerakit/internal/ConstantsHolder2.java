/*
 * Holds one shared DefaultConstants instance, created when this class initializes.
 */
package com.belrorix.camerakit.internal;

public abstract class ConstantsHolder2 {
	public static final DefaultConstants INSTANCE = new DefaultConstants();
}
