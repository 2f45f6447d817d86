package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks public API that callers should no longer use.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeprecatedApi {
}
