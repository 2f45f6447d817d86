package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** A column child's weight (ColumnScope.weight, filling its share) under the name the coin package card calls. */
public final class ColumnScopeWeights {
    private ColumnScopeWeights() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
