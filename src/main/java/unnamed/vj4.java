package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A row's scope (RowScope) as the app's compiled composables use it: the weight of a child. */
public final class vj4 {
    public static final vj4 a = new vj4(RowScopeInstance.INSTANCE);

    public final RowScope scope;

    private vj4(RowScope scope) {
        this.scope = scope;
    }

    /** The scope a row hands its content (or the same object when it is one already). */
    public static vj4 of(Object scope) {
        return scope instanceof vj4 ? (vj4) scope : new vj4((RowScope) scope);
    }

    /** The modifier taking {@code weight} of the row's free width (filling it when {@code fill}). */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return scope.weight(modifier, weight, fill);
    }

    public static Modifier b(vj4 scope, Modifier modifier, float weight) {
        return scope.a(modifier, weight, true);
    }
}
