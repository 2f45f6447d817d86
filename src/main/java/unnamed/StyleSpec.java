package unnamed;

/** The style a measurable value resolves against. */
public final class StyleSpec {
}
