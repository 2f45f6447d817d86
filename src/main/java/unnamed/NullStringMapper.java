/*
 * Shared callback that throws on a null argument and otherwise always returns null.
 */
package unnamed;

public final class NullStringMapper implements Callback1 {
    public static final NullStringMapper INSTANCE = new NullStringMapper();

    @Override
    public final Object invoke(Object it) {
        it.getClass();

        return null;
    }
}
