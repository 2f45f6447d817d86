package unnamed;

/**
 * Both are per-thread slots (ThreadLocalRef), shared statically by every caller.
 */
public abstract class PathCaches {

    public static final ThreadLocalRef primaryCache = new ThreadLocalRef();

    public static final ThreadLocalRef secondaryCache = new ThreadLocalRef();
}
