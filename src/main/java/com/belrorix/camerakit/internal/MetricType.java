/*
 * Lists metric kinds, each tagged with an integer code; METRIC_NOT_SET uses zero.
 */
package com.belrorix.camerakit.internal;

public enum MetricType {
    COUNT(0x03),

    LATENCY_MILLIS(0x04),

    HISTOGRAM(0x05),

    METRIC_NOT_SET(0x00);

    private final int value;

    MetricType(int value) {
        this.value = value;
    }
}
