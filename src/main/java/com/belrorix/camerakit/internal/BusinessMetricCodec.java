package com.belrorix.camerakit.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Business metrics to bytes for the extensions that observe them: the metric's type, its
 * timestamp and its description. The session's business metric store keeps the events
 * themselves, so nothing decodes these bytes back.
 */
public final class BusinessMetricCodec implements Codec {
    public static final BusinessMetricCodec INSTANCE = new BusinessMetricCodec();

    private BusinessMetricCodec() {
    }

    @Override
    public void serialize(Object value, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        data.writeUTF(value.getClass().getSimpleName());
        data.writeLong(value instanceof MetricPayload ? ((MetricPayload) value).getTimestamp() : System.currentTimeMillis());
        data.writeUTF(String.valueOf(value));
        data.flush();
    }

    @Override
    public Object deserialize(byte[] bytes) {
        throw new UnsupportedOperationException("Business metrics are kept as events, not decoded from bytes");
    }
}
