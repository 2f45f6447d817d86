package unnamed;

/** Base of the outcomes of a coin transfer. */
public abstract class TransferOutcome {
}
