package unnamed;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import android.content.Context;

import kotlin.jvm.internal.Ref;

/**
 * Places the local video card in its frame once the frame is laid out: cardWidth x cardHeight,
 * at the shared left position (kept between margin and the frame's right edge less margin) and
 * at topMargin from the top.
 */
public final class PositionUpdater implements Runnable {
    private final FrameLayout.LayoutParams layoutParams;
    private final int cardWidth;
    private final int cardHeight;
    private final Ref.IntRef left;
    private final FrameLayout frame;
    private final int topMargin;
    private final int margin;
    private final CardView card;

    public PositionUpdater(FrameLayout.LayoutParams layoutParams, int cardWidth, int cardHeight,
            Context context, Ref.IntRef left, FrameLayout frame, int topMargin, int margin,
            CardView card) {
        this.layoutParams = layoutParams;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.left = left;
        this.frame = frame;
        this.topMargin = topMargin;
        this.margin = margin;
        this.card = card;
    }

    @Override
    public void run() {
        int maxLeft = Math.max(margin, frame.getWidth() - cardWidth - margin);
        left.element = Math.min(Math.max(left.element, margin), maxLeft);
        layoutParams.width = cardWidth;
        layoutParams.height = cardHeight;
        layoutParams.leftMargin = left.element;
        layoutParams.topMargin = topMargin;
        card.setLayoutParams(layoutParams);
    }
}
