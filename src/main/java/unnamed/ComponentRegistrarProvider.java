/*
 * Wraps a component registrar as a lazy provider. Each get call passes the registrar to one of two
 * ComponentRuntime static factories, chosen by the integer type fixed at construction.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentRegistrarProvider implements Provider {
    public final ComponentRegistrar registrar;
    public final int type;

    public ComponentRegistrarProvider(ComponentRegistrar componentRegistrar, int i) {
        this.type = i;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        // Type 0 selects ComponentRuntime.c; every other value, negatives included, falls through
        // to Builder.a.
        switch (this.type) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }
}
