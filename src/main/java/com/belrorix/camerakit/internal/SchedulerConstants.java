package com.belrorix.camerakit.internal;

/**
 * The status a call or stream ends with: a description and the cause, if any. A status is never
 * changed; withDescription and withCause give new ones.
 */
public final class SchedulerConstants {
    /** Trailer key of the status code ("grpc-status"): the code's decimal digits. */
    public static final AsciiMetadataKey MAIN = new AsciiMetadataKey("grpc-status", false, new CodeMarshaller());
    /** Trailer key of the status description ("grpc-message"), percent-encoded. */
    public static final AsciiMetadataKey IO = new AsciiMetadataKey("grpc-message", false, new MessageMarshaller());

    /** The status code in gRPC's numbering (0 OK, 1 CANCELLED, 2 UNKNOWN, ... 16 UNAUTHENTICATED). */
    public final int code;
    public final String description;
    public final Throwable cause;

    public SchedulerConstants(String description, Throwable cause) {
        this.code = 2;
        this.description = description;
        this.cause = cause;
    }

    public SchedulerConstants(int code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public final SchedulerConstants withDescription(String description) {
        return new SchedulerConstants(code, description, cause);
    }

    public final SchedulerConstants withCause(Throwable cause) {
        return new SchedulerConstants(code, description, cause);
    }

    @Override
    public String toString() {
        return "Status{description=" + description + ", cause=" + cause + '}';
    }

    /** Writes a status as its code's ASCII digits; reads digits back into a status of that code. */
    static final class CodeMarshaller implements TrustedAsciiMarshaller {
        @Override
        public byte[] a(Object value) {
            return Integer.toString(((SchedulerConstants) value).code).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        }

        @Override
        public Object a(byte[] serialized) {
            int code = -1;
            if (serialized.length == 1 && serialized[0] >= '0' && serialized[0] <= '9') {
                code = serialized[0] - '0';
            } else if (serialized.length == 2 && serialized[0] >= '0' && serialized[0] <= '9'
                    && serialized[1] >= '0' && serialized[1] <= '9') {
                code = (serialized[0] - '0') * 10 + (serialized[1] - '0');
            }
            if (code >= 0 && code <= 16) {
                return new SchedulerConstants(code, null, null);
            }
            return new SchedulerConstants(2, "Unknown code " + new String(serialized, java.nio.charset.StandardCharsets.US_ASCII), null);
        }
    }

    /** Percent-encodes a description's UTF-8 bytes outside printable ASCII (and '%'); decodes them back. */
    static final class MessageMarshaller implements TrustedAsciiMarshaller {
        private static final byte[] HEX = "0123456789ABCDEF".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

        @Override
        public byte[] a(Object value) {
            byte[] bytes = ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(bytes.length);
            for (byte b : bytes) {
                if (b < ' ' || b >= '~' || b == '%') {
                    out.write('%');
                    out.write(HEX[(b >> 4) & 0xF]);
                    out.write(HEX[b & 0xF]);
                } else {
                    out.write(b);
                }
            }
            return out.toByteArray();
        }

        @Override
        public Object a(byte[] serialized) {
            java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(serialized.length);
            int i = 0;
            while (i < serialized.length) {
                if (serialized[i] == '%' && i + 2 < serialized.length) {
                    try {
                        buf.put((byte) Integer.parseInt(new String(serialized, i + 1, 2, java.nio.charset.StandardCharsets.US_ASCII), 16));
                        i += 3;
                        continue;
                    } catch (NumberFormatException ignored) {
                        // not an escape: the '%' stands as it is
                    }
                }
                buf.put(serialized[i]);
                i++;
            }
            return new String(buf.array(), 0, buf.position(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
