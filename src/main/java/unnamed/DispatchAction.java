/*
 * One class serves several callback interfaces, and each method reads the same three object slots
 * and one int through its own casts. The Firestore transaction reads a receiver profile and, for a
 * non-blank sender id, a sender profile. It works out the receiver's share from both genders and
 * adds that share to the receiver's beans. The other methods forward the fields to media
 * listeners, a view stub inflater or x3.a. The constructor and interface method a caller uses
 * decide what the slots must hold, and kind is read only by invoke.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.belrorix.camerakit.internal.ListenerSetEvent;
import com.belrorix.camerakit.internal.Producer;
import com.belrorix.camerakit.internal.ViewStubInflater;
import com.belrorix.camerakit.internal.t54;
import com.belrorix.camerakit.internal.x3;
import com.belrorix.camerakit.internal.y3;
import com.belrorix.camerakit.internal.z3;

import java.util.Map;

public final class DispatchAction implements ListenerSet.Event, Transaction.Function, Consumer, InflatedViewListener, ListenerSetEvent {

   public final int kind;
   public final int windowIndex;
   public final Object target;
   public final Object extraA;
   public final Object extraB;

   /**
    * General constructor. A slot of the wrong type fails only as a ClassCastException when the
    * matching interface method runs.
    */
   public DispatchAction(Object target, int windowIndex, Object extraA, Object extraB, int kind) {
      this.kind = kind;
      this.windowIndex = windowIndex;
      this.target = target;
      this.extraA = extraA;
      this.extraB = extraB;
   }

   /**
    * Fixes kind 4 and fills the slots in the order addInflatedView expects: stub, inflater,
    * producer.
    */
   public DispatchAction(int windowIndex, ViewStub stub, ViewStubInflater inflater, Producer producer) {
      this.kind = 4;
      this.windowIndex = windowIndex;
      this.target = stub;
      this.extraA = inflater;
      this.extraB = producer;
   }

   /**
    * Sets the same fields as the first constructor but takes the int parameters in a different
    * position, so argument order must match the overload chosen.
    */
   public DispatchAction(Object target, Object extraA, Object extraB, int windowIndex, int kind) {
      this.kind = kind;
      this.target = target;
      this.extraA = extraA;
      this.extraB = extraB;
      this.windowIndex = windowIndex;
   }

   @Override
   public void a_3(Object o) {
      x3.a((y3)this.target, this.windowIndex, (t54)this.extraA, (t54)this.extraB, (z3)o);
   }

   @Override
   public final void accept(Object object) {
      // The window index and media period id come from the dispatcher held in target. This
      // object's windowIndex field is passed as the listener's final int argument.
      MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher)this.target;
      ((MediaSourceEventListener)object).onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, (LoadEventInfo)this.extraA, (MediaLoadData)this.extraB, this.windowIndex);
   }

   @Override
   public final void addInflatedView(int id, View view, ViewGroup parent) {
      ViewStubInflater.addInflatedView(this.windowIndex, (ViewStub)this.target, (ViewStubInflater)this.extraA, (Producer)this.extraB, view, id, parent);
   }

   @Override
   public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
      FirebaseService service = (FirebaseService)this.target;
      String receiverId = (String)this.extraA;
      String senderId = (String)this.extraB;
      CollectionReference users = service.users;
      DocumentReference receiverRef = users.document(receiverId);
      DocumentSnapshot receiverSnapshot = transaction.get(receiverRef);
      boolean exists = receiverSnapshot.exists();
      String receiverGenderOrNull = null;
      // A missing receiver profile is reported through ErrorHelper.error, and the function yields
      // null without writing anything.
      if (!exists) {
         ErrorHelper.error("Receiver profile missing");
         return null;
      } else {
         String genderRaw = receiverSnapshot.getString("gender");
         String receiverGender;
         if (genderRaw != null) {
            receiverGender = StringUtils.trim(genderRaw).toString();
         } else {
            receiverGender = null;
         }

         String senderGender = "";
         if (receiverGender == null) {
            receiverGender = "";
         }

         // A blank gender field falls back to genderText. Both values are trimmed, and null
         // becomes empty text.
         if (StringUtils.isBlank(receiverGender)) {
            String genderText = receiverSnapshot.getString("genderText");
            if (genderText != null) {
               receiverGender = StringUtils.trim(genderText).toString();
            } else {
               receiverGender = null;
            }

            if (receiverGender == null) {
               receiverGender = "";
            }
         }

         // The sender profile is read only when the sender id is non-blank and the document
         // exists. Otherwise senderGender stays empty and is later turned into null.
         if (!StringUtils.isBlank(senderId)) {
            // Both reads come before transaction.update, as Firestore transactions require all
            // reads before any write.
            DocumentSnapshot senderSnapshot = transaction.get(users.document(senderId));
            if (senderSnapshot.exists()) {
               String senderRaw = senderSnapshot.getString("gender");
               String senderTrimmed;
               if (senderRaw != null) {
                  senderTrimmed = StringUtils.trim(senderRaw).toString();
               } else {
                  senderTrimmed = null;
               }

               if (senderTrimmed == null) {
                  senderTrimmed = "";
               }

               if (StringUtils.isBlank(senderTrimmed)) {
                  String senderText = senderSnapshot.getString("genderText");
                  String senderTextTrimmed;
                  if (senderText != null) {
                     senderTextTrimmed = StringUtils.trim(senderText).toString();
                  } else {
                     senderTextTrimmed = null;
                  }

                  if (senderTextTrimmed != null) {
                     senderGender = senderTextTrimmed;
                  }
               } else {
                  senderGender = senderTrimmed;
               }
            }
         }

         // Here the int windowIndex field holds the amount to be split.
         long amount = this.windowIndex;
         if (StringUtils.isBlank(senderGender)) {
            senderGender = null;
         }

         if (!StringUtils.isBlank(receiverGender)) {
            receiverGenderOrNull = receiverGender;
         }

         long currentBeans = 0L;
         long share;
         if (amount > 0L) {
            long percent;
            // A sender counted as male only gives 30 percent to a male-only receiver and 50
            // percent to a female-only one. Every other pairing takes the percent from
            // getGenderScore of the receiver gender.
            if (CommonUtils.isMale(senderGender) && !CommonUtils.isFemale(senderGender)) {
               if (CommonUtils.isMale(receiverGenderOrNull) && !CommonUtils.isFemale(receiverGenderOrNull)) {
                  percent = 30L;
               } else if (CommonUtils.isFemale(receiverGenderOrNull) && !CommonUtils.isMale(receiverGenderOrNull)) {
                  percent = 50L;
               } else {
                  percent = CommonUtils.getGenderScore(receiverGenderOrNull);
               }
            } else {
               percent = CommonUtils.getGenderScore(receiverGenderOrNull);
            }

            if (percent > 0L) {
               // Integer division truncates. Amount 250 at 30 percent gives 7500 / 100 = 75, while
               // amount 3 at 30 percent gives 90 / 100 = 0, so nothing is written.
               share = amount * percent / 100L;
            } else {
               share = 0L;
            }
         } else {
            share = 0L;
         }

         Unit unit = Unit.INSTANCE;
         if (share <= 0L) {
            return unit;
         } else {
            // A missing beans field counts as 0 when the new level is worked out.
            Long beans = receiverSnapshot.getLong("beans");
            if (beans != null) {
               currentBeans = beans;
            }

            Pair[] pairs = new Pair[1];
            // beans is written as a server-side increment. level is computed from the value read
            // in this transaction plus share; for example, 120 read with share 75 gives
            // toSmallBucket(195).
            FieldValue increment = FieldValue.increment(share);
            pairs[0] = new Pair("beans", increment);
            Map updates = MapUtils.mutableMapOf(pairs);
            // A level update is added only when the receiver gender is female and not male.
            if (CommonUtils.isFemale(receiverGender) && !CommonUtils.isMale(receiverGender)) {
               updates.put("level", CommonUtils.toSmallBucket(currentBeans + share));
            }

            transaction.update(receiverRef, updates);
            return unit;
         }
      }
   }

   @Override
   public final void invoke(Object object) {
      // Kind 0 delivers a position discontinuity, and any other kind, including 4, delivers load
      // started.
      switch(this.kind) {
         // Both the older and the newer overload are called, so a listener that overrides either
         // one receives the event.
         case 0:
            ((AnalyticsListener)object).onPositionDiscontinuity((AnalyticsListener.EventTime)this.target, this.windowIndex);
            ((AnalyticsListener)object).onPositionDiscontinuity((AnalyticsListener.EventTime)this.target, (Player.PositionInfo)this.extraA, (Player.PositionInfo)this.extraB, this.windowIndex);
            break;
         default:
            ((AnalyticsListener)object).onLoadStarted((AnalyticsListener.EventTime)this.target, (LoadEventInfo)this.extraA, (MediaLoadData)this.extraB);
            ((AnalyticsListener)object).onLoadStarted((AnalyticsListener.EventTime)this.target, (LoadEventInfo)this.extraA, (MediaLoadData)this.extraB, this.windowIndex);
      }

   }
}
