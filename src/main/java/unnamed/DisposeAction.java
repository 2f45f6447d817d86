/*
 * One DisposableEffectResult class carries many different cleanups. dispose switches on kind,
 * casts first and second to the types that branch expects, then undoes a registration or releases
 * resources. The pairing of kind with argument types is fixed only by whoever constructs the
 * object, so a mismatched pair fails with a ClassCastException at dispose time. Kinds 0 to 15 have
 * their own branch; any other value takes the default branch, which detaches shared window-insets
 * listeners.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

// Disposable whose cleanup action is selected by kind.
public final class DisposeAction implements DisposableEffectResult {
    /**
     * Chooses the dispose branch: 0 to 15 each have a case, and every other value goes to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always kind 4, so disposing releases both players; the scope argument is not stored.
     */
    public DisposeAction(final DisposableEffectScope manager, final ExoPlayer player, final ExoPlayer mediaPlayer) {
        this.kind = 4;
        this.first = player;
        this.second = mediaPlayer;
    }

    /** The general form: kind selects the cleanup, first and second are what it releases. */
    public DisposeAction(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            // Kinds 0 and 1 run identical code. first is a Context, and the callbacks are removed
            // from its application context rather than from the context itself.
            case 0: {
                final ComponentCallbacks callbacks = (ComponentCallbacks) second;
                ((Context) first).getApplicationContext().unregisterComponentCallbacks(callbacks);
                return;
            }
            case 1: {
                final ComponentCallbacks callbacks2 = (ComponentCallbacks) second;
                ((Context) first).getApplicationContext().unregisterComponentCallbacks(callbacks2);
                return;
            }
            case 2: {
                ((SelectedItem) first).callbacks.unregister((ItemCallback) second);
                return;
            }
            case 3: {
                ((ExoPlayer) first).removeListener((Player.Listener) second);
                return;
            }
            // Each release has its own try, so a Throwable from the first player is swallowed and
            // the second player is still released. A null second player is skipped.
            case 4: {
                try {
                    ((ExoPlayer) first).release();
                } catch (Throwable t) {}
                try {
                    if ((ExoPlayer) second != null) {
                        ((ExoPlayer) second).release();
                    }
                }
                catch (Throwable exception) {}
                return;
            }
            // Cancels the job first, then closes any session left in the shared holder. The holder
            // is then set to null, so later readers see no session instead of a closed one.
            case 5: {
                ((Job) first).cancel(null);
                final Ref.ObjectRef resultHolder = (Ref.ObjectRef) second;
                final WebRtcSession session = (WebRtcSession) resultHolder.element;
                if (session != null) {
                    session.close();
                }
                resultHolder.element = null;
                return;
            }
            case 6: {
                final AdapterOwner adapterOwner = (AdapterOwner) first;
                final Adapter amountRelation = (Adapter) second;
                adapterOwner.delegate.detach(amountRelation);
                return;
            }
            case 7: {
                ((Registry) first).handlers.remove(second);
                return;
            }
            case 8: {
                ((LifecycleOwner) first).getLifecycle().removeObserver(((LifecycleEventHandler) second));
                return;
            }
            case 9: {
                ((LifecycleOwner) first).getLifecycle().removeObserver(((LifecycleEventHandler2) second));
                return;
            }
            case 10: {
                // first holds a list of items, and each one is released from the registry's store
                // in list order. An empty list releases nothing.
                final Iterator<SelectedItem> iterator = ((List<SelectedItem>) ((State) first).getValue()).iterator();
                while (iterator.hasNext()) {
                    ((ItemRegistry) second).store().release(iterator.next());
                }
                return;
            }
            // If a press is still recorded, a Cancel for that press is emitted to the interaction
            // source when one is present, and the state is cleared. This way a dispose in
            // mid-press does not leave the press open. With no recorded press, nothing happens.
            case 11: {
                final MutableState state = (MutableState) first;
                final PressInteraction.Press action = (PressInteraction.Press) state.getValue();
                if (action != null) {
                    final PressInteraction.Cancel outcome = new PressInteraction.Cancel(action);
                    final MutableInteractionSource stateFlow = (MutableInteractionSource) second;
                    if (stateFlow != null) {
                        stateFlow.tryEmit(outcome);
                    }
                    state.setValue(null);
                    return;
                }
                return;
            }
            case 12: {
                ((CallbackRegistry) first).pending.remove((CallbackRegistry) second);
                return;
            }
            case 13: {
                final CallbackRegistry state2 = (CallbackRegistry) first;
                final StateRef stateRef = (StateRef) second;
                // getClass throws a NullPointerException here if the registry is null, before the
                // state is read.
                state2.getClass();
                // Reads the current value through the ref and removes its target from the
                // observers. A null value means there is nothing to remove.
                final StateValue stateValue = (StateValue) stateRef.state.getValue();
                if (stateValue != null) {
                    final Observer target = stateValue.target;
                    state2.observers.remove(target);
                    return;
                }
                return;
            }
            case 14: {
                ((CallbackRegistry) first).observers.remove((Observer) second);
                return;
            }
            case 15: {
                ((LifecycleOwner) first).getLifecycle().removeObserver(((LifecycleEventObserver) second));
                return;
            }
            // The attachment counter is shared between disposables. Each dispose decrements it,
            // and only the one that reaches 0 clears the insets animation callback, the insets
            // listener and the attach-state listener. For example, with two attachments the first
            // dispose leaves 1 and does nothing more, and the second reaches 0 and detaches
            // everything.
            default: {
                final AttachListenerState listenerState = (AttachListenerState) first;
                final View anchorView = (View) second;
                --listenerState.attachCount;
                if (listenerState.attachCount == 0) {
                    ViewCompat.setWindowInsetsAnimationCallback(anchorView, null);
                    ViewCompat.setOnApplyWindowInsetsListener(anchorView, null);
                    anchorView.removeOnAttachStateChangeListener(listenerState.listener);
                    return;
                }
                return;
            }
        }
    }
}
