/*
 * Groups two roles. Each static helper builds a message and always throws, so none of them returns
 * normally. The instance methods implement several interfaces, and the variant fixed at
 * construction chooses which supplier result get returns and which factory a(Bundle) uses to read
 * a bundle.
 */
package unnamed;

import android.os.Bundle;

import java.io.IOException;

// Static throw helpers, plus bundle factories and suppliers selected by the variant.
public final class ThrowingDispatcher implements com.belrorix.camerakit.internal.nk, com.belrorix.camerakit.internal.c70,
        com.belrorix.camerakit.support.media.recording.internal.gj, com.belrorix.camerakit.internal.Releasable {

    public final int variant;

    public ThrowingDispatcher(int variant) {
        this.variant = variant;
    }

    /**
     * The int is shown as a char: throwWriteFailed(65, 3) gives "Failed writing A at index 3".
     */
    public static void throwWriteFailed(int ch, int index) {
        String message = "Failed writing " + (char) ch + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(message);
    }

    /**
     * The message order is prefix, first, middle, second; for example, prefix "range ", first 1,
     * middle ".." and second 9 give "range 1..9".
     */
    public static void throwIllegalArgument(int first, int second, Object middle, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Same message as the int version, with a long index.
     */
    public static void throwWriteFailed(int ch, long index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) ch + " at index " + index);
    }

    /**
     * Appends the value to the caller's builder, so the builder's existing text becomes the
     * message prefix and the builder itself is modified.
     */
    public static void throwIndexOutOfBounds(int value, StringBuilder builder) {
        builder.append(value);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwRuntime(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * String.format uses the default locale, and a format that does not fit args throws from
     * format before this exception is built.
     */
    public static void throwFormattedArrayIndex(String format, Object[] args) {
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    /**
     * The builder's text comes first; with builder "old", value "new" and key k, the message reads
     * "old to new for key: k".
     */
    public static void throwConflictingValue(StringBuilder builder, Object value, Object key) {
        builder.append(" to ");
        builder.append(value);
        builder.append(" for key: ");
        builder.append(key);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Closes a bracketed value the caller opened in the builder, and keeps cause as the
     * exception's cause.
     */
    public static void throwUnexpectedType(StringBuilder builder, Object expectedType, Throwable cause) {
        builder.append("] of expected type [");
        builder.append(expectedType);
        builder.append(']');
        String message = builder.toString();
        throw new IllegalStateException(message, cause);
    }

    /**
     * The only helper with a checked exception, so callers must declare or handle IOException.
     */
    public static void throwIo(Object value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    @Override
    public void accept(Object value) {
        com.belrorix.camerakit.internal.mn4.a((com.belrorix.camerakit.internal.ln4) value);
    }

    @Override
    public Object get() {
        // Variant 15 returns ng.a(); every other variant returns ng.b().
        switch (variant) {
            case 15: {
                return com.belrorix.camerakit.support.media.recording.internal.ng.a();
            }
            default: {
                return com.belrorix.camerakit.support.media.recording.internal.ng.b();
            }
        }
    }

    @Override
    public com.belrorix.camerakit.internal.Signal a(Bundle bundle) {
        // Variants not listed, such as 2 or 4, fall to ItemArray.fromBundle.
        switch (variant) {
            case 0: return com.belrorix.camerakit.internal.ib4.a(bundle);
            case 1: return com.belrorix.camerakit.internal.ie3.a(bundle);
            case 3: return com.belrorix.camerakit.internal.je1.a(bundle);
            case 5: return com.belrorix.camerakit.internal.k3.a(bundle);
            case 6: return com.belrorix.camerakit.internal.l3.a(bundle);
            case 7: return com.belrorix.camerakit.internal.l42.a(bundle);
            case 8: return com.belrorix.camerakit.internal.le3.a(bundle);
            case 11: return com.belrorix.camerakit.internal.me2.b(bundle);
            case 14: return com.belrorix.camerakit.internal.na5.a(bundle);
            case 21: return com.belrorix.camerakit.internal.o75.a(bundle);
            case 22: return com.belrorix.camerakit.internal.oe3.a(bundle);
            case 24: return com.belrorix.camerakit.internal.p95.a(bundle);
            case 25: return com.belrorix.camerakit.internal.q15.b(bundle);
            case 27: return com.belrorix.camerakit.internal.Timeline2.fromBundle(bundle);
            default: return com.belrorix.camerakit.internal.ItemArray.fromBundle(bundle);
        }
    }

    @Override
    public void release() {
        com.belrorix.camerakit.internal.Releasable.noop();
    }
}
