package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The advanced filter panel's apply button: hands the chosen filters to the panel's callback as
 * (minimum age, maximum age, minimum level, city), the ages and level as whole numbers.
 */
public final class CapturingAction implements Thunk {
    public final Object callback;
    public final Object ageRangeState;
    public final Object minLevelState;
    public final Object cityState;
    public final int kind;

    public CapturingAction(Object callback, Object ageRangeState, Object minLevelState, Object cityState, int kind) {
        this.callback = callback;
        this.ageRangeState = ageRangeState;
        this.minLevelState = minLevelState;
        this.cityState = cityState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FloatRangeValue ages = FloatRangeValue.of(
                (kotlin.ranges.ClosedFloatingPointRange<Float>) ((MutableState) ageRangeState).getValue());
        int minLevel = (int) ((Number) ((MutableState) minLevelState).getValue()).floatValue();
        String city = ((String) ((MutableState) cityState).getValue()).trim();
        ((Function4) callback).invoke((int) ages.start, (int) ages.end, minLevel, city);
        return Unit.INSTANCE;
    }
}
