// Stand-in for Crashlytics' internal session reporting (Crashlytics is not served by any
// registry): no reports are sent, so its step fails plainly if it is ever reached.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    private SessionReportingCoordinator() {
    }

    public static boolean b(SessionReportingCoordinator coordinator, Task task) {
        throw new UnsupportedOperationException("SessionReportingCoordinator.b: no crash reports in this build");
    }
}
