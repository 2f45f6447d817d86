package com.belrorix.camerakit.internal;

/** Body of a created source run by unnamed.GameActionTransaction (the legal prompt completable); no caller in the build creates that source yet. */
public final class cr0 {
    private cr0() {
    }

    public static void a(er0 processor, com.belrorix.camerakit.LegalProcessor.Input.Prompt prompt, com.belrorix.camerakit.LegalProcessor.Input.RequestUpdate update, Boolean accepted, j62 result, CompletableEmitter emitter) {
        throw new UnsupportedOperationException("cr0.a: the legal prompt completable is not created in this build");
    }
}
