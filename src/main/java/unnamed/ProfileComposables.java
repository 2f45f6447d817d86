/*
 * Keeps each editable field in its own remembered MutableState seeded from the profile, and binds
 * each to a text field through field, so typing only changes local state. Nothing reaches the
 * caller until save, which trims every field and builds the edited profile; a picked photo goes
 * straight to onPhotoPicked, and back presses go to onClose.
 */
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
 * The own profile screen: the user's details (name, age, city and bio, edited and saved), the photo
 * (changed through the photo picker), the face verification state, and going live. It is also the
 * profile set-up of a new account.
 */
public final class ProfileComposables {
    /** The face verification states' labels, by VerificationStatus ordinal. */
    private static final int[] VERIFICATION_LABELS = {R.string.profile_verification_not_submitted,
            R.string.profile_verification_pending, R.string.profile_verification_approved,
            R.string.profile_verification_rejected};

    private ProfileComposables() {
    }

    /** {@code onSave} gets the profile as edited. */
    public static void profileScreen(UserProfile profile, Callback2 onGoLive, Function1 onPhotoPicked,
            Function1 onSave, Function0 onClose, Composer composer, int changed) {
        NavigationComposables.backHandler(true, onClose, composer, 0, 0);
        // The GetContent launcher returns a content Uri, or null when the user cancels; only a
        // non-null one is forwarded.
        ManagedActivityResultLauncher photoPicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.GetContent(), uri -> {
                    if (uri != null) {
                        onPhotoPicked.invoke((Uri) uri);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
        MutableState name = ScreenKit.remembered(composer, profile.getName());
        // An age of zero or less seeds an empty field rather than "0": 27 becomes "27", 0 becomes
        // "".
        MutableState age = ScreenKit.remembered(composer, profile.getAge() > 0 ? String.valueOf(profile.getAge()) : "");
        // Null city and bio seed empty strings, as the text fields and the later trim need
        // non-null text.
        MutableState city = ScreenKit.remembered(composer, profile.getCity() == null ? "" : profile.getCity());
        MutableState bio = ScreenKit.remembered(composer, profile.getBio() == null ? "" : profile.getBio());
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, profile.getName(), ScreenKit.HEADLINE, 0L, FontWeight.Companion.getBold());
            // Age and city joined for the header: 27 and Oslo give "27 · Oslo", age 0 gives just
            // "Oslo", and a null city with age 27 gives "27 · ".
            String details = (profile.getAge() > 0 ? profile.getAge() + " · " : "") + (profile.getCity() == null ? ""
                    : profile.getCity());
            ScreenKit.text(c, details, ScreenKit.BODY);
            ScreenKit.text(c, StringResources.stringResource(c, R.string.profile_followers) + " "
                    + profile.getFollowerIds().size() + " · " + StringResources.stringResource(c, R.string.profile_following)
                    + " " + profile.getFollowingIds().size(), ScreenKit.LABEL);
            // The label array is indexed by the status ordinal, so it must list labels in the
            // enum's declared order and cover every value.
            ScreenKit.text(c, StringResources.stringResource(c, R.string.profile_verification) + " "
                    + StringResources.stringResource(c, VERIFICATION_LABELS[profile.getFaceVerificationStatus().ordinal()]),
                    ScreenKit.LABEL);
            ScreenKit.outlinedButton(c, StringResources.stringResource(c, R.string.profile_change_photo), () -> {
                // The MIME filter limits the picker to images.
                photoPicker.launch("image/*");
                return Unit.INSTANCE;
            }, Modifier.Companion);
            field(c, name, R.string.profile_name);
            field(c, age, R.string.profile_age);
            field(c, city, R.string.profile_city);
            field(c, bio, R.string.profile_bio);
            ScreenKit.button(c, StringResources.stringResource(c, R.string.action_save), () -> {
                // An age that is not a number keeps the one the profile has.
                Integer newAge = kotlin.text.StringsKt.toIntOrNull(((String) age.getValue()).trim());
                // Trimming first lets " 31 " parse as 31; an emptied or non-numeric field gives
                // null and the old age is sent, so clearing the age cannot reset it.
                onSave.invoke(ActivityStateEdits.editedProfile(profile, ((String) name.getValue()).trim(),
                        newAge != null ? newAge : profile.getAge(), ((String) city.getValue()).trim(),
                        ((String) bio.getValue()).trim()));
                return Unit.INSTANCE;
            }, Modifier.Companion, true);
            ScreenKit.button(c, StringResources.stringResource(c, R.string.go_live_confirm), () -> {
                onGoLive.onEvent();
                return Unit.INSTANCE;
            }, Modifier.Companion, true);
            ScreenKit.textButton(c, StringResources.stringResource(c, R.string.action_close), onClose);
        });
    }

    /**
     * Each change writes the new text into the state, which recomposes the field with it; the
     * label is the localized string for the given resource.
     */
    private static void field(Composer composer, MutableState value, int label) {
        ScreenKit.field(composer, (String) value.getValue(), text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, StringResources.stringResource(composer, label), androidx.compose.foundation.layout.d.g(Modifier.Companion));
    }
}
