package unnamed;

/**
 * Both arrays are built with the same argument, 15, and are shared statically by every caller.
 */
public abstract class PathCaches {

    public static final TypedArrayWrapper primaryCache = new TypedArrayWrapper(15);

    public static final TypedArrayWrapper secondaryCache = new TypedArrayWrapper(15);
}
