/*
 * Holds four longs, comparing them pairwise through ColorKit.d in equals and combining their Long
 * hashes in hashCode.
 */
package unnamed;

public final class cb4 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public cb4(long j, long j2, long j3, long j4) {
        this.a = j;
        this.b = j2;
        this.c = j3;
        this.d = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof cb4)) {
            return false;
        }
        cb4 other = (cb4) obj;
        // Two instances are equal only when all four longs match under ColorKit.d.
        if (ColorKit.d(this.a, other.a) && ColorKit.d(this.b, other.b) && ColorKit.d(this.c, other.c) && ColorKit.d(this.d, other.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorKit.k;
        // Starts from a's hash times 31, folds in b and then c through ts3.g with 31, and adds d's
        // hash last.
        return Long.hashCode(this.d) + ts3.g(ts3.g(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c);
    }
}
