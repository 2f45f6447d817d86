package unnamed;

/**
 * The typeface last resolved for a text (with the one resolved before it), so a span keeps the
 * typeface it was laid out with (Compose's TypefaceDirtyTracker).
 */
public final class TypedArrayWrapper {
    public final TypefaceResult result;
    public final TypedArrayWrapper previous;
    public final Object value;

    public TypedArrayWrapper(TypefaceResult result, TypedArrayWrapper previous) {
        this.result = result;
        this.previous = previous;
        this.value = result.value;
    }
}
