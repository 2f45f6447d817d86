package com.belrorix.camerakit.internal;

/** How a business metric batch is addressed to the metrics service; DEFAULT is the only one the first commit names. */
public enum BusinessMetricSchema {
    DEFAULT
}
