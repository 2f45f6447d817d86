package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The weight of a row or column child (the layout weight element) as a modifier. */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    public static Modifier of(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
