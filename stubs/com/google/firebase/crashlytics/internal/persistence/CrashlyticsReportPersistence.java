// Stand-in for Crashlytics' report persistence (Crashlytics is not served by any registry): only
// its two event file name filters, which the app's report file filter calls.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private static final String EVENT_FILE_NAME_PREFIX = "event";
    private static final String PRIORITY_EVENT_SUFFIX = "_";

    private CrashlyticsReportPersistence() {
    }

    /** An event file of normal priority: "event..." without the priority suffix. */
    public static boolean a(File dir, String name) {
        return name.startsWith(EVENT_FILE_NAME_PREFIX) && !name.endsWith(PRIORITY_EVENT_SUFFIX);
    }

    /** An event file of high priority: "event..." with the priority suffix. */
    public static boolean b(File dir, String name) {
        return name.startsWith(EVENT_FILE_NAME_PREFIX) && name.endsWith(PRIORITY_EVENT_SUFFIX);
    }
}
