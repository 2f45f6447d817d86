package unnamed;

/**
 * A mutable float box shared between lambdas and the code that builds them (a Kotlin
 * {@code var} captured by several closures).
 */
public final class FloatHolder {
    public float value;
}
