package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * The text styles of a material3 typography, in fields named as the app's compiled code reads
 * them (declaration order: a displayLarge ... g titleLarge, h titleMedium, i titleSmall, j
 * bodyLarge, k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall).
 */
public final class TypographyStyles {
    public final TextStyle a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    private TypographyStyles(Typography t) {
        a = t.getDisplayLarge(); b = t.getDisplayMedium(); c = t.getDisplaySmall();
        d = t.getHeadlineLarge(); e = t.getHeadlineMedium(); f = t.getHeadlineSmall();
        g = t.getTitleLarge(); h = t.getTitleMedium(); i = t.getTitleSmall();
        j = t.getBodyLarge(); k = t.getBodyMedium(); l = t.getBodySmall();
        m = t.getLabelLarge(); n = t.getLabelMedium(); o = t.getLabelSmall();
    }

    /** The styles of a Typography (or the same object when it is one already). */
    public static TypographyStyles of(Object typography) {
        return typography instanceof TypographyStyles ? (TypographyStyles) typography : new TypographyStyles((Typography) typography);
    }
}
