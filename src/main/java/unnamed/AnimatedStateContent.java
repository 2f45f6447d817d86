package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * One shown state's content in Utils.PlayerSelector (the animation library keeps its own lambda
 * for this package-private): it derives the state's content transform (again only when the state
 * turns target or stops being it) and lets the state's content enter and exit with
 * it, in front by the transform's z-index; that content is drawn in an AnimatedContentScope, and
 * once it is gone the state leaves the shown list.
 */
public final class AnimatedStateContent implements Function2 {
    private final Transition transition;
    private final Object state;
    private final Function1 transitionSpec;
    private final AnimatedContentTransitionScope rootScope;
    private final SnapshotStateList shown;
    private final Function4 content;

    public AnimatedStateContent(Transition transition, Object state, Function1 transitionSpec,
            AnimatedContentTransitionScope rootScope, SnapshotStateList shown, Function4 content) {
        this.transition = transition;
        this.state = state;
        this.transitionSpec = transitionSpec;
        this.rootScope = rootScope;
        this.shown = shown;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if (((Integer) changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean isTarget = ObjectUtils.areEqual(state, transition.getTargetState());
        boolean targetChanged = composer.changed(isTarget);
        Object remembered = composer.rememberedValue();
        if (targetChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = transitionSpec.invoke(rootScope);
            composer.updateRememberedValue(remembered);
        }
        ContentTransform contentTransform = (ContentTransform) remembered;
        Function1 visible = shownState -> ObjectUtils.areEqual(shownState, state);
        AnimatedVisibilityKt.AnimatedVisibility(transition, visible,
                ZIndexModifierKt.zIndex(Modifier.Companion, contentTransform.getTargetContentZIndex()),
                contentTransform.getTargetContentEnter(), contentTransform.getInitialContentExit(),
                (Function3) CollectionUtils.composableLambda(-1946153563, new Visible(this), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** The state's content while it is shown (a separate object: Kotlin reads a lambda's arity from its first interface). */
    private static final class Visible implements Function3 {
        private final AnimatedStateContent owner;

        Visible(AnimatedStateContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object visibilityScope, Object composerObject, Object changed) {
            Composer composer = (Composer) composerObject;
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope) visibilityScope;
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (AnimatedContentScope) scope::getTransition;
                composer.updateRememberedValue(remembered);
            }
            owner.content.invoke(remembered, owner.state, composer, 0);
            EffectsKt.DisposableEffect(scope, (Function1) effectScope -> (DisposableEffectResult) () -> owner.shown.remove(owner.state),
                    composer, 0);
            return Unit.INSTANCE;
        }
    }
}
