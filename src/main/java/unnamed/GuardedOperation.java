package unnamed;

/** Work run inside a store's transaction; returns its result. */
public interface GuardedOperation {
    Object executeBatch();
}
