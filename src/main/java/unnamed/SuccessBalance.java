package unnamed;

/**
 * Represents a successful transfer with the sender's remaining balance.
 *
 * @param senderBalance The sender's balance after the transfer.
 */
public final class SuccessBalance extends TransferOutcome {
    public final int senderBalance;

    public SuccessBalance(int senderBalance) {
        this.senderBalance = senderBalance;
    }

    /**
     * Equality and hash depend only on senderBalance, so two outcomes with the same balance are
     * interchangeable as keys.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessBalance)) return false;
        
        SuccessBalance that = (SuccessBalance) other;
        return senderBalance == that.senderBalance;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(senderBalance);
    }

    @Override
    public String toString() {
        return CrashReporter.wrap(senderBalance, "Success(senderBalance=", ")");
    }
}
