/*
 * Finds the BackPressOwner for the current composition in three steps. It first takes the value
 * provided through LocalRecomposer. Failing that, it takes the nearest view from LocalView upward
 * that has a back-press dispatcher owner, and then the first wrapped context that is one. Owners
 * not already BackPressOwner are wrapped by asBackPressOwner, and the result is null when every
 * step fails. It must run inside composition, since each lookup reads a composition local within
 * replaceable groups.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.sequences.SequencesKt;

public abstract class WindowRecomposerHelper {
    /**
     * Defaults to null, which makes findWindowRecomposer search the view tree and then the context
     * instead.
     */
    public static final ProvidableCompositionLocal LocalRecomposer =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    /**
     * A view's parent when it is a view; null ends the walk up the tree.
     */
    private static Object nextParent(Object view) {
        Object parent = ((View) view).getParent();
        // A parent that is not a View, as at the top of the hierarchy, ends the sequence.
        return parent instanceof View ? parent : null;
    }

    /**
     * The back-press owner set on a view of the tree, as a BackPressOwner.
     */
    private static Object findOwner(Object view) {
        return asBackPressOwner(ViewTreeOnBackPressedDispatcherOwner.get((View) view));
    }

    /**
     * An activity's (or another library) owner seen as a BackPressOwner: it keeps its own
     * lifecycle and dispatcher.
     */
    static BackPressOwner asBackPressOwner(OnBackPressedDispatcherOwner owner) {
        // A null owner passes through as null, and one that already is a BackPressOwner is
        // returned unchanged, so repeated calls don't stack wrappers.
        if (owner == null || owner instanceof BackPressOwner) {
            return (BackPressOwner) owner;
        }
        // The adapter asks the owner on each call instead of keeping its dispatcher or lifecycle.
        return new BackPressOwner() {
            @Override
            public OnBackPressedDispatcher getOnBackPressedDispatcher() {
                return owner.getOnBackPressedDispatcher();
            }

            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }
        };
    }

    public static BackPressOwner findWindowRecomposer(Composer composer) {
        Object backOwner;
        Composer composerImpl = (Composer) composer;
        // Each started group is paired with an endReplaceGroup below, inner group first, so the
        // composition keeps the same group structure whichever branch runs.
        composerImpl.startReplaceableGroup(
                -2068013981);
        // A provided value that is not a BackPressOwner fails this cast.
        BackPressOwner recomposer =
                           (BackPressOwner) composerImpl.consume(
                                           LocalRecomposer);
        composerImpl.startReplaceableGroup(
                1680121597);
        if (recomposer == null) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Throws NullPointerException right away if LocalView yields null.
            view.getClass();
            // The sequence starts at the composition's own view; mapNotNull skips views without an
            // owner, and firstOrNull stops at the nearest one that has it.
            BackPressOwner outer =
                    (BackPressOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(
                            SequencesKt.generateSequence((Object) view, WindowRecomposerHelper::nextParent), WindowRecomposerHelper::findOwner));
            recomposer = outer;
        }
        composerImpl.endReplaceGroup();
        if (recomposer == null) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            while (true) {
                // A context that owns a dispatcher is found only if it is also a ContextWrapper;
                // the first context that is not a wrapper ends the search with null.
                if (context instanceof ContextWrapper) {
                    if (context instanceof OnBackPressedDispatcherOwner) {
                        backOwner = asBackPressOwner((OnBackPressedDispatcherOwner) context);
                        break;
                    }
                    // Unwraps one layer at a time, for example from a theme wrapper to the
                    // activity underneath it.
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    backOwner = null;
                    break;
                }
            }
            recomposer = (BackPressOwner) backOwner;
        }
        composerImpl.endReplaceGroup();
        return recomposer;
    }
}
