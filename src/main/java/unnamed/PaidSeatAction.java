/*
 * One Thunk with two behaviours, chosen by the constructor used. Branch 0 clears loading and scans
 * the audio party stream's guest seats for free seats that have a price. It then either stores the
 * lowest-indexed seat's index and price and sets success, or shows a toast. Branch 1 closes one
 * open piece of UI state per call, in a fixed priority order, and calls onDismiss only when none
 * is open.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import android.content.Context;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AudioPartySeat;
import com.fennoro.datingapp.data.AudioPartyStreamKt;
import com.fennoro.datingapp.data.AudioPartyStreamState;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaidSeatAction implements Thunk {

   public final int branch;
   /**
    * Holds a DatingUiState in branch 0 and the dismiss Thunk in branch 1.
    */
   public final Object payload;
   /**
    * Holds the Context for the toast in branch 0 and a Boolean state in branch 1.
    */
   public final Object contextOrFlag;
   /**
    * Holds a Boolean in branch 0 but a nullable Pair in branch 1.
    */
   public final MutableState loadingState;
   public final MutableState firstSeatState;
   public final MutableState secondSeatState;
   public final MutableState successState;

   public PaidSeatAction(DatingUiState uiState, Context context, MutableState loadingState, CoinProvider firstSeatState, CoinProvider secondSeatState, MutableState successState) {
      this.branch = 0;
      this.payload = uiState;
      this.contextOrFlag = context;
      this.loadingState = loadingState;
      this.firstSeatState = firstSeatState;
      this.secondSeatState = secondSeatState;
      this.successState = successState;
   }

   public PaidSeatAction(Thunk onDismiss, MutableState loadingState, MutableState successState, MutableState flagState, MutableState firstSeatState, MutableState secondSeatState) {
      this.branch = 1;
      this.payload = onDismiss;
      this.loadingState = loadingState;
      this.successState = successState;
      this.contextOrFlag = flagState;
      this.firstSeatState = firstSeatState;
      this.secondSeatState = secondSeatState;
   }

   @Override
   public final Object invoke() {
      int branch = this.branch;
      Unit unit = Unit.INSTANCE;
      MutableState second = this.secondSeatState;
      MutableState first = this.firstSeatState;
      Object contextOrFlag = this.contextOrFlag;
      MutableState success = this.successState;
      MutableState loading = this.loadingState;
      Object payload = this.payload;
      Object best;
      Iterator iterator;
      int bestIndex;
      Pair pair;
      Object chosen;
      int index;
      Object streamState;
      switch(branch) {
         case 0:
            DatingUiState uiState = (DatingUiState)payload;
            Context context = (Context)contextOrFlag;
            CoinProvider firstProvider = (CoinProvider)first;
            CoinProvider secondProvider = (CoinProvider)second;
            // Loading is cleared before the scan, whether or not a seat is found.
            loading.setValue(false);
            streamState = uiState.audioPartyStream;
            IntRange seatRange = AudioPartyStreamKt.guestSeatIndexRange((AudioPartyStreamState)streamState);
            ArrayList candidates = new ArrayList();
            iterator = seatRange.iterator();

            while(((IntProgressionIterator)iterator).hasNext()) {
               index = ((IntIterator)iterator).nextInt();
               AudioPartySeat seat = (AudioPartySeat)((AudioPartyStreamState)streamState).getSeats().get(index);
               if (seat == null) {
                  // A missing seat entry is replaced by a placeholder seat for that index, so the
                  // check below runs on every index in the range.
                  seat = new AudioPartySeat(index, null, null, null, false, false, 0, false, 254, null);
               }

               // A seat qualifies when no user holds it and its price is above zero.
               if (StringUtils.isBlank(seat.getUserId()) && seat.getPriceCoins() > 0) {
                  Integer seatIndex = index;
                  Integer price = seat.getPriceCoins();
                  pair = new Pair(seatIndex, price);
               } else {
                  pair = null;
               }

               if (pair != null) {
                  candidates.add(pair);
               }
            }

            iterator = candidates.iterator();
            if (iterator.hasNext()) {
               best = iterator.next();
               if (iterator.hasNext()) {
                  bestIndex = ((Number)((Pair)best).getFirst()).intValue();

                  Object next;
                  // Keeps the smallest seat index, and because the comparison is a strict >, a tie
                  // keeps the earlier pair. Candidates (5,100), (2,50), (7,30) give (2,50).
                  do {
                     next = iterator.next();
                     index = ((Number)((Pair)next).getFirst()).intValue();
                     chosen = best;
                     if (bestIndex > index) {
                        chosen = next;
                        bestIndex = index;
                     }

                     best = chosen;
                  } while(iterator.hasNext());
               }
            } else {
               best = null;
            }

            pair = (Pair)best;
            if (pair != null) {
               firstProvider.setIntValue(((Number)pair.getFirst()).intValue());
               secondProvider.setIntValue(((Number)pair.getSecond()).intValue());
               success.setValue(true);
            } else {
               // When no free paid seat exists, first, second and success are left unchanged.
               LazyKeyUtils.showToast(context, R.string.live_audio_party_no_paid_seat, context, 0);
            }
            break;
         default:
            Thunk onDismiss = (Thunk)payload;
            MutableState flagState = (MutableState)contextOrFlag;
            // Only the first open state in this order is closed: loading pair, success, flag,
            // first, then second. For example, with success and first both true, one call clears
            // success and the next clears first.
            if ((Pair)loading.getValue() != null) {
               loading.setValue(null);
            } else if ((Boolean)success.getValue()) {
               success.setValue(false);
            } else if ((Boolean)flagState.getValue()) {
               flagState.setValue(false);
            } else if ((Boolean)first.getValue()) {
               first.setValue(false);
            } else if ((Boolean)second.getValue()) {
               second.setValue(false);
            } else {
               onDismiss.invoke();
            }
            break;
      }

      return unit;
   }
}
