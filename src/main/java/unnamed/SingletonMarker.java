package unnamed;

import java.lang.annotation.Documented;

/**
 * Marks a class whose only value is its INSTANCE, and the members that expose such a value.
 */
@Documented
public @interface SingletonMarker {
}
