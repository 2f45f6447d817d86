/*
 * Abstract base type that extends ProtoMessage and adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLiteMessage extends ProtoMessage {}
