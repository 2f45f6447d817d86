package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Told on the main thread when an asynchronous inflation ({@link AsyncInflater#inflate}) is done:
 * the layout id, the inflated view (not yet attached) and the parent it was inflated for.
 */
public interface InflatedViewListener {
    void addInflatedView(int resId, View view, ViewGroup parent);
}
