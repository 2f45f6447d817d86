package com.belrorix.camerakit.internal;

/**
 * Adds nothing to GeneratedMessageLite and exists only as its own abstract type.
 */
public abstract class AbstractSchemaBase extends GeneratedMessageLite {

}
