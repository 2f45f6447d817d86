package com.belrorix.camerakit.internal;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;

/**
 * An operational metric in the protocol-buffer form extensions report it in. The first commit
 * names only its timestamp, not the wire layout around it, so a metric is not decoded here.
 */
public final class OperationalMetric {
    private OperationalMetric() {
    }

    public static OperationalMetric parseFrom(byte[] data) throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException("OperationalMetric: its wire layout is not named by the first commit");
    }

    public Timestamp getTimestamp() {
        throw new UnsupportedOperationException("OperationalMetric: its wire layout is not named by the first commit");
    }
}
