/*
 * One object serves as a supplier, a Function0, a runnable action and a one-argument callback, and
 * it routes every call by the owner's type and the kind number. getValue2, invoke() and run all
 * lead to getValue2, which handles only a DefaultLensController owner with kinds 0 to 14.
 * invoke(lens) handles only a LensesComponentInternals owner with kinds 0 and 1. Any other pairing
 * of owner and kind ends in an UnsupportedOperationException that names both, so kind numbers mean
 * different things for the two owner types.
 */
package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.DefaultLensController;
import com.belrorix.camerakit.internal.LensDescriptor2;
import com.belrorix.camerakit.internal.LensesComponentInternals;
import com.belrorix.camerakit.internal.ResultCallback3;
import com.belrorix.camerakit.internal.ValueProvider5;

import kotlin.jvm.functions.Function0;

/**
 * A call of no arguments bound to its owner; kind picks which one. For a lens controller, kind 0
 * disposes the packages it holds, 12 makes its filter state stream and the others build its cores.
 * For a lenses component it takes the lens its processor hands back: kind 0 applies it, 1 removes it.
 */
public final class LensLambda implements ValueProvider5, Function0, Action, ResultCallback3 {
    public final Object owner;
    public final int kind;

    public LensLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        // The owner is guarded by instanceof, not cast blindly. A lenses-component owner reaching
        // this point, for example through run with kind 0, falls through to the exception rather
        // than failing with a ClassCastException.
        if (owner instanceof DefaultLensController) {
            DefaultLensController controller = (DefaultLensController) owner;
            switch (kind) {
                case 0:
                    return DefaultLensController.disposeSubscriptions(controller);
                case 1:
                    return DefaultLensController.createMessagingCore(controller);
                case 2:
                    return DefaultLensController.createGestureCore(controller);
                case 3:
                    return DefaultLensController.createActionCore(controller);
                case 4:
                    return DefaultLensController.createHintCore(controller);
                case 5:
                    return DefaultLensController.createSettingsCore(controller);
                case 6:
                    return DefaultLensController.createTrackingCore(controller);
                case 7:
                    return DefaultLensController.createStorageCore(controller);
                case 8:
                    return DefaultLensController.createNetworkCore(controller);
                case 9:
                    return DefaultLensController.createAssetCore(controller);
                case 10:
                    return DefaultLensController.createContentCore(controller);
                case 11:
                    return DefaultLensController.createLocationCore(controller);
                case 12:
                    return DefaultLensController.createFrameSource(controller);
                case 13:
                    return DefaultLensController.createSensorCore(controller);
                case 14:
                    return DefaultLensController.createClockCore(controller);
                // break leaves the switch and reaches the throw below, the same outcome as an
                // owner that is not a controller.
                default:
                    break;
            }
        }
        throw new UnsupportedOperationException("No call " + kind + " for " + owner);
    }

    @Override
    public Object invoke() {
        // Function0's invoke returns exactly what getValue2 returns for the same owner and kind.
        return getValue2();
    }

    @Override
    public Object invoke(Object lens) {
        // Only this path uses the argument, and it is reached only through the one-argument
        // callback.
        if (owner instanceof LensesComponentInternals) {
            LensesComponentInternals component = (LensesComponentInternals) owner;
            switch (kind) {
                case 0:
                    // The lens is cast without a check, so an argument that is not a
                    // LensDescriptor2 throws a ClassCastException before the component is called.
                    return component.applyLens((LensDescriptor2) lens);
                case 1:
                    return component.removeLens((LensDescriptor2) lens);
                default:
                    break;
            }
        }
        throw new UnsupportedOperationException("No call " + kind + " with a lens for " + owner);
    }

    @Override
    public void run() {
        // The result is dropped, so run is useful only for side effects, such as kind 0's
        // disposeSubscriptions call on a controller.
        getValue2();
    }
}
