package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function1;

/** A snapshot int state (mutableIntStateOf) as a MutableIntState. */
public final class IntStates {
    private IntStates() {
    }

    public static MutableIntState mutableIntState(int value) {
        androidx.compose.runtime.MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        return new MutableIntState() {
            @Override
            public int getIntValue() {
                return state.getIntValue();
            }

            @Override
            public void setIntValue(int v) {
                state.setIntValue(v);
            }

            @Override
            public Integer getValue() {
                return state.getIntValue();
            }

            @Override
            public void setValue(Integer v) {
                state.setIntValue(v);
            }

            @Override
            public Integer component1() {
                return state.getIntValue();
            }

            @Override
            public Function1<Integer, kotlin.Unit> component2() {
                return state.component2();
            }
        };
    }
}
