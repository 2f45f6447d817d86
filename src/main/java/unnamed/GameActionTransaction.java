/*
 * Applies one named game action to a battle document inside a Firestore transaction, and also
 * forwards several emitter callbacks to static helpers. apply reads the battle snapshot once and
 * checks the action against its stored fields. It then queues one update that also bumps
 * gameStateVersion and stamps the phase, last actor and time. Three constructors fill the same
 * five Object fields with different types, and each callback casts them back, so a field must hold
 * the type its reader expects. Spin actions must run in the order SPIN_START, SPIN_STOP,
 * SPIN_ROUND_RESET, and EMOJI_SOLVE needs an open challenge, which in this code only EMOJI_TURN
 * creates.
 */
package unnamed;

import kotlin.Pair;
import android.util.Log;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Firestore transaction body of {@code applyBattleGameInput}; the same class also carries several
 * CameraKit callbacks, selected by {@link #kind}.
 */
public final class GameActionTransaction implements Transaction.Function, com.belrorix.camerakit.internal.CompletableOnSubscribe,
        com.belrorix.camerakit.internal.LensGroupSource, com.belrorix.camerakit.internal.StreamOnSubscribe {
    /**
     * Only a(LensGroupEmitter) reads this: 2 goes to tb2.a and every other value to vd4.a. apply
     * and the other two callbacks ignore it. It is 0 from the battle constructor, 4 from the Map
     * constructor, and whatever is passed to the general one.
     */
    public final int kind;
    /**
     * The five fields are typed Object so that every constructor can share them. Their real types
     * depend on the constructor used: for apply this one holds the FirebaseService and the others
     * hold Strings and a Map.
     */
    public final Object context;
    public final Object battleId;
    public final Object action;
    public final Object actorId;
    /**
     * For apply, a map of action arguments such as team, points, boxIndex, emoji, answer or
     * forfeitingUid. It is read only through get, so a missing key leads to the matching
     * required-argument error.
     */
    public final Object params;

    /**
     * Builds a battle transaction with kind 0. Note that params comes before actorId here, unlike
     * the general constructor, where actorId comes first.
     */
    public GameActionTransaction(FirebaseService context, String battleId, String action, Map params, String actorId) {
        this.kind = 0;
        this.context = context;
        this.battleId = battleId;
        this.action = action;
        this.params = params;
        this.actorId = actorId;
    }

    /**
     * Passes all five fields plus the emitter to a static helper chosen by kind. The casts decide
     * which types the constructor must have stored, and a mismatch fails with ClassCastException
     * when the callback runs.
     */
    @Override
    public void a(com.belrorix.camerakit.internal.LensGroupEmitter input) {
        switch (kind) {
            case 2:
                com.belrorix.camerakit.internal.tb2.a((com.belrorix.camerakit.internal.wb2) context, (File) battleId,
                        (com.belrorix.camerakit.internal.fx) action, (com.belrorix.camerakit.internal.n43) actorId,
                        (com.belrorix.camerakit.internal.m5) params, input);
                return;
            default:
                com.belrorix.camerakit.internal.vd4.a((com.belrorix.camerakit.internal.if5) context, (String) battleId,
                        (String) action, (LensesComponent.RemoteApiService) actorId,
                        (com.belrorix.camerakit.internal.yd4) params, input);
                return;
        }
    }

    /**
     * Runs as the Firestore transaction body. The single get comes before any write, as Firestore
     * requires reads first. Firestore may run this function again on contention, so each run
     * rereads the snapshot and redraws any random choice. It returns the Transaction from update,
     * an int from a log call, or null when the action is rejected.
     */
    @Override
    public Object apply(Transaction transaction) throws FirebaseFirestoreException {
        FirebaseService self = (FirebaseService) context;
        String battleId = (String) this.battleId;
        String action = (String) this.action;
        final Map params = (Map) this.params;
        String actorId = (String) this.actorId;
        Transaction txn = transaction;
        DocumentReference ref = self.battles.document(battleId);
        DocumentSnapshot snap = transaction.get(ref);
        // A missing battle is reported and no update is queued, so the transaction commits no
        // change.
        if (!snap.exists()) { Logger2.stateError("Battle not found"); return null; }
        // Version: read current and always write current+1
        Long curVerL = snap.getLong("gameStateVersion");
        // A missing gameStateVersion counts as 0, so the first accepted action writes version 1.
        long curVer = curVerL != null ? curVerL : 0L;

        switch (action) {
            case "SPIN_START": {
                // Validate state, pick the landing sector and store it in the same transaction
                Boolean alreadySpinning = (Boolean) snap.getBoolean("isSpinning");
                // Rejects a second SPIN_START while isSpinning is true; a null flag counts as not
                // spinning.
                if (ObjectUtils.areEqual(alreadySpinning, Boolean.TRUE)) { Logger2.stateError("Spin already in progress"); return null; }
                // Validate this user hasn't already spun this round
                String g1Id = snap.getString("girl1Id"); if (g1Id == null) g1Id = "";
                // Any actor whose id is not girl1's is checked against girl2HasSpun, so an unknown
                // id is judged by the second player's flag.
                boolean alreadySpun = ObjectUtils.areEqual(actorId, g1Id)
                        ? ObjectUtils.areEqual(snap.getBoolean("girl1HasSpun"), Boolean.TRUE)
                        : ObjectUtils.areEqual(snap.getBoolean("girl2HasSpun"), Boolean.TRUE);
                if (alreadySpun) { Logger2.stateError("Already spun this round"); return null; }
                String turnUid = snap.getString("currentTurnUserId"); if (turnUid == null) turnUid = "";
                // A blank or missing currentTurnUserId lets either player spin; otherwise only the
                // turn holder may.
                if (!StringUtils.isBlank(turnUid) && !turnUid.equals(actorId)) { Logger2.stateError(CrashReporter.concat("Not your turn (turn=", turnUid, " actor=", actorId, ")")); return null; }
                Long sectorCountL = snap.getLong("spinSectorCount");
                // Defaults to 6 sectors and never drops below 1, so sectorCount - 1 is a valid
                // upper bound for the index.
                int sectorCount = (int) (sectorCountL != null ? (long) sectorCountL : 6); if (sectorCount < 1) sectorCount = 1;
                // Math.random is below 1, so the truncated product already lies in
                // 0..sectorCount-1, and coerceIn only guards the bounds. With 6 sectors and a draw
                // of 0.55 the index is 3. The index is stored here, so SPIN_STOP scores the sector
                // read from the document.
                int landingIndex = kotlin.ranges.RangesKt.coerceIn((int)(Math.random() * sectorCount), 0, sectorCount - 1);
                return txn.update(ref, MapUtils.ofPairs(
                        new Pair("isSpinning", true),
                        new Pair("lastWinnerSectorIndex", landingIndex),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", "SPINNING"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
            }
            case "SPIN_STOP": {
                Boolean spinning = (Boolean) snap.getBoolean("isSpinning");
                // Valid only after SPIN_START has set isSpinning; a null flag counts as false.
                if (!ObjectUtils.areEqual(spinning, Boolean.TRUE)) { Logger2.stateError("SPIN_STOP: not spinning"); return null; }
                // Apply scoring for the stored sector
                String g1Id = snap.getString("girl1Id"); if (g1Id == null) g1Id = "";
                // The actor is scored as girl1 only on an exact id match; anyone else is credited
                // to girl2.
                boolean isG1 = ObjectUtils.areEqual(actorId, g1Id);
                Long sectorIdxL = snap.getLong("lastWinnerSectorIndex");
                int sectorIdx = (int)(sectorIdxL != null ? (long) sectorIdxL : 0);
                // Index 0 gives 10 points and index 3 gives 40. A missing index scores as index 0,
                // that is 10 points.
                int pts = (sectorIdx + 1) * 10; // 10, 20, 30 ... 60+
                Long g1v = snap.getLong("girl1Score"); int g1 = (int)(g1v != null ? (long) g1v : 0);
                Long g2v = snap.getLong("girl2Score"); int g2 = (int)(g2v != null ? (long) g2v : 0);
                // Sets the actor's own flag to true and keeps the other player's stored flag, so
                // once both have spun, both flags are true.
                boolean prevG1Spun = ObjectUtils.areEqual(isG1, true) ? true : ObjectUtils.areEqual(snap.getBoolean("girl1HasSpun"), Boolean.TRUE);
                boolean prevG2Spun = ObjectUtils.areEqual(isG1, false) ? true : ObjectUtils.areEqual(snap.getBoolean("girl2HasSpun"), Boolean.TRUE);
                return txn.update(ref, MapUtils.ofPairs(
                        new Pair("isSpinning", false),
                        new Pair("girl1Score", isG1 ? g1 + pts : g1),
                        new Pair("girl2Score", isG1 ? g2 : g2 + pts),
                        new Pair("girl1HasSpun", prevG1Spun),
                        new Pair("girl2HasSpun", prevG2Spun),
                        // Starts the break window checked by SPIN_ROUND_RESET.
                        new Pair("spinBreakStartedAtMs", System.currentTimeMillis()),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", "SPIN_RESULT"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
            }
            case "SPIN_ROUND_RESET": {
                // After the 8 s break window, any client may reset once at
                // least one of girl1HasSpun / girl2HasSpun is true. The turn
                // passes to the other player.
                Long breakStartedL = snap.getLong("spinBreakStartedAtMs");
                long breakStartedMs = breakStartedL != null ? (long) breakStartedL : 0L;
                // A zero or missing start means SPIN_STOP has not run since the last reset,
                // because a reset writes 0.
                if (breakStartedMs <= 0L) { Logger2.stateError("SPIN_ROUND_RESET: no break window"); return null; }
                long elapsedMs = System.currentTimeMillis() - breakStartedMs;
                // Elapsed time uses this device's clock against the stamp written by the device
                // that ran SPIN_STOP, so any difference between the clocks shifts the 8000 ms
                // window.
                if (elapsedMs < 8000L) {
                    Logger2.stateError(ErrorLogger2.surroundLong(elapsedMs, "SPIN_ROUND_RESET: break too short (", " ms)"));
                    return null;
                }
                Boolean g1Spun = snap.getBoolean("girl1HasSpun");
                Boolean g2Spun = snap.getBoolean("girl2HasSpun");
                boolean anyoneSpun = ObjectUtils.areEqual(g1Spun, Boolean.TRUE)
                        || ObjectUtils.areEqual(g2Spun, Boolean.TRUE);
                if (!anyoneSpun) { Logger2.stateError("SPIN_ROUND_RESET: no completed spin"); return null; }
                String g1Id = snap.getString("girl1Id"); if (g1Id == null) g1Id = "";
                String g2Id = snap.getString("girl2Id"); if (g2Id == null) g2Id = "";
                // With no turn holder stored, girl1 is assumed, so the turn goes to girl2. A
                // holder matching neither id hands the turn to girl1.
                String currentTurn = snap.getString("currentTurnUserId"); if (currentTurn == null) currentTurn = g1Id;
                String nextTurn = currentTurn.equals(g1Id) ? g2Id : g1Id;
                // Clears both spun flags, sets the sector index to -1 and the break start to 0.
                // The next round must therefore begin with SPIN_START, and a repeated reset fails
                // the break-window check.
                return txn.update(ref, MapUtils.ofPairs(
                        new Pair("isSpinning", false),
                        new Pair("girl1HasSpun", false),
                        new Pair("girl2HasSpun", false),
                        new Pair("spinBreakStartedAtMs", 0L),
                        new Pair("lastWinnerSectorIndex", -1),
                        new Pair("currentTurnUserId", nextTurn),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", "SPIN_IDLE"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
            }
            case "VOTE": {
                // Vote on Firestore
                Object tv = params.get("team"); Number tn = (tv instanceof Number n2) ? n2 : null;
                if (tn == null) { Logger2.argumentError("team required"); return null; }
                int team = tn.intValue();
                Long v1v = snap.getLong("girl1Votes"); int v1 = (int)(v1v != null ? (long) v1v : 0);
                Long v2v = snap.getLong("girl2Votes"); int v2 = (int)(v2v != null ? (long) v2v : 0);
                // Team 1 or 2 adds one vote to that side. Any other number changes neither count
                // but still bumps the version and sets the phase to LIVE.
                return txn.update(ref, MapUtils.ofPairs(
                        new Pair("girl1Votes", team == 1 ? v1 + 1 : v1),
                        new Pair("girl2Votes", team == 2 ? v2 + 1 : v2),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", "LIVE"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
            }
            case "FORFEIT": {
                // The forfeiting id comes from params when it is a String; otherwise the caller is
                // taken as the one forfeiting.
                Object forfeitByV = params.get("forfeitingUid"); String forfeitBy = (forfeitByV instanceof String fs) ? fs : null;
                if (forfeitBy == null) forfeitBy = actorId;
                String g1Id = snap.getString("girl1Id"); if (g1Id == null) g1Id = "";
                // True when girl1 forfeits; then girl2 gets 9999 points, otherwise girl1 does.
                // Example: scores of 30 and 50 with girl1 forfeiting become 30 and 10049.
                boolean iWin = ObjectUtils.areEqual(forfeitBy, g1Id);
                Long fg1L = snap.getLong("girl1Score"); int g1 = (int)(fg1L != null ? (long) fg1L : 0);
                Long fg2L = snap.getLong("girl2Score"); int g2 = (int)(fg2L != null ? (long) fg2L : 0);
                txn.update(ref, MapUtils.ofPairs(
                        new Pair("status", "FINISHED"),
                        new Pair("girl1Score", iWin ? g1 : g1 + 9999),
                        new Pair("girl2Score", iWin ? g2 + 9999 : g2),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", "FORFEIT"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
                // The update is already queued above, so returning the int from Log.w still
                // commits it.
                return Log.w("FirebaseService", "applyBattleGameInput FORFEIT: battle=" + battleId + " forfeitedBy=" + forfeitBy);
            }
            case "OPEN_BOX": {
                // Box opening with conflict validation
                Object biV = params.get("boxIndex"); Number biN = (biV instanceof Number n3) ? n3 : null;
                if (biN == null) { Logger2.argumentError("boxIndex required"); return null; }
                int boxIdx = biN.intValue();
                Object openedRaw = snap.get("openedBoxes");
                List rawList = (openedRaw instanceof List rl) ? rl : null;
                List<Integer> openedBoxes = new ArrayList();
                // Rebuilds the stored list as ints and skips entries that are not numbers.
                // Firestore returns whole numbers as Long, which is why each entry goes through
                // Number.
                if (rawList != null) { for (Object o : rawList) { Number num = (o instanceof Number n4) ? n4 : null; Integer idx = num != null ? num.intValue() : null; if (idx != null) openedBoxes.add(idx); } }
                // With [0, 3] stored, boxIndex 3 is rejected, while 5 yields a list holding 0, 3
                // and 5.
                if (openedBoxes.contains(boxIdx)) { Logger2.stateError(CrashReporter.surroundInt(boxIdx, "Box ", " already opened")); return null; }
                openedBoxes = CollectionUtils.plus(boxIdx, (Collection) openedBoxes);
                List<Integer> nob = openedBoxes;
                // The full list is rewritten. Because openedBoxes was read in this transaction,
                // two concurrent openings of the same box cannot both commit.
                return txn.update(ref, MapUtils.ofPairs(
                        new Pair("openedBoxes", nob),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", "BOX_OPENED"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
            }
            case "EMOJI_TURN": {
                // Stores the chosen emoji with 4 name options and passes the turn
                Object emojiV = params.get("emoji"); String emoji = (emojiV instanceof String es) ? es : null;
                if (emoji == null) { Logger2.argumentError("emoji required"); return null; }
                String curTurn = snap.getString("currentTurnUserId");
                // With no turn holder, girl1 is assumed to hold the turn. If girl1Id is also
                // missing, the turn check below is skipped.
                if (curTurn == null) { curTurn = snap.getString("girl1Id"); if (curTurn == null) curTurn = ""; }
                if (!StringUtils.isBlank(curTurn) && !curTurn.equals(actorId)) { Logger2.stateError(CrashReporter.concat("Not your turn (turn=", curTurn, " actor=", actorId, ")")); return null; }
                String g1Id = snap.getString("girl1Id"); if (g1Id == null) g1Id = "";
                String g2Id = snap.getString("girl2Id"); if (g2Id == null) g2Id = "";
                // The turn passes to the other player, who becomes the solver checked in
                // EMOJI_SOLVE. An actor matching neither id hands the turn to girl1.
                String nextTurnId = ObjectUtils.areEqual(actorId, g1Id) ? g2Id : g1Id;
                kotlin.collections.ArraysKt.toList(new String[]{"🍎", "🐶", "⚽", "🚗", "🍕",
                        "🎸", "🍦", "🚀", "🎮", "🏠",
                        "🌹", "🐱", "🍌", "⭐", "🎀",
                        "🐸", "🦄", "🍩", "🎃", "🌈"});
                // Build 4 options: correct + 3 distractors
                Map<String, String> emojiMap = MapUtils.ofPairs(
                        new Pair("🍎", "Apple"), new Pair("🐶", "Dog"), new Pair("⚽", "Ball"),
                        new Pair("🚗", "Car"), new Pair("🍕", "Pizza"), new Pair("🎸", "Guitar"),
                        new Pair("🍦", "Ice Cream"), new Pair("🚀", "Rocket"), new Pair("🎮", "Game"),
                        new Pair("🏠", "House"), new Pair("🌹", "Rose"), new Pair("🐱", "Cat"),
                        new Pair("🍌", "Banana"), new Pair("⭐", "Star"), new Pair("🎀", "Ribbon"),
                        new Pair("🐸", "Frog"), new Pair("🦄", "Unicorn"), new Pair("🍩", "Donut"),
                        new Pair("🎃", "Pumpkin"), new Pair("🌈", "Rainbow"));
                // An emoji outside the table becomes its own right answer, and then all 20 names
                // are distractor candidates.
                String rightName = emojiMap.get(emoji); if (rightName == null) rightName = emoji;
                List<String> distractors = new ArrayList();
                // A known emoji leaves 19 other names, so at least three distractors always exist
                // and the options list always has four entries.
                for (Map.Entry<String, String> e : emojiMap.entrySet()) { if (!ObjectUtils.areEqual(e.getKey(), emoji)) distractors.add(e.getValue()); }
                List<String> shuffledDistractors = CollectionUtils.toMutableList(distractors);
                java.util.Collections.shuffle(shuffledDistractors);
                // Use random distractors (pick 3)
                List<String> picked = CollectionUtils.take(shuffledDistractors, 3);
                List<String> options = CollectionUtils.toMutableList(CollectionUtils.plus(rightName, picked));
                java.util.Collections.shuffle(options);
                Long turnCountL = snap.getLong("emojiGameTurnCount");
                long turnCount = turnCountL != null ? turnCountL : 0L;
                return txn.update(ref, MapUtils.ofPairs(
                        new Pair("currentTurnUserId", nextTurnId),
                        new Pair("currentEmojiChallengeEmoji", emoji),
                        new Pair("currentEmojiChallengeRightName", rightName),
                        new Pair("currentEmojiChallengeOptions", options),
                        new Pair("currentEmojiChallengeIsSolved", false),
                        new Pair("currentEmojiChallengeSolvedBy", ""),
                        new Pair("emojiGameTurnCount", (int)turnCount + 1),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", "EMOJI_GUESS"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
            }
            case "EMOJI_SOLVE": {
                // Validate answer correctness and apply scoring
                Object ansV = params.get("answer"); String answer = (ansV instanceof String as2) ? as2 : null;
                if (answer == null) { Logger2.argumentError("answer required"); return null; }
                String curTurn = snap.getString("currentTurnUserId"); if (curTurn == null) curTurn = "";
                // After EMOJI_TURN passes the turn, currentTurnUserId names the solver, so only
                // that player may answer; an empty holder lets anyone answer.
                if (!curTurn.isEmpty() && !curTurn.equals(actorId)) { Logger2.stateError("Setter cannot solve their own challenge"); return null; }
                String rightName = snap.getString("currentEmojiChallengeRightName");
                if (rightName == null) rightName = "";
                // An empty right name means no open challenge: EMOJI_TURN sets it and this branch
                // clears it.
                if (rightName.isEmpty()) { Logger2.stateError("No open emoji challenge"); return null; }
                // Case is ignored, so "apple" matches "Apple"; surrounding spaces are not trimmed
                // and make the answer wrong.
                boolean isCorrect = answer.equalsIgnoreCase(rightName);
                String g1Id = snap.getString("girl1Id"); if (g1Id == null) g1Id = "";
                String g2Id = snap.getString("girl2Id"); if (g2Id == null) g2Id = "";
                Long sg1L = snap.getLong("girl1Score"); int g1 = (int)(sg1L != null ? (long) sg1L : 0);
                Long sg2L = snap.getLong("girl2Score"); int g2 = (int)(sg2L != null ? (long) sg2L : 0);
                // A correct answer adds 50 to the solver's side only; an actor matching neither id
                // scores nothing.
                if (isCorrect && ObjectUtils.areEqual(actorId, g1Id)) g1 += 50;
                if (isCorrect && ObjectUtils.areEqual(actorId, g2Id)) g2 += 50;
                String nextTurn = ObjectUtils.areEqual(actorId, g1Id) ? g2Id : g1Id;
                // The challenge is cleared whether or not the answer was right, so each challenge
                // gets one guess, and the turn passes back for the next EMOJI_TURN.
                txn.update(ref, MapUtils.ofPairs(
                        new Pair("girl1Score", g1),
                        new Pair("girl2Score", g2),
                        new Pair("currentTurnUserId", nextTurn),
                        new Pair("currentEmojiChallengeEmoji", ""),
                        new Pair("currentEmojiChallengeRightName", ""),
                        new Pair("currentEmojiChallengeOptions", kotlin.collections.CollectionsKt.emptyList()),
                        new Pair("currentEmojiChallengeIsSolved", true),
                        new Pair("currentEmojiChallengeSolvedBy", isCorrect ? actorId : ""),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", isCorrect ? "EMOJI_CORRECT" : "EMOJI_WRONG"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
                // Returns the int from Log.d; the update above is already queued and commits.
                return Log.d("FirebaseService", "EMOJI_SOLVE: actor=" + actorId + " answer='" + answer + "' correct=" + isCorrect + " rightName='" + rightName + "'");
            }
            case "GIFT": {
                // Apply gift boost
                Object giftTeamV = params.get("team"); Number giftTeamN = (giftTeamV instanceof Number n5) ? n5 : null;
                if (giftTeamN == null) { Logger2.argumentError("team required"); return null; }
                int giftTeam = giftTeamN.intValue();
                Object giftPtsV = params.get("points"); Number giftPtsN = (giftPtsV instanceof Number n6) ? n6 : null;
                if (giftPtsN == null) { Logger2.argumentError("points required"); return null; }
                int giftPoints = giftPtsN.intValue();
                // A team other than 1 or 2 passes these checks, leaves both scores unchanged and
                // still writes them with a new version.
                if (giftPoints <= 0) { Logger2.argumentError("points must be positive"); return null; }
                Long gsg1L = snap.getLong("girl1Score"); int g1 = (int)(gsg1L != null ? (long) gsg1L : 0);
                // When getLong gives null, the raw value's text is parsed as an int, falling back
                // to 0 when the value is absent or unparsable.
                if (gsg1L == null) { Object giftG1Obj = snap.get("girl1Score"); Integer giftG1Int = (giftG1Obj != null) ? kotlin.text.StringsKt.toIntOrNull(giftG1Obj.toString()) : null; final int fallback = 0; g1 = (int)((giftG1Int != null) ? giftG1Int : fallback); }
                Long gsg2L2 = snap.getLong("girl2Score"); int g2 = (int)(gsg2L2 != null ? (long) gsg2L2 : 0);
                if (gsg2L2 == null) { Object giftG2Obj = snap.get("girl2Score"); Integer giftG2Int = (giftG2Obj != null) ? kotlin.text.StringsKt.toIntOrNull(giftG2Obj.toString()) : null; final int fallback = 0; g2 = (int)((giftG2Int != null) ? giftG2Int : fallback); }
                // Example: scores of 40 and 70 with a 25-point gift to team 2 become 40 and 95.
                if (giftTeam == 1) g1 += giftPoints;
                if (giftTeam == 2) g2 += giftPoints;
                return txn.update(ref, MapUtils.ofPairs(
                        new Pair("girl1Score", g1),
                        new Pair("girl2Score", g2),
                        new Pair("gameStateVersion", curVer + 1L),
                        new Pair("gameStatePhase", "LIVE"),
                        new Pair("gameStateLastActorId", actorId),
                        new Pair("gameStateUpdatedAtMs", System.currentTimeMillis())));
            }
            default:
                // Unknown action names are reported with the name included, and nothing is
                // written.
                Logger2.argumentError("Unknown game action: ".concat(action));
                return null;
        }
    }

    /**
     * General constructor that stores kind as given; the argument order here is context, battleId,
     * action, actorId, params.
     */
    public GameActionTransaction(Object context, Object battleId, Object action, Object actorId, Object params, int kind) {
        this.kind = kind;
        this.context = context;
        this.battleId = battleId;
        this.action = action;
        this.actorId = actorId;
        this.params = params;
    }

    /**
     * Ignores kind and always forwards to zq1.a, casting params to Map and context to Class as the
     * Map constructor stores them.
     */
    @Override
    public void a(com.belrorix.camerakit.internal.CreatedStreamEmitter input) {
        com.belrorix.camerakit.internal.zq1.a((Map) params, (Class) context, (com.belrorix.camerakit.internal.Request) battleId,
                (com.belrorix.camerakit.internal.EventHandler) action, (com.belrorix.camerakit.internal.SchedulersModule) actorId, input);
    }

    /**
     * Sets kind 4, which a(LensGroupEmitter) would route to vd4.a. The field types set here match
     * the casts in a(CreatedStreamEmitter).
     */
    public GameActionTransaction(Map params, Class context, com.belrorix.camerakit.internal.Request battleId,
            com.belrorix.camerakit.internal.EventHandler action, com.belrorix.camerakit.internal.SchedulersModule actorId) {
        this.kind = 4;
        this.params = params;
        this.context = context;
        this.battleId = battleId;
        this.action = action;
        this.actorId = actorId;
    }

    /**
     * Ignores kind and forwards to cr0.a. actorId must hold a Boolean and params a j62, so only an
     * instance built through the general constructor with those types can serve this callback.
     */
    @Override
    public void a(com.belrorix.camerakit.internal.CompletableEmitter input) {
        com.belrorix.camerakit.internal.cr0.a((com.belrorix.camerakit.internal.er0) context, (LegalProcessor.Input.Prompt) battleId,
                (LegalProcessor.Input.RequestUpdate) action, (Boolean) actorId, (com.belrorix.camerakit.internal.j62) params, input);
    }
}
