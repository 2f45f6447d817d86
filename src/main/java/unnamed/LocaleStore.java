package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * The AppCompat delegate of an activity and the app's locales: the app language chosen in the
 * settings is applied through it.
 */
public final class LocaleStore {
    private final AppCompatDelegate delegate;

    public LocaleStore(Activity activity) {
        this.delegate = AppCompatDelegate.create(activity, null);
    }

    /** Applies the app's locales (an empty list follows the system). */
    public static void apply(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }

    /** Installs the delegate's view factory; called before the activity's views are made. */
    public void prepare() {
        delegate.installViewFactory();
    }

    /** Creates the delegate for the activity. */
    public void finish() {
        delegate.onCreate(null);
    }

    /** The delegate's state to save with the activity. */
    public void saveState(android.os.Bundle outState) {
        delegate.onSaveInstanceState(outState);
    }
}
