package com.fennoro.datingapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Discover: other users in the store show in the dashboard's list; following one from its profile sheet reaches the store. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    private static Map<String, Object> user(String id, String name, int age, String gender, String city) {
        Map<String, Object> user = new HashMap<>();
        user.put("id", id);
        user.put("name", name);
        user.put("age", age);
        user.put("gender", gender);
        user.put("city", city);
        return user;
    }

    @Test
    public void discoverListsOtherUsersAndFollowReachesTheStore() {
        CollectionReference users = FirebaseFirestore.getInstance().collection("users");
        users.document("bea").set(user("bea", "Bea", 24, "female", "Oslo"));
        users.document("cleo").set(user("cleo", "Cleo", 27, "female", "Bergen"));
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A named profile: without a name the app shows the profile set-up first.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(Map.of("id", uid, "name", "Ana"));

        Activity activity = Screens.start();
        List<String> discover = Screens.texts(activity);
        assertTrue(discover.toString(), discover.contains("Bea, 24 · Oslo") && discover.contains("Cleo, 27 · Bergen"));

        Screens.click(activity, "Bea, 24 · Oslo");
        Screens.click(activity, "Follow");
        List<?> following = (List<?>) users.document(uid).get().getResult().get("followingIds");
        assertTrue(String.valueOf(following), following != null && following.contains("bea"));
        List<?> followers = (List<?>) users.document("bea").get().getResult().get("followerIds");
        assertTrue(String.valueOf(followers), followers != null && followers.contains(uid));
        List<String> sheet = Screens.texts(activity);
        assertTrue(sheet.toString(), sheet.contains("Unfollow"));
    }
}
