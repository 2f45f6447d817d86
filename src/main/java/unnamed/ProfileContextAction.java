package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;

/**
 * The profile card's share (kind 1): hands the profile to onShare, closes the card and opens the
 * system share sheet with the profile's name and ID.
 */
public final class ProfileContextAction implements Thunk {
    public final ArgumentCallback onShare;
    public final UserProfile profile;
    public final Context context;
    public final MutableState shown;
    public final int kind;

    public ProfileContextAction(ArgumentCallback onShare, UserProfile profile, Context context, MutableState shown,
            int kind) {
        this.onShare = onShare;
        this.profile = profile;
        this.context = context;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onShare.invoke(profile);
        shown.setValue(Boolean.FALSE);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, profile.getName() + " " + ComposeHelper.concatLabel("ID: ", profile.getProfileNumber()));
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
