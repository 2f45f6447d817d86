/*
 * While subscribed, observe attaches each non-null processor source of the current options to the
 * lazily built processor and collects the closeables those attaches return; the disposable handed
 * to the observer closes them. closeAll can run from both the error path and disposal, and a
 * second run does nothing because the first drains the list.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;

/**
 * Runs the session's processor sources other than the image one (which buildSession attaches
 * itself): while observed, each configured user, location, safe render area, media, legal and audio
 * source is attached to the session's processor; disposing the observation closes them.
 */
public final class DefaultSessionService {
    public final AtomicReference options;
    public final Lazy processor;

    public DefaultSessionService(AtomicReference options, Lazy processor) {
        this.options = options;
        this.processor = processor;
    }

    /** Never completes: the sources stay attached until the observer is disposed. */
    public AbstractCompletable observe() {
        return new AbstractCompletable() {
            @Override
            public void b(CompletableSubscriber observer) {
                final List<Closeable> attachments = new ArrayList<>();
                // This is handed over before attaching, so disposing during attachAll closes
                // whatever is attached by then. closeAll catches IOException itself, so this
                // closeable never throws.
                observer.a(DisposableAdapters.fromCloseable(() -> closeAll(attachments)));
                try {
                    attachAll(attachments);
                } catch (Throwable error) {
                    // A failing attach first closes the attachments made before it, then the error
                    // goes on.
                    closeAll(attachments);
                    observer.onError(error);
                }
            }
        };
    }

    private void attachAll(List<Closeable> attachments) {
        SessionOptions state = (SessionOptions) options.get();
        // With no options nothing is attached, and the processor is never resolved.
        if (state == null) {
            return;
        }
        Session.Processor target = (Session.Processor) processor.getValue();
        Source[] sources = {
                state.userProcessorSource,
                state.locationProcessorSource,
                state.safeRenderAreaProcessorSource,
                state.mediaProcessorSource,
                state.legalProcessorSource,
                state.audioProcessorSource,
        };
        for (Source source : sources) {
            if (source != null) {
                synchronized (attachments) {
                    attachments.add(source.attach(target));
                }
            }
        }
    }

    /**
     * Copying and clearing under the lock makes each attachment close once even if this runs
     * twice, and close itself runs outside the lock. A failing close is logged, and the remaining
     * attachments still close.
     */
    private static void closeAll(List<Closeable> attachments) {
        List<Closeable> toClose;
        synchronized (attachments) {
            toClose = new ArrayList<>(attachments);
            attachments.clear();
        }
        for (Closeable attachment : toClose) {
            try {
                attachment.close();
            } catch (IOException error) {
                Logger3.INSTANCE.warn("DefaultSession", error, "Failed to close a processor source");
            }
        }
    }
}
