package com.fennoro.datingapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The start: from the launcher activity, signed out the sign-in screen shows, signed in the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signedOutShowsSignInAndSignedInTheDashboard() {
        FirebaseAuth.getInstance().signOut();
        List<String> signedOut = Screens.texts(Screens.start());
        assertTrue(signedOut.toString(), signedOut.contains("Continue with Phone"));

        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A named profile: without a name the app shows the profile set-up first.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(Map.of("id", uid, "name", "Ana"));
        List<String> signedIn = Screens.texts(Screens.start());
        assertTrue(signedIn.toString(), signedIn.contains("Discover") && signedIn.contains("Me"));
        assertFalse(signedIn.toString(), signedIn.contains("Continue with Phone"));
    }
}
