package unnamed;

/** Base of the holder classes; it declares nothing. */
public abstract class BaseHolder {
}
