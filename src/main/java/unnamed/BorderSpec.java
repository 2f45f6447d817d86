/*
 * Bundles a border's brush, outline and shape with its width, which is kept in a snapshot float
 * state so recomposition can observe later width changes.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;

public final class BorderSpec {
	public final Brush brush;
	public final Outline outline;
	public final MutableFloatState width;
	public final Shape shape;

	public BorderSpec(Brush brush, Outline outline, float n, Shape shape) {
		super();
		this.brush = brush;
		this.outline = outline;
		this.width = PrimitiveSnapshotStateKt.mutableFloatStateOf(n);
		this.shape = shape;
	}
}
