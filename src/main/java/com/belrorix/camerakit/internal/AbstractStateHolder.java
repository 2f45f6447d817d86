/*
 * Abstract subclass of BaseModel that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractStateHolder extends BaseModel {
}
