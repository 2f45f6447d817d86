/*
 * Maps an optional legal prompt to a stream on the processor's main scheduler. An empty value goes
 * through gt3.a.a with a NoPromptLegalResult of the consumer and result. A present prompt goes
 * through DisposableObservables.fromFactory with an e06 built from the input, prompt, update and
 * consumer. subscribeToPrompt calls Input.subscribeTo and wraps the Closeable it returns.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import unnamed.e06;

public final class PromptRequestMapper implements f62 {

    public final SourceLegalProcessor processor;
    public final LegalProcessor.Input input;
    public final LegalProcessor.Input.RequestUpdate update;
    public final Consumer consumer;
    public final LegalProcessor.Input.Result result;

    public PromptRequestMapper(SourceLegalProcessor processor, LegalProcessor.Input input, LegalProcessor.Input.RequestUpdate update, Consumer consumer, LegalProcessor.Input.Result result) {
        this.processor = processor;
        this.input = input;
        this.update = update;
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public final Object apply_2(Object obj) {
        // Any value that is not an OptionalValue throws ClassCastException here.
        return resolvePrompt((OptionalValue) obj);
    }

    public final SubscribableSource resolvePrompt(OptionalValue input) {
        AbstractStream observable;

        LegalProcessor.Input.Prompt prompt = (LegalProcessor.Input.Prompt) input.orNull();
        // With no prompt, the consumer and result go to the NoPromptLegalResult branch instead of a subscription.
        if (prompt == null) {
            observable = gt3.a.a(new NoPromptLegalResult(this.consumer, this.result));
        } else {
            LegalProcessor.Input input2 = this.input;
            LegalProcessor.Input.RequestUpdate update = this.update;
            Consumer consumer = this.consumer;
            // result is not handed to e06, so only the no-prompt branch uses it.
            e06 subscribeTo = new e06(input2, prompt, update, consumer, 2);
            en2.d(subscribeTo, "<this>");
            observable = DisposableObservables.fromFactory(subscribeTo);
        }
        // Both branches get the same b(mainScheduler) step.
        return observable.b(processor.schedulers.mainScheduler);
    }

    /**
     * subscribeTo runs at once, and the Closeable it returns becomes the returned disposable.
     */
    public static StreamDisposable subscribeToPrompt(LegalProcessor.Input acceptance, LegalProcessor.Input.Prompt request, LegalProcessor.Input.RequestUpdate decision, Consumer result) {
        // Adapts the Closeable returned by subscribeTo into a StreamDisposable for the stream.
        return ClosableDisposables.fromCloseable(acceptance.subscribeTo(request, decision, result));
    }
}
