/*
 * Declares an abstract subtype of AbstractBase that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRequestBase3 extends AbstractBase {}
