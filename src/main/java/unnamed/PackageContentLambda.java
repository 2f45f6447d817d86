package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.data.CoinPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coin package card's bonus pill, kind 1: "+N bonus" in the border's color. */
public final class PackageContentLambda implements Function2 {
    public final CoinPackage coinPackage;
    public final long color;
    public final int kind;

    public PackageContentLambda(CoinPackage coinPackage, long color, int kind) {
        this.coinPackage = coinPackage;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 1) {
            throw new UnsupportedOperationException("PackageContentLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MessageText.text("+" + coinPackage.getBonus() + " bonus", androidx.compose.foundation.layout.a.n(
                androidx.compose.ui.Modifier.Companion, 8.0F, 2.0F), color, TextUnitSpec.sp(11), null,
                FontWeights.MEDIUM, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x1D7D0);
        return Unit.INSTANCE;
    }
}
