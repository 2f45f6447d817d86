/*
 * A thunk that stores a fixed value in a CoinProvider chosen by mode and returns Unit. Modes 0, 4
 * and 6 store 0; modes 1, 5 and 7 store 1; modes 2 and 8 store 180; any other mode, such as 3 or
 * 9, stores 300.
 */
package unnamed;

import kotlin.Unit;

public final class ValueCallback implements Thunk {
    public final int mode;
    public final CoinProvider target;

    public ValueCallback(int i, CoinProvider coinProvider) {
        this.mode = i;
        this.target = coinProvider;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoinProvider coinProvider = this.target;
        switch (this.mode) {
            case 0:
            case 4:
            case 6:
                coinProvider.setValue(0);
                break;
            case 1:
            case 5:
            case 7:
                coinProvider.setValue(1);
                break;
            case 2:
            case 8:
                coinProvider.setValue(180);
                break;
            default:
                coinProvider.setValue(300);
                break;
        }
        return unit;
    }
}
