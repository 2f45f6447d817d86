package unnamed;

/**
 * Both arrays are built with the same argument, 15, and are shared statically by every caller.
 */
public abstract class PathCaches {

    public static final ThreadLocalRef primaryCache = new ThreadLocalRef();

    public static final ThreadLocalRef secondaryCache = new ThreadLocalRef();
}
