package unnamed;

import android.util.Log;

import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentStrictModeUtil {

    public static final FragmentStrictModePolicy defaultPolicy = FragmentStrictModePolicy.DEFAULT;

    /**
     * Walks from the fragment up through every parent; whatever is found, the result is always
     * defaultPolicy.
     */
    public static FragmentStrictModePolicy getPolicy(Fragment2 fragment) {
        Fragment2 f = fragment;
        while (f != null) {
            if (f.isAdded()) {
                f.getParentFragmentManager();
            }
            f = f.getParentFragment();
        }
        return defaultPolicy;
    }


    public static void logViolation(Violation v) {
        // Logs only when debug logging is enabled. v is passed as the throwable, so its stack
        // trace is logged too.
        if (FragmentManagerImpl.isLoggable(Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(v.b.getClass().getName()), v);
        }
    }

    public static final void reportReuseViolation(Fragment2 fragment, String previousWho) {
        logViolation(new FragmentReuseViolation(fragment,
                "Attempting to reuse fragment " + fragment + " with previous ID " + previousWho));
        getPolicy(fragment);
    }

}
