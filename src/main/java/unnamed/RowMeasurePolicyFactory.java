package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The row measure policy under the short name the app's compiled composables call. */
public final class RowMeasurePolicyFactory {
    private RowMeasurePolicyFactory() {
    }

    public static MeasurePolicy a(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) LibraryValue.of(arrangement), alignment, composer, changed);
    }
}
