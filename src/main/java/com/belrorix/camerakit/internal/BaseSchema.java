/*
 * Abstract type that extends LiteMessage and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSchema extends LiteMessage {}
