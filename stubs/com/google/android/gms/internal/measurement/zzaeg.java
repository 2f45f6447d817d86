// Stand-in for a failure type inside play-services-measurement (not served): the project only
// names it in TaggedDispatcher's throw helpers, which build it from a message.
package com.google.android.gms.internal.measurement;

public class zzaeg extends java.io.IOException {
    public zzaeg(String message) {
        super(message);
    }
}
