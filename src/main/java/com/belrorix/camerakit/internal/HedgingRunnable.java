/*
 * Runs one scheduled hedging step. While holding the monitor of hedgingContext.b.i it decides
 * between three outcomes: cancel the attempt, schedule a follow-up step, or stop hedging. It
 * records that decision in b's o and w fields, and it makes the outgoing calls only after
 * releasing the monitor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Starts a hedged attempt unless the scheduled hedging has been cancelled, in which case the attempt
 * is cancelled instead.
 */
public final class HedgingRunnable implements Runnable {

  public final il4 hedgingContext;
  public final vl4 attempt;

  public HedgingRunnable(il4 hedgingContext,
      vl4 attempt) {
    this.hedgingContext = hedgingContext;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    gl4 future = null;
    boolean cancelled = false;
    synchronized (this.hedgingContext.b.i) {
      if (this.hedgingContext.a.c) {
        cancelled = true;
      } else {
        this.hedgingContext.b.o = this.hedgingContext.b.o.a(attempt);
        if (this.hedgingContext.b.a(this.hedgingContext.b.o)) {
          wl4 throttle = this.hedgingContext.b.m;
          // A follow-up gl4 is created only when no throttle is set or the throttle's d counter
          // exceeds its b.
          if (throttle == null || throttle.d.get() > throttle.b) {
            future = new gl4(this.hedgingContext.b.i);
            this.hedgingContext.b.w = future;
          }
        }
        // Without a follow-up, o is kept if its h is already set. Otherwise o is rebuilt with the
        // same arguments except true in seventh place. w is cleared in both cases.
        if (future == null) {
          this.hedgingContext.b.o =
              this.hedgingContext.b.o.h ? this.hedgingContext.b.o : new ml4(
                  this.hedgingContext.b.o.b,
                  this.hedgingContext.b.o.c,
                  this.hedgingContext.b.o.d,
                  this.hedgingContext.b.o.f,
                  this.hedgingContext.b.o.g,
                  this.hedgingContext.b.o.a,
                  true,
                  this.hedgingContext.b.o.e);
          this.hedgingContext.b.w = null;
        }
      }
    }
    if (cancelled) {
      // Cancellation passes a new ul4 to attempt.a, then the result of z15.f.b("Unneeded
      // hedging"), and returns before b(attempt) is called.
      this.attempt.a.a(new ul4(this.hedgingContext.b, this.attempt));
      this.attempt.a.a(z15.f.b("Unneeded hedging"));
      return;
    }
    if (future != null) {
      // The follow-up is an il4 for the same b and future, scheduled on b.d after b.g.b
      // nanoseconds. Whatever schedule returns is handed to future.a.
      future.a(this.hedgingContext.b.d.schedule(
          new il4(this.hedgingContext.b, future),
          this.hedgingContext.b.g.b,
          TimeUnit.NANOSECONDS));
    }
    // Reached on both paths that were not cancelled, after any follow-up has been scheduled.
    this.hedgingContext.b.b(attempt);
  }

}
