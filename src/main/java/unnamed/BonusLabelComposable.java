/*
 * Renders one of three small composable labels, chosen by mode: mode 0 draws the ImageVector
 * payload as an icon, mode 1 draws bold 12 sp text from a CoinPackage's bonus, and any other mode
 * draws semi-bold text built from a TextStyleCarrier's two parts. The stored color tints whichever
 * element is drawn. Every branch first checks whether the composer may skip this group, and only
 * then emits content.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.CoinPackage;

public final class BonusLabelComposable implements Function2 {
    /**
     * Selects the branch in invoke, and so also the runtime type that payload must have; a
     * mismatch fails with ClassCastException at that branch's cast.
     */
    public final int mode;
    public final Object payload;
    public final long color;

    public BonusLabelComposable(Object payload, long color, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                ImageVector icon = (ImageVector) payload;
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // is skipping, the whole group is skipped and Unit is returned with nothing
                // emitted; all three branches open with this check.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composer1 = (Composer) composer;
                    if (composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                        return unit;
                    }
                }
                IconButtonCompose.icon(icon, null, androidx.compose.foundation.layout.d.o(modifier, 16.0F), this.color, composer, 432, 0);
                return unit;
            }
            case 1: {
                CoinPackage coinPackage = (CoinPackage) payload;
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composer3 = (Composer) composer2;
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label comes from StringUtils.concat over the package's bonus value and the
                // literal "Bonus +", so this branch needs a CoinPackage payload.
                String label = StringUtils.concat(coinPackage.getBonus(), "Bonus +");
                Modifier padding = androidx.compose.foundation.layout.a.n(modifier, 10.0F, 4.0F);
                long fontSize = TextUnitSpec.sp(12);
                FontWeight bold = FontWeight.BOLD;
                TextComposable.text(label, padding, this.color, fontSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200112, 0, 131024);
                return unit;
            }
            default: {
                TextStyleCarrier carrier = (TextStyleCarrier) payload;
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composer5 = (Composer) composer4;
                    if (composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label is joined from the carrier's first and second fields, with a single
                // space passed as the separator.
                String label = TextUtils.join(carrier.first, " ", carrier.second);
                Modifier padding = androidx.compose.foundation.layout.a.n(modifier, 14.0F, 8.0F);
                FontWeight semiBold = FontWeight.SEMI_BOLD;
                long fontSize = TextUnitSpec.textUnit(4294967296L, 13.0F);
                TextComposable.text(label, padding, this.color, fontSize, null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199728, 0, 131024);
                return unit;
            }
        }
    }
}
