/*
 * Thunk that raises the count of two CoinProvider objects by one each and returns Unit; both
 * variant branches perform the same steps.
 */
package unnamed;

import kotlin.Unit;

public final class DualCounterIncrement implements Thunk {
    public final CoinProvider firstCounter;
    public final CoinProvider secondCounter;
    /**
     * Selects the switch branch; any value other than 0 takes the default branch.
     */
    public final int variant;

    public DualCounterIncrement(CoinProvider first, CoinProvider second, int variant) {
        this.variant = variant;
        this.firstCounter = first;
        this.secondCounter = second;
    }

    @Override
    public final Object invoke() {
        int variant=this.variant;
        Unit unit=Unit.INSTANCE;
        switch (variant){
            case 0:
                {
                CoinProvider p0=this.firstCounter;
                // Each counter is read through getCount and then written through setCount. If both
                // fields hold the same provider, it goes up by 2; for example, 5 becomes 7.
                p0.setCount(p0.getCount() + 1);
                CoinProvider p01=this.secondCounter;
                p01.setCount(p01.getCount() + 1);
                return unit;
            }
            default:{
                CoinProvider p0=this.firstCounter;
                p0.setCount(p0.getCount() + 1);
                CoinProvider p01=this.secondCounter;
                p01.setCount(p01.getCount() + 1);
                return unit;
            }
        }
    }
}
