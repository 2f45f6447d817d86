package unnamed;

/** Marks a capability that is looked up by its name. */
public interface NamedInterface {
}
