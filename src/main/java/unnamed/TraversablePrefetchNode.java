package unnamed;

/**
 * Node holding a PrefetchState and reporting the lazy-layout prefetch state node name.
 */
public final class TraversablePrefetchNode extends BaseNode implements TraversablePrefetch {
    public PrefetchState prefetchState;

    @Override
    public final Object getNodeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
