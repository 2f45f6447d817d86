/*
 * serialize writes name and detail with writeUTF, each as a two-byte length followed by modified
 * UTF-8, and then an eight-byte big-endian timestamp. deserialize reads the fields back in the
 * same order, so the two must change together. A record with name "a" and detail "b" takes 14
 * bytes.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** A diagnostics record to bytes and back: name, detail, timestamp. */
public final class DiagnosticsRecordCodec implements Codec {
    public static final DiagnosticsRecordCodec INSTANCE = new DiagnosticsRecordCodec();

    private DiagnosticsRecordCodec() {
    }

    @Override
    public void serialize(Object value, OutputStream out) throws IOException {
        DiagnosticsRecord record = (DiagnosticsRecord) value;
        DataOutputStream data = new DataOutputStream(out);
        data.writeUTF(record.name);
        data.writeUTF(record.detail);
        data.writeLong(record.timestamp);
        // The wrapper is flushed but not closed, so the caller's stream stays open.
        data.flush();
    }

    @Override
    public Object deserialize(byte[] bytes) {
        try {
            DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
            return new DiagnosticsRecord(data.readUTF(), data.readUTF(), data.readLong());
        } catch (IOException e) {
            // Truncated bytes show up here as an EOFException, which is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
