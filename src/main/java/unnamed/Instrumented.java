package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method whose calls a tracing build instruments.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
