package unnamed;

/** An object that has a lifecycle its observers are told about. */
public interface LifecycleSource {
}
