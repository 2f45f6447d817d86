/*
 * Abstract type that adds nothing to BaseOperator, so subclasses inherit it unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseOperator extends BaseOperator {}
