/*
 * Bridges a Source and user-processor inputs through one ValueSubject seeded with the default
 * user. Inputs push into the subject, and subscribers read from it. attachSource connects the
 * Source to this processor.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UserProcessor;

import java.io.Closeable;

public final class SourceProcessor implements UserProcessor, AttachableProcessor, SubscriptionConsumer {
    public final Source source;
    public final ValueSubject subject;

    public SourceProcessor(Source source2) {
        this.source = source2;
        this.subject = ValueSubject.createDefault(UserDefaults.DEFAULT_USER);
    }

    @Override
    public final Disposable attachSource() {
        return DisposableAdapters.fromCloseable(this.source.attach(this));
    }

    @Override
    public final ReactiveStream asFlowable() {
        return StreamAdapters.fromSource(this);
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        Checks.checkNotNull(input, "input");
        ValueSubject subject2 = this.subject;
        // The input is handed the subject's onNext, so every subscriber sees what it reports. The
        // Closeable the input returns is passed back to the caller.
        return input.subscribeTo(subject2::onNext);
    }

    @Override
    public final void subscribe(Subscriber5 subscriber5) {
        Checks.checkNotNull(subscriber5, "observer");
        this.subject.subscribe(subscriber5);
    }
}
