/*
 * Runs one Firestore transaction that moves a gift's diamond value from a sender's wallet to a
 * host, optionally scores it in a PK battle room, and logs it under a caller-supplied transaction
 * id. Every read (log document, sender, host, optional room) happens before any write, as
 * Firestore transactions require. A duplicate id, a missing profile, a negative amount or a short
 * balance makes it log and return null before writing anything. Otherwise it returns the sender's
 * new balance as an Integer.
 */
package unnamed;

import kotlin.Pair;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.fennoro.datingapp.data.Gift;

import java.util.HashMap;
import java.util.Map;

public final class GiftSendTransaction implements Transaction.Function {
    public final FirebaseService repository;
    public final String transactionId;
    public final String senderId;
    public final String hostId;
    public final String pkRoomId;
    public final long pkBeans;
    public final int giftCost;
    public final long giftDiamonds;
    public final Gift gift;

    public GiftSendTransaction(FirebaseService repository, String transactionId, String senderId, String hostId, String pkRoomId, long pkBeans, int giftCost, long giftDiamonds, Gift gift) {
        this.repository = repository;
        this.transactionId = transactionId;
        this.senderId = senderId;
        this.hostId = hostId;
        this.pkRoomId = pkRoomId;
        this.pkBeans = pkBeans;
        this.giftCost = giftCost;
        this.giftDiamonds = giftDiamonds;
        this.gift = gift;
    }

    @Override
    public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
        FirebaseService firebaseService = repository;
        DocumentReference txDocRef = firebaseService.transactions.document(transactionId);
        // The log document at this id is written last, so a retry reusing the same id stops here
        // and nothing is charged twice.
        if (transaction.get(txDocRef).exists()) {
            Logger2.error("Duplicate transaction");
            return null;
        }
        DocumentReference senderRef = firebaseService.users.document(senderId);
        DocumentReference hostRef = firebaseService.users.document(hostId);
        DocumentSnapshot senderSnap = transaction.get(senderRef);
        DocumentSnapshot hostSnap = transaction.get(hostRef);
        
        if (!senderSnap.exists()) {
            Logger2.error("Sender profile missing");
            return null;
        }
        if (!hostSnap.exists()) {
            Logger2.error("Host profile missing");
            return null;
        }

        // The room is read only when its trimmed id is non-blank and the PK beans are positive;
        // negative beans are clamped to 0 and so disable PK scoring.
        String safePkRoom = pkRoomId != null ? StringUtils.trim(pkRoomId).toString() : "";
        long safePkBeans = pkBeans < 0 ? 0L : pkBeans;
        DocumentReference pkRoomRef = (safePkRoom.length() > 0 && safePkBeans > 0) ? firebaseService.liveStreams.document(safePkRoom) : null;
        DocumentSnapshot pkRoomSnap = pkRoomRef != null ? transaction.get(pkRoomRef) : null;

        // Balance comes from coins, falling back to walletBalance; if both are absent the sender
        // counts as having 0 and fails the balance check for any positive amount.
        Long rawCoins = senderSnap.getLong("coins");
        if (rawCoins == null) {
            rawCoins = senderSnap.getLong("walletBalance");
        }
        int senderCoins = rawCoins != null ? (int) (long) rawCoins : 0;

        if (giftCost < 0 || giftDiamonds < 0) {
            Logger2.error("Invalid gift amount");
            return null;
        }
        // The balance must cover both giftCost and giftDiamonds, though only giftDiamonds is
        // deducted: with 100 coins, cost 120 and diamonds 80, the gift is rejected.
        if (senderCoins < giftCost || senderCoins < giftDiamonds) {
            Logger2.error("Insufficient balance");
            return null;
        }
        // With 100 coins and 80 diamonds this returns 20.
        int newSenderBal = (int) (senderCoins - giftDiamonds);
        
        // Host gender falls back to genderText when gender is missing or blank; it only decides
        // whether the host level is recomputed below.
        String rawGender = hostSnap.getString("gender");
        String hostGender = rawGender != null ? StringUtils.trim(rawGender).toString() : "";
        if (StringUtils.isBlank(hostGender)) {
             rawGender = hostSnap.getString("genderText");
             hostGender = rawGender != null ? StringUtils.trim(rawGender).toString() : "";
        }
        
        String safeGiftId = gift.getId();
        String safeGiftName = gift.getName();
        
        long diamonds = giftDiamonds;
        // The host earns half the diamonds as beans by integer division, so 81 diamonds give 40
        // beans.
        long beans = diamonds <= 0 ? 0 : (diamonds * 50) / 100;
        
        // Snapshot beans plus the new beans give the post-gift total used for the host level.
        Long rawBeans = hostSnap.getLong("beans");
        long hostBeans = rawBeans != null ? (long) rawBeans : 0;

        FieldValue decrement = FieldValue.increment(-diamonds);
        // walletBalance is always decremented atomically; coins is decremented atomically only if
        // the field exists, otherwise it is set outright, e.g. walletBalance 100 and 30 diamonds
        // write coins = 70.
        HashMap txData = MapUtils.hashMapOf(new Pair[]{
                new Pair("walletBalance", decrement),
                new Pair("coins", senderSnap.getLong("coins") != null ? decrement : (Object) (senderCoins - diamonds))
        });
        String senderGender = senderSnap.getString("gender");

        // Male senders also accumulate a lifetime spend total, and their level is derived from the
        // snapshot total plus this gift.
        if (CommonUtils.isMale(senderGender)) {
            Long currentSentObj = senderSnap.getLong("giftDiamondsSpentTotal");
            long currentSent = currentSentObj != null ? (long) currentSentObj : 0L;
            long nextSent = currentSent + diamonds;
            txData.put("giftDiamondsSpentTotal", FieldValue.increment(diamonds));
            txData.put("level", CommonUtils.toLargeBucket(nextSent));
        }
        transaction.update(senderRef, txData);

        // The host receives the full diamond amount twice, as diamondsEarned and as gems.
        FieldValue increment = FieldValue.increment(diamonds);
        HashMap hostUpdate = MapUtils.hashMapOf(new Pair[]{
                new Pair("diamondsEarned", increment),
                new Pair("gems", increment)
        });
        if (beans > 0) {
            hostUpdate.put("beans", FieldValue.increment(beans));
            // Only a host classed as female and not male gets a level, computed from beans after
            // this gift.
            if (CommonUtils.isFemale(hostGender) && !CommonUtils.isMale(hostGender)) {
                hostUpdate.put("level", CommonUtils.toSmallBucket(hostBeans + beans));
            }
        }
        transaction.update(hostRef, hostUpdate);

        // Scoring needs an existing room with a positive start time, a guest id (pkBattleGuestUid,
        // else pkGuestUserId) and scoring open or the flag absent.
        if (pkRoomRef != null && pkRoomSnap != null && pkRoomSnap.exists() && safePkBeans > 0L) {
            Long pkStartedAtObj = pkRoomSnap.getLong("pkStartedAtMillis");
            long pkStartedAt = pkStartedAtObj != null ? (long) pkStartedAtObj : 0L;
            long safePkStartedAt = pkStartedAt;
            
            String rawGuest = pkRoomSnap.getString("pkBattleGuestUid");
            String safeGuest = rawGuest != null ? StringUtils.trim(rawGuest).toString() : "";
            if (StringUtils.isBlank(safeGuest)) {
                rawGuest = pkRoomSnap.getString("pkGuestUserId");
                safeGuest = rawGuest != null ? StringUtils.trim(rawGuest).toString() : "";
            }
            
            boolean pkOpen = !pkRoomSnap.contains("pkScoringOpen") || ObjectUtils.areEqual(pkRoomSnap.getBoolean("pkScoringOpen"), Boolean.TRUE);
            if (safePkStartedAt > 0L && safeGuest.length() > 0 && pkOpen) {
                String hostNorm = StringUtils.trim(hostId).toString();
                FieldValue pkIncrement = FieldValue.increment(safePkBeans);
                long now = System.currentTimeMillis();
                // A host whose id equals the room document id scores as the PK host, one matching
                // the guest id scores as guest; any other host adds nothing to the room.
                if (ObjectUtils.areEqual(hostNorm, safePkRoom)) {
                    Map pkUpdate = MapUtils.mapOf(new Pair[]{
                            new Pair("pkHostBeans", pkIncrement),
                            new Pair("updatedAtMs", now)
                    });
                    transaction.update(pkRoomRef, pkUpdate);
                } else if (ObjectUtils.areEqual(hostNorm, safeGuest)) {
                    Map pkUpdate = MapUtils.mapOf(new Pair[]{
                            new Pair("pkGuestBeans", pkIncrement),
                            new Pair("updatedAtMs", now)
                    });
                    transaction.update(pkRoomRef, pkUpdate);
                }
            }
        }
        
        // giftCost, not the diamonds deducted, is what the log records; createdAt is filled by the
        // server.
        Map txLog = MapUtils.mapOf(new Pair[]{
                new Pair("transactionId", transactionId),
                new Pair("type", "LIVE_STREAM_GIFT"),
                new Pair("senderId", senderId),
                new Pair("hostId", hostId),
                new Pair("giftCost", giftCost),
                new Pair("giftId", safeGiftId),
                new Pair("giftName", safeGiftName),
                new Pair("createdAt", FieldValue.serverTimestamp())
        });
        transaction.set(txDocRef, txLog);
        return newSenderBal;
    }
}
