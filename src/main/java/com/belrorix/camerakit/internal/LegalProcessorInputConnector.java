package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

import kotlin.Unit;

/**
 * The input a DefaultLegalProcessorSource gives each legal processor it attaches: a prompt the
 * processor subscribes to is shown through the source's activity starter, and its answer goes to
 * the processor's consumer. The first commit chooses no pre-prompt variant, so the plain prompt is
 * shown.
 */
public final class LegalProcessorInputConnector implements LegalProcessor.Input {
    public final DefaultLegalProcessorSource source;

    public LegalProcessorInputConnector(DefaultLegalProcessorSource source) {
        this.source = source;
    }

    @Override
    public final Closeable subscribeTo(LegalProcessor.Input.Prompt prompt, LegalProcessor.Input.RequestUpdate requestUpdate, Consumer<LegalProcessor.Input.Result> consumer) {
        Preconditions.checkParameterNotNull(prompt, "prompt");
        Preconditions.checkParameterNotNull(requestUpdate, "requestUpdate");
        Preconditions.checkParameterNotNull(consumer, "consumer");
        PromptCallback onResult = (result, acceptedPreviously) -> {
            consumer.accept((LegalProcessor.Input.Result) result);
            return Unit.INSTANCE;
        };
        return (Closeable) source.activityStarter.invoke(prompt.getId(), prompt.getMessage(), requestUpdate, Boolean.FALSE, onResult);
    }
}
