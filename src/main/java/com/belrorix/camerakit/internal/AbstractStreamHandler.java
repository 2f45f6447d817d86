/*
 * Contract for a tagged stream handler that reports to an EventVisitor between start and stop
 * calls.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractStreamHandler {
    public abstract String getTag();

    public abstract void setHandler(EventVisitor callback);

    public abstract void start();

    public abstract void stop();
}
