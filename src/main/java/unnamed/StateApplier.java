package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the target at offset (0, 0). Mode 0 uses place; any other mode uses placeRelative.
 */
public final class StateApplier implements Function1 {
    public final int mode;
    public final SizedLayout target;
    public StateApplier(SizedLayout nullableMeasureBlock, int mode) {
        this.mode = mode;
        this.target = nullableMeasureBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SizedLayout measureBlock = this.target;
        LayoutPlacer scope = (LayoutPlacer)obj;
        switch (this.mode) {
            case 0:
                LayoutPlacer.place(scope, measureBlock, 0, 0);
                return unit;
            default:
                LayoutPlacer.placeRelative(scope, measureBlock, 0, 0);
                return unit;
        }
    }
}
