package unnamed;

/** A brush of one color (SolidColor) as the app's icons fill their paths. */
public final class SolidColorBrush implements LibraryValue {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }

    @Override
    public Object libraryValue() {
        return Brushes.solid(color);
    }
}
