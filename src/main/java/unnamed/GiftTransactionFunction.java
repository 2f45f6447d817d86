/*
 * Runs one gift purchase inside a Firestore transaction: it reads the transaction record and both
 * user profiles, checks the sender's balance, updates both profiles and writes the record. All
 * reads come before any write, as Firestore transactions require. A null result means the purchase
 * was skipped because of a duplicate id, a missing profile or too low a balance, and in each case
 * nothing has been written. Otherwise it returns the sender's balance minus totalCost.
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

public final class GiftTransactionFunction implements Transaction.Function {
    public final FirebaseService repository;
    public final String transactionId;
    public final String senderId;
    public final String receiverId;
    public final int totalCost;
    public final long giftCost;
    public final Gift gift;
    public final int count;

    public GiftTransactionFunction(FirebaseService repository, String transactionId, String senderId, String receiverId, int totalCost, long giftCost, Gift gift, int count) {
        this.repository = repository;
        this.transactionId = transactionId;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.totalCost = totalCost;
        this.giftCost = giftCost;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentReference transactionRef = this.repository.giftTransactions.document(this.transactionId);
        // The transaction id is the record's document id, so a repeated purchase with the same id
        // finds the record and stops here.
        DocumentSnapshot transactionSnap = transaction.get(transactionRef);
        if (transactionSnap.exists()) {
            Logger2.error("Duplicate transaction");
            return null;
        }
        DocumentReference senderRef = this.repository.users.document(this.senderId);
        DocumentReference receiverRef = this.repository.users.document(this.receiverId);
        DocumentSnapshot senderSnap = transaction.get(senderRef);
        DocumentSnapshot receiverSnap = transaction.get(receiverRef);
        if (!senderSnap.exists()) {
            Logger2.error("Sender profile missing");
            return null;
        } else if (!receiverSnap.exists()) {
            Logger2.error("Receiver profile missing");
            return null;
        } else {
            // Prefers "coins" and falls back to "walletBalance"; with neither field the balance
            // counts as 0, so any positive totalCost fails the check.
            Number coins = senderSnap.getLong("coins");
            if (coins == null) {
                coins = senderSnap.getLong("walletBalance");
            }
            int senderCoins = coins != null ? (int) coins.longValue() : 0;
            // For example, 100 coins with a totalCost of 120 stops here, while a totalCost of 80
            // continues and returns 20.
            if (senderCoins < this.totalCost) {
                Logger2.error("Insufficient balance");
                return null;
            }
            int newSenderBalance = senderCoins - this.totalCost;
            String senderGender = senderSnap.getString("gender");
            FieldValue decrement = FieldValue.increment(-this.giftCost);
            // When "coins" exists it gets an atomic decrement by giftCost; otherwise it is set to
            // senderCoins minus giftCost. walletBalance always gets the atomic decrement.
            HashMap senderUpdates = MapUtils.hashMapOf(new Pair("coins", senderSnap.getLong("coins") != null ? decrement : (Object) (senderCoins - this.giftCost)), new Pair("walletBalance", decrement));
            // For male senders the level comes from the stored spent total plus this giftCost, so
            // a total of 300 and a cost of 50 pass 350 to toLargeBucket, while the stored total
            // itself is raised atomically.
            if (CommonUtils.isMale(senderGender)) {
                Number spentTotal = senderSnap.getLong("giftDiamondsSpentTotal");
                long nextSpent = (spentTotal != null ? spentTotal.longValue() : 0) + this.giftCost;
                senderUpdates.put("giftDiamondsSpentTotal", FieldValue.increment(this.giftCost));
                senderUpdates.put("level", CommonUtils.toLargeBucket(nextSpent));
            }
            transaction.update(senderRef, senderUpdates);
            String receiverGender = receiverSnap.getString("gender");
            // Uses the trimmed gender, falls back to the trimmed genderText when that is blank,
            // and ends as an empty string when both are missing.
            String gender = receiverGender != null ? StringUtils.trim(receiverGender).toString() : null;
            if (gender == null) {
                gender = "";
            }
            if (StringUtils.isBlank(gender)) {
                String receiverGenderText = receiverSnap.getString("genderText");
                String genderText = receiverGenderText != null ? StringUtils.trim(receiverGenderText).toString() : null;
                gender = genderText != null ? genderText : "";
            }
            // The receiver earns half of the gift cost as beans.
            long beans = this.giftCost <= 0 ? 0 : (this.giftCost * 50) / 100;
            // Integer division rounds down, so a giftCost of 75 gives 37 beans and a giftCost of 1
            // gives 0, in which case the receiver's profile is not updated.
            if (beans > 0) {
                Number receiverBeans = receiverSnap.getLong("beans");
                long receiverBeanTotal = receiverBeans != null ? receiverBeans.longValue() : 0;
                Map receiverUpdates = MapUtils.mutableMapOf(new Pair("beans", FieldValue.increment(beans)));
                // The female receiver's level is computed from the beans read before this update
                // plus the new beans, for example 100 + 37 = 137.
                if (CommonUtils.isFemale(gender) && !CommonUtils.isMale(gender)) {
                    receiverUpdates.put("level", CommonUtils.toSmallBucket(receiverBeanTotal + beans));
                }
                transaction.update(receiverRef, receiverUpdates);
            }
            // Writing the record under the transaction id is what makes a later call with the same
            // id return null at the duplicate check.
            transaction.set(transactionRef, MapUtils.mapOf(new Pair("transactionId", this.transactionId), new Pair("senderId", this.senderId), new Pair("receiverId", this.receiverId), new Pair("giftId", this.gift.getId()), new Pair("giftName", this.gift.getName()), new Pair("giftPrice", this.gift.getPrice()), new Pair("count", Integer.valueOf(this.count)), new Pair("totalCost", Integer.valueOf(this.totalCost)), new Pair("serverTime", FieldValue.serverTimestamp())));
            return Integer.valueOf(newSenderBalance);
        }
    }
}
