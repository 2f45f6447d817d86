package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Job 3: the dashboard's "Me" tab (the first commit's own-profile screen) opens the profile editor from
 * its settings sheet; the bio, edited and saved, reaches users/&lt;uid&gt;; a photo picked in the editor
 * is uploaded and its https address stored, a photo that can't be read shows the upload error once;
 * closing the editor goes back to "Me"; face verification opens from the tab's star-badge card and
 * checks a picked selfie: a blank one is refused, a face photo is sent and approves the user.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {

    @Test
    public void editedProfileAndPhotoReachTheStoreAndFaceVerificationChecksTheSelfie() throws IOException {
        // Frames follow the looper's clock, so the settings sheet's animation ends.
        ShadowChoreographer.setPaused(true);
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentReference user = FirebaseFirestore.getInstance().collection("users").document(uid);
        user.set(Map.of("id", uid, "name", "Ana", "age", 27L, "city", "Pune"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Activity activity = Screens.start();
        Screens.click(activity, "Me");
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Get Your Star Badge"));
        Screens.click(activity, "Settings");
        Screens.click(activity, "Edit profile");
        List<String> profile = Screens.texts(activity);
        assertTrue(profile.toString(), profile.contains("Ana") && profile.contains("27 · Pune")
                && profile.contains("Face verification: Not submitted"));
        Screens.type(activity, "About me", "Loves hiking");
        Screens.click(activity, "Save");
        assertEquals("Loves hiking", user.get().getResult().getString("bio"));

        ShadowActivity shadow = Shadows.shadowOf(activity);
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Screens.click(activity, "Change photo");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Screens.settle();
        assertTrue(user.get().getResult().getString("photoUrl"), user.get().getResult().getString("photoUrl")
                .startsWith("https://"));
        // A photo that can't be read: its error shows once, then goes.
        Screens.click(activity, "Change photo");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "missing.jpg"))));
        Screens.settle();
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Could not upload photo"));
        // The snackbar's time runs on the real clock.
        Screens.settleUntil(() -> !Screens.texts(activity).contains("Could not upload photo"));
        assertFalse(Screens.texts(activity).toString(), Screens.texts(activity).contains("Could not upload photo"));

        Screens.click(activity, "Close");
        Screens.click(activity, "Get Your Star Badge");
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Choose a selfie"));
        Screens.click(activity, "Choose a selfie");
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.settle();
        assertEquals("No face found in this photo. Please pick a clear selfie.", ShadowToast.getTextOfLatestToast());

        // A photo with a face in it is sent for verification.
        File selfie = new File(activity.getCacheDir(), "face.png");
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(224, 172, 105));
        face.setPixel(24, 24, Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(selfie)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screens.click(activity, "Choose a selfie");
        pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(selfie)));
        Screens.settle();
        assertEquals("APPROVED", user.get().getResult().getString("faceVerificationStatus"));
    }
}
