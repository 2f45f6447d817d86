/*
 * Abstract request spec whose subclasses supply a Rotation config and a MediaSource2 resource.
 */
package com.belrorix.camerakit.internal;

public abstract class RequestSpec extends BaseRequestSpec {

    public abstract Rotation getConfig();

    public abstract MediaSource2 getResource();
}
