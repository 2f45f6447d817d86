/*
 * Abstract base type that extends ProtoMessage and adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class NotInMapFilter extends ProtoMessage {}
