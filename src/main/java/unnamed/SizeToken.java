package unnamed;

/**
 * A design-token length in density-independent pixels (a boxed Dp), e.g. a spacing step.
 */
public final class SizeToken {
    public final float value;

    public SizeToken(float value) {
        this.value = value;
    }

    /** The length in pixels at the given density (pixels per dp). */
    public float toPx(float density) {
        return this.value * density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeToken && Float.compare(((SizeToken) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.value + ".dp";
    }
}
