/*
 * Maps each incoming UserProcessor to an observable that connects the stored input to that
 * processor. The connection is made inside a lambda handed to ObservableFactory.create, so
 * connectInput runs only when that lambda is invoked. The Closeable the processor returns is
 * adapted into the Disposable the lambda returns.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.UserProcessor;


public final class UserProcessorMapper implements ValueMapper {
    public final UserProcessor.Input input;

    public UserProcessorMapper(UserProcessor.Input input) {
        this.input = input;
    }

    public final SafeObservable connectProcessor(UserProcessor userProcessor) {
        Preconditions.checkNotNullParameter(userProcessor, "processor");
        UserProcessor.Input input = this.input;
        // Captures the processor and the current input, so each mapped processor is linked to the
        // same input.
        t52 connector = () -> connectInput(userProcessor, input);
        Preconditions.checkNotNullParameter(connector, "<this>");
        return ObservableFactory.create(connector);
    }

    @Override
    public final Object apply(Object o) {
        // The incoming value must be a UserProcessor, or this cast throws.
        return connectProcessor((UserProcessor) o);
    }

    public static final Disposable connectInput(UserProcessor processor, UserProcessor.Input input) {
        return DisposableAdapters.fromCloseable(processor.connectInput(input));
    }
}
