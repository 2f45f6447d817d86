package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** An extension's operational metric to bytes and back: its prefix, then its data (if any). */
public final class ExtensionOperationalMetricCodec implements Codec {
    public static final ExtensionOperationalMetricCodec INSTANCE = new ExtensionOperationalMetricCodec();

    private ExtensionOperationalMetricCodec() {
    }

    @Override
    public void serialize(Object value, OutputStream out) throws IOException {
        ExtensionOperationalMetric metric = (ExtensionOperationalMetric) value;
        DataOutputStream data = new DataOutputStream(out);
        data.writeUTF(metric.getPrefix());
        byte[] payload = metric.getData();
        data.writeInt(payload == null ? -1 : payload.length);
        if (payload != null) {
            data.write(payload);
        }
        data.flush();
    }

    @Override
    public Object deserialize(byte[] bytes) {
        try {
            DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
            String prefix = data.readUTF();
            int length = data.readInt();
            byte[] payload = null;
            if (length >= 0) {
                payload = new byte[length];
                data.readFully(payload);
            }
            return new ExtensionOperationalMetric(prefix, payload);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
