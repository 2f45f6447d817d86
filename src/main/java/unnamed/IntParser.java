package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's startsWith under the name one caller uses.
 */
public final class IntParser {
    private IntParser() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
