/*
 * Static call that sets whether the built layout adds font padding around its text.
 */
package unnamed;

import android.text.StaticLayout;

/** Calls of StaticLayout.Builder. */
public final class StaticLayoutHelper {
    private StaticLayoutHelper() {
    }

    public static void setIncludePadding(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
