/*
 * Tracks the child views held in one lane of a StaggeredGridLayoutManager, together with cached
 * start and end lines. Integer.MIN_VALUE marks a cached line as unknown. getStartLine and
 * getEndLine fill the cache on demand from the first or last view, and clear resets it. The find
 * methods walk views forward, or backward when layoutManager.v is true, and measure each view
 * through layoutManager.q.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class SpanLaneInfo {
    public final StaggeredGridLayoutManager layoutManager;
    /**
     * The order of views matters: index 0 feeds getStartLine and the last element feeds
     * calculateCachedEnd.
     */
    public final ArrayList views;
    public int cachedStartLine;
    public int cachedEndLine;
    public int lastOffset;
    public final int laneIndex;

    public SpanLaneInfo(StaggeredGridLayoutManager layoutManager, int laneIndex) {
        this.layoutManager = layoutManager;
        views = new ArrayList();
        cachedStartLine = Integer.MIN_VALUE;
        cachedEndLine = Integer.MIN_VALUE;
        lastOffset = 0;
        this.laneIndex = laneIndex;
    }

    /**
     * Callers must ensure views is not empty; getEndLine checks the size before calling this.
     */
    public final void calculateCachedEnd() {
        View view = (View) CrashReporter.elementFromEnd(1, views);
        StaggeredLayoutParams params = (StaggeredLayoutParams) view.getLayoutParams();
        cachedEndLine = layoutManager.q.b(view);
        // params.getClass() makes a null layout params fail here with a NullPointerException.
        params.getClass();
    }

    public final void clear() {
        views.clear();
        cachedStartLine = Integer.MIN_VALUE;
        cachedEndLine = Integer.MIN_VALUE;
        lastOffset = 0;
    }

    /**
     * When v is false the scan runs upward from index 0; when v is true it runs down from the last
     * index. findLastVisibleItemPosition uses the opposite ends.
     */
    public final int findFirstVisibleItemPosition() {
        boolean reversed = layoutManager.v;
        ArrayList list = views;
        if (reversed) {
            return findOneVisibleChild(list.size() - 1, -1);
        }
        return findOneVisibleChild(0, list.size());
    }

    public final int findLastVisibleItemPosition() {
        boolean reversed = layoutManager.v;
        ArrayList list = views;
        if (reversed) {
            return findOneVisibleChild(0, list.size());
        }
        return findOneVisibleChild(list.size() - 1, -1);
    }

    /**
     * Returns e.G of the first view, scanning from fromIndex toward toIndex (exclusive), that
     * overlaps [q.k(), q.g()] and also extends past at least one of those edges. With start 0 and
     * end 100, a view spanning 10 to 50 is skipped, one spanning -20 to 30 is returned, and one
     * spanning 120 to 200 is skipped.
     */
    public final int findOneVisibleChild(int fromIndex, int toIndex) {
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        int start = layoutManager.q.k();
        int end = layoutManager.q.g();
        // step follows the direction of the range, so (size - 1, -1) walks backward and (0, size)
        // walks forward. For an empty list, fromIndex already equals toIndex, so the loop does not
        // run and the result is -1.
        int step = toIndex <= fromIndex ? -1 : 1;
        while (fromIndex != toIndex) {
            View view = (View) views.get(fromIndex);
            int childStart = layoutManager.q.e(view);
            int childEnd = layoutManager.q.b(view);
            int startsBeforeEnd = childStart > end ? 0 : 1;
            int endsAfterStart = childEnd < start ? 0 : 1;
            if ((startsBeforeEnd != 0) && (endsAfterStart != 0) && ((childStart < start || childEnd > end))) {
                return androidx.recyclerview.widget.e.G(view);
            }
            fromIndex += step;
        }

        return -1;
    }

    /**
     * defValue is returned only when nothing is cached and the lane is empty. A computed line
     * stays cached until clear runs or the field is assigned.
     */
    public final int getEndLine(int defValue) {
        int cachedEndLine = this.cachedEndLine;
        if (cachedEndLine != Integer.MIN_VALUE) {
            return cachedEndLine;
        }
        if (views.size() == 0) {
            return defValue;
        }
        calculateCachedEnd();
        return this.cachedEndLine;
    }

    /**
     * Walks the views in order and keeps each one that lies before position in the lane's
     * direction and has focusables. It stops at the first view that fails either test and returns
     * the last view it kept, or null. For example, with v false and direction -1, positions 3, 5
     * and 8, and position 7, it returns the view at 5. If the view at 3 has no focusables, it
     * returns null.
     */
    public final View findFocusableView(int position, int direction) {
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        View candidate = null;
        ArrayList views = this.views;

        if (direction == -1) {
            int count = views.size();
            for (int i = 0; i < count; i++) {
                View view = (View) views.get(i);
                if ((layoutManager.v && androidx.recyclerview.widget.e.G(view) <= position)
                        || (!layoutManager.v && androidx.recyclerview.widget.e.G(view) >= position)) {
                    break;
                }
                if (!view.hasFocusable()) {
                    break;
                }
                candidate = view;
            }
            return candidate;
        }
        // Any direction other than -1 scans from the last view backward, with the position
        // comparisons reversed.
        int i;
        for (i = views.size() - 1; i >= 0; --i) {
            View view = (View) views.get(i);
            if ((layoutManager.v && androidx.recyclerview.widget.e.G(view) >= position)
                    || (!layoutManager.v && androidx.recyclerview.widget.e.G(view) <= position)) {
                break;
            }

            if (!view.hasFocusable()) {
                break;
            }

            candidate = view;
        }
        return candidate;
    }

    /**
     * Uses the same cache-or-compute rule as getEndLine, but reads q.e of the first view inline.
     */
    public final int getStartLine(int defValue) {
        int cachedStartLine = this.cachedStartLine;
        if (cachedStartLine != Integer.MIN_VALUE) {
            return cachedStartLine;
        }
        if (views.size() == 0) {
            return defValue;
        }

        View view = (View) views.get(0);
        StaggeredLayoutParams params = (StaggeredLayoutParams) view.getLayoutParams();
        this.cachedStartLine = layoutManager.q.e(view);
        params.getClass();
        return this.cachedStartLine;
    }
}
