/*
 * Status values with fixed numbers from 0 to 3; UNRECOGNIZED stores -1 but has no number to
 * report.
 */
package unnamed;

public enum ServiceStatus implements NumberedEnum {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int value;

    ServiceStatus(int i) {
        this.value = i;
    }

    public final int getNumber() {
        // For UNRECOGNIZED it reports through Logger2.fail and returns 0 if that call returns.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
