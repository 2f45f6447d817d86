/*
 * Keeps the current lens list in a relay and serves queries from it. accept publishes a one-lens
 * list and clear publishes an empty list. query either filters that stream by batch criteria or
 * returns it unchanged for all-lens criteria.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.List;

import unnamed.MediaSdkAdapter;

public final class BehaviorLensRepository implements QueryProvider {
    public final LensRelay lensRelay;

   public final void submitLenses(LensDescriptor2... lenses) {
      List lensList = Arrays.asList(lenses);
      String tag = "BehaviorLensRepository";
      String message = "invoked with [" + lensList + "]";

      Logger3.DEFAULT.log(tag, message);

      // The whole list goes to the relay as a single value; with no arguments that value is an
      // empty list.
      this.lensRelay.accept(lensList);
   }

   /** Holds lens as the one lens of the repository (the applied one). */
   public final void accept(LensDescriptor2 lens) {
      submitLenses(lens);
   }

   /** Holds no lens any more. */
   public final void clear() {
      submitLenses();
   }

   @Override
   public final DataStream query(QueryCriteria queryCriteria) {
       Checks.checkNotNull(queryCriteria, "queryCriteria");


      if (queryCriteria instanceof BatchQueryCriteria) {
         return this.lensRelay.filter(new LensQueryFilter(queryCriteria));
      } else if (queryCriteria instanceof AllCriteria) {
         return lensRelay;
      } else {
         // Any criteria type other than the two above is routed to throwUnreachable.
         MediaSdkAdapter.throwUnreachable();

         return null;
      }
   }

   public BehaviorLensRepository() {
      LensSubject subject = LensSubject.create();
      lensRelay = new LensRelay(subject);
   }
}
