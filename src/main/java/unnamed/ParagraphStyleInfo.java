package unnamed;

/**
 * The font part of a text span's style (SpanStyle): family, weight, style and synthesis; a null
 * field is left to its default (normal weight, normal style, all synthesis).
 */
public final class ParagraphStyleInfo {
    public final SharedInstances fontFamily;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontStyleFlags fontSynthesis;

    public ParagraphStyleInfo(SharedInstances fontFamily, FontWeight fontWeight, FontStyleValue fontStyle,
            FontStyleFlags fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
