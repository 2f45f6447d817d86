/*
 * Maps a MatchedStatus to MatchedResult.a and any other status to UnmatchedResult.a.
 */
package com.belrorix.camerakit.internal;

public final class StatusMapper2 implements f62 {
    public static final StatusMapper2 INSTANCE = new StatusMapper2();

    @Override
    public final Object apply_2(Object obj) {
        Status status = (Status) obj;
        en2.d(status, "status");
        if (status instanceof MatchedStatus) {
            return MatchedResult.a;
        }
        return UnmatchedResult.a;
    }
}
