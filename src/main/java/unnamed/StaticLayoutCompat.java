/*
 * Static helper that forwards a StaticLayout.Builder and an include-padding flag to
 * StaticLayoutHelper.setIncludePadding.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat {
    public static final void applyLayoutFlag(StaticLayout.Builder builder, boolean includePad) {
        StaticLayoutHelper.setIncludePadding(builder, includePad);
    }
}
