// Stand-in for Crashlytics' internal user metadata (Crashlytics is not served by any registry and
// the app does not report crashes): no metadata is written, so its step fails plainly if it is
// ever reached.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;
import java.util.Map;

public final class UserMetadata {
    private UserMetadata() {
    }

    public static void c(UserMetadata metadata, String sessionId, Map keys, List rollouts) {
        throw new UnsupportedOperationException("UserMetadata.c: no crash metadata in this build");
    }
}
