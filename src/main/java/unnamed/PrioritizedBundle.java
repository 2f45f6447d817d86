/*
 * Orders keyed bundles by a chain of tie-breakers: pinned, then priority, then whether extras are
 * present and how many entries they hold, then visibility. At each step the entry with the true
 * flag or the larger value compares greater, so an ascending sort puts it last; entries equal on
 * every step compare 0.
 */
package unnamed;

import android.os.Bundle;

public final class PrioritizedBundle implements Comparable {
    public final BundleKey key;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean visible;

    public PrioritizedBundle(BundleKey bundleKey, Bundle bundle, boolean z, int i, boolean z2) {
        this.key = bundleKey;
        this.extras = bundle;
        this.pinned = z;
        this.priority = i;
        this.visible = z2;
    }

    public final int compareWith(PrioritizedBundle prioritizedBundle) {
        boolean z = prioritizedBundle.visible;
        boolean z2 = prioritizedBundle.pinned;
        Bundle bundle = prioritizedBundle.extras;
        if (this.pinned && !z2) {
            return 1;
        }
        if (!this.pinned && z2) {
            return -1;
        }
        // For example, priorities 5 and 3 give a difference of 2 and return 1; equal priorities
        // fall through to the extras checks.
        int i = this.priority - prioritizedBundle.priority;
        if (i > 0) {
            return 1;
        }
        if (i < 0) {
            return -1;
        }
        Bundle bundle2 = this.extras;
        if (bundle2 != null && bundle == null) {
            return 1;
        }
        if (bundle2 == null && bundle != null) {
            return -1;
        }
        // Both extras are non-null here, since the mixed null cases already returned; two null
        // extras skip straight to visibility.
        if (bundle2 != null) {
            int size = bundle2.size() - bundle.size();
            if (size > 0) {
                return 1;
            }
            if (size < 0) {
                return -1;
            }
        }
        if (this.visible && !z) {
            return 1;
        }
        // Returns 0 when both visible flags are the same, and -1 only when the other entry alone
        // is visible.
        if (this.visible || !z) {
            return 0;
        }
        return -1;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((PrioritizedBundle) obj);
    }
}
