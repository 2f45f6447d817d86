/*
 * Exposes one shared, raw-typed Set that ListEditor.setOf builds from the integers 7 and 20.
 */
package unnamed;

import java.util.Set;

public abstract class CodeSets {
    public static final Set codes = ListEditor.setOf(new Integer[]{7, 20});
}
