/*
 * serialize picks the amount from the metric's concrete type and writes a kind byte, the name from
 * build(), the timestamp, the amount, a pair count and every dimension entry as a UTF string.
 * deserialize reads the fields back in that same order and rebuilds the dimensions through
 * withDimension. The two methods must keep this field order in step, or every field after the
 * first mismatch is misread.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * Operational metrics (counters and histograms with their custom dimensions) to bytes and back:
 * kind, name, timestamp, value, then the dimensions as key/value pairs.
 */
public final class OperationalMetricCodec implements Codec {
    public static final OperationalMetricCodec INSTANCE = new OperationalMetricCodec();

    /**
     * Kind tags, written as the first byte. On reading, only COUNTER gives a CounterMetric; any
     * other tag gives a HistogramMetric.
     */
    private static final byte COUNTER = 0;
    private static final byte HISTOGRAM = 1;

    private OperationalMetricCodec() {
    }

    @Override
    public void serialize(Object value, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        long amount;
        if (value instanceof CounterMetric) {
            data.writeByte(COUNTER);
            amount = ((CounterMetric) value).getValue();
        } else if (value instanceof HistogramMetric) {
            data.writeByte(HISTOGRAM);
            amount = ((HistogramMetric) value).getValue();
        } else {
            throw new IllegalArgumentException("Not an operational metric: " + value);
        }
        // Both metric kinds are read through this type for name, timestamp and dimensions, so the
        // casts above must hold for it too.
        CustomDimensionsBuilder metric = (CustomDimensionsBuilder) value;
        data.writeUTF(metric.build());
        data.writeLong(metric.getTimestamp());
        data.writeLong(amount);
        List dimensions = metric.dimensions;
        // The count written is the number of key/value pairs, while the loop writes every list
        // entry. For example, dimensions [status, OK] give count 1 and then two strings, which
        // deserialize reads back as one withDimension call.
        data.writeByte(dimensions.size() / 2);
        for (Object part : dimensions) {
            data.writeUTF(String.valueOf(part));
        }
        data.flush();
    }

    @Override
    public Object deserialize(byte[] bytes) {
        try {
            DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
            byte kind = data.readByte();
            String name = data.readUTF();
            long timestamp = data.readLong();
            long amount = data.readLong();
            CustomDimensionsBuilder metric = kind == COUNTER ? new CounterMetric(name, timestamp, amount) : new HistogramMetric(name, timestamp, amount);
            int count = data.readByte();
            for (int i = 0; i < count; i++) {
                metric.withDimension(data.readUTF(), data.readUTF());
            }
            return metric;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
