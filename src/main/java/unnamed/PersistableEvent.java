package unnamed;

/** An event that is stored until it is sent. */
public abstract class PersistableEvent {
}
