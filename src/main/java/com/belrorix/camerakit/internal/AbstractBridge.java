/*
 * Empty abstract base type that declares no fields, methods or constructors of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBridge {
}
