/*
 * A Compose lambda that emits $label through MessageText.b, with the font weight and color chosen
 * by $isPrimary. When nothing changed and the composer is skipping, it skips its group instead of
 * emitting again.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
    public final boolean $isPrimary;
    public final String $label;

    public StyledTextComposable(boolean bl, String string2) {
        this.$isPrimary = bl;
        this.$label = string2;
    }

    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        Composer composerImpl;
        // Low two bits equal to 2 mean no parameters changed, and only then may the composer skip.
        if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a.n(Modifier.Companion, 12.0f, 6.0f);
            long l = TextUnitSpec.f(12);
            boolean bl = this.$isPrimary;
            // Primary labels get weight FontWeightCompanion.g and the fixed Color2.e. Other labels get FontWeightCompanion.d and
            // the s color from ColorKeys.a.
            FontWeight fontWeight = bl ? FontWeightCompanion.g : FontWeightCompanion.d;
            long l2;
            if (bl) {
                Composer group = (Composer)composer;
                // The two branches open replace groups with different keys, so Compose keeps their
                // slots apart when $isPrimary flips. The primary group stays empty because it
                // reads no composition local.
                group.startReplaceGroup(1415455358);
                group.endReplaceGroup();
                l2 = Color2.e;
            } else {
                Composer group = (Composer)composer;
                group.startReplaceGroup(1415456553);
                // The other color is read from the composition local ColorKeys.a, so this text
                // recomposes when that value changes.
                l2 = (ColorSchemeColors.of(group.consume(ColorKeys.a))).s;
                group.endReplaceGroup();
            }
            MessageText.b(this.$label, modifier, l2, l, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
