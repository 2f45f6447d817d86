/*
 * Zero-argument action bound to one component: kind 0 runs the component's performAction, and any
 * other kind removes the component from its lifecycle host by casting that host to
 * LifecycleHostImpl. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LifecycleAction extends Lambda implements Thunk {
    public final int kind;
    public final LifecycleBoundComponent component;

    public LifecycleAction(LifecycleBoundComponent component, int kind) {
        // An arity of 0 for Kotlin's Lambda base matches the no-argument invoke.
        super(0);
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LifecycleBoundComponent component = this.component;
        switch (kind) {
            case 0:
                component.performAction();
                return unit;
            default:
                LifecycleHost lifecycle = component.lifecycle;
                ((LifecycleHostImpl) lifecycle).unregister(component);
                return unit;
        }
    }
}
