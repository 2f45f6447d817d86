/*
 * Builds a CursorAnchorInfo that describes where a text field's selection, cursor and composing
 * characters sit on screen, and sends it to the input method. Callers set selection,
 * offsetMapping, textLayout, clipRect, scrollOffset and the four show/include flags, then call
 * sendCursorAnchorInfo. Nothing is sent until all five inputs are present and the input method is
 * active for the view. The builder, float matrix and android Matrix are reused, so each send
 * overwrites what the previous one left in them.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorController {
    public final TextInputModifierState platformTextInput;
    public final AnimationHolder platformView;

    public final Object lock = new Object();
    public final CursorAnchorInfo.Builder builder;
    /**
     * Scratch float matrix created by SubscriptionAdapter.create and refilled on every send.
     */
    public final float[] transformValues;

    /**
     * Cleared after a send completes; an early return leaves it as it was.
     */
    public boolean pendingUpdate;
    public boolean enabled;
    /**
     * These four flags choose the optional parts of each CursorAnchorInfo: composing character
     * bounds, insertion marker, editor bounds on API 33 and up, and line bounds on API 34 and up.
     */
    public boolean showComposingBounds;
    public boolean showInsertionMarker;
    public boolean includeEditorBounds;
    public boolean includeMatrixBounds;

    /**
     * Inputs for the next send; if any of them is null, sendCursorAnchorInfo returns without
     * sending.
     */
    public EditorValue selection;
    public OffsetMapper offsetMapping;
    public LayoutResult textLayout;
    public BoundsRect clipRect;
    public BoundsRect scrollOffset;

    public final Matrix matrix = new Matrix();

    public CursorAnchorController(TextInputModifierState platformTextInput, AnimationHolder view) {
        this.platformTextInput = platformTextInput;
        this.platformView = view;
        this.builder = new CursorAnchorInfo.Builder();
        this.transformValues = SubscriptionAdapter.create();
    }

    public final void sendCursorAnchorInfo() {
        // Fields are copied into locals once, so every section of this send works from the same
        // values.
        EditorValue selection = this.selection;
        OffsetMapper offsetMapping = this.offsetMapping;
        LayoutResult textLayout = this.textLayout;
        BoundsRect clipRect = this.clipRect;
        BoundsRect scrollOffset = this.scrollOffset;

        InputMethodManager imm = platformView.inputMethodManager();
        View view = (View) platformView.view;

        // Returns when the input method is not active for the view or any input is missing;
        // pendingUpdate is not touched in that case.
        if (!imm.isActive(view) || selection == null || offsetMapping == null || textLayout == null || clipRect == null || scrollOffset == null) {
            return;
        }

        float[] transformMatrix = transformValues;
        // The matrix is reset and is transformed to screen space only when the field's layout
        // coordinates exist and are attached; otherwise it keeps its reset value.
        SubscriptionAdapter.reset(transformMatrix);
        PlacedCoordinates coordinates = (PlacedCoordinates) platformTextInput.fieldState.layoutCoordinates.getValue();
        if (coordinates != null) {
            PlacedCoordinates layoutCoordinates = coordinates.isAttached() ? coordinates : null;
            if (layoutCoordinates != null) {
                layoutCoordinates.transformToScreen(transformMatrix);
            }
        }

        // The negated scroll offset is folded into the same matrix, so the bounds added below can
        // stay in text layout coordinates.
        SubscriptionAdapter.translate(transformMatrix, -scrollOffset.left, -scrollOffset.top);

        Matrix androidMatrix = matrix;
        MatrixConverter.setFrom(androidMatrix, transformMatrix);

        long selectionRange = selection.selection;

        // The shared builder is reset first, so nothing from the previous send carries into this
        // one.
        builder.reset();
        builder.setMatrix(androidMatrix);

        int selStart = TextRangeValue.start(selectionRange);
        int selEnd = TextRangeValue.end(selectionRange);
        builder.setSelectionRange(selStart, selEnd);

        boolean showInsertionMarker = this.showInsertionMarker;
        TextDirectionKind layoutDirection = TextDirectionKind.Rtl;

        // A negative selection start skips the insertion marker.
        if (showInsertionMarker && selStart >= 0) {
            int transformedOffset = offsetMapping.toTransformed(selStart);
            BoundsRect bbox = textLayout.cursorRect(transformedOffset);

            long textLayoutSize = textLayout.size;
            // The layout width is the upper 32 bits of the packed size; it clamps the cursor x
            // into 0..width.
            int actualTextLayoutWidth = (int) (textLayoutSize >> 32);

            float left = MathUtils.clampFloat(bbox.left, 0.0F, actualTextLayoutWidth);
            boolean isTopInBounds = RectContains.contains(clipRect, left, bbox.top);
            boolean isBottomInBounds = RectContains.contains(clipRect, left, bbox.bottom);
            boolean isRtl = textLayout.directionAt(transformedOffset) == layoutDirection;

            // Flags use the CursorAnchorInfo values: 1 (FLAG_HAS_VISIBLE_REGION) if the top or
            // bottom lies in clipRect, 2 (FLAG_HAS_INVISIBLE_REGION) if either lies outside, and 4
            // (FLAG_IS_RTL) for right-to-left text. A half-visible cursor gets 3; a fully visible
            // RTL cursor gets 5.
            int flags = 0;

            if (isTopInBounds || isBottomInBounds) {
                flags = 1;
            }

            if (!isTopInBounds || !isBottomInBounds) {
                flags |= 2;
            }

            if (isRtl) {
                flags |= 4;
            }

            // bbox.bottom is passed as both the baseline argument and the bottom argument.
            builder.setInsertionMarkerLocation(left, bbox.top, bbox.bottom, bbox.bottom, flags);
        }

        // Xử lý Composing Bounds (Bounds của Composition span trong InputMethod)
        if (showComposingBounds) {
            TextRangeValue composition = selection.composition;
            int composingStart = -1;
            int composingEnd = -1;

            // Without a composition range both ends stay -1, and the section is skipped, as it is
            // for an empty range.
            if (composition != null) {
                composingStart = TextRangeValue.start(composition.packed);
                composingEnd = TextRangeValue.end(composition.packed);
            }

            if (composingStart >= 0 && composingStart < composingEnd) {
                // The composing text is cut from the untransformed text, while the bounds below
                // are queried at transformed offsets.
                builder.setComposingText(composingStart, selection.annotatedText.text.subSequence(composingStart, composingEnd));

                int startLineIdx = offsetMapping.toTransformed(composingStart);

                int endLineIdx = offsetMapping.toTransformed(composingEnd);

                // Holds four floats (left, top, right, bottom) per transformed character; a
                // transformed range 3..5 needs 8 floats.
                float[] characterBounds = new float[(endLineIdx - startLineIdx) * 4];

                textLayout.multiParagraph.fillBoundingBoxes(ListEditor.pack(startLineIdx, endLineIdx), characterBounds);

                // Each original offset is mapped to its transformed offset to locate its box. With
                // a transformed start of 3, an offset mapping to 4 reads indices 4 to 7.
                for (int i = composingStart; i < composingEnd; i++) {
                    int lineIdx = offsetMapping.toTransformed(i);
                    int boxIndex = (lineIdx - startLineIdx) * 4;
                    float l = characterBounds[boxIndex];
                    float t = characterBounds[boxIndex + 1];
                    float r = characterBounds[boxIndex + 2];
                    float b = characterBounds[boxIndex + 3];
                    // Overlap uses strict comparisons, so a box that only touches the clip edge
                    // counts as not visible. Flag 2 is added when the top-left or bottom-right
                    // corner falls outside clipRect.
                    boolean isRectInViewport = !(clipRect.right <= l || r <= clipRect.left || clipRect.bottom <= t || b <= clipRect.top);
                    int charFlags = 0;
                    if (isRectInViewport) {
                        charFlags = 1;
                    }
                    if (!RectContains.contains(clipRect, l, t) || !RectContains.contains(clipRect, r, b)) {
                        charFlags |= 2;
                    }
                    boolean isRtl = textLayout.directionAt(lineIdx) == layoutDirection;
                    if (isRtl) {
                        charFlags |= 4;
                    }
                    builder.addCharacterBounds(i, l, t, r, b, charFlags);
                }
            }
        }

        // Báo cáo Editor Bounds (Yêu cầu API >= 33)
        if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            CursorAnchorInfoUtils.applyEditorBounds(builder, scrollOffset);
        }

        // Báo cáo bounds bổ sung theo layout (Yêu cầu API >= 34)
        if (Build.VERSION.SDK_INT >= 34 && includeMatrixBounds) {
            LineBoundsHelper.applyLineBounds(builder, textLayout, clipRect);
        }

        // Hoàn tất và Gửi thông tin
        CursorAnchorInfo cursorAnchorInfo = builder.build();
        platformView.inputMethodManager().updateCursorAnchorInfo(view, cursorAnchorInfo);

        // Đã gửi xong, đặt lại trạng thái chờ xử lý
        this.pendingUpdate = false;
    }

}
