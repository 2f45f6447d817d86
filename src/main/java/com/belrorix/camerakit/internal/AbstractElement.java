/*
 * Declares an empty abstract subtype of BaseElement that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractElement extends BaseElement {}
