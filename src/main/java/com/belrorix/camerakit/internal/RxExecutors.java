/*
 * Creates single-thread scheduled executors. Whether they remove cancelled tasks is decided once,
 * at class load, from a system property.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public abstract class RxExecutors {

    public static final boolean purgeEnabled;

    // Purging of cancelled tasks is on unless the system property turns it off
    static {
        boolean z;
        try {
            String property = System.getProperty("rx3.purge-enabled");
            if (property != null) {
                // Only the exact, case-sensitive value "true" keeps purging on, so values like
                // "TRUE" or "yes" turn it off.
                z = "true".equals(property);
            } else {
                z = true;
            }
        } catch (Throwable th) {
            // If reading the property fails, for example under a security restriction, the error
            // is reported and purging stays on.
            ErrorHandler.handle(th);
            z = true;
        }
        purgeEnabled = z;
    }

    public static ScheduledThreadPoolExecutor create(ThreadFactory threadFactory) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        // With the policy on, cancelled tasks leave the work queue at once instead of waiting
        // there until their delay expires.
        scheduledThreadPoolExecutor.setRemoveOnCancelPolicy(purgeEnabled);
        return scheduledThreadPoolExecutor;
    }

    public static ScheduledThreadPoolExecutor createExecutor(ThreadFactory threadFactory) {
        return create(threadFactory);
    }
}
