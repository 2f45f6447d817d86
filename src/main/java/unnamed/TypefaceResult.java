package unnamed;

/** A resolved typeface (the value a font family resolver hands back, an android.graphics.Typeface). */
public class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
