package com.belrorix.camerakit.internal;

/**
 * Measures elapsed time on System.nanoTime(). The running flag is public so the owner can reset
 * the watch (clear the flag, then start again).
 */
public final class Stopwatch {
    public boolean isRunning;
    public long elapsed;
    public long startTick;

    public final Stopwatch start() {
        if (this.isRunning) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        this.isRunning = true;
        this.startTick = System.nanoTime();
        return this;
    }

    public final long elapsedNanos() {
        return this.isRunning ? (System.nanoTime() - this.startTick) + this.elapsed : this.elapsed;
    }

    public final long readNanos() {
        return elapsedNanos();
    }
}
