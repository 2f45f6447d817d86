/*
 * Lists lifecycle events and maps each one to the state it leads into.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final LifecycleEventCompanion Companion = new LifecycleEventCompanion();

    public final LifecycleState getTargetState() {
        // The mapping uses ordinals, so reordering the constants changes the results; ON_ANY has
        // no target state and throws IllegalArgumentException.
        int iOrdinal = ordinal();
        if (iOrdinal == 0 || iOrdinal == 4) {
            return LifecycleState.CREATED;
        }
        if (iOrdinal == 1 || iOrdinal == 3) {
            return LifecycleState.STARTED;
        }
        if (iOrdinal == 2) {
            return LifecycleState.RESUMED;
        }
        if (iOrdinal == 5) {
            return LifecycleState.DESTROYED;
        }
        throw new IllegalArgumentException(this + " has no target state");
    }
}
