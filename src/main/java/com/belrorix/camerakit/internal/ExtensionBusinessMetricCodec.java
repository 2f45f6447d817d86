package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** An extension's business metric to bytes and back: its timestamp, then its data. */
public final class ExtensionBusinessMetricCodec implements Codec {
    public static final ExtensionBusinessMetricCodec INSTANCE = new ExtensionBusinessMetricCodec();

    private ExtensionBusinessMetricCodec() {
    }

    @Override
    public void serialize(Object value, OutputStream out) throws IOException {
        ExtensionBusinessMetric metric = (ExtensionBusinessMetric) value;
        DataOutputStream data = new DataOutputStream(out);
        data.writeLong(metric.timestamp);
        data.writeInt(metric.data.length);
        data.write(metric.data);
        data.flush();
    }

    @Override
    public Object deserialize(byte[] bytes) {
        try {
            DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
            long timestamp = data.readLong();
            byte[] payload = new byte[data.readInt()];
            data.readFully(payload);
            return new ExtensionBusinessMetric(payload, timestamp);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
