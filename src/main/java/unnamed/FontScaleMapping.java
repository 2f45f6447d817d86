package unnamed;

/** Converts between unscaled and font-scaled sizes. */
public interface FontScaleMapping {
    float unscale(float sp);

    float scale(float em);
}
