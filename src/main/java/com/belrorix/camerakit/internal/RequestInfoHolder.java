/*
 * Carries a single LensId in a final field, with no other behaviour.
 */
package com.belrorix.camerakit.internal;

public final class RequestInfoHolder {

    public final LensId request;

    public RequestInfoHolder(LensId request) {
        this.request = request;
    }
}
