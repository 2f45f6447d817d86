package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A back stack entry's screen inside the navigation host's animated content. The first commit
 * holds no composable destination for an entry, so the entry shows its destination's route,
 * centred in the host (a plain placeholder that shows).
 */
public final class SelectedItemContent implements Function2 {
    public final int kind;
    public final SelectedItem entry;
    public final AnimatedContentScope scope;

    public SelectedItemContent(int kind, SelectedItem entry, AnimatedContentScope scope) {
        this.kind = kind;
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String route = this.entry.destination == null ? "" : this.entry.destination.route;
        ScreenKit.box(composer, androidx.compose.foundation.layout.d.e(Modifier.Companion), Alignment.Companion.getCenter(),
                c -> ScreenKit.text(c, route == null ? "" : route, ScreenKit.TITLE));
        return Unit.INSTANCE;
    }
}
