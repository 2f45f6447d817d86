/*
 * Abstract subclass of GroupBase that adds no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractGroupBase extends GroupBase {
}
