/*
 * Holds a flat snapshot of theme values, filled once in the constructor from whichever of three
 * sources it gets: a ColorScheme, a Typography or another ThemeValues. For a scheme,
 * ColorSchemes.colors supplies an array of longs. That array is spread over the 37 one-letter
 * fields by index, and several of those are then copied into the named aliases. For a typography,
 * only the text styles and their aliases are set. Any other argument leaves every field at 0 or
 * null.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * The theme values the app's compiled composables read from a material3 ColorScheme or
 * Typography, under the names the code uses for them. {@link #of} reads whichever of the two it
 * is given; the code casts the composition local's value to one of the subclasses.
 */
public class ThemeValues {
    /** The scheme's colors in declaration order (a primary ... n background ... s onSurfaceVariant ...). */
    public long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I,
            J, K;
    public long primary, primaryColor, accent, onPrimary, primaryContainer, secondary, tertiary, background,
            backgroundColor, onBackground, surface, containerColor, cardTint, surfaceVariant, onSurface, content, contentColor,
            textOnSurface, baseTone, textPrimary, textColor, labelColor, iconColor, iconTint, textTint,
            onSurfaceVariant, mutedTone, mutedContentColor, hintTone, textSecondary, outline, error, badgeBackground,
            actionBackground;
    public TextStyle titleLarge, titleMedium, titleSmall, headlineLarge, headlineMedium, headlineSmall, bodyLarge,
            bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, titleStyle, bodyStyle, sectionTitleStyle,
            headingStyle, captionStyle, brush, color;
    /** The material3 color scheme these values were read from (null for a typography). */
    public ColorScheme scheme;

    /**
     * Only a ColorScheme sets scheme directly. A copy takes scheme from the other instance, which
     * is null if that one was built from a typography.
     */
    protected ThemeValues(Object theme) {
        if (theme instanceof ColorScheme) {
            scheme = (ColorScheme) theme;
            readColors(ColorSchemes.colors((ColorScheme) theme));
        } else if (theme instanceof Typography) {
            readStyles((Typography) theme);
        } else if (theme instanceof ThemeValues) {
            copy((ThemeValues) theme);
        }
    }

    /**
     * The array must hold at least 37 entries, for indexes 0 through 36. A shorter array throws
     * ArrayIndexOutOfBoundsException before any alias is set.
     */
    private void readColors(long[] colors) {
        long[] letters = colors;
        a = letters[0]; b = letters[1]; c = letters[2]; d = letters[3]; e = letters[4]; f = letters[5];
        g = letters[6]; h = letters[7]; i = letters[8]; j = letters[9]; k = letters[10]; l = letters[11];
        m = letters[12]; n = letters[13]; o = letters[14]; p = letters[15]; q = letters[16]; r = letters[17];
        s = letters[18]; t = letters[19]; u = letters[20]; v = letters[21]; w = letters[22]; x = letters[23];
        y = letters[24]; z = letters[25]; A = letters[26]; B = letters[27]; C = letters[28]; D = letters[29];
        E = letters[30]; F = letters[31]; G = letters[32]; H = letters[33]; I = letters[34]; J = letters[35];
        K = letters[36];
        // Each alias reads its one-letter field. For example, background comes from n, which is
        // colors[13], surface from p (colors[15]), onSurface from q (colors[16]) and outline from
        // A (colors[26]).
        primary = primaryColor = accent = badgeBackground = a;
        onPrimary = b;
        primaryContainer = c;
        secondary = f;
        tertiary = j;
        background = backgroundColor = n;
        onBackground = o;
        surface = containerColor = cardTint = p;
        onSurface = content = contentColor = textOnSurface = baseTone = textPrimary = textColor = labelColor = iconColor = q;
        iconTint = textTint = q;
        surfaceVariant = actionBackground = r;
        onSurfaceVariant = mutedTone = mutedContentColor = hintTone = textSecondary = s;
        error = w;
        outline = A;
    }

    /**
     * Only the twelve material styles are read. Each alias holds the same TextStyle object as its
     * material name, so brush is the bodyLarge style and color is the labelLarge style.
     */
    private void readStyles(Typography typography) {
        headlineLarge = typography.getHeadlineLarge();
        headlineMedium = typography.getHeadlineMedium();
        headlineSmall = headingStyle = typography.getHeadlineSmall();
        titleLarge = titleStyle = typography.getTitleLarge();
        titleMedium = sectionTitleStyle = typography.getTitleMedium();
        titleSmall = typography.getTitleSmall();
        bodyLarge = brush = typography.getBodyLarge();
        bodyMedium = bodyStyle = typography.getBodyMedium();
        bodySmall = captionStyle = typography.getBodySmall();
        labelLarge = color = typography.getLabelLarge();
        labelMedium = typography.getLabelMedium();
        labelSmall = typography.getLabelSmall();
    }

    private void copy(ThemeValues other) {
        // getDeclaredFields covers only fields declared in ThemeValues. Fields added by a subclass
        // are not copied.
        for (java.lang.reflect.Field field : ThemeValues.class.getDeclaredFields()) {
            try {
                // Values are copied field by field, so the copy shares the TextStyle and
                // ColorScheme objects with the original.
                field.set(this, field.get(other));
            } catch (IllegalAccessException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
    }

    /**
     * The accessors return the values stored at construction. For an instance built from a
     * typography, primary() returns 0; for one built from a scheme, bodyStyle() returns null.
     */
    public long primary() {
        return primary;
    }

    public long surface() {
        return surface;
    }

    public long background() {
        return background;
    }

    public long onBackground() {
        return onBackground;
    }

    public TextStyle bodyStyle() {
        return bodyStyle;
    }
}
