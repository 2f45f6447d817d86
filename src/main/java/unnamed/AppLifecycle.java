package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** The lifecycle of the whole app process (started while any activity is, stopped when none is). */
public final class AppLifecycle {
    public static final AppLifecycle instance = new AppLifecycle();

    public final Lifecycle registry = ProcessLifecycleOwner.get().getLifecycle();

    private AppLifecycle() {
    }
}
