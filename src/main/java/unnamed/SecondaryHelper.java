package unnamed;

/** The second shared font family instance beside DefaultFontFamily. */
public final class SecondaryHelper {
}
