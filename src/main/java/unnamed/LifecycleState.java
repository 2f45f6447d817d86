package unnamed;

/** The states of a lifecycle, in the order a lifecycle reaches them (compareTo compares them). */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
