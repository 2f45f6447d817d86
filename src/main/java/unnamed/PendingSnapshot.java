/*
 * An immutable request holding a JPEG quality, a rotation in degrees and the FutureResolver to
 * complete. equals compares the two ints by value but the completer by reference. hashCode mixes
 * all three with the multiplier 1000003.
 */
package unnamed;

public final class PendingSnapshot {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final FutureResolver completer;

    public PendingSnapshot(int jpegQuality, int rotation, FutureResolver completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotation;
        this.completer = completer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof PendingSnapshot) {
            PendingSnapshot other = (PendingSnapshot) obj;
            return this.jpegQuality == other.jpegQuality &&
                   this.rotationDegrees == other.rotationDegrees &&
                   this.completer == other.completer;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from quality XOR 1000003; for quality 1 that is 1000002, since 1000003
        // is odd. Then it alternates multiplying by 1000003 with XORing in the next field, and int
        // overflow wraps silently.
        int j1 = jpegQuality ^ 1000003;
        j1 *= 1000003;
        j1 ^= rotationDegrees;
        j1 *= 1000003;
        // A null completer makes hashCode throw NullPointerException.
        j1 ^= completer.hashCode();
        return j1;
    }

    @Override
    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + jpegQuality + ", rotationDegrees=" + rotationDegrees + ", completer=" + completer + "}";
    }
}
