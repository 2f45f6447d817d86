package unnamed;

/** A float value that can be read and written. */
public interface MutableFloatHolder {
    float floatValue();

    void setFloatValue(float value);

    /** The value boxed, as a State<Float> gives it. */
    default Float getValue() {
        return floatValue();
    }
}
