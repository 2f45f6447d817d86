package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * An observable int held in Compose's snapshot state (a selected page or tab, a counter, a seat
 * index, a duration or coin amount). The callers read and write it under several names; all of
 * them go to the one value.
 */
public final class CoinProvider implements MutableIntState, CallDurationProvider {
    private final androidx.compose.runtime.MutableIntState state;

    public CoinProvider(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return state.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.getIntValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return state.component2();
    }

    public int g() {
        return getIntValue();
    }

    public int currentIndex() {
        return getIntValue();
    }

    public int getCurrentIndex() {
        return getIntValue();
    }

    public int getCoins() {
        return getIntValue();
    }

    public int getCoinBalance() {
        return getIntValue();
    }

    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }

    public void selectPage(int page) {
        setIntValue(page);
    }

    public void update(int value) {
        setIntValue(value);
    }

    public void leaveSeat(int seatIndex) {
        setIntValue(seatIndex);
    }
}
