/*
 * Measures and draws one emoji glyph in place of the spanned text. getSize reads two short fields
 * from the rasterizer's metadata, derives a scale from the paint's text height, and stores both
 * the scale and the scaled width on the span. draw then uses that stored width for the background
 * rectangle and draws the glyph with the table's typeface. draw therefore depends on a prior
 * getSize; until one runs, width is still -1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

// ReplacementSpan that draws a single emoji glyph with its own typeface, scaled to
// the surrounding text, with an optional background colour.
public final class EmojiSpan extends ReplacementSpan {
    public final EmojiRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics;
    /**
     * Created lazily and reused across draw calls, so merging other character styles does not
     * allocate a new paint each time.
     */
    public TextPaint workPaint;
    /**
     * Width in pixels set by the last getSize; it is -1 until measured.
     */
    public short width;
    public float scale;

    public EmojiSpan(final EmojiRasterizer rasterizer) {
        this.fontMetrics = new Paint.FontMetricsInt();
        this.width = -1;
        this.scale = 1.0f;
        NullChecks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence charSequence, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        TextPaint workPaint = null;
        resolvePaint: {
            if (charSequence instanceof Spanned) {
                final CharacterStyle[] spans = ((Spanned) charSequence).getSpans(start, end, CharacterStyle.class);
                // Other character styles cover this range (anything besides this span alone).
                // Their draw state is applied to a copy of the given paint, so the caller's paint
                // is not altered.
                if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                    workPaint = this.workPaint;
                    if (workPaint == null) {
                        workPaint = new TextPaint();
                        this.workPaint = workPaint;
                    }
                    workPaint.set(paint);
                    for (int i = 0; i < spans.length; ++i) {
                        spans[i].updateDrawState(workPaint);
                    }
                    break resolvePaint;
                }
                // When only this span, or no span, covers the range, the given paint is used
                // directly if it is a TextPaint. Otherwise workPaint stays null and no background
                // is drawn.
                if (paint instanceof TextPaint) {
                    workPaint = (TextPaint) paint;
                }
            }
            else if (paint instanceof TextPaint) {
                workPaint = (TextPaint) paint;
            }
        }
        // A non-zero bgColor means a style requested a background. It is filled from x across the
        // stored width between top and bottom. The colour and style are then restored so the glyph
        // draws in the text colour.
        if (workPaint != null && workPaint.bgColor != 0) {
            final float right = this.width + x;
            final int color = workPaint.getColor();
            final Paint.Style style = workPaint.getStyle();
            workPaint.setColor(workPaint.bgColor);
            workPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float) top, right, (float) bottom, workPaint);
            workPaint.setStyle(style);
            workPaint.setColor(color);
        }
        // getClass throws a NullPointerException if get() returns null.
        EmojiCompatHolder.get().getClass();
        final float baseline = (float) y;
        final Paint drawPaint = (workPaint != null) ? workPaint : paint;
        final EmojiRasterizer rasterizer = this.rasterizer;
        final SyncState table = rasterizer.table;
        final Typeface typeface = (Typeface) table.typeface;
        // The typeface is swapped only for this drawText and restored right after, because the
        // paint may be the caller's own.
        final Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Draws two chars starting at offset * 2, so each glyph occupies a two-char slot in the
        // table's char array. For example, offset 5 draws chars 10 and 11.
        canvas.drawText((char[]) table.chars, rasterizer.offset * 2, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence charSequence, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        final Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        paint.getFontMetricsInt(fontMetrics);
        // Text height is |descent - ascent|. For example, ascent -40 and descent 10 give 50.
        final float textHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f;
        final EmojiRasterizer rasterizer = this.rasterizer;
        final TableBase metadata = rasterizer.getMetadata();
        // Field 14 is read as a short at its offset plus the table position and used as the
        // divisor. A zero offset means the field is absent, and the divisor is then 0.
        final int heightOffset = metadata.fieldOffset(14);
        this.scale = textHeight / (heightOffset != 0 ? ((ByteBuffer) metadata.buffer).getShort(heightOffset + metadata.position) : (short) 0);
        final TableBase metadata2 = rasterizer.getMetadata();
        final int heightOffset2 = metadata2.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) metadata2.buffer).getShort(heightOffset2 + metadata2.position);
        }
        final TableBase metadata3 = rasterizer.getMetadata();
        final int widthOffset = metadata3.fieldOffset(12);
        // Width is field 12 times the scale, truncated to a short. For example, text height 50,
        // field 14 of 80 and field 12 of 100 give a scale of 0.625 and a width of 62.
        final short width = this.width = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) metadata3.buffer).getShort(widthOffset + metadata3.position) : (short) 0) * this.scale);
        // Caller metrics, when given, receive the paint's ascent, descent, top and bottom
        // unchanged, so the span keeps the surrounding line height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent;
            fontMetricsInt.descent = fontMetrics.descent;
            fontMetricsInt.top = fontMetrics.top;
            fontMetricsInt.bottom = fontMetrics.bottom;
        }
        return width;
    }
}
