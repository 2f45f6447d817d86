// Stand-in for Crashlytics' internal Remote Config listener (Crashlytics is not served by any
// registry and the app does not report crashes): the type only.
package com.google.firebase.crashlytics.internal;

public final class CrashlyticsRemoteConfigListener {
    private CrashlyticsRemoteConfigListener() {
    }
}
