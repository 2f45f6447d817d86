/*
 * Signs a user in, starts MainActivity under the process lifecycle, and reads the user's users
 * document in Firestore once after start and once after stop, expecting isOnline true then false.
 */
package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Presence: the signed-in user shows online while the app is started and offline once it stops. */
@RunWith(RobolectricTestRunner.class)
public class PresenceTest {

    @Test
    public void startMarksTheUserOnlineAndStopMarksThemOffline() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        // The uid keys the document both assertions read.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The app's startup provider starts the process lifecycle MainActivity observes; Robolectric runs no providers.
        ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        // setup() drives create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Running the looper lets the online write land before the read below.
        Screens.settle();
        assertEquals(Boolean.TRUE, FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getBoolean("isOnline"));

        // ProcessLifecycleOwner dispatches stop only after a short delay, which settle's two
        // seconds of looper time cover.
        controller.pause().stop();
        Screens.settle();
        assertEquals(Boolean.FALSE, FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getBoolean("isOnline"));
    }
}
