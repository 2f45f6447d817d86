/*
 * Forwards each accepted event, together with the wrapped Consumer, to one of two static helpers
 * chosen by kind at construction.
 */
package unnamed;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.Lenses;

import java.util.List;

public final class ForwardingConsumer implements Consumer {
   public final int kind;
   public final Consumer delegate;

   public ForwardingConsumer(Consumer delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final void accept(Object event) {
      // Kind 0 expects a List, and every other value expects a LegalProcessor.Input.Result, so a
      // mismatched event throws ClassCastException.
      switch (this.kind) {
         case 0:
            Lenses.deliverFirst(this.delegate, (List) event);
            return;
         default:
            com.belrorix.camerakit.internal.SourceLegalProcessor.deliver(this.delegate, (LegalProcessor.Input.Result) event);
      }
   }
}
