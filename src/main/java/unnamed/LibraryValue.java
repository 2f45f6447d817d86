package unnamed;

/**
 * A value the app's compiled code builds under a renamed class (a text alignment, a font style,
 * ...) that stands for a value of the Compose library; the library's own form is handed on.
 */
public interface LibraryValue {
    Object libraryValue();

    /** The library's form of an argument: a LibraryValue's value, anything else as it is. */
    static Object of(Object value) {
        return value instanceof LibraryValue ? ((LibraryValue) value).libraryValue() : value;
    }
}
