package unnamed;

/** A backend that adds its own data to each event before the event is stored. */
public interface DecoratingBackend extends TransportBackend {
    PersistableEvent decorate(PersistableEvent event);
}
