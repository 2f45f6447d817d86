package unnamed;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Handed to the source by SourceLegalProcessor.waitFor: the first result closes the attachment held
 * in closeableRef, then goes on to the consumer.
 */
public final class ClosingConsumer implements Consumer {
    public final ObjectRef closeableRef;
    public final Consumer consumer;

    public ClosingConsumer(ObjectRef closeableRef, Consumer consumer) {
        this.closeableRef = closeableRef;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object result) {
        com.belrorix.camerakit.internal.SourceLegalProcessor.closeAndDeliver(closeableRef, consumer, (LegalProcessor.Input.Result) result);
    }
}
