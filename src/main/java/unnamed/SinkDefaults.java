package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The auto saver (as Compose's autoSaver): a value is saved and restored as itself. */
public final class SinkDefaults {
    public static final SinkWrapper DEFAULT = new SinkWrapper(5, (Function2) (scope, value) -> value, (Function1) saved -> saved, false);

    private SinkDefaults() {
    }
}
