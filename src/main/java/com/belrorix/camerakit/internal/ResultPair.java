package com.belrorix.camerakit.internal;

public final class ResultPair {
    public final FirstValue first;
    public final SubmitReportContinuation second;

    public ResultPair(FirstValue first, SubmitReportContinuation second) {
        this.first = first;
        this.second = second;
    }
}
