/*
 * Composable body for the settings sheet that lays out a titled column of text buttons followed by
 * a version line. Each button's action goes through closingThen. It clears the shared sheet state
 * and then either runs a callback or sets the language menu or delete dialog state to true. The
 * three MutableState objects come in from the constructor and are written here, never read.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import com.fennoro.datingapp.R;

/**
 * The settings sheet of the own profile screen: edit profile, language (opens the language menu),
 * theme, sign out and delete account (opens its confirmation); each choice closes the sheet
 * first. The app's version closes the list.
 */
public final class ProfileWalletContent implements Function3 {
    public final Thunk onEditProfile;
    public final Thunk onSignOut;
    public final Context context;
    public final Thunk onTheme;
    public final MutableState sheetState;
    public final MutableState languageMenuState;
    public final MutableState deleteDialogState;

    public ProfileWalletContent(Thunk onEditProfile, Thunk onSignOut, Context context, Thunk onTheme,
            MutableState sheetState, MutableState languageMenuState, MutableState deleteDialogState) {
        this.onEditProfile = onEditProfile;
        this.onSignOut = onSignOut;
        this.context = context;
        this.onTheme = onTheme;
        this.sheetState = sheetState;
        this.languageMenuState = languageMenuState;
        this.deleteDialogState = deleteDialogState;
    }

    /**
     * Builds a click action that sets the sheet state to false before running next, so the sheet
     * closes even when next opens another surface.
     */
    private Function0 closingThen(Runnable next) {
        return () -> {
            sheetState.setValue(Boolean.FALSE);
            next.run();
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        // Skips the whole column when the flags show no change and the composer allows skipping;
        // the row scope argument is not read.
        if (((Integer) second & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), 16f);
        ScreenKit.column(composer, padded, 4f, AlignmentCompanion.START, c -> {
            ScreenKit.text(c, StringResources.getString(c, R.string.me_settings), ScreenKit.TITLE);
            // A method reference to the Thunk's invoke is adapted to Runnable, and its return
            // value is discarded.
            ProfileDialogButtons.textButton(c, StringResources.getString(c, R.string.me_edit_profile), true,
                    closingThen(onEditProfile::invoke));
            // Unlike the other labels, which come from string resources, the language label is
            // fixed English text.
            ProfileDialogButtons.textButton(c, "Language", true,
                    closingThen(() -> languageMenuState.setValue(Boolean.TRUE)));
            ProfileDialogButtons.textButton(c, StringResources.getString(c, R.string.me_theme), true,
                    closingThen(onTheme::invoke));
            ProfileDialogButtons.textButton(c, StringResources.getString(c, R.string.me_sign_out), true,
                    closingThen(onSignOut::invoke));
            // The delete button reuses the confirmation dialog's title as its label, and it only
            // opens that dialog; nothing is deleted here.
            ProfileDialogButtons.textButton(c, StringResources.getString(c, R.string.profile_delete_confirm_title), true,
                    closingThen(() -> deleteDialogState.setValue(Boolean.TRUE)));
            ScreenKit.text(c, versionLabel(), ScreenKit.LABEL);
        });
        return Unit.INSTANCE;
    }

    /** "Version" and the installed package's version name, when the package manager knows it. */
    private String versionLabel() {
        try {
            // Asks the package manager for this app's own package with no flags and takes its
            // version name.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null version name still yields the prefix with its trailing space, giving "Version
            // ".
            return "Version " + (name != null ? name : "");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the label is the bare word with no trailing space.
            return "Version";
        }
    }
}
