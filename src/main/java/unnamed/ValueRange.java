package unnamed;

/** A slider's value range (min..max), as the battle settings' sliders give it. */
public final class ValueRange extends FloatRangeValue {
    public ValueRange(float start, float end) {
        super(start, end);
    }
}
