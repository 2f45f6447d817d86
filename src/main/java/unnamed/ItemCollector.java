package unnamed;

/** Collects the items it is given. */
public interface ItemCollector {
    void collect(Object item);
}
