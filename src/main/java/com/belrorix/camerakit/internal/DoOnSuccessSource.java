package com.belrorix.camerakit.internal;

/**
 * A {@link PeekingSource} under the name its users give it.
 */
public final class DoOnSuccessSource extends PeekingSource {
    public DoOnSuccessSource(CompletionListener source, ResultConsumer onSuccessAction) {
        super(source, onSuccessAction);
    }
}
