package unnamed;

/** An observer held by a CallbackRegistry. */
public interface Observer {
}
