/*
 * EventSink subinterface that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ExternalEventSink extends EventSink {
}
