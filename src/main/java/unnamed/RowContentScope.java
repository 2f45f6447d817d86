package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A row's scope (RowScope) as the app's compiled composables use it: the weight of a child. */
public final class RowContentScope {
    public static final RowContentScope a = new RowContentScope(RowScopeInstance.INSTANCE);

    public final RowScope scope;

    private RowContentScope(RowScope scope) {
        this.scope = scope;
    }

    /** The scope a row hands its content (or the same object when it is one already). */
    public static RowContentScope of(Object scope) {
        return scope instanceof RowContentScope ? (RowContentScope) scope : new RowContentScope((RowScope) scope);
    }

    /** The modifier taking {@code weight} of the row's free width (filling it when {@code fill}). */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return scope.weight(modifier, weight, fill);
    }

    public static Modifier b(RowContentScope scope, Modifier modifier, float weight) {
        return scope.a(modifier, weight, true);
    }
}
