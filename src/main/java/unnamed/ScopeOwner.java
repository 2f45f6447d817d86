package unnamed;

/** Owns a coroutine scope. */
public interface ScopeOwner {
}
