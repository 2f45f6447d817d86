package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fennoro.datingapp.data.UserProfile;

/**
 * Opens a user's profile and messages in the app's main screen from another activity (a live
 * room's message sheet): the main activity's OPEN_MESSAGES action with the user as sender.
 */
public final class ShowProfileRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final UserProfile profile;

    public ShowProfileRunnable(int kind, Activity activity, UserProfile profile) {
        this.kind = kind;
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final void run() {
        Intent intent = new Intent("com.fennoro.datingapp.action.OPEN_MESSAGES");
        intent.setClassName(this.activity, "com.fennoro.datingapp.MainActivity");
        intent.putExtra("sender_id", this.profile.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }
}
