package unnamed;

import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The own profile screen: the user's details, the photo (changed through the photo picker), the
 * bio (edited and saved), the face verification state, and going live.
 */
public final class ProfileComposables {
    private ProfileComposables() {
    }

    public static void profileScreen(UserProfile profile, Callback2 onGoLive, Function1 onPhotoPicked,
            Function1 onBioSaved, Function0 onClose, Composer composer, int changed) {
        NavigationComposables.backHandler(true, onClose, composer, 0, 0);
        ManagedActivityResultLauncher photoPicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.GetContent(), uri -> {
                    if (uri != null) {
                        onPhotoPicked.invoke((Uri) uri);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
        MutableState bio = ScreenKit.remembered(composer, profile.getBio() == null ? "" : profile.getBio());
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, profile.getName(), ScreenKit.HEADLINE, 0L, FontWeight.Companion.getBold());
            String details = (profile.getAge() > 0 ? profile.getAge() + " · " : "") + (profile.getCity() == null ? ""
                    : profile.getCity());
            ScreenKit.text(c, details, ScreenKit.BODY);
            ScreenKit.text(c, StringResources.stringResource(c, R.string.profile_followers) + " "
                    + profile.getFollowerIds().size() + " · " + StringResources.stringResource(c, R.string.profile_following)
                    + " " + profile.getFollowingIds().size(), ScreenKit.LABEL);
            ScreenKit.text(c, StringResources.stringResource(c, R.string.profile_verification) + " "
                    + profile.getFaceVerificationStatus().name(), ScreenKit.LABEL);
            ScreenKit.outlinedButton(c, StringResources.stringResource(c, R.string.profile_change_photo), () -> {
                photoPicker.launch("image/*");
                return Unit.INSTANCE;
            }, Modifier.Companion);
            ScreenKit.field(c, (String) bio.getValue(), value -> {
                bio.setValue(value);
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.profile_bio), androidx.compose.foundation.layout.d.g(
                    Modifier.Companion));
            ScreenKit.button(c, StringResources.stringResource(c, R.string.action_save), () -> {
                onBioSaved.invoke(((String) bio.getValue()).trim());
                return Unit.INSTANCE;
            }, Modifier.Companion, true);
            ScreenKit.button(c, StringResources.stringResource(c, R.string.go_live_confirm), () -> {
                onGoLive.onEvent();
                return Unit.INSTANCE;
            }, Modifier.Companion, true);
            ScreenKit.textButton(c, StringResources.stringResource(c, R.string.action_close), onClose);
        });
    }
}
