package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A closed range of floats (Kotlin's {@code start..end} of floats, ClosedFloatingPointRange) with
 * its bounds as fields: the sliders' value ranges and the age range a range slider edits.
 */
public class FloatRangeValue implements ClosedFloatingPointRange<Float> {
    public final float start;
    public final float end;

    public FloatRangeValue(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /** The same bounds as any float range (e.g. the one a range slider hands back). */
    public static FloatRangeValue of(ClosedFloatingPointRange<Float> range) {
        if (range instanceof FloatRangeValue) {
            return (FloatRangeValue) range;
        }
        return new FloatRangeValue(range.getStart(), range.getEndInclusive());
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return end;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= end;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatRangeValue && ((isEmpty() && ((FloatRangeValue) other).isEmpty())
                || (start == ((FloatRangeValue) other).start && end == ((FloatRangeValue) other).end));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
