/*
 * Immutable value of seven longs whose equality compares each field through ColorValues.isSame and
 * whose hash folds all seven fields together with a factor of 31.
 */
package unnamed;

public final class SevenLongTuple {
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final long valueE;
    public final long valueF;
    public final long valueG;

    public SevenLongTuple(long j, long j2, long j3, long j4, long j5, long j6, long j7) {
        this.valueA = j;
        this.valueB = j2;
        this.valueC = j3;
        this.valueD = j4;
        this.valueE = j5;
        this.valueF = j6;
        this.valueG = j7;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise fields are compared in the order A, D, B,
        // E, C, F, G, stopping at the first mismatch.
        if (this != obj) {
            if (obj == null || !(obj instanceof SevenLongTuple)) {
                return false;
            }
            SevenLongTuple sevenLongTuple = (SevenLongTuple) obj;
            long j = sevenLongTuple.valueA;
            if (!ColorValues.isSame(this.valueA, j) || !ColorValues.isSame(this.valueD, sevenLongTuple.valueD) || !ColorValues.isSame(this.valueB, sevenLongTuple.valueB) || !ColorValues.isSame(this.valueE, sevenLongTuple.valueE) || !ColorValues.isSame(this.valueC, sevenLongTuple.valueC) || !ColorValues.isSame(this.valueF, sevenLongTuple.valueF) || !ColorValues.isSame(this.valueG, sevenLongTuple.valueG)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long i = ColorValues.INIT;
        // The hash starts from A's hash times 31, folds in D, B, E, C and F through mixLong with
        // 31, and then adds G's hash. This follows the same field order as equals.
        return Long.hashCode(this.valueG) + LongHashCodes.mixLong(LongHashCodes.mixLong(LongHashCodes.mixLong(LongHashCodes.mixLong(LongHashCodes.mixLong(Long.hashCode(this.valueA) * 31, 31, this.valueD), 31, this.valueB), 31, this.valueE), 31, this.valueC), 31, this.valueF);
    }
}
