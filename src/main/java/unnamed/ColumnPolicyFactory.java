package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The column measure policy under the short name the app's compiled composables call. */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static MeasurePolicy a(Object arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) LibraryValue.of(arrangement), alignment, composer, changed);
    }
}
