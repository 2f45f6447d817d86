/*
 * Resource type whose apply turns an EventStream into a StreamSource.
 */
package com.belrorix.camerakit.internal;

public interface ResourceMarker extends ResourceBase {
    StreamSource apply(EventStream stream);
}
