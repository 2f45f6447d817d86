package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.data.CoinPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coin package card's buy button content, kind 4: the price in rupees. */
public final class PairContentLambda implements Function2 {
    public final int kind;
    public final CoinPackage coinPackage;
    public final ThemeColors colors;

    public PairContentLambda(int kind, CoinPackage coinPackage, ThemeColors colors) {
        this.kind = kind;
        this.coinPackage = coinPackage;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 4) {
            throw new UnsupportedOperationException("PairContentLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MessageText.text("\u20b9" + coinPackage.getPriceInr(), androidx.compose.foundation.layout.a.n(
                androidx.compose.ui.Modifier.Companion, 16.0F, 8.0F), colors.onPrimary, TextUnitSpec.sp(14), null,
                FontWeights.BOLD, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x1D7D0);
        return Unit.INSTANCE;
    }
}
