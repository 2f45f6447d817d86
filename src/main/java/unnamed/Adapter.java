package unnamed;

/** Something attached to an AdapterOwner's delegate while it is in composition. */
public interface Adapter {
}
