package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class WindowRecomposerHelper {
    public static final ProvidableCompositionLocal LocalRecomposer =
            new ProvidableCompositionLocal(DefaultFactories.NONE);

    /**
     * Checks the composition local first, then the view's parents, then the Context wrapper chain.
     * Returns null if none of them finds an owner.
     */
    public static BackPressOwner findWindowRecomposer(Composer composer) {
        Object backOwner;
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(
                -2068013981);
        BackPressOwner recomposer =
                           (BackPressOwner) composerImpl.consume(
                                           LocalRecomposer);
        // Groups must stay balanced: this inner group closes before the Context fallback, and the
        // outer one closes just before returning.
        composerImpl.startReplaceableGroup(
                1680121597);
        if (recomposer == null) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            // Throws NullPointerException if no view is provided.
            view.getClass();
            BackPressOwner outer =
                    (BackPressOwner) FlowUtils.firstOrNull(FlowUtils.mapNotNull(
                            FlowUtils.iterate(view, ViewTreeLookups.NEXT_PARENT), ViewTreeLookups.FIND_OWNER));
            recomposer = outer;
        }
        composerImpl.endReplaceGroup();
        if (recomposer == null) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            while (true) {
                // Only ContextWrapper instances are checked. Reaching a context that is not a
                // wrapper ends the search with null.
                if (context instanceof ContextWrapper) {
                    if (context instanceof BackPressOwner) {
                        backOwner = context;
                        break;
                    }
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
