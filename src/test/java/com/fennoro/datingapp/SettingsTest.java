package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;
import com.fennoro.datingapp.data.preferences.ThemeModePreference;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Job 12: the theme mode and the app language set on the dashboard's Me tab are stored and applied;
 * the account deleted there leaves no stored profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String THEME = "Theme: system, light or dark";

    @Test
    public void themeAndLanguageAreStoredAndApplied() throws Exception {
        signInAna();
        // Frames follow the looper's clock, so the settings sheet's animation ends.
        ShadowChoreographer.setPaused(true);
        Activity activity = Screens.start();
        AppPreferencesRepository preferences = new AppPreferencesRepository(activity);
        Screens.click(activity, "Me");
        Screens.click(activity, "Settings");
        assertEquals(ThemeModePreference.SYSTEM, first(preferences.getThemeMode()));

        // The theme cycles system → light → dark.
        Screens.click(activity, THEME);
        assertEquals(ThemeModePreference.LIGHT, awaitStored(preferences.getThemeMode(), ThemeModePreference.LIGHT));
        Screens.click(activity, "Settings");
        Screens.click(activity, THEME);
        assertEquals(ThemeModePreference.DARK, awaitStored(preferences.getThemeMode(), ThemeModePreference.DARK));

        // The language is applied and shown at once, and stored; the next start shows it chosen.
        Screens.click(activity, "Language");
        Screens.click(activity, "Español");
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Español"));
        assertEquals("es", awaitStored(preferences.getAppLanguageCode(), "es"));
        Activity restarted = Screens.start();
        Screens.click(restarted, "Me");
        awaitStored(preferences.getAppLanguageCode(), "es");
        assertTrue(Screens.texts(restarted).toString(), Screens.texts(restarted).contains("Español"));
    }

    /** Settings' "Delete account?", confirmed, deletes the stored profile and signs out. */
    @Test
    public void deletedAccountLeavesNoProfileAndSignsOut() {
        DocumentReference user = signInAna();
        ShadowChoreographer.setPaused(true);
        Activity activity = Screens.start();
        Screens.click(activity, "Me");
        Screens.click(activity, "Settings");
        Screens.click(activity, "Delete account?");
        assertTrue(Screens.texts(activity).toString(),
                Screens.shown(activity, "Your account and all its data will be deleted permanently."));
        Screens.click(activity, "Delete permanently");

        assertFalse(user.get().getResult().exists());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Explore as Guest"));
    }

    /** Signs Ana in, with a stored named profile (without a name the app shows the profile set-up first). */
    private static DocumentReference signInAna() {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentReference user = FirebaseFirestore.getInstance().collection("users").document(uid);
        user.set(Map.of("id", uid, "name", "Ana"));
        return user;
    }

    /** The app language is process-wide: later tests start from the default again. */
    @After
    public void resetLanguage() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    private static Object first(Flow flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    /** The preference once the app's write (on the DataStore's own thread) has landed, or as it stands after 5 s. */
    private static Object awaitStored(Flow flow, Object expected) throws InterruptedException {
        Object value = first(flow);
        for (int i = 0; i < 100 && !expected.equals(value); i++) {
            Thread.sleep(50);
            Screens.settle();
            value = first(flow);
        }
        Screens.settle();
        return value;
    }
}
