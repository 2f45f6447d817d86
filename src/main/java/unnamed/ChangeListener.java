package unnamed;

/** Listens to the changes of an observable list. */
public interface ChangeListener {
}
