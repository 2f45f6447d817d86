package unnamed;

import android.content.Context;
import android.widget.Toast;

/** A toast of a string resource, for the launch effects. */
public final class ToastHelper {
    private ToastHelper() {
    }

    /** Shows the string {@code resId} of {@code resources} as a toast of the given duration in {@code context}. */
    public static void show(Context resources, int resId, Context context, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }
}
