/*
 * Builds, only when invoked, a message that compares a duration in microseconds with the
 * configured maximum, so the text costs nothing unless it is logged.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ComposeHelper;
import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class MaxDurationExceededLog extends Lambda implements Thunk {
    public final long durationUs;
    public final DurationConfig config;

    public MaxDurationExceededLog(long durationUs, DurationConfig config) {
        super(0);
        this.durationUs = durationUs;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("The ");
        sb.append(this.durationUs);
        sb.append("us is out of the defined maximum duration ");
        // The maximum is read from the config when the message is invoked, not when the object is
        // constructed.
        return ComposeHelper.endWithLong(this.config.maxDurationUs, "us", sb);
    }
}
