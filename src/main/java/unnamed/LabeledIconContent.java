package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapts renderInfoChip to a two-argument composable, using the captured fields plus the composer
 * supplied at call time.
 */
public final class LabeledIconContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final long tint;
    public final Thunk onClick;
    public final Modifier modifier;

    public LabeledIconContent(String title, String subtitle, ImageVector icon, long tint, Thunk onClick, Modifier modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming change mask is only null-checked. renderInfoChip gets a mask derived from the
        // fixed 3079 instead.
        int changed = StringResources.changedFlags(3079);
        String title = this.title;
        String subtitle = this.subtitle;
        ImageVector icon = this.icon;
        long tint = this.tint;
        Thunk onClick = this.onClick;
        Modifier modifier = this.modifier;
        ProfileViews.renderInfoChip(title, subtitle, icon, tint, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
