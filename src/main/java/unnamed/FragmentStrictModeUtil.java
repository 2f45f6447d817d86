/*
 * Reports fragment reuse violations. reportReuseViolation builds a FragmentReuseViolation and logs
 * it when FragmentManager debug logging is on, then resolves a policy. getPolicy walks from the
 * fragment up the parent chain, touching each added fragment's parent manager, and returns the LAX
 * default.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentStrictModeUtil {

    public static final FragmentStrictMode.Policy defaultPolicy = FragmentStrictMode.Policy.LAX;

    public static FragmentStrictMode.Policy getPolicy(Fragment fragment) {
        Fragment f = fragment;
        // The walk stops at the first fragment whose getParentFragment returns null, so a null
        // argument returns the default at once.
        while (f != null) {
            if (f.isAdded()) {
                f.getParentFragmentManager();
            }
            f = f.getParentFragment();
        }
        return defaultPolicy;
    }


    public static void logViolation(Violation v) {
        if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
            // The message names the violating fragment's class, and the violation is passed as the
            // throwable so its stack trace is logged.
            Log.d("FragmentManager", "StrictMode violation in ".concat(v.getFragment().getClass().getName()), v);
        }
    }

    public static final void reportReuseViolation(Fragment fragment, String previousWho) {
        logViolation(new FragmentReuseViolation(fragment, previousWho));
        getPolicy(fragment);
    }

}
