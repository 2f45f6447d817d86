/*
 * An input connection that forwards the two handwriting-gesture calls to its delegate, reading the
 * delegate field once so the check and the call use the same reference. With no delegate, a
 * perform request is dropped without calling the consumer, and a preview reports false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingConnectionWrapper extends DelegatingInputConnection {
    public HandwritingConnectionWrapper(InputConnectionDelegate delegate, ConnectionHost host) {
        super(delegate, host);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        InputConnectionDelegate delegate = this.delegate;
        if (delegate != null) {
            // The delegate is handed the executor and consumer and decides how results are
            // reported.
            delegate.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnectionDelegate delegate = this.delegate;
        if (delegate != null) {
            return delegate.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }
}
