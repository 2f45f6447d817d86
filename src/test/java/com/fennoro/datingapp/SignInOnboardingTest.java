package com.fennoro.datingapp;

import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/**
 * Job 2: from the signed-out sign-in screen, the gender choice, "Continue with Phone" and the OTP
 * sign a new user in (through the Auth stand-in), stored with the chosen gender; the profile set-up
 * (the profile editor) shows until a name is saved; then the dashboard shows, with the permissions
 * onboarding slide over it, which "Not now" marks done; after signing out, "Explore as Guest" signs
 * in a guest, who gets the set-up too. "Continue with Google" signs in with the account picked in
 * Google's account picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInOnboardingTest {

    @Test
    public void newPhoneUserSetsUpTheProfileAndDismissesTheOnboarding() throws InterruptedException {
        FirebaseAuth.getInstance().signOut();
        // Preferences outlive a test: the permissions onboarding starts not done.
        AppPreferencesRepository preferences = new AppPreferencesRepository(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> preferences.setRuntimePermissionsOnboardingComplete(false, continuation));
        // Notifications off: the app asks for its runtime permissions once signed in.
        Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        // Frames follow the looper's clock, so the settings sheet's animation ends.
        ShadowChoreographer.setPaused(true);
        Activity activity = Screens.start();
        assertTrue(Screens.texts(activity).contains("Gender selection is required to continue."));
        Screens.click(activity, "Female");
        assertFalse(Screens.texts(activity).contains("Gender selection is required to continue."));
        Screens.click(activity, "Continue with Phone");
        Screens.type(activity, "Phone Number", "9876543210");
        Screens.click(activity, "Get OTP");
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Code sent to 9876543210"));
        Screens.type(activity, "6-digit code", "123456");
        Screens.click(activity, "Verify & Sign In");

        // The new account is stored with the gender chosen on the sign-in screen.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentReference user = FirebaseFirestore.getInstance().collection("users").document(uid);
        assertEquals("female", user.get().getResult().getString("gender"));
        // No name yet: the profile set-up shows, without the permissions slide, until a name is saved.
        List<String> setUp = Screens.texts(activity);
        assertTrue(setUp.toString(), setUp.contains("Name") && !setUp.contains("Discover") && !setUp.contains("Permissions"));
        Screens.type(activity, "Name", "Mira");
        Screens.click(activity, "Save");
        assertEquals("Mira", user.get().getResult().getString("name"));

        List<String> signedIn = Screens.texts(activity);
        assertTrue(signedIn.toString(), signedIn.contains("Discover") && signedIn.contains("Me"));
        assertTrue(signedIn.toString(), signedIn.contains("Permissions"));
        Screens.click(activity, "Not now");
        Screens.settleUntil(() -> !Screens.texts(activity).contains("Permissions"));
        assertFalse(Screens.texts(activity).contains("Permissions"));

        Screens.click(activity, "Me");
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).stream().anyMatch(t -> t.startsWith("Mira")));

        // Signed out, the sign-in screen is back; "Explore as Guest" signs in anonymously, to the set-up.
        Screens.click(activity, "Settings");
        Screens.click(activity, "Sign out");
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Explore as Guest"));
        Screens.click(activity, "Explore as Guest");
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Name"));
    }

    @Test
    public void continueWithGoogleSignsInWithThePickedAccount() throws ClassNotFoundException {
        FirebaseAuth.getInstance().signOut();
        Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("ana@example.com", "com.google"));
        ShadowChoreographer.setPaused(true);
        Activity activity = Screens.start();
        Screens.click(activity, "Female");
        Screens.click(activity, "Continue with Google");

        // The account picker runs, and the system hands its answer back to the app.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName())
                .asSubclass(Activity.class), pick).setup().get();
        shadow.receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        Screens.settle();

        assertEquals("ana@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Name"));
    }
}
