package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composition-local provider of Utils with the arguments it was first called with:
 * kind 2 the provider of several values (MultiKeyedContent), kind 3 the provider of one value
 * (KeyedContent).
 */
public final class ComposableRedirect implements Function2 {
    private final Object values;
    private final Function2 content;
    private final int changed;
    private final int kind;

    public ComposableRedirect(Object values, Function2 content, int changed, int kind) {
        this.values = values;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposeUtils2.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                Utils.MultiKeyedContent((ProvidedValue[]) values, content, (Composer) composer, flags);
                break;
            case 3:
                Utils.KeyedContent((ProvidedValue) values, content, (Composer) composer, flags);
                break;
            default:
                throw new UnsupportedOperationException("ComposableRedirect kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
