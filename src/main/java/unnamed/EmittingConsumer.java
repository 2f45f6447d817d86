/*
 * Adapts a Consumer callback to an observer: each accepted value is cast to a legal processor
 * input result and handed, with the observer, to SourceLegalProcessor.emitResult.
 */
package unnamed;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.Subscriber5;

/** Passes each legal processor result on to the subscribed observer (SourceLegalProcessor.subscribe). */
public final class EmittingConsumer implements Consumer {
    public final Subscriber5 observer;

    public EmittingConsumer(Subscriber5 observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object result) {
        // Accepting anything other than a LegalProcessor.Input.Result fails here with
        // ClassCastException.
        com.belrorix.camerakit.internal.SourceLegalProcessor.emitResult(observer, (LegalProcessor.Input.Result) result);
    }
}
