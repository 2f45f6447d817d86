package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import com.fennoro.datingapp.data.Battle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Job 11: the game battles from the dashboard: a new battle offers the game modes and starts the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Test
    public void newBattleOffersTheGameModesAndStartsTheChosenOne() throws InterruptedException {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A named profile: without a name the app shows the profile set-up first.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(Map.of("id", uid, "name", "Ana"));
        Activity activity = Screens.start();

        Screens.click(activity, "Me");
        Screens.click(activity, "Game center");
        assertTrue(Screens.texts(activity).contains("No battle is being played."));
        Screens.click(activity, "Start a game battle");
        List<String> modes = Screens.texts(activity);
        assertTrue(modes.toString(), modes.contains("Host Game Battle") && modes.contains("Quiz Battle")
                && modes.contains("Spin & Win") && modes.contains("Mystery Box") && modes.contains("Emoji Guess"));

        Screens.click(activity, "Emoji Guess");
        Screens.click(activity, "Start");
        assertTrue(Screens.texts(activity).contains("Game battles"));
        List<QueryDocumentSnapshot> battles = FirebaseFirestore.getInstance().collection("battles")
                .whereEqualTo("hostId", uid).get().getResult().getDocuments();
        assertEquals(1, battles.size());
        assertEquals("EMOJI", battles.get(0).getString("gameType"));
        assertEquals("LOBBY", battles.get(0).getString("gameStatePhase"));

        // The host's emoji move reaches the battle through the view model and the first commit's transaction.
        Battle battle = battles.get(0).toObject(Battle.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ((MainActivity) activity).getViewModel().writeEmojiChallenge(battle, uid, "\uD83C\uDF55", continuation));
        Screens.settle();
        assertEquals("Pizza", FirebaseFirestore.getInstance().collection("battles").document(battles.get(0).getId())
                .get().getResult().getString("currentEmojiChallengeRightName"));
    }
}
