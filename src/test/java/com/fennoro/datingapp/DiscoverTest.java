package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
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

        Activity activity = Screens.start();
        List<String> discover = Screens.texts(activity);
        assertTrue(discover.toString(), discover.contains("Bea") && discover.contains("Cleo"));

        Screens.click(activity, "Bea");
        Screens.click(activity, "Follow");
        List<?> following = (List<?>) users.document(uid).get().getResult().get("followingIds");
        assertTrue(String.valueOf(following), following != null && following.contains("bea"));
        List<?> followers = (List<?>) users.document("bea").get().getResult().get("followerIds");
        assertTrue(String.valueOf(followers), followers != null && followers.contains(uid));
        List<String> sheet = Screens.texts(activity);
        assertTrue(sheet.toString(), sheet.contains("Unfollow"));
    }

    @Test
    public void likeOnADiscoverCardReachesTheStore() {
        CollectionReference users = FirebaseFirestore.getInstance().collection("users");
        users.document("edda").set(user("edda", "Edda", 29, "female", "Bodø"));
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-liv", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Activity activity = Screens.start();

        // The first card's Like: the profile it likes is stored as liked by this user.
        Screens.click(activity, "Like");
        List<String> liked = ((MainActivity) activity).getViewModel().stateFlow.getValue().likedProfileIds;
        assertEquals(1, liked.size());
        List<?> likedBy = (List<?>) users.document(liked.get(0)).get().getResult().get("likedByUserIds");
        assertTrue(String.valueOf(likedBy), likedBy != null && likedBy.contains(uid));
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Liked"));
    }
}
