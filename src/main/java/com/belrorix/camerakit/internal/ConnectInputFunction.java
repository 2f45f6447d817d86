/*
 * Turns a MediaProcessor into a SafeObservable tied to the input given at construction, by
 * wrapping processor and input in an nw5 and passing that to wy3.a. apply_2 is the untyped entry
 * point for the same call. connectAsDisposable instead calls connectInput at once and converts the
 * returned Closeable into a StreamDisposable.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

import unnamed.nw5;

public final class ConnectInputFunction implements f62 {
    public final MediaProcessor.Input input;

    public ConnectInputFunction(MediaProcessor.Input input) {
        this.input = input;
    }

    public final SafeObservable connect(MediaProcessor mediaProcessor) {
        en2.d(mediaProcessor, "processor");
        nw5 connection = new nw5(11, mediaProcessor, this.input);
        en2.d(connection, "<this>");
        return wy3.a(connection);
    }

    @Override
    public final Object apply_2(Object obj) {
        return connect((MediaProcessor) obj);
    }

    public static final StreamDisposable connectAsDisposable(MediaProcessor mediaProcessor, MediaProcessor.Input input) {
        return DisposableConversions.toDisposable(mediaProcessor.connectInput(input));
    }
}
