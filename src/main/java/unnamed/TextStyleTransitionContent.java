/*
 * Composable content that blends two TextStyles at fraction and shows content in the blended
 * style. Span attributes are combined one by one. Colors, sizes, weights, shifts, transforms and
 * shadows go through numeric interpolation, and the remaining attributes through
 * StyleLerp.lerpDiscrete. Paragraph attributes follow the same pattern. The result becomes a
 * TextAppearance, copied with endPadding's value when animated, and is passed with startPadding's
 * value and content to TextBlock.provide.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextStyleTransitionContent extends Lambda implements Function2 {
    public final TextStyle startStyle;
    public final TextStyle endStyle;
    public final float fraction;
    public final ReadableState startPadding;
    public final Function2 content;
    public final boolean animated;
    public final ReadableState endPadding;

    public TextStyleTransitionContent(TextStyle startStyle, TextStyle endStyle, float fraction, SnapshotState startPadding, Function2 content, boolean animated, SnapshotState endPadding) {
        super(2);
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.fraction = fraction;
        this.startPadding = startPadding;
        this.content = content;
        this.animated = animated;
        this.endPadding = endPadding;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer impl;
        // Skips the whole group when nothing changed and the composer is skipping. Otherwise the
        // blended style is recomputed on every pass.
        if ((((Number) obj2).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Object defaultAppearance = TextAppearance.DEFAULT;
            TextStyle start = this.startStyle;
            SpanAttributes startSpan = start.spanStyle;
            TextStyle end = this.endStyle;
            SpanAttributes endSpan = end.spanStyle;
            ForegroundSpec defaultForeground = StyleLerp.DEFAULT_FOREGROUND;
            ForegroundSpec startForeground = startSpan.foreground;
            ForegroundSpec endForeground = endSpan.foreground;
            boolean startIsBrush = startForeground instanceof BrushForeground;
            UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
            float fraction = this.fraction;
            ForegroundSpec foreground;
            // When neither side is a brush, the two colors are interpolated. The result is wrapped
            // as a ColorForeground unless it comes out unspecified.
            if (!startIsBrush && !(endForeground instanceof BrushForeground)) {
                long color = FlowBuilders.lerpColor(startForeground.color(), endForeground.color(), fraction);
                // 16L stands for an unspecified color here.
                if (color != 16L) {
                    foreground = new ColorForeground(color);
                } else {
                    foreground = unspecified;
                }
            } else if (!startIsBrush || !(endForeground instanceof BrushForeground)) {
                foreground = (ForegroundSpec) StyleLerp.lerpDiscrete(startForeground, endForeground, fraction);
            } else {
                // When both sides are brushes, lerpDiscrete chooses the paint while alpha is
                // interpolated, and the chosen paint's type decides the kind of foreground.
                BrushForeground startBrush = (BrushForeground) startForeground;
                ShaderPaint startPaint = startBrush.brush;
                BrushForeground endBrush = (BrushForeground) endForeground;
                PaintSource paint = (PaintSource) StyleLerp.lerpDiscrete(startPaint, endBrush.brush, fraction);
                float alpha = Interpolation.lerpFloat(startBrush.alpha, endBrush.alpha, fraction);
                // A null paint gives an unspecified foreground. A SolidPaint becomes its color
                // with the blended alpha applied, and a ShaderPaint keeps its brush with the
                // blended alpha. Any other type ends in BranchErrors.noMatch, and the method
                // returns null.
                if (paint != null) {
                    if (!(paint instanceof SolidPaint)) {
                        if (!(paint instanceof ShaderPaint)) {
                            BranchErrors.noMatch();
                            return null;
                        }
                        foreground = new BrushForeground((ShaderPaint) paint, alpha);
                    } else {
                        long color = ComposerUpdater.withAlpha(((SolidPaint) paint).color, alpha);
                        if (color != 16L) {
                            foreground = new ColorForeground(color);
                        } else {
                            foreground = unspecified;
                        }
                    }
                } else {
                    foreground = unspecified;
                }
            }
            FontFamilySpec fontFamily = (FontFamilySpec) StyleLerp.lerpDiscrete(startSpan.fontFamily, endSpan.fontFamily, fraction);
            // Font size here, and letter spacing and line height below, are combined through
            // lerpTextUnit.
            long fontSize = StyleLerp.lerpTextUnit(startSpan.fontSize, endSpan.fontSize, fraction);
            WeightSpec startWeightValue = startSpan.fontWeight;
            // A missing weight counts as WeightSpec.NORMAL on either side.
            WeightSpec startWeight = startWeightValue == null ? WeightSpec.NORMAL : startWeightValue;
            WeightSpec endWeightValue = endSpan.fontWeight;
            WeightSpec endWeight = endWeightValue == null ? WeightSpec.NORMAL : endWeightValue;
            // The blended weight is clamped to 1..1000. Fraction is not limited here, so if
            // lerpInt returned 1150 for a fraction above 1, the spec would get 1000.
            int weight = Ranges.coerceIn(Interpolation.lerpInt(startWeight.weight, endWeight.weight, fraction), 1, 1000);
            WeightSpec fontWeight = new WeightSpec(weight);
            FontStyleSpec fontStyle = (FontStyleSpec) StyleLerp.lerpDiscrete(startSpan.fontStyle, endSpan.fontStyle, fraction);
            SynthesisSpec fontSynthesis = (SynthesisSpec) StyleLerp.lerpDiscrete(startSpan.fontSynthesis, endSpan.fontSynthesis, fraction);
            String featureSettings = (String) StyleLerp.lerpDiscrete(startSpan.fontFeatureSettings, endSpan.fontFeatureSettings, fraction);
            long letterSpacing = StyleLerp.lerpTextUnit(startSpan.letterSpacing, endSpan.letterSpacing, fraction);
            BaselineOffset startShift = startSpan.baselineShift;
            // A missing baseline shift counts as 0 on either side.
            float startShiftValue = startShift != null ? startShift.multiplier : 0.0f;
            BaselineOffset endShift = endSpan.baselineShift;
            float shift = Interpolation.lerpFloat(startShiftValue, endShift != null ? endShift.multiplier : 0.0f, fraction);
            GeometricTransformSpec startTransform = startSpan.geometricTransform;
            GeometricTransformSpec endTransform = GeometricTransformSpec.NONE;
            // endTransform starts as NONE so that it first serves as the start side's fallback. It
            // is overwritten with endSpan's value only afterwards; doing so earlier would give a
            // null start the end's transform.
            if (startTransform == null) {
                startTransform = endTransform;
            }
            GeometricTransformSpec endTransformValue = endSpan.geometricTransform;
            if (endTransformValue != null) {
                endTransform = endTransformValue;
            }
            // scaleX and skewX are interpolated independently between the two transforms.
            float scaleX = Interpolation.lerpFloat(startTransform.scaleX, endTransform.scaleX, fraction);
            float skewX = Interpolation.lerpFloat(startTransform.skewX, endTransform.skewX, fraction);
            GeometricTransformSpec transform = new GeometricTransformSpec(scaleX, skewX);
            LocaleSpec locales = (LocaleSpec) StyleLerp.lerpDiscrete(startSpan.localeList, endSpan.localeList, fraction);
            // The background color is interpolated in the same way as the non-brush foreground
            // colors.
            long background = FlowBuilders.lerpColor(startSpan.background, endSpan.background, fraction);
            DecorationSpec decoration = (DecorationSpec) StyleLerp.lerpDiscrete(startSpan.decoration, endSpan.decoration, fraction);
            ShadowSpec startShadow = startSpan.shadow;
            // A missing shadow on either side is replaced by a fresh ShadowSpec(0L, 7, 0.0f), so
            // color, offset and blur can still be interpolated.
            if (startShadow == null) {
                startShadow = new ShadowSpec(0L, 7, 0.0f);
            }
            ShadowSpec endShadow = endSpan.shadow;
            if (endShadow == null) {
                endShadow = new ShadowSpec(0L, 7, 0.0f);
            }
            Object defaultShadow = ShadowSpec.NONE;
            long shadowColor = FlowBuilders.lerpColor(startShadow.color, endShadow.color, fraction);
            long shadowOffset = UiDefaults.lerpOffset(startShadow.offset, endShadow.offset, fraction);
            float blurRadius = Interpolation.lerpFloat(startShadow.blurRadius, endShadow.blurRadius, fraction);
            ShadowSpec shadow = new ShadowSpec(shadowColor, shadowOffset, blurRadius);
            PlatformSpanSpec startPlatform = startSpan.platformStyle;
            PlatformSpanSpec endPlatform = endSpan.platformStyle;
            // The result is null only when both sides lack a platform style. Otherwise a non-null
            // start is kept as is and a null start becomes DEFAULT, so the end value never enters
            // the result.
            PlatformSpanSpec platformStyle = startPlatform == null && endPlatform == null ? null : startPlatform == null ? PlatformSpanSpec.DEFAULT : startPlatform;
            DrawStyleSpec drawStyle = (DrawStyleSpec) StyleLerp.lerpDiscrete(startSpan.drawStyle, endSpan.drawStyle, fraction);
            BaselineOffset baselineShift = new BaselineOffset(shift);
            SpanAttributes span = new SpanAttributes(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, transform, locales, background, decoration, shadow, platformStyle, drawStyle);
            ParagraphAttributes startParagraph = start.paragraphStyle;
            ParagraphAttributes endParagraph = end.paragraphStyle;
            int unspecifiedValue = ParagraphDefaults.UNSPECIFIED;
            int startAlign = startParagraph.textAlign;
            // Alignment ints are wrapped in AlignSpec for lerpDiscrete and unwrapped through
            // value. Direction, line break and hyphens below use the same wrapping.
            AlignSpec alignFrom = new AlignSpec(startAlign);
            int endAlign = endParagraph.textAlign;
            int textAlign = ((AlignSpec) StyleLerp.lerpDiscrete(alignFrom, new AlignSpec(endAlign), fraction)).value;
            int startDirection = startParagraph.textDirection;
            DirectionSpec directionFrom = new DirectionSpec(startDirection);
            int endDirection = endParagraph.textDirection;
            int textDirection = ((DirectionSpec) StyleLerp.lerpDiscrete(directionFrom, new DirectionSpec(endDirection), fraction)).value;
            long lineHeight = StyleLerp.lerpTextUnit(startParagraph.lineHeight, endParagraph.lineHeight, fraction);
            IndentSpec startIndent = startParagraph.textIndent;
            // A missing indent counts as IndentSpec.NONE, and the first-line and rest-line indents
            // are interpolated separately.
            if (startIndent == null) {
                startIndent = IndentSpec.NONE;
            }
            IndentSpec endIndent = endParagraph.textIndent;
            if (endIndent == null) {
                endIndent = IndentSpec.NONE;
            }
            Object defaultIndent = IndentSpec.NONE;
            long firstLine = StyleLerp.lerpTextUnit(startIndent.firstLine, endIndent.firstLine, fraction);
            long restLine = StyleLerp.lerpTextUnit(startIndent.restLine, endIndent.restLine, fraction);
            IndentSpec indent = new IndentSpec(firstLine, restLine);
            PlatformParagraphSpec platformParagraph = startParagraph.platformStyle;
            PlatformParagraphSpec endPlatformParagraph = endParagraph.platformStyle;
            // When both sides are missing, the result is null. Otherwise a null side counts as
            // DEFAULT, and a new spec is built only when includeFontPadding differs, from the
            // lerpDiscrete pick between the two flags. With equal flags, the start spec, or
            // DEFAULT, is kept.
            if (platformParagraph == null && endPlatformParagraph == null) {
                platformParagraph = null;
            } else {
                PlatformParagraphSpec defaultParagraph = PlatformParagraphSpec.DEFAULT;
                if (platformParagraph == null) {
                    platformParagraph = defaultParagraph;
                }
                boolean startIncludePadding = platformParagraph.includeFontPadding;
                boolean endIncludePadding = (endPlatformParagraph == null ? defaultParagraph : endPlatformParagraph).includeFontPadding;
                if (startIncludePadding != endIncludePadding) {
                    ((EmojiMatchSpec) StyleLerp.lerpDiscrete(new EmojiMatchSpec(), new EmojiMatchSpec(), fraction)).getClass();
                    boolean includePadding = (Boolean) StyleLerp.lerpDiscrete(startIncludePadding, endIncludePadding, fraction);
                    platformParagraph = new PlatformParagraphSpec(includePadding);
                }
            }
            LineHeightSpec lineHeightStyle = (LineHeightSpec) StyleLerp.lerpDiscrete(startParagraph.lineHeightStyle, endParagraph.lineHeightStyle, fraction);
            int startBreak = startParagraph.lineBreak;
            LineBreakSpec breakFrom = new LineBreakSpec(startBreak);
            int endBreak = endParagraph.lineBreak;
            int lineBreak = ((LineBreakSpec) StyleLerp.lerpDiscrete(breakFrom, new LineBreakSpec(endBreak), fraction)).value;
            int startHyphens = startParagraph.hyphens;
            HyphenSpec hyphensFrom = new HyphenSpec(startHyphens);
            int endHyphens = endParagraph.hyphens;
            int hyphens = ((HyphenSpec) StyleLerp.lerpDiscrete(hyphensFrom, new HyphenSpec(endHyphens), fraction)).value;
            MotionSpec motion = (MotionSpec) StyleLerp.lerpDiscrete(startParagraph.textMotion, endParagraph.textMotion, fraction);
            ParagraphAttributes paragraph = new ParagraphAttributes(textAlign, textDirection, lineHeight, indent, platformParagraph, lineHeightStyle, lineBreak, hyphens, motion);
            TextStyle appearance = new TextAppearance(span, paragraph);
            // When animated, the blended appearance is copied with endPadding's current value as
            // the copy's first argument; otherwise it is used unchanged.
            TextStyle shown = this.animated ? TextAppearance.copy(appearance, ((ColorPalette) this.endPadding.getValue()).value, 0L, null, null, 0L, 0, 0L, null, null, 16777214) : appearance;
            // startPadding's current value, the chosen style and the content lambda go to
            // TextBlock.provide.
            TextBlock.provide(((ColorPalette) this.startPadding.getValue()).value, shown, this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }

}
