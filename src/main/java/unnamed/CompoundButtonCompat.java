package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * View-compat state kept per view without holding the view alive: the transition names assigned
 * through it (views are weak keys).
 */
public final class CompoundButtonCompat {
    public static final WeakHashMap<View, String> transitionNames = new WeakHashMap<>();

    private CompoundButtonCompat() {
    }
}
