/*
 * The listener claims the gesture from its first event, because every branch returns true.
 * ACTION_DOWN stores the raw touch point and the card's current margins in shared refs. Each
 * ACTION_MOVE measures its offset from those stored values rather than from the previous move.
 * ACTION_UP either clicks the card or ends the drag, and any other action clears the drag flag
 * without a click.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import android.content.Context;

import kotlin.jvm.internal.Ref;

/**
 * Drags the local video card inside its frame. A move shorter than the touch slop is a tap (the
 * card's click); a longer one moves the card, kept between margin and the frame's edges (topMargin
 * at the top), and stores its left position in the ref the position updater also reads.
 */
public final class DragTouchListener implements View.OnTouchListener {
    /**
     * The refs are shared with the code that created this listener, so the start point and start
     * margins outlive a single call.
     */
    private final Ref.FloatRef downX;
    private final Ref.FloatRef downY;
    private final Ref.IntRef startLeft;
    private final FrameLayout.LayoutParams layoutParams;
    private final Ref.IntRef startTop;
    private final FrameLayout frame;
    private final int cardWidth;
    private final int margin;
    private final int cardHeight;
    private final Ref.IntRef left;
    private final int topMargin;
    private final CardView card;
    private final int touchSlop;
    /**
     * Set once a move passes the slop, and stays set until the gesture ends, so later small moves
     * still move the card.
     */
    private boolean dragging;

    public DragTouchListener(Ref.FloatRef downX, Ref.FloatRef downY, Ref.IntRef startLeft,
            FrameLayout.LayoutParams layoutParams, Ref.IntRef startTop, FrameLayout frame, int cardWidth,
            int margin, int cardHeight, Ref.IntRef left, int topMargin, CardView card, int touchSlop,
            Context context) {
        this.downX = downX;
        this.downY = downY;
        this.startLeft = startLeft;
        this.layoutParams = layoutParams;
        this.startTop = startTop;
        this.frame = frame;
        this.cardWidth = cardWidth;
        this.margin = margin;
        this.cardHeight = cardHeight;
        this.left = left;
        this.topMargin = topMargin;
        this.card = card;
        this.touchSlop = touchSlop;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so that moving the card does not shift the point
                // that offsets are measured from.
                downX.element = event.getRawX();
                downY.element = event.getRawY();
                startLeft.element = layoutParams.leftMargin;
                startTop.element = layoutParams.topMargin;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX.element;
                float dy = event.getRawY() - downY.element;
                // For example, dx 3 and dy 4 give a distance of 5, which stays a tap when
                // touchSlop is 8.
                if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                    return true;
                }
                dragging = true;
                // The max keeps the range non-empty when the frame is narrower than the card plus
                // both margins. With frame width 1080, card width 300 and margin 24, maxLeft is
                // 756. A start of 700 plus dx 100 gives 800, which clamps to 756.
                int maxLeft = Math.max(margin, frame.getWidth() - cardWidth - margin);
                // The top bound is topMargin, while the bottom keeps the ordinary margin.
                int maxTop = Math.max(topMargin, frame.getHeight() - cardHeight - margin);
                left.element = Math.min(Math.max(startLeft.element + Math.round(dx), margin), maxLeft);
                layoutParams.leftMargin = left.element;
                layoutParams.topMargin = Math.min(Math.max(startTop.element + Math.round(dy), topMargin), maxTop);
                // Reassigning the params makes the frame lay the card out again at its new
                // margins.
                card.setLayoutParams(layoutParams);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    card.performClick();
                }
                dragging = false;
                return true;
            default:
                // This branch covers cancel and the other actions. It ends a drag silently, so no
                // click fires.
                dragging = false;
                return true;
        }
    }
}
