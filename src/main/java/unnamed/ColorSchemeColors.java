package unnamed;

import androidx.compose.material3.ColorScheme;

/**
 * The colors of a material3 color scheme, read once into fields named as the app's compiled code
 * reads them (in the scheme's declaration order: a primary, b onPrimary, ... n background,
 * o onBackground, p surface, q onSurface, ... t surfaceTint, ... w error, ... A outline).
 */
public final class ColorSchemeColors {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G,
            H, I, J, K;

    private ColorSchemeColors(long[] colors) {
        a = colors[0]; b = colors[1]; c = colors[2]; d = colors[3]; e = colors[4]; f = colors[5]; g = colors[6];
        h = colors[7]; i = colors[8]; j = colors[9]; k = colors[10]; l = colors[11]; m = colors[12]; n = colors[13];
        o = colors[14]; p = colors[15]; q = colors[16]; r = colors[17]; s = colors[18]; t = colors[19];
        u = colors[20]; v = colors[21]; w = colors[22]; x = colors[23]; y = colors[24]; z = colors[25];
        A = colors[26]; B = colors[27]; C = colors[28]; D = colors[29]; E = colors[30]; F = colors[31];
        G = colors[32]; H = colors[33]; I = colors[34]; J = colors[35]; K = colors[36];
    }

    /** The colors of a ColorScheme (or the same object when it is one already). */
    public static ColorSchemeColors of(Object scheme) {
        return scheme instanceof ColorSchemeColors ? (ColorSchemeColors) scheme : new ColorSchemeColors(ColorSchemes.colors((ColorScheme) scheme));
    }

    public long a() {
        return a;
    }

    public long b() {
        return b;
    }

    public long c() {
        return c;
    }

    public long d() {
        return d;
    }

    public long e() {
        return e;
    }
}
