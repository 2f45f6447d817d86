/*
 * Runnable that assigns transition names to paired views: for each index below count, views[i]
 * gets viewNames[i] and sharedViews[i] gets sharedViewNames[i].
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SharedNameApplier implements Runnable {
    public final int count;
    public final ArrayList sharedViews;
    public final ArrayList sharedViewNames;
    public final ArrayList viewNames;
    public final ArrayList views;

    public SharedNameApplier(int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.count = i;
        this.views = arrayList;
        this.viewNames = arrayList2;
        this.sharedViews = arrayList3;
        this.sharedViewNames = arrayList4;
    }

    @Override
    public final void run() {
        // All four lists must hold at least count items, or get throws IndexOutOfBoundsException;
        // a count of 0 or less does nothing. For example, count 2 names four views.
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.views.get(i);
            String str = (String) this.viewNames.get(i);
            WeakHashMap weakHashMap = CompoundButtonCompat.transitionNames;
            ViewCompat.setTransitionName(view, str);
            View view2 = (View) this.sharedViews.get(i);
            String str2 = (String) this.sharedViewNames.get(i);
            ViewCompat.setTransitionName(view2, str2);
        }
    }
}
