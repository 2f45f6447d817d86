/*
 * Builds a log message for an async source's flow subscription; the text is assembled only when
 * the thunk is invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.CrashReporter;
import unnamed.Thunk;

public final class AsyncFlowSubscriptionMessage extends Lambda implements Thunk {
    public final AsyncSource $source;

    public AsyncFlowSubscriptionMessage(AsyncSource asyncSource) {
        super(0);
        this.$source = asyncSource;
    }

    @Override
    public final Object invoke() {
        // The source name is read at invoke time, not at construction, so it reflects the source's
        // current name.
        return CrashReporter.buildMessage(new StringBuilder("async "), this.$source.name, " flow onSubscription");
    }
}
