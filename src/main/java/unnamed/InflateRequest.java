package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * One queued inflation: the inflater that asked, the layout and parent, the view once inflated
 * (null if the background inflation failed) and who to tell.
 */
public final class InflateRequest {
    public AsyncInflater owner;
    public ViewGroup parent;
    public int resId;
    public View view;
    public InflatedViewListener callback;
}
