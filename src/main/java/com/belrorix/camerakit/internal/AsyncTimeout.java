package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout extends Timeout {
  /**
   * Head of the linked list of pending timeouts, sorted in the order to be triggered. Guarded by
   * {@link #lock}.
   *
   * <p>Head's 'next' points to the first element of the linked list. The first element is the next
   * node to time out, or null if the queue is empty. The head is null until the watchdog thread is
   * started.
   */
  public static AsyncTimeout head;
  /** True if this node is currently in the queue. */
  public boolean inQueue;
  /** The next node in the linked list. */
  public AsyncTimeout next;
  /** If scheduled, this is the time that the watchdog should time this out. */
  public long timeoutAt;

  public static final ReentrantLock lock = new ReentrantLock();

  public static final Condition condition;

  public static final long MAX_SLEEP_MS;

  public static final long MAX_SLEEP_NANOS;

  static {
    Condition newCondition = lock.newCondition();
    Preconditions.checkNotNullValue(newCondition, "newCondition(...)");

    condition = newCondition;

    long maxSleepMs = 60000L;

    MAX_SLEEP_MS = maxSleepMs;
    MAX_SLEEP_NANOS = TimeUnit.MILLISECONDS.toNanos(maxSleepMs);
  }

  public void onTimeout() {
  }

  public final void schedule() {
    long timeoutNanos =
        this.timeoutNanos;
    boolean hasDeadline =
        this.hasDeadline;

    if (timeoutNanos == 0L && hasDeadline == false) {
      return;
    }

    lock.lock();

    try {
      if (this.inQueue) {
        throw new IllegalStateException("Unbalanced enter/exit");
      }

      this.inQueue = true;

      // The first scheduled timeout creates the head and starts the watchdog thread.
      if (AsyncTimeout.head == null) {
        AsyncTimeout.head = new AsyncTimeout();

        Watchdog watchdog = new Watchdog();
        watchdog.start();
      }

      long now = System.nanoTime();

      if (timeoutNanos == 0L || hasDeadline == false) {
        if (timeoutNanos != 0L) {
          this.timeoutAt = now + timeoutNanos;
        } else {
          if (hasDeadline == false) {
            throw new AssertionError();
          }

          this.timeoutAt = deadlineNanoTime();
        }
      } else {
        this.timeoutAt = Math.min(timeoutNanos, deadlineNanoTime() - now) + now;
      }

      long remainingNanos = this.timeoutAt - now;

      AsyncTimeout prev = AsyncTimeout.head;
      Preconditions.checkNotNull(prev);

      // Find the node to insert after, keeping the list sorted by remaining time.
      while (true) {
        AsyncTimeout next = prev.next;

        if (next != null) {
          long nextRemainingNanos =
              next.timeoutAt - now;

          if (remainingNanos >= nextRemainingNanos) {
            prev = next;
            continue;
          }
        }
        break;
      }

      this.next = prev.next;
      prev.next = this;

      if (prev == AsyncTimeout.head) {
        AsyncTimeout.condition.signal();
      }
    } finally {
      lock.unlock();
    }
  }

  /** Returns false if the node was still queued and got removed, true otherwise. */
  public final boolean cancel() {
    lock.lock();

    try {
      if (this.inQueue == false) {
        return false;
      }

      this.inQueue = false;
      // Remove the node from the linked list.
      AsyncTimeout prev = AsyncTimeout.head;
      while (prev != null) {
        if (prev.next == this) {
          prev.next = this.next;
          this.next = null;
          return false;
        }

        prev = prev.next;
      }

      return true;
    } finally {
      lock.unlock();
    }
  }
}
