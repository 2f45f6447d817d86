package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tab's label text (kinds 4 and 5: the first and second tab of a two-tab row). */
public final class TabContentLambda implements Function2 {
    public final String label;
    public final int kind;

    public TabContentLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.text(composer, label, ScreenKit.LABEL);
        return Unit.INSTANCE;
    }
}
