package unnamed;

/**
 * How urgently an event should be sent, from the transport's point of view: the default, a
 * deferrable batch (VERY_LOW) or as soon as possible (HIGHEST). {@link PriorityMapping} maps
 * each to its stored int.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
