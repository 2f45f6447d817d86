package unnamed;

/** The paragraph's font state: where its span typefaces are resolved and kept. */
public final class FontResolver {
    public final TypefaceCache typefaceCache;

    public FontResolver(TypefaceCache typefaceCache) {
        this.typefaceCache = typefaceCache;
    }
}
