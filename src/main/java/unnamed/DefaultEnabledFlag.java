/*
 * Makes implementers of AnimationSpec2 report disabled unless they override isEnabled.
 */
package unnamed;

public interface DefaultEnabledFlag extends AnimationSpec2 {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
