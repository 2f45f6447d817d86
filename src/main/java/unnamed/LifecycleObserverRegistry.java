/*
 * Holds a map from observer method info to the lifecycle event each method handles, and in the
 * constructor builds the inverse grouping from event to list of method infos. invokeCallbacks
 * takes one such list and reflectively calls each method on a target object. It passes zero, one
 * or two arguments depending on each method's kind.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverRegistry {
    public final HashMap handlerToEvent;
    public final HashMap eventToHandlers;

    /**
     * Groups the keys of the given map by their event value. Handlers for the same event share one
     * list, filled in the map's iteration order.
     */
    public LifecycleObserverRegistry(final HashMap handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        this.eventToHandlers = new HashMap();
        for (final Map.Entry entry : (Set<Map.Entry>) handlerToEvent.entrySet()) {
            final LifecycleEvent lifecycleEvent = (LifecycleEvent) entry.getValue();
            List list;
            if ((list = (List) this.eventToHandlers.get(lifecycleEvent)) == null) {
                list = new ArrayList();
                this.eventToHandlers.put(lifecycleEvent, list);
            }
            list.add((ObserverInfo) entry.getKey());
        }
    }

    public static void invokeCallbacks(final List list, final LifecycleOwner lifecycleOwner, final LifecycleEvent lifecycleEvent, final Object o) {
        if (list != null) {
            // Walks the list from last to first; a null list does nothing.
            int i = list.size() - 1;
            while (i >= 0) {
                final ObserverInfo observerInfo = (ObserverInfo) list.get(i);
                final Method method = observerInfo.method;
                try {
                    // Kind 0 is called with no arguments, kind 1 with the owner, and kind 2 with
                    // the owner and the event. Any other kind makes no call, and the loop moves
                    // on.
                    final int kind = observerInfo.kind;
                    if (kind != 0) {
                        if (kind != 1) {
                            if (kind == 2) {
                                method.invoke(o, lifecycleOwner, lifecycleEvent);
                            }
                        }
                        else {
                            method.invoke(o, lifecycleOwner);
                        }
                    }
                    else {
                        method.invoke(o, null);
                    }
                    --i;
                }
                catch (InvocationTargetException ex) {
                    Logger.throwRuntime("Failed to call observer method", ex.getCause());
                    return;
                }
                catch (IllegalAccessException ex2) {
                    Errors.throwUnchecked(ex2);
                    return;
                }
            }
            return;
        }
    }
}
