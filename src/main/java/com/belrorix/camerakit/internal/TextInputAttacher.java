/*
 * Links an attachment builder to one input-preview observer at a time. build registers a yv5
 * listener bound to this attacher on the given DispatchScheduler. notifyRectangle forwards each
 * PreviewRectangle to whichever observer observerRef holds. subscribe gives the observer a
 * SubscriptionWrapper around an nw5 action built from this attacher and that observer, then stores
 * it. releaseObserver clears the slot only if it still holds that observer.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.nw5;
import unnamed.yv5;

public final class TextInputAttacher implements CameraAttachmentBuilder, SubscriptionConsumer {
    public final AttachmentBuilder engine;
    public final DispatchScheduler executor;
    /**
     * Holds at most one observer. A later subscribe replaces the earlier one without disposing it.
     */
    public final AtomicReference observerRef;

    public TextInputAttacher(AttachmentBuilder engine, DispatchScheduler executor) {
        this.engine = engine;
        this.executor = executor;
        this.observerRef = new AtomicReference();
    }

    // Forwards the rectangle to the currently subscribed observer, if any.
    public static final Unit notifyRectangle(TextInputAttacher textInputAttacher, PreviewRectangle rectangle) {
        NullChecks.checkParameter(rectangle, "rectangle");
        // Read once into a local, so a concurrent replacement cannot change which observer the
        // null check and the call see.
        InputPreviewObserver observer = (InputPreviewObserver) textInputAttacher.observerRef.get();
        if (observer != null) {
            observer.onNext(rectangle);
        }
        return Unit.INSTANCE;
    }

    // Clears the observer on dispose unless a newer one has already replaced it.
    public static final Unit releaseObserver(TextInputAttacher textInputAttacher, InputPreviewObserver observer) {
        AtomicReference atomicReference = textInputAttacher.observerRef;
        // Dispose A while the slot holds A: the compareAndSet succeeds and the loop ends. Dispose
        // A after B subscribed: the compareAndSet fails, get() returns B, the message is logged
        // and B stays. A null slot also takes the logging path. The loop repeats only if the value
        // changes back to this observer between the two calls.
        while (!atomicReference.compareAndSet(observer, null)) {
            if (atomicReference.get() != observer) {
                InternalLogger.INSTANCE.log("AttachTextInputToCamera", "New input preview observer subscribed before previous one was disposed.");
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final CameraAttachment build() {
        // Passes executor and a yv5 listener bound to this attacher to withListener, then builds
        // from the builder it returns.
        return (CameraAttachment) ((AttachmentBuilder) this.engine.withListener(this.executor, new yv5(this, 27))).build();
    }

    @Override
    public final void subscribe(InputPreviewObserver observer) {
        NullChecks.checkParameter(observer, "observer");
        nw5 action = new nw5(17, this, observer);
        NullChecks.checkParameter(action, "action");
        // onSubscribe runs before the observer is stored, so a rectangle that arrives in between
        // is not delivered to it.
        observer.onSubscribe(new SubscriptionWrapper(action));
        this.observerRef.set(observer);
    }
}
