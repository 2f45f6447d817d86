package unnamed;

/** A paragraph's typeface resolution: the resolver (a TypefaceLoader) and the last result. */
public final class TypefaceCache {
    public final Object loader;
    public TypedArrayWrapper lastResult;

    public TypefaceCache(Object loader) {
        this.loader = loader;
    }
}
