/*
 * Implements LegalProcessor around a source's observable. connectInput maps each source emission
 * through a PromptRequestMapper, built from the given input and the stored request update,
 * consumer and result. It subscribes with default handlers and returns a Closeable for that
 * subscription. observe returns a Closeable whose close does nothing. waitFor does no more than
 * pass its two arguments to en2.d.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class LegalProcessorImpl implements LegalProcessor {
    public final SourceLegalProcessor source;
    public final Input.RequestUpdate requestUpdate;
    public final Consumer consumer;
    public final Input.Result result;

    public LegalProcessorImpl(SourceLegalProcessor source, Input.RequestUpdate requestUpdate, Consumer consumer, Input.Result result) {
        this.source = source;
        this.requestUpdate = requestUpdate;
        this.consumer = consumer;
        this.result = result;
    }

    public Closeable connectInput(Input input) {
        en2.d(input, "input");
        SourceLegalProcessor source = this.source;
        // Closing the returned Closeable ends this subscription and with it the mapping of later
        // source emissions.
        return DisposableCloseables.asCloseable(source.sourceObservable
                .j(new PromptRequestMapper(source, input, this.requestUpdate, this.consumer, this.result))
                .a(RequestPriority.DEFAULT_NEXT, RequestPriority.DEFAULT_ERROR, RequestPriority.DEFAULT_COMPLETE));
    }

    public Closeable observe(Consumer onResult) {
        en2.d(onResult, "onResult");
        return () -> noop();
    }

    /**
     * Body of the Closeable that observe returns.
     */
    public static final void noop() {
    }

    public void waitFor(Input.RequestUpdate requestUpdate, Consumer onResult) {
        en2.d(requestUpdate, "requestUpdate");
        en2.d(onResult, "onResult");
    }
}
