package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A small badge with the gender sign and the age: blue for "male", pink for "female", grey for
 * anything else (the sign is left out then).
 */
public final class GenderAgeBadge {
    private GenderAgeBadge() {
    }

    public static void show(String genderText, int age, Modifier modifier, Composer composer, int changed) {
        String sign = "male".equals(genderText) ? "\u2642 " : "female".equals(genderText) ? "\u2640 " : "";
        long color = "male".equals(genderText) ? ColorFactory.fromArgb(0xFF4F8BFFL)
                : "female".equals(genderText) ? ColorFactory.fromArgb(0xFFFF4F8BL) : ColorFactory.fromArgb(0xFF8E8E9EL);
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        Modifier badge = androidx.compose.foundation.layout.a.n(
                androidx.compose.foundation.a.b(base, color, Shapes.rounded(8.0F)), 6.0F, 1.0F);
        ScreenKit.box(composer, badge, AlignmentCompanion.center,
                c -> ScreenKit.text(c, sign + age, ScreenKit.LABEL, Color2.WHITE, null));
    }
}
