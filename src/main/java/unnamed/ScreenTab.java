package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A tab label of ScreenContent kind 3 (title with its count). No ScreenContent of that kind is
 * built anywhere, so composing one is unsupported.
 */
public final class ScreenTab implements Function2 {
    public final int index;
    public final ThemeColors colors;
    public final String title;
    public final CoinProvider pagerState;
    public final int count;

    public ScreenTab(int index, ThemeColors colors, String title, CoinProvider pagerState, int count) {
        this.index = index;
        this.colors = colors;
        this.title = title;
        this.pagerState = pagerState;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ScreenTab");
    }
}
