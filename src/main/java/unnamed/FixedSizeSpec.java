/*
 * IntSpec subclass with a shared DEFAULT instance built from the value 3.
 */
package unnamed;

public final class FixedSizeSpec extends IntSpec {
    public static final FixedSizeSpec DEFAULT = new FixedSizeSpec(3);

    public FixedSizeSpec(int i) {
        super(i);
    }
}
