package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View-compat state kept per view without holding the view alive: the transition names assigned
 * through it (views are weak keys).
 */
public final class CompoundButtonCompat {
    public static final WeakHashMap<View, String> transitionNames = new WeakHashMap<>();

    private CompoundButtonCompat() {
    }

    /**
     * Hands content (pasted, dropped or committed by an input method) to the view's receive-content
     * listener and then to the view's own handling; returns the part nobody consumed, or null.
     */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
