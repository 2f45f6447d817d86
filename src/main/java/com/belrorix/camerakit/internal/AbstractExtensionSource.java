/*
 * Abstract subclass of MessageBase that declares no members and adds no behavior.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractExtensionSource extends MessageBase {}
