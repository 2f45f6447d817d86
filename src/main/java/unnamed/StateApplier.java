/*
 * Layout placement callback that puts one captured Placeable at offset (0, 0) with z-index 0 when
 * invoked with a PlacementScope. Mode 0 uses place, which ignores layout direction; any other mode
 * uses placeRelative, which mirrors the x position in right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateApplier implements Function1 {
    public final int mode;
    public final Placeable target;
    public StateApplier(Placeable nullableMeasureBlock, int mode) {
        this.mode = mode;
        this.target = nullableMeasureBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Placeable measureBlock = this.target;
        Placeable.PlacementScope scope = (Placeable.PlacementScope)obj;
        switch (this.mode) {
            case 0:
                scope.place(measureBlock, 0, 0, 0f);
                return unit;
            default:
                scope.placeRelative(measureBlock, 0, 0, 0f);
                return unit;
        }
    }
}
