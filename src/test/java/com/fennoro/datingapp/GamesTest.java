/*
 * Plays game battles through the UI, starting from Me → Game center. openSetUp signs in and opens
 * the battle set-up, startAndOpen starts the chosen game and opens its card, and reread fetches a
 * battle's current stored state. Each test picks a mode, fills in its fields and checks the battle
 * document the Start writes. It then acts on the game screen and waits with Screens.settleUntil
 * for the change to reach the store or the screen. Snapshots are fixed at the moment they were
 * read, so any later state is checked through reread.
 */
package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Job 11: the game battles from the dashboard: a new battle offers the game modes and starts the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /** Signs in through the Auth stand-in with a stored profile named name; opens the battle set-up from Me. */
    private static Activity openSetUp(String token, String name) {
        // Signs out first, so the token given decides the current user.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseFirestore.getInstance().collection("users").document(uid).set(Map.of("id", uid, "name", name));
        Activity activity = Screens.start();
        Screens.click(activity, "Me");
        Screens.click(activity, "Game center");
        // Before any battle is started the center shows its empty text.
        assertTrue(Screens.texts(activity).contains("No battle is being played."));
        Screens.click(activity, "Start a game battle");
        return activity;
    }

    /** Starts the set-up's battle; the battle list shows it at once, and its card opens the game screen. */
    private static DocumentSnapshot startAndOpen(Activity activity, String icon) {
        // Start returns to the battle list, titled "Game battles".
        Screens.click(activity, "Start");
        assertTrue(Screens.texts(activity).contains("Game battles"));
        // The battle's card, whose text begins with the mode's icon, may show up after the list
        // does, so this waits for it before clicking.
        Screens.settleUntil(() -> Screens.texts(activity).stream().anyMatch(t -> t.startsWith(icon)));
        Screens.click(activity, Screens.texts(activity).stream().filter(t -> t.startsWith(icon)).findFirst().get());
        // Battles are found by the signed-in user's uid in hostId; the host must have exactly the
        // one just started.
        List<QueryDocumentSnapshot> battles = FirebaseFirestore.getInstance().collection("battles")
                .whereEqualTo("hostId", FirebaseAuth.getInstance().getCurrentUser().getUid()).get().getResult().getDocuments();
        assertEquals(1, battles.size());
        return battles.get(0);
    }

    /**
     * Fetches the battle again by id, because the snapshot startAndOpen returned does not change
     * after it was read.
     */
    private static DocumentSnapshot reread(DocumentSnapshot battle) {
        return FirebaseFirestore.getInstance().collection("battles").document(battle.getId()).get().getResult();
    }

    @Test
    public void newBattleOffersTheGameModesAndStartsTheChosenOne() {
        Activity activity = openSetUp("id-token-of-ana", "Ana");
        List<String> modes = Screens.texts(activity);
        assertTrue(modes.toString(), modes.contains("Host Game Battle") && modes.contains("Quiz Battle")
                && modes.contains("Spin & Win") && modes.contains("Mystery Box") && modes.contains("Emoji Guess"));

        Screens.click(activity, "Emoji Guess");
        DocumentSnapshot battle = startAndOpen(activity, "🤔");
        // Emoji Guess is stored as gameType "EMOJI" and begins in the "LOBBY" phase.
        assertEquals("EMOJI", battle.getString("gameType"));
        assertEquals("LOBBY", battle.getString("gameStatePhase"));

        // The host's emoji move, set on the game screen, reaches the battle through the first commit's transaction.
        Screens.type(activity, "Emoji to guess", "\uD83C\uDF55");
        Screens.click(activity, "Set the emoji");
        // Waits for the right name the app gives the typed emoji to show, then checks that the
        // same name was written to the battle.
        Screens.settleUntil(() -> Screens.texts(activity).contains("Pizza"));
        assertEquals("Pizza", reread(battle).getString("currentEmojiChallengeRightName"));
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("\uD83C\uDF55"));
    }

    @Test
    public void theEmojiSetterCannotSolveHerOwnChallenge() {
        Activity activity = openSetUp("id-token-of-dia", "Dia");
        Screens.click(activity, "Emoji Guess");
        DocumentSnapshot battle = startAndOpen(activity, "🤔");
        // A second player is in the battle, so setting the emoji passes the turn to her.
        FirebaseFirestore.getInstance().collection("battles").document(battle.getId())
                .update(Map.of("girl2Id", "uid-of-eva", "girl2Name", "Eva"));
        Screens.type(activity, "Emoji to guess", "\uD83C\uDF55");
        Screens.click(activity, "Set the emoji");
        Screens.settleUntil(() -> Screens.texts(activity).contains("Pizza"));
        assertEquals("uid-of-eva", reread(battle).getString("currentTurnUserId"));

        // The setter picking the right name is refused: the challenge stays open and nobody scores.
        Screens.click(activity, "Pizza");
        // A single settle, not settleUntil, because the expected outcome is that nothing changes.
        Screens.settle();
        DocumentSnapshot after = reread(battle);
        assertEquals("Pizza", after.getString("currentEmojiChallengeRightName"));
        // The phase stays "EMOJI_GUESS", so the challenge was not closed.
        assertEquals("EMOJI_GUESS", after.getString("gameStatePhase"));
    }

    @Test
    public void aQuizBattleKeepsItsQuestionAndPrizePoolAndTakesVotes() {
        Activity activity = openSetUp("id-token-of-bea", "Bea");
        Screens.click(activity, "Quiz Battle");
        Screens.type(activity, "Game Question / Task Title", "Capital of France?");
        Screens.type(activity, "Option 1", "Paris");
        Screens.type(activity, "Option 2", "Rome");
        DocumentSnapshot battle = startAndOpen(activity, "❓");
        // The stored prize pool for this quiz is 1000.
        assertEquals(1000L, (long) battle.getLong("prizePool"));
        // The only question keeps its typed text and options; correctIndex is 0, the first option,
        // and comes back from Firestore as a Long.
        assertEquals(List.of(Map.of("question", "Capital of France?", "options", List.of("Paris", "Rome"),
                "correctIndex", 0L)), battle.get("questions"));

        List<String> game = Screens.texts(activity);
        // The screen shows the question, each option with a "• " prefix and the prize after a
        // trophy, but no "Next round" yet.
        assertTrue(game.toString(), game.containsAll(List.of("Capital of France?", "• Paris", "• Rome"))
                && game.stream().anyMatch(t -> t.endsWith("🏆 1000")) && !game.contains("Next round"));
        // Clicking the host's own name votes for the girl1 slot, so girl1Votes has to reach 1.
        Screens.click(activity, "Bea");
        Screens.settleUntil(() -> reread(battle).getLong("girl1Votes") == 1L);
        assertEquals(1L, (long) reread(battle).getLong("girl1Votes"));
    }

    @Test
    public void aSpinBattleKeepsItsSectorsTheSpinLandsOnOneAndNextRoundResetsIt() throws InterruptedException {
        Activity activity = openSetUp("id-token-of-cem", "Cem");
        Screens.click(activity, "Spin & Win");
        DocumentSnapshot battle = startAndOpen(activity, "🎡");
        // A spin battle is stored with six sectors.
        assertEquals(6, ((List<?>) battle.get("spinSectors")).size());
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("👑 Crown"));

        Screens.click(activity, "Spin");
        // The sector the spin landed on is marked with a trailing " ◀"; this waits until one is.
        Screens.settleUntil(() -> Screens.texts(activity).stream().anyMatch(t -> t.endsWith(" ◀")));
        DocumentSnapshot spun = reread(battle);
        assertEquals("SPIN_RESULT", spun.getString("gameStatePhase"));
        // Score is ten times the one-based sector index: landing on index 2 gives (2 + 1) * 10 =
        // 30.
        assertEquals((spun.getLong("lastWinnerSectorIndex") + 1) * 10, (long) spun.getLong("girl1Score"));

        // Next round is the battle's round reset, taken once the spin's break has run 8 s (completeSpin's
        // own reset, sent at once in the looper's time, was refused: the break had not run yet).
        for (int i = 0; i < 5; i++) {
            Screens.settle();
        }
        // spinBreakStartedAtMs is compared with the wall clock, not the looper's, so the test
        // sleeps in real time until 8000 ms have passed since the break began.
        while (System.currentTimeMillis() - spun.getLong("spinBreakStartedAtMs") < 8000L) {
            Thread.sleep(100);
        }
        // Before Next round the battle is still in "SPIN_RESULT".
        assertEquals("SPIN_RESULT", reread(battle).getString("gameStatePhase"));
        Screens.click(activity, "Next round");
        // The reset puts the battle in "SPIN_IDLE", clears girl1HasSpun and removes the
        // landed-sector mark.
        Screens.settleUntil(() -> "SPIN_IDLE".equals(reread(battle).getString("gameStatePhase")));
        assertEquals(false, reread(battle).getBoolean("girl1HasSpun"));
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).stream().noneMatch(t -> t.endsWith(" ◀")));
    }
}
