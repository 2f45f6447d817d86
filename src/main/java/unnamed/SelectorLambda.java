/*
 * One-argument function that picks one of two functions to build a screen from a NavPair. Mode 0
 * reads the pair's first item and returns a ScreenA. Any other mode reads the second item and
 * returns a ScreenB. In both modes ifTrue runs when the tracker flag is true or the fallback state
 * is active, and ifFalse runs otherwise. The chosen function always receives the whole pair, not
 * just the selected item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

public final class SelectorLambda extends Lambda implements Function1 {
    public final int mode;
    public final TrackerState tracker;
    public final Function1 ifTrue;
    public final Function1 ifFalse;
    public final ObservedState fallback;

    public SelectorLambda(TrackerState trackerState, Function1 function1, Function1 function12, ObservedState observedState, int i) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.mode = i;
        this.tracker = trackerState;
        this.ifTrue = function1;
        this.ifFalse = function12;
        this.fallback = observedState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function1 function1 = this.ifTrue;
        Function1 function12 = this.ifFalse;
        ObservedState observedState = this.fallback;
        TrackerState trackerState = this.tracker;
        switch (i) {
            case 0:
                NavPair navPair = (NavPair) obj;
                ToStringTransform toStringTransform = ToStringTransform.INSTANCE;
                // The first item's key must be a KeyedBundle. getClass null-checks it, and the
                // cast throws for any other kind of key.
                BundleKey bundleKey = ((SelectedItem) navPair.first()).key;
                bundleKey.getClass();
                KeyedBundle keyedBundle = (KeyedBundle) bundleKey;
                ScreenA screenA;
                // ifFalse runs only when the flag is false and the fallback is inactive. For
                // example, flag false with the fallback active still picks ifTrue.
                if (!((Boolean) trackerState.flag.getValue()).booleanValue() && !ComposeUtils.isFallbackActive(observedState)) {
                    int i2 = BundleKey.INIT;
                    // Walks the expanded keys without using them
                    Iterator it = FlowUtils.expand(keyedBundle, toStringTransform).iterator();
                    while (it.hasNext()) {
                        BundleKey item = (BundleKey) it.next();
                    }
                    screenA = (ScreenA) function12.invoke(navPair);
                } else {
                    int i3 = BundleKey.INIT;
                    // The key expansion is iterated in this branch too, so both branches walk it
                    // before calling their function.
                    Iterator it2 = FlowUtils.expand(keyedBundle, toStringTransform).iterator();
                    while (it2.hasNext()) {
                        BundleKey item = (BundleKey) it2.next();
                    }
                    screenA = (ScreenA) function1.invoke(navPair);
                }
                return screenA;
            default:
                NavPair navPair2 = (NavPair) obj;
                ToStringTransform toStringTransform2 = ToStringTransform.INSTANCE;
                // Other modes take the key from the pair's second item, but the chosen function
                // still receives the whole pair, as in mode 0.
                BundleKey bundleKey2 = ((SelectedItem) navPair2.second()).key;
                bundleKey2.getClass();
                KeyedBundle keyedBundle2 = (KeyedBundle) bundleKey2;
                ScreenB screenB;
                // Same choice rule as mode 0: ifTrue when the flag is true or the fallback is
                // active, ifFalse otherwise.
                if (!((Boolean) trackerState.flag.getValue()).booleanValue() && !ComposeUtils.isFallbackActive(observedState)) {
                    int i4 = BundleKey.INIT;
                    Iterator it3 = FlowUtils.expand(keyedBundle2, toStringTransform2).iterator();
                    while (it3.hasNext()) {
                        BundleKey item = (BundleKey) it3.next();
                    }
                    screenB = (ScreenB) function12.invoke(navPair2);
                } else {
                    int i5 = BundleKey.INIT;
                    Iterator it4 = FlowUtils.expand(keyedBundle2, toStringTransform2).iterator();
                    while (it4.hasNext()) {
                        BundleKey item = (BundleKey) it4.next();
                    }
                    screenB = (ScreenB) function1.invoke(navPair2);
                }
                return screenB;
        }
    }
}
