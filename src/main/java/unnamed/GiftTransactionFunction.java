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
        DocumentReference document = this.repository.reports2.document(this.transactionId);
        DocumentSnapshot documentSnapshot = transaction.get(document);
        if (documentSnapshot.exists()) {
            Logger2.error("Duplicate transaction");
            return null;
        }
        DocumentReference document2 = this.repository.users.document(this.senderId);
        DocumentReference document3 = this.repository.users.document(this.receiverId);
        DocumentSnapshot documentSnapshot2 = transaction.get(document2);
        DocumentSnapshot documentSnapshot3 = transaction.get(document3);
        if (!documentSnapshot2.exists()) {
            Logger2.error("Sender profile missing");
            return null;
        } else if (!documentSnapshot3.exists()) {
            Logger2.error("Receiver profile missing");
            return null;
        } else {
            Number number = documentSnapshot2.getLong("coins");
            if (number == null) {
                number = documentSnapshot2.getLong("walletBalance");
            }
            int longValue = number != null ? (int) number.longValue() : 0;
            if (longValue < this.totalCost) {
                Logger2.error("Insufficient balance");
                return null;
            }
            int i3 = longValue - this.totalCost;
            String string = documentSnapshot2.getString("gender");
            FieldValue decrement = FieldValue.increment(-this.giftCost);
            HashMap senderUpdates = MapUtils.hashMapOf(new Pair("coins", documentSnapshot2.getLong("coins") != null ? decrement : (Object) (longValue - this.giftCost)), new Pair("walletBalance", decrement));
            if (CommonUtils.isMale(string)) {
                Number number2 = documentSnapshot2.getLong("giftDiamondsSpentTotal");
                long longValue2 = (number2 != null ? number2.longValue() : 0) + this.giftCost;
                senderUpdates.put("giftDiamondsSpentTotal", FieldValue.increment(this.giftCost));
                senderUpdates.put("level", CommonUtils.toLargeBucket(longValue2));
            }
            transaction.update(document2, senderUpdates);
            String receiverGender = documentSnapshot3.getString("gender");
            String gender = receiverGender != null ? StringUtils.trim(receiverGender).toString() : null;
            if (gender == null) {
                gender = "";
            }
            if (StringUtils.isBlank(gender)) {
                String receiverGenderText = documentSnapshot3.getString("genderText");
                String genderText = receiverGenderText != null ? StringUtils.trim(receiverGenderText).toString() : null;
                gender = genderText != null ? genderText : "";
            }
            // The receiver earns half of the gift cost as beans.
            long j3 = this.giftCost <= 0 ? 0 : (this.giftCost * 50) / 100;
            if (j3 > 0) {
                Number number3 = documentSnapshot3.getLong("beans");
                long longValue3 = number3 != null ? number3.longValue() : 0;
                Map receiverUpdates = MapUtils.mutableMapOf(new Pair("beans", FieldValue.increment(j3)));
                if (CommonUtils.isFemale(gender) && !CommonUtils.isMale(gender)) {
                    receiverUpdates.put("level", CommonUtils.toSmallBucket(longValue3 + j3));
                }
                transaction.update(document3, receiverUpdates);
            }
            transaction.set(document, MapUtils.mapOf(new Pair("transactionId", this.transactionId), new Pair("senderId", this.senderId), new Pair("receiverId", this.receiverId), new Pair("giftId", this.gift.getId()), new Pair("giftName", this.gift.getName()), new Pair("giftPrice", this.gift.getPrice()), new Pair("count", Integer.valueOf(this.count)), new Pair("totalCost", Integer.valueOf(this.totalCost)), new Pair("serverTime", FieldValue.serverTimestamp())));
            return Integer.valueOf(i3);
        }
    }
}
