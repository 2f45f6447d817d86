/*
 * Holds the suspended state of FirebaseService.creditCallReceiverBeansForDiamonds: its result,
 * resume label and spilled locals.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditCallBeansContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String spilledFirst;
   public String spilledSecond;
   public int spilledInt;
   public final FirebaseService service;

   public CreditCallBeansContinuation(FirebaseService service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label is the Kotlin coroutine marker for re-entry with this continuation
      // rather than a fresh call.
      this.label |= -2147483648;
      return this.service.creditCallReceiverBeansForDiamonds(0, null, null, this);
   }
}
