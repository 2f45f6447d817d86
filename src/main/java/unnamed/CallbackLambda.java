package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import com.fennoro.datingapp.MainActivity;

/**
 * MainActivity's saved-state provider under "androidx:appcompat": the state of the activity's
 * AppCompat delegate, which MainActivitySavedStateCallback reads back on the next creation.
 */
public final class CallbackLambda implements SavedStateRegistry.SavedStateProvider {
    public final MainActivity activity;

    public CallbackLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        Bundle outState = new Bundle();
        this.activity.getAppDelegate().saveState(outState);
        return outState;
    }
}
