/*
 * Maps an image processor to a stream that connects a fixed input and a fixed set to that
 * processor. connect builds the stream through fromCallable, from a callable that holds the
 * processor, the input and the set. connectProcessorInput makes the actual connection and adapts
 * its result for disposal.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

import unnamed.IndexedCallable;

public final class ConnectInputFunction2 implements ValueMapper {
    public final ImageProcessor.Input input;
    public final Set inputSet;

    public ConnectInputFunction2(ImageProcessor.Input input, Set set) {
        this.input = input;
        this.inputSet = set;
    }

    /**
     * Converts the closeable returned by connectInput into a disposable, so the connection ends
     * when the subscription is disposed.
     */
    public static final SubscriptionWrapper connectProcessorInput(ImageProcessor imageProcessor, ImageProcessor.Input input, Set set) {
        return Closeables.toDisposable(imageProcessor.connectInput(input, set));
    }

    public final SafeObservable connect(ImageProcessor imageProcessor) {
        NullChecks.checkParameterNotNull(imageProcessor, "processor");
        ImageProcessor.Input input = this.input;
        Set inputSet = this.inputSet;
        // The trailing 0 selects which variant of the shared callable class runs.
        IndexedCallable processorInput = new IndexedCallable(imageProcessor, input, inputSet, 0);
        NullChecks.checkParameterNotNull(processorInput, "<this>");
        return ObservableExtensions.fromCallable(processorInput);
    }

    @Override // com.belrorix.camerakit.internal.ValueMapper
    public final Object apply(Object obj) {
        // Lets the class serve as a generic mapper; the argument must be an ImageProcessor.
        return connect((ImageProcessor) obj);
    }
}
