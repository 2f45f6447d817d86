package unnamed;

/** The font weights the live chat line and the coin package card name (medium, semi-bold, bold). */
public final class WeightPresets implements LibraryValue {
    public static final WeightPresets medium = new WeightPresets(FontWeight.medium);
    public static final WeightPresets semiBold = new WeightPresets(FontWeight.semiBold);
    public static final WeightPresets bold = new WeightPresets(FontWeight.bold);

    private final FontWeight weight;

    private WeightPresets(FontWeight weight) {
        this.weight = weight;
    }

    @Override
    public Object libraryValue() {
        return weight.libraryValue();
    }
}
