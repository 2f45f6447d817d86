package unnamed;

import com.belrorix.camerakit.internal.DefaultLensesComponent;
import com.belrorix.camerakit.internal.ValueProvider5;

import kotlin.jvm.functions.Function0;

/**
 * A call of no arguments bound to a lenses component; kind picks which one: 0 clears the applied
 * lens (the processor's on-clear), 1 makes the processor, 2 the repository, 3 the preferences.
 */
public final class ComponentLambda implements ValueProvider5, Function0 {
    public final DefaultLensesComponent owner;
    public final int kind;

    public ComponentLambda(DefaultLensesComponent owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 0:
                return DefaultLensesComponent.clearLensCache$lambda$8(owner);
            case 1:
                return DefaultLensesComponent.createProcessor(owner);
            case 2:
                return DefaultLensesComponent.createRepository(owner);
            case 3:
                return DefaultLensesComponent.createPreferences(owner);
            default:
                throw new UnsupportedOperationException("No call " + kind + " for " + owner);
        }
    }

    @Override
    public Object invoke() {
        return getValue2();
    }
}
