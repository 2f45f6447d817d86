package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import com.fennoro.datingapp.MainActivity;

/** Saves the state of MainActivity's AppCompat delegate with the activity ("androidx:appcompat"). */
public final class CallbackLambda implements SavedStateRegistry.SavedStateProvider {
    private final MainActivity activity;

    public CallbackLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.getAppDelegate().saveState(outState);
        return outState;
    }
}
