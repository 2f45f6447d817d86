/*
 * Creates Android Typefaces from a font weight and an int, optionally for a named font family.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createTypeface(FontWeight fontWeight, int i);

    Typeface createTypefaceWithVariation(FontFamilyName family, FontWeight fontWeight, int i);
}
