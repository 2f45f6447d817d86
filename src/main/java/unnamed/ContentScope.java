package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** A column's or box's content scope as the app's compiled composables use it. */
public final class ContentScope {
    public final Object scope;

    private ContentScope(Object scope) {
        this.scope = scope;
    }

    /** The scope a column or box hands its content (or the same object when it is one already). */
    public static ContentScope of(Object scope) {
        return scope instanceof ContentScope ? (ContentScope) scope : new ContentScope(scope);
    }

    /** The modifier taking {@code weight} of the column's free height. */
    public static Modifier a(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
