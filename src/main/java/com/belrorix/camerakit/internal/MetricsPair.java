/*
 * Holds one metrics Header together with its Payload in final fields.
 */
package com.belrorix.camerakit.internal;

public final class MetricsPair {
    public final Header header;
    public final Payload payload;

    public MetricsPair(final Header header, final Payload payload) {
        this.header = header;
        this.payload = payload;
    }

}
