/*
 * Packs seven Compose behaviours into one three-argument function chosen by caseId, with first and
 * second holding the values each behaviour captured. Cases 0 and 5 are column content that skips
 * when the composer allows it, and case 1 is a pointer handler that feeds offsets into a channel.
 * Case 4 sets a typeface span on a text range, and cases 2, 3 and the default build state or
 * modifiers from values remembered in the composer. Every remembered value follows one pattern:
 * compare rememberedValue with the empty sentinel, or run a changed() check, and store a fresh
 * object only then.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.graphics.Typeface;
import android.text.Spannable;

public final class ComposableLambda extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke, which fixes how first, second and the three arguments are
     * cast.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public ComposableLambda(int caseId, Object first, Object second) {
        // Arity 3 for the Kotlin Lambda base, matching Function3.
        super(3);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ColumnContentFunction
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int caseId = this.caseId;
        // Holds the composer's empty sentinel, which rememberedValue returns for a slot never
        // written; every remembered-value check below compares against it.
        Object textStyleDefaults = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (caseId) {
            case 0:
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                // Skip when nothing changed and the composer is skipping
                if ((((Number) arg3).intValue() & 17) == 16) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer composerImpl = (Composer) composer;
                // A ChildBuilder is remembered once for this slot and reused on recomposition.
                Object builderValue = composerImpl.rememberedValue();
                if (builderValue == textStyleDefaults) {
                    builderValue = new ChildBuilder();
                    composerImpl.updateRememberedValue(builderValue);
                }
                ChildBuilder childBuilder = (ChildBuilder) builderValue;
                StateUpdater stateUpdater = (StateUpdater) firstValue;
                ChildParams childParams = (ChildParams) secondValue;
                // Cleared before stateUpdater refills it, so each recomposition renders only the
                // children added in this pass instead of accumulating them.
                childBuilder.items.clear();
                stateUpdater.invoke(childBuilder);
                childBuilder.render(childParams, composerImpl, 0);
                return unit;
            case 1:
                PointerInputChange layoutCoordinates = (PointerInputChange) arg1;
                PointerInputChange layoutCoordinates2 = (PointerInputChange) arg2;
                long packedOffset = ((Offset) arg3).getPackedValue();
                AbstractPendingNode pendingNode = (AbstractPendingNode) firstValue;
                // Only changes accepted by the node's scope predicate are tracked; a rejected
                // change leaves the velocity tracker and the channel untouched.
                if ((Boolean) pendingNode.scope.invoke(layoutCoordinates)) {
                    if (!pendingNode.attached) {
                        // The channel is created lazily with Integer.MAX_VALUE capacity and
                        // SUSPEND overflow. The attached flag makes the consumer coroutine launch
                        // only once per node, however many changes arrive.
                        if (pendingNode.channel == null) {
                            pendingNode.channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
                        }
                        pendingNode.attached = true;
                        LaunchKt.launch(pendingNode.getCoroutineScope(), null, new PendingNodeCoroutine(pendingNode, null), 3);
                    }
                    // The velocity tracker sees the first change, while the value sent is computed
                    // by DragStartSupport.minus from the second change's position and the packed
                    // offset argument.
                    DragStartSupport.track((VelocityTracker) secondValue, layoutCoordinates);
                    long combined = DragStartSupport.minus(DragStartSupport.position(layoutCoordinates2), packedOffset);
                    Channel channel = pendingNode.channel;
                    if (channel != null) {
                        DragStartSupport.offer(channel, new LongResult(combined));
                    }
                }
                return unit;
            case 2:
                Modifier modifier2 = (Modifier) arg1;
                Composer composer2 = (Composer) arg2;
                ((Number) arg3).intValue();
                Composer composerImpl2 = (Composer) composer2;
                // Replace-group keys are fixed integers, so the composer can match this group
                // across recompositions.
                composerImpl2.startReplaceGroup(-353972293);
                ProvidedState providedState = ((StateProvider) firstValue).resolve((StateKey) secondValue, composerImpl2);
                boolean providedChanged = composerImpl2.changed(providedState);
                Object rememberedValue = composerImpl2.rememberedValue();
                // A new RememberedState is created on first composition or when the resolved state
                // differs from the last pass; otherwise the previous wrapper is returned, so
                // callers get a stable object.
                if (providedChanged || rememberedValue == textStyleDefaults) {
                    rememberedValue = new RememberedState(providedState);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                RememberedState rememberedState = (RememberedState) rememberedValue;
                composerImpl2.endReplaceGroup();
                // Returns the remembered state rather than Unit, so this case serves as a
                // value-producing composable.
                return rememberedState;
            case 3:
                Modifier modifier3 = (Modifier) arg1;
                Composer composer3 = (Composer) arg2;
                ((Number) arg3).intValue();
                Composer composerImpl3 = (Composer) composer3;
                composerImpl3.startReplaceGroup(759876635);
                Thunk targetProvider = (Thunk) firstValue;
                Object stateValue = composerImpl3.rememberedValue();
                // The state from PackOps.derivedStateOf(targetProvider) is created only on first
                // composition, so a different targetProvider passed later has no effect here.
                if (stateValue == textStyleDefaults) {
                    stateValue = PackOps.derivedStateOf(targetProvider);
                    composerImpl3.updateRememberedValue(stateValue);
                }
                MutableState state = (MutableState) stateValue;
                Object animatableValue = composerImpl3.rememberedValue();
                // The Animatable starts at the state's Offset when first composed, with
                // OffsetAnimationDefaults supplying the converter and the visibility threshold.
                if (animatableValue == textStyleDefaults) {
                    long initial = ((Offset) state.getValue()).getPackedValue();
                    Offset initialOffset = (Offset) MangledCalls.box(Offset.class, initial);
                    TwoWayConverter converter = OffsetAnimationDefaults.converter;
                    long threshold = OffsetAnimationDefaults.threshold;
                    Offset thresholdOffset = (Offset) MangledCalls.box(Offset.class, threshold);
                    animatableValue = new Animatable(initialOffset, converter, thresholdOffset, "Animatable");
                    composerImpl3.updateRememberedValue(animatableValue);
                }
                Animatable animatable2 = (Animatable) animatableValue;
                boolean animatableChanged = composerImpl3.changedInstance(animatable2);
                Object effectValue = composerImpl3.rememberedValue();
                // The effect block is rebuilt only on first composition or when the Animatable
                // instance changes.
                if (animatableChanged || effectValue == textStyleDefaults) {
                    effectValue = new CandidateWriteJob(state, animatable2, null, 15);
                    composerImpl3.updateRememberedValue(effectValue);
                }
                SnapshotLock.launchedEffect(composerImpl3, (Function2) effectValue, unit);
                State animationState = animatable2.asState();
                Function1 modifierFactory = (Function1) secondValue;
                boolean stateChanged = composerImpl3.changed(animationState);
                Object readerValue = composerImpl3.rememberedValue();
                if (stateChanged || readerValue == textStyleDefaults) {
                    readerValue = new StateReader(animationState);
                    composerImpl3.updateRememberedValue(readerValue);
                }
                // The factory receives a StateReader over the animation State, re-created when
                // that State object changes, instead of a fixed Offset value.
                Modifier animatedModifier = (Modifier) modifierFactory.invoke((Thunk) readerValue);
                composerImpl3.endReplaceGroup();
                return animatedModifier;
            case 4:
                ParagraphStyleInfo paragraphStyleInfo = (ParagraphStyleInfo) arg1;
                // arg2 and arg3 give the start and end of the character range the span covers.
                int intValue = ((Number) arg2).intValue();
                int intValue2 = ((Number) arg3).intValue();
                Spannable spannable = (Spannable) firstValue;
                FontResolver fontResolver = (FontResolver) secondValue;
                SharedInstances sharedInstances = paragraphStyleInfo.fontFamily;
                FontWeight weight = paragraphStyleInfo.fontWeight;
                // Missing style parts fall back to FontWeight.DEFAULT, style value 0 and synthesis
                // mode 1 before the typeface lookup.
                FontWeight fontWeight = weight == null ? FontWeight.DEFAULT : weight;
                FontStyleValue fontStyleValue = paragraphStyleInfo.fontStyle;
                int styleValue = fontStyleValue != null ? fontStyleValue.value : 0;
                FontStyleFlags fontStyleFlags = paragraphStyleInfo.fontSynthesis;
                int mode = fontStyleFlags != null ? fontStyleFlags.mode : 1;
                TypefaceCache typefaceCache = fontResolver.typefaceCache;
                TypefaceResult typefaceResult = ((TypefaceLoader) typefaceCache.loader).resolve(sharedInstances, fontWeight, styleValue, mode);
                Typeface typeface;
                if (!(typefaceResult instanceof TypefaceResult)) {
                    TypedArrayWrapper previous = typefaceCache.lastResult;
                    Object cached = (typefaceCache.lastResult = new TypedArrayWrapper(typefaceResult, previous)).value;
                    typeface = (Typeface) cached;
                } else {
                    Object resolved = typefaceResult.value;
                    typeface = (Typeface) resolved;
                }
                // Per Spannable.setSpan, the span covers characters from intValue up to, but not
                // including, intValue2.
                spannable.setSpan(new TypefaceSpan(typeface, 1), intValue, intValue2, 33);
                return unit;
            case 5:
                ColumnScope columnScope2 = (ColumnScope) arg1;
                Composer composer4 = (Composer) arg2;
                if ((((Number) arg3).intValue() & 17) == 16) {
                    Composer composerImpl5 = (Composer) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 5 hands both captured functions to ContentHelper.render after the same skip
                // check as case 0.
                ContentHelper.render((Function2) firstValue, (Function2) secondValue, composer4, 0);
                return unit;
            default:
                Modifier modifier4 = (Modifier) arg1;
                Composer composer5 = (Composer) arg2;
                ((Number) arg3).intValue();
                MutableInteractionSource actionFlow = (MutableInteractionSource) secondValue;
                Composer composerImpl4 = (Composer) composer5;
                composerImpl4.startReplaceGroup(-102778667);
                Object scopeValue = composerImpl4.rememberedValue();
                // rememberCoroutineScope(): a scope tied to this composition, remembered once.
                if (scopeValue == textStyleDefaults) {
                    scopeValue = ErrorLogger2.createScopeHolder(EmptyCoroutineContext.INSTANCE, composerImpl4);
                }
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
                Object holderValue = composerImpl4.rememberedValue();
                if (holderValue == textStyleDefaults) {
                    // The holder state starts as null and is remembered once; both the disposable
                    // effect and the pointer coroutine receive it.
                    holderValue = PackOps.mutableStateOf(null, AlignmentCompanion.defaultPolicy);
                    composerImpl4.updateRememberedValue(holderValue);
                }
                MutableState state2 = (MutableState) holderValue;
                // rememberUpdatedState keeps the latest firstValue handler readable without
                // rebuilding the pointer block when only the handler instance changes.
                MutableState updatedHandler = PackOps.rememberUpdatedState((Function1) firstValue, composerImpl4);
                boolean flowChanged = composerImpl4.changed(actionFlow);
                Object disposableValue = composerImpl4.rememberedValue();
                // The disposable effect is keyed on the interaction source, and its StateUpdater
                // is rebuilt when that source changes.
                if (flowChanged || disposableValue == textStyleDefaults) {
                    disposableValue = new StateUpdater(2, state2, actionFlow);
                    composerImpl4.updateRememberedValue(disposableValue);
                }
                SnapshotLock.disposableEffect(actionFlow, (Function1) disposableValue, composerImpl4);
                // The non-short-circuit | makes the composer run all three changed checks on every
                // pass, which it needs because each check reads and updates its own slot.
                boolean inputsChanged = composerImpl4.changedInstance(coroutineScope) | composerImpl4.changed(actionFlow) | composerImpl4.changed(updatedHandler);
                MutableInteractionSource actionFlow2 = (MutableInteractionSource) secondValue;
                Object pointerValue = composerImpl4.rememberedValue();
                if (inputsChanged || pointerValue == textStyleDefaults) {
                    DatingCoroutine2 coroutine = new DatingCoroutine2(coroutineScope, state2, actionFlow2, updatedHandler, null, 17);
                    composerImpl4.updateRememberedValue(coroutine);
                    pointerValue = coroutine;
                }
                Function2 block = (Function2) pointerValue;
                // pointerInput is keyed on the interaction source, and the lambda adapts the
                // remembered Function2 to PointerInputEventHandler.
                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, actionFlow,
                        (PointerInputEventHandler) (pointerScope, continuation) -> block.invoke(pointerScope, continuation));
                composerImpl4.endReplaceGroup();
                return pointerModifier;
        }
    }
}
