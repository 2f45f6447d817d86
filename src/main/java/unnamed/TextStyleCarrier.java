package unnamed;

/** Two parts of a label drawn together (BonusLabelComposable's last mode): first, then second. */
public final class TextStyleCarrier {
    public final Object first;
    public final Object second;

    public TextStyleCarrier(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
