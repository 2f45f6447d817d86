package com.belrorix.camerakit.internal;

import android.view.ViewStub;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

/**
 * What a Session.Builder collects before build(): the error handler, the lenses configurator, the
 * view stub to attach to, and the processor sources. The built session reads it back through the
 * AtomicReference it is handed in (SessionModule reads it under the name ViewStubHolder).
 */
public final class SessionOptions {
    public Consumer errorHandler;
    public Consumer lensesConfigurator;
    public ViewStub viewStub;
    public boolean attachEnabled;
    public Source imageProcessorSource;
    public Source userProcessorSource;
    public Source locationProcessorSource;
    public Source safeRenderAreaProcessorSource;
    public Source mediaProcessorSource;
    public Source legalProcessorSource;
    public Source audioProcessorSource;
}
