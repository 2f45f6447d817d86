/*
 * Empty abstract base type; subclasses supply all behaviour.
 */
package com.belrorix.camerakit.internal;

public abstract class ObjectAdapterBase {
}
