/*
 * Abstract source of an event stream, obtained through its single get method.
 */
package com.belrorix.camerakit.internal;

public abstract class StreamProvider {
    public abstract EventStream get();
}
