/*
 * Keeps a CallbackRegistry started or stopped in step with an OwnerHost's lifecycle, with a manual
 * pause that overrides it. The constructor first matches the registry to the owner's current state
 * and then registers itself as a listener. After that, ON_START and ON_STOP events start or stop
 * the registry unless it is paused, ON_PAUSE and ON_RESUME set the pause handler's resumed flag,
 * and ON_DESTROY releases the fragments. The paused flag and fragment access are read and changed
 * under lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LifecycleBinder implements LifecycleListener, ConfigHolder2 {
    public final CallbackRegistry callbacks;
    public final Object lock = new Object();
    public final OwnerHost owner;
    /**
     * While true, ON_START and ON_STOP events leave the registry alone; pause() sets it and
     * resume() clears it.
     */
    public boolean paused = false;

    public LifecycleBinder(OwnerHost frameworkOwner, CallbackRegistry callbacks) {
        this.owner = frameworkOwner;
        this.callbacks = callbacks;
        // Any state ordered at or after STARTED counts as started, so the registry's state matches
        // before any event arrives.
        if (frameworkOwner.getLifecycle().currentState().compareTo(LifecycleState.STARTED) >= 0) {
            callbacks.start();
        } else {
            callbacks.stop();
        }
        frameworkOwner.getLifecycle().addListener(this);
    }

    @Override
    public final PrimaryConfig getPrimaryConfig() {
        return this.callbacks.primaryConfig;
    }

    @Override
    public final SecondaryConfig getSecondaryConfig() {
        return this.callbacks.secondaryConfig;
    }

    public final OwnerHost getOwner() {
        OwnerHost frameworkOwner;
        synchronized (this.lock) {
            frameworkOwner = this.owner;
        }
        return frameworkOwner;
    }

    public final List getFragments() {
        List unmodifiableList;
        synchronized (this.lock) {
            unmodifiableList = Collections.unmodifiableList(this.callbacks.snapshotFragments());
        }
        return unmodifiableList;
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(OwnerHost frameworkOwner) {
        synchronized (this.lock) {
            CallbackRegistry callbackRegistry = this.callbacks;
            // snapshotFragments must return an ArrayList here, or the cast throws
            // ClassCastException.
            callbackRegistry.releaseFragments((ArrayList) callbackRegistry.snapshotFragments());
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_PAUSE)
    public void onPause(OwnerHost frameworkOwner) {
        // Only touches the pause handler and ignores the paused flag.
        this.callbacks.pauseHandler.setResumed(false);
    }

    @OnLifecycleEvent(LifecycleEvent.ON_RESUME)
    public void onResume(OwnerHost frameworkOwner) {
        this.callbacks.pauseHandler.setResumed(true);
    }

    @OnLifecycleEvent(LifecycleEvent.ON_START)
    public void onStart(OwnerHost frameworkOwner) {
        synchronized (this.lock) {
            if (!this.paused) {
                this.callbacks.start();
            }
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    public void onStop(OwnerHost frameworkOwner) {
        synchronized (this.lock) {
            if (!this.paused) {
                this.callbacks.stop();
            }
        }
    }

    public final void pause() {
        synchronized (this.lock) {
            if (!this.paused) {
                // Runs before paused is set, because onStop does nothing once paused is true.
                onStop(this.owner);
                this.paused = true;
            }
        }
    }

    public final void resume() {
        synchronized (this.lock) {
            if (this.paused) {
                // Cleared first so onStart does not skip; if the owner is not yet STARTED, the
                // next ON_START event starts the registry.
                this.paused = false;
                if (this.owner.getLifecycle().currentState().compareTo(LifecycleState.STARTED) >= 0) {
                    onStart(this.owner);
                }
            }
        }
    }
}
