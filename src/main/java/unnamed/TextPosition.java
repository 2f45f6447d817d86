package unnamed;

/** One end of a text selection. */
public final class TextPosition {
}
