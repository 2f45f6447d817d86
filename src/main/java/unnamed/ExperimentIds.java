/*
 * Holds two byte arrays. Equality, hash code and text all depend on the arrays' contents, not
 * their identity.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] otherClear;
        byte[] otherEncrypted;
        if (obj == this) {
            return true;
        }
        // Arrays.equals compares element by element and treats two null arrays as equal. So
        // objects built from separate arrays with identical contents compare equal.
        if (obj instanceof ExperimentIdsBase) {
            ExperimentIdsBase other = (ExperimentIdsBase) obj;
            boolean sameType = other instanceof ExperimentIds;
            ExperimentIds experimentIds = (ExperimentIds) other;
            if (sameType) {
                otherClear = ((ExperimentIds) other).clearBlob;
            } else {
                otherClear = experimentIds.clearBlob;
            }
            if (Arrays.equals(this.clearBlob, otherClear)) {
                ExperimentIds experimentIds2 = (ExperimentIds) other;
                if (sameType) {
                    otherEncrypted = ((ExperimentIds) other).encryptedBlob;
                } else {
                    otherEncrypted = experimentIds2.encryptedBlob;
                }
                if (Arrays.equals(this.encryptedBlob, otherEncrypted)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both content hashes with 1000003, so it agrees with equals. For two null
        // arrays, Arrays.hashCode gives 0, so (0 ^ 1000003) * 1000003 overflows to -721379959, and
        // then ^ 0 leaves it as is.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal and a null array as null.
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
