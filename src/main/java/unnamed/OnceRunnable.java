/*
 * Runs the delegate each time run is called while cancelled is false, and sets started just before
 * each run.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
  public boolean cancelled;
  public final Runnable delegate;
  public boolean started;

  public OnceRunnable(Runnable runnable) {
    this.delegate = runnable;
  }

  @Override
  public final void run() {
    if (!cancelled) {
      started = true;
      delegate.run();
    }
  }
}
