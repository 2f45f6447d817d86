package unnamed;

/** Resolves a font family at a weight, style (0 normal, 1 italic) and synthesis mode to a typeface (FontFamily.Resolver). */
public interface TypefaceLoader {
    TypefaceResult resolve(SharedInstances fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
