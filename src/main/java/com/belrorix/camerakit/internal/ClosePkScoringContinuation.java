/*
 * Deferred step that, when executed, schedules an EndExpiredPkContinuation onto the reactive
 * source at default priority and returns the handle from that scheduling. The continuation is
 * built from the stored reporter, the three strings and the clock. toCompletable hands this object
 * to CompletionTasks.from to expose the same step as a completion task.
 */
package com.belrorix.camerakit.internal;

public final class ClosePkScoringContinuation implements ContinuationStep {
    public final ReactiveSource source;
    public final Reporter reporter;
    public final String first;
    public final String second;
    public final String third;
    public final LensClock clock;

    public ClosePkScoringContinuation(ReactiveSource source, Reporter reporter, String first, String second, String third, LensClock clock) {
        this.source = source;
        this.reporter = reporter;
        this.first = first;
        this.second = second;
        this.third = third;
        this.clock = clock;
    }

    @Override
    public final ResourceHandle execute() {
        return this.source.schedule(new EndExpiredPkContinuation(this.reporter, this.first, this.second, this.third, this.clock), RequestPriority.DEFAULT);
    }

    @Override
    public final CompletionTask toCompletable() {
        return CompletionTasks.from(this);
    }
}
