package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The row, column and box measure policies the app's compiled composables ask for under many
 * names. A row is meant when the alignment is a vertical one, a column when it is a horizontal
 * one; a two-way alignment given for a row or column counts by its matching part.
 */
public class LayoutPolicies {
    protected LayoutPolicies() {
    }

    /** The policy of a row or a column, told apart by the alignment. */
    public static MeasurePolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        Object arranged = LibraryValue.of(arrangement);
        Object aligned = LibraryValue.of(alignment);
        boolean row = aligned instanceof Alignment.Vertical
                || (!(aligned instanceof Alignment.Horizontal) && !(arranged instanceof Arrangement.Vertical));
        if (row) {
            return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arranged, vertical(aligned), composer, changed);
        }
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arranged, horizontal(aligned), composer, changed);
    }

    /** The policy of a box that places its children by the alignment. */
    public static MeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy((Alignment) LibraryValue.of(alignment), propagateMinConstraints);
    }

    private static Alignment.Vertical vertical(Object alignment) {
        if (alignment instanceof Alignment.Vertical) {
            return (Alignment.Vertical) alignment;
        }
        if (alignment instanceof BiasAlignment) {
            return new BiasAlignment.Vertical(((BiasAlignment) alignment).getVerticalBias());
        }
        return Alignment.Companion.getTop();
    }

    private static Alignment.Horizontal horizontal(Object alignment) {
        if (alignment instanceof Alignment.Horizontal) {
            return (Alignment.Horizontal) alignment;
        }
        if (alignment instanceof BiasAlignment) {
            return new BiasAlignment.Horizontal(((BiasAlignment) alignment).getHorizontalBias());
        }
        return Alignment.Companion.getStart();
    }
}
