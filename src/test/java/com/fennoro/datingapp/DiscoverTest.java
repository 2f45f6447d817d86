/*
 * Checks the dashboard's Discover list and the profile sheet's follow, like, report and block
 * actions, plus unblocking from Me. Each test seeds users through the user helper, and two of them
 * sign in with a token; the third signs out and enters as a guest. Each then starts MainActivity
 * through Screens and reads both the Firestore documents and the on-screen texts. Clicks go by
 * visible text, so the order of steps follows the screens the app shows: the list, then a profile
 * sheet, then the Me tab.
 */
package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Discover: other users in the store show in the dashboard's list, right after signing in too;
 * following, liking, reporting and blocking one from its profile sheet reach the store, and the
 * blocked users list unblocks.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * Builds a user document with the five fields the Discover list is checked against; age is
     * stored as an int.
     */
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

        // Ana's own profile is named, so the app goes straight to the dashboard.
        Activity activity = Screens.start();
        List<String> discover = Screens.texts(activity);
        assertTrue(discover.toString(), discover.contains("Bea") && discover.contains("Cleo"));

        // Clicking a name in the list opens that user's profile sheet, which holds Follow.
        Screens.click(activity, "Bea");
        Screens.click(activity, "Follow");
        // A follow is stored on both sides: "bea" in the follower's followingIds and the
        // follower's uid in Bea's followerIds.
        List<?> following = (List<?>) users.document(uid).get().getResult().get("followingIds");
        assertTrue(String.valueOf(following), following != null && following.contains("bea"));
        List<?> followers = (List<?>) users.document("bea").get().getResult().get("followerIds");
        assertTrue(String.valueOf(followers), followers != null && followers.contains(uid));
        List<String> sheet = Screens.texts(activity);
        // The sheet now offers Unfollow and counts Ana as Bea's single follower.
        assertTrue(sheet.toString(), sheet.contains("Unfollow") && sheet.contains("Followers 1"));

        // The profile card's like, report and block reach the store; report and block close the sheet.
        Screens.click(activity, "Like");
        List<?> likedBy = (List<?>) users.document("bea").get().getResult().get("likedByUserIds");
        assertTrue(String.valueOf(likedBy), likedBy != null && likedBy.contains(uid));
        // The report document is matched by reporterId and reportedUserId, so any id the app picks
        // for it passes.
        Screens.click(activity, "Report");
        boolean reported = false;
        for (DocumentSnapshot report : FirebaseFirestore.getInstance().collection("user_reports").get().getResult().getDocuments()) {
            reported |= uid.equals(report.getString("reporterId")) && "bea".equals(report.getString("reportedUserId"));
        }
        assertTrue("no report of bea", reported);
        // Report closed the sheet, so Bea is opened again before Block.
        Screens.click(activity, "Bea");
        Screens.click(activity, "Block");
        List<?> blocked = (List<?>) users.document(uid).get().getResult().get("blockedUserIds");
        assertTrue(String.valueOf(blocked), blocked != null && blocked.contains("bea"));
        // Blocking Bea leaves the other user, Cleo, on the Discover list.
        assertTrue(Screens.texts(activity).contains("Cleo"));

        // Me → Blocked users lists Bea; her row's Unblock takes her off the stored list. Frames follow
        // the looper's clock, so the sheet's animation ends.
        ShadowChoreographer.setPaused(true);
        Screens.click(activity, "Me");
        Screens.click(activity, "Blocked users");
        Screens.click(activity, "Unblock");
        blocked = (List<?>) users.document(uid).get().getResult().get("blockedUserIds");
        // The field still exists after unblocking, but no longer holds "bea".
        assertTrue(String.valueOf(blocked), blocked != null && !blocked.contains("bea"));
        // With Bea gone the list shows its empty-state text.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("No blocked users"));
    }

    @Test
    public void discoverListsOtherUsersRightAfterSigningIn() {
        FirebaseFirestore.getInstance().collection("users").document("dora").set(user("dora", "Dora", 31, "female", "Turku"));
        // With nobody signed in the app opens on its sign-in screen, which offers the guest entry.
        FirebaseAuth.getInstance().signOut();
        Activity activity = Screens.start();
        Screens.click(activity, "Explore as Guest");
        // The guest has to give a name; Save then leads on to the dashboard.
        Screens.type(activity, "Name", "Gus");
        Screens.click(activity, "Save");
        List<String> discover = Screens.texts(activity);
        // "31 • Turku" is the seeded age and city joined by " • ".
        assertTrue(discover.toString(), discover.containsAll(List.of("Dora", "31 • Turku")));
    }

    @Test
    public void likeOnADiscoverCardReachesTheStore() {
        CollectionReference users = FirebaseFirestore.getInstance().collection("users");
        users.document("edda").set(user("edda", "Edda", 29, "female", "Bodø"));
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-liv", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Liv has a full profile, so the app starts on the dashboard with Edda as the only other
        // user.
        users.document(uid).set(user(uid, "Liv", 30, "male", "Oslo"));
        Activity activity = Screens.start();

        // The first card's Like: the profile it likes is stored as liked by this user.
        Screens.click(activity, "Like");
        // Which profile was liked is read from the view model's state, since the test does not fix
        // the card order; exactly one like is expected.
        List<String> liked = ((MainActivity) activity).getViewModel().stateFlow.getValue().likedProfileIds;
        assertEquals(1, liked.size());
        List<?> likedBy = (List<?>) users.document(liked.get(0)).get().getResult().get("likedByUserIds");
        assertTrue(String.valueOf(likedBy), likedBy != null && likedBy.contains(uid));
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Liked"));

        // On a new start the stored like shows: the card reads Liked.
        Activity restarted = Screens.start();
        assertTrue(Screens.texts(restarted).toString(), Screens.texts(restarted).contains("Liked"));
    }
}
