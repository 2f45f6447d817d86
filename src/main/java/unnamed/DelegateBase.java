package unnamed;

/** Base of the delegates; it declares nothing. */
public abstract class DelegateBase {
}
