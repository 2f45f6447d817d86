/*
 * Wraps a page index and a CoinProvider in a no-argument callback that asks the provider to select
 * that page when invoked, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PageScrollAction implements Thunk {
    public final int kind;
    public final int page;
    public final CoinProvider pagerState;

    public PageScrollAction(int page, CoinProvider pagerState, int kind) {
        this.kind = kind;
        this.page = page;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoinProvider pagerState = this.pagerState;
        int page = this.page;
        // All three branches call selectPage with the stored page and return Unit, so the kind
        // value passed to the constructor does not change what invoke does.
        switch (kind) {
            case 0:
                pagerState.selectPage(page);
                return unit;
            case 1:
                pagerState.selectPage(page);
                return unit;
            default:
                pagerState.selectPage(page);
                return unit;
        }
    }
}
