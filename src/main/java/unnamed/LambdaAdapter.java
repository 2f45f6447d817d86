/*
 * Packs many unrelated two-argument callbacks into one Function2, choosing the behaviour by the
 * kind fixed at construction and casting target and both arguments to the types that branch
 * expects. Composable branches take a Composer and an int of change flags; some honour the skip
 * check and others always render. Other branches test rectangles, decide exit visibility, chain
 * modifiers, compute sheet anchors, record or forward snapshot apply sets, launch a fling
 * coroutine or compute aligned offsets. Kinds above 21 are not rejected; they run the default
 * horizontal branch.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.graphics.RectF;

import androidx.compose.ui.platform.ComposeView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LambdaAdapter extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The first int is neither stored nor read, so both constructors differ only in argument
     * order; super(2) gives the lambda an arity of two.
     */
    public LambdaAdapter(int ignored, int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    public LambdaAdapter(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                // Flags 6 give 6 & 3 == 2, so with a skipping composer the branch jumps to the
                // group end; flags 0 or 1, or a composer that is not skipping, make it call render
                // with 0.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ((ContentBlock) this.target).render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RectF firstRect = (RectF) first;
                RectF secondRect = (RectF) second;
                RectMatcher matcher = (RectMatcher) this.target;
                // Both rects are converted first so the overlap call and the centre test work on
                // FloatRect fields.
                FloatRect rect = RectConversions.toFloatRect(firstRect);
                FloatRect other = RectConversions.toFloatRect(secondRect);
                boolean matches = false;
                // Mode 0 tests for overlap; any other mode tests whether the first rect's center lies in the second.
                switch (matcher.mode) {
                    case 0:
                        matches = rect.overlaps(other);
                        break;
                    default: {
                        long center = rect.getCenter();
                        // The centre test is half-open: left and top edges count as inside while
                        // right and bottom do not, so a centre x of 10 against left 0 and right 10
                        // does not match.
                        if (PackedOffset.getX(center) >= other.left && PackedOffset.getX(center) < other.right
                                && PackedOffset.getY(center) >= other.top && PackedOffset.getY(center) < other.bottom) {
                            matches = true;
                        }
                        break;
                    }
                }
                return matches;
            }
            case 2: {
                ExitState firstState = (ExitState) first;
                ExitState secondState = (ExitState) second;
                ExitState postExit = ExitState.PostExit;
                // True only when both exit states are PostExit and the holder's state is not
                // visible; any other combination gives false.
                return firstState == postExit && secondState == postExit
                        && !((StateHolder) this.target).state.visible;
            }
            case 3: {
                Composer composer = (Composer) first;
                // Same skip rule as kind 0; otherwise it emits one layout node using the default
                // vertical arrangement and alignment and composes the content inside it.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Arrangement.Vertical arrangement = CompositionUtils.defaultArrangement;
                    VerticalBias alignment = AlignmentCompanion.defaultVertical;
                    ThreeArgFunction content = (ThreeArgFunction) this.target;
                    Modifier modifierRoot = Modifier.Companion;
                    MeasurePolicy measurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = CompositionUtils.materializeModifier(composer, modifierRoot);
                    UiNode.COMPANION.getClass();
                    Function0 constructor = ComposeUiNodeSlots.constructor;
                    // startReusableNode must come before createNode or useNode, and endNode closes
                    // the node after the content, so every setter and the content call in between
                    // apply to this node.
                    composer.startReusableNode();
                    // While inserting, a new node is made from the constructor slot; during
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocals, compositionLocals);
                    Function2 keyHashSetter = ComposeUiNodeSlots.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash causes no update.
                    if (composer.getInserting() || !CompositionUtils.isEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelper.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, modifier);
                    // The content runs after every node property is set, receiving
                    // DefaultSlot.instance and flags 6.
                    content.invoke(DefaultSlot.instance, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ComposeView) this.target).a(composer, ComposeUtils2.composableLambda(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier fe = (Modifier) first;
                Modifier element = (ModifierElement) second;
                Composer composer = (Composer) this.target;
                // A ComposedElement is expanded first: its factory is checked to take three
                // arguments, invoked with Modifier.Companion, this composer and 0, and its result
                // materialized before chaining; any other element is chained unchanged.
                if (element instanceof ComposedElement) {
                    ThreeArgFunction factory = ((ComposedElement) element).factory;
                    SnapshotLock.checkArity(3, factory);
                    element = CompositionUtils.materialize(composer,
                            (Modifier) factory.invoke(Modifier.Companion, composer, 0));
                }
                // The second modifier is appended after the first, so the first one's elements
                // come before it in the chain.
                return fe.then(element);
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                RenderFunctions.render((Renderer) this.target, composer, ComposeUtils2.composableLambda(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                PaintFunctions.paint((PaintSource) this.target, composer, ComposeUtils2.composableLambda(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ContentRenderer) this.target).render(composer, ComposeUtils2.composableLambda(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((NumberContent) this.target).render(composer, ComposeUtils2.composableLambda(1));
                return Unit.INSTANCE;
            }
            case 10: {
                OffsetHolder offsetHolder = (OffsetHolder) first;
                // The first argument is cast but not used; only the packed Offset value reaches
                // the handler.
                long packedValue = ((androidx.compose.ui.geometry.Offset) second).getPackedValue();
                ((PointerHandler) this.target).onOffset(packedValue);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ContentController) this.target).render(composer, ComposeUtils2.composableLambda(1));
                return Unit.INSTANCE;
            }
            case 12: {
                long sizeValue = ((SizeHolder) first).packedValue;
                long constraints = ((Offset2) second).packedValue;
                SheetPosition sheetValue = SheetPosition.Hidden;
                // The height comes from the second argument's packed value; with the first
                // argument's packed size and the sheet state it builds InitialState, which fills
                // the anchor DSL's map when invoked.
                float height = Offset2.getHeight(constraints);
                SheetStateHolder sheetState = (SheetStateHolder) this.target;
                InitialState state = new InitialState(height, sizeValue, sheetState);
                AnchorDsl anchorDsl = new AnchorDsl();
                state.invoke(anchorDsl);
                Map anchors = anchorDsl.anchors;
                AnchorMap anchorMap = new AnchorMap(anchors);
                // A current state ordinal of 0 keeps Hidden as the target, ordinals 1 and 2 pick a
                // target from the computed anchors, and any other ordinal logs an error and
                // returns null instead of a result.
                int ordinal = ((SheetPosition) sheetState.currentState.stateFlow.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        Logger2.logError();
                        return null;
                    }
                    // Prefer the partially expanded anchor, then the expanded one, else stay hidden.
                    if (anchors.containsKey(SheetPosition.PartiallyExpanded)) {
                        sheetValue = SheetPosition.PartiallyExpanded;
                    } else if (anchors.containsKey(SheetPosition.Expanded)) {
                        sheetValue = SheetPosition.Expanded;
                    }
                }
                // The fresh anchor map is paired with the chosen target; with current ordinal 1
                // and only an Expanded anchor present, the target is Expanded.
                return new AnchorResult(anchorMap, sheetValue);
            }
            case 13: {
                Composer composer = (Composer) first;
                // Same skip rule as kind 0.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier viewportModifier = Utils
                            .withBackground(androidx.compose.ui.layout.a.c(
                                    Modifier.Companion, "indicatorRipple"),
                                    ModifierHelper.resolve(composer, 5));
                    // Emits the box on a modifier built from Modifier.Companion and the string
                    // "indicatorRipple" plus a background from ModifierHelper.resolve, with the
                    // target as interaction source and a ripple from RippleFactory.
                    BoxContent
                            .emit(androidx.compose.foundation.d.a(viewportModifier, (InteractionSourceRef) this.target,
                                    RippleFactory.createRipple(false, 0L, composer, 0, 7)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                NodeBase block = (NodeBase) first;
                LayoutNodeHolder owner = (LayoutNodeHolder) second;
                LayerNode layerNode = (LayerNode) this.target;
                LayoutOwner owner2 = layerNode.owner;
                // Reads are observed only while the owner is attached: Callback (kind 7) runs
                // under the snapshot observer keyed to layerNode with commitCallback as the change
                // callback. drawPending is cleared after that run and set when the owner is
                // detached, so it is true exactly when this call skipped the observed run.
                if (owner2.isAttached()) {
                    NodeSnapshotObserver snapshotObserver =
                            ((AndroidOwner) LayoutNodeOwners.requireOwner(owner2)).getSnapshotObserver();
                    LayerDefaults defaults = LayerNode.defaults;
                    snapshotObserver.observeReads(layerNode, ToStringTransform.commitCallback,
                            new Callback(layerNode, block, owner, 7));
                    layerNode.drawPending = false;
                } else {
                    layerNode.drawPending = true;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((TextRenderer) this.target).render(composer, ComposeUtils2.composableLambda(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Set applied = (Set) first;
                SnapshotRef snapshot = (SnapshotRef) second;
                Object obj16;
                StateRecorder recorder = (StateRecorder) this.target;
                // Under recorder.lock, when the state is at least Idle, every applied entry that
                // is not a ScopeEntry, or is one valid for 1, is added to pending and a ready
                // continuation is taken; below Idle nothing is recorded.
                synchronized (recorder.lock) {
                    StateKind stateKind = (StateKind) recorder.state.getValue();
                    if (stateKind.compareTo(StateKind.Idle) >= 0) {
                        ScatterStore destination = recorder.pending;
                        if (applied instanceof ScatterSetWrapper) {
                            ScatterStore scatterSet = ((ScatterSetWrapper) applied).set;
                            Object[] keys = scatterSet.keys;
                            long[] metadata = scatterSet.metadata;
                            // The scan ends at metadata.length - 2; a one-word metadata array
                            // gives -1, so nothing is scanned.
                            int lastIndex14 = metadata.length - 2;
                            if (lastIndex14 >= 0) {
                                // Each metadata word packs eight slots; a byte below 0x80 marks an occupied slot.
                                for (int slotIndex2 = 0; ; slotIndex2++) {
                                    long word = metadata[slotIndex2];
                                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // The count is 8 for every word before the last and 7 for
                                        // the last: at slotIndex == lastIndex the difference is 0,
                                        // ~0 is -1 and -1 >>> 31 is 1, while any earlier index
                                        // gives a negative difference whose complement has a clear
                                        // sign bit.
                                        int count14 = 8 - (~(slotIndex2 - lastIndex14) >>> 31);

                                        for (int bit = 0; bit < count14; bit++) {
                                            if ((255 & word) < 128) {
                                                // The key index is word index times eight plus the
                                                // slot, so slot 3 of word 2 reads keys[19].
                                                Object bitWord = keys[(slotIndex2 << 3) + bit];
                                                if (!(bitWord instanceof ScopeEntry)
                                                        || ((ScopeEntry) bitWord).isValidFor(1)) {
                                                    destination.add(bitWord);
                                                }
                                            }

                                            // Shifting right by 8 brings the next slot's byte into
                                            // the low bits tested above.
                                            word >>= 8;
                                        }
                                        // Only the last word has 7 slots, so this break ends the
                                        // scan after it.
                                        if (count14 != 8) {
                                            break;
                                        }
                                    }
                                    if (slotIndex2 == lastIndex14) {
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Any other Set is iterated plainly, with the same ScopeEntry filter.
                            Iterator copy = applied.iterator();
                            while (copy.hasNext()) {
                                Object entry = copy.next();
                                if (!(entry instanceof ScopeEntry)
                                        || ((ScopeEntry) entry).isValidFor(1)) {
                                    destination.add(entry);
                                }
                            }
                        }
                        // The continuation is taken while the lock is still held, so copying into
                        // pending and taking the continuation happen together for other holders of
                        // recorder.lock.
                        obj16 = recorder.takeReadyContinuation();
                    } else {
                        obj16 = null;
                    }
                }
                // Resumption comes after the synchronized block, so whatever the continuation runs
                // does not run while recorder.lock is held.
                if (obj16 != null) {
                    ((Continuation) obj16).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                float floatValue = ((Number) first).floatValue();
                float floatValue2 = ((Number) second).floatValue();
                FlingController controller = (FlingController) this.target;
                // Launches the fling work with both floats in the controller's coroutine scope and
                // returns TRUE right away, without waiting for the coroutine.
                LaunchKt
                        .launch(controller.getCoroutineScope(), null,
                                new FlingVelocityLambda(
                                        controller,
                                        floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 18: {
                Set applied2 = (Set) first;
                SnapshotRef snapshot2 = (SnapshotRef) second;
                // onChanged is called at most once, with the whole set, as soon as one entry is
                // not a ScopeEntry or is a ScopeEntry valid for 4; a set with no such entry,
                // including an empty one, causes no call.
                if (applied2 instanceof ScatterSetWrapper) {
                    ScatterStore scatterSet2 = ((ScatterSetWrapper) applied2).set;
                    Object[] keys2 = scatterSet2.keys;
                    long[] metadata2 = scatterSet2.metadata;
                    int lastIndex15 = metadata2.length - 2;
                    if (lastIndex15 >= 0) {
                        for (int slotIndex3 = 0; ; slotIndex3++) {
                            long word2 = metadata2[slotIndex3];
                            if ((((~word2) << 7) & word2 & -9187201950435737472L) != -9187201950435737472L) {
                                // Same word and slot arithmetic as kind 16: 8 slots per word, 7 on
                                // the last.
                                int count15 = 8 - (~(slotIndex3 - lastIndex15) >>> 31);

                                for (int bit2 = 0; bit2 < count15; bit2++) {
                                    if ((255 & word2) < 128) {
                                        Object bitWord2 = keys2[(slotIndex3 << 3) + bit2];
                                        if (!(bitWord2 instanceof ScopeEntry)
                                                || ((ScopeEntry) bitWord2).isValidFor(4)) {
                                            ((SnapshotListener) this.target).onChanged(applied2);
                                            return Unit.INSTANCE;
                                        }
                                    }

                                    word2 >>= 8;
                                }
                                if (count15 != 8) {
                                    break;
                                }
                            }
                            if (slotIndex3 == lastIndex15) {
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable10 = (Iterable) applied2;
                // An empty Collection returns early; other iterables reach the loop below, which
                // also returns once exhausted.
                if (iterable10 instanceof Collection) {
                    Collection collection15 = (Collection) iterable10;
                    if (collection15.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                }

                Iterator copy2 = iterable10.iterator();
                while (true) {
                    if (copy2.hasNext()) {
                        Object next15 = copy2.next();
                        // ScopeEntry values not valid for 4 are skipped; the first other entry
                        // breaks out of the loop to the onChanged call.
                        if (next15 instanceof ScopeEntry && !((ScopeEntry) next15).isValidFor(4)) {
                            continue;
                        }
                        break;
                    }
                    return Unit.INSTANCE;
                }
                ((SnapshotListener) this.target).onChanged(applied2);
                return Unit.INSTANCE;
            }
            case 19: {
                Set changed = (Set) first;
                SnapshotRef appliedSnapshot = (SnapshotRef) second;
                SnapshotNotifier notifier = (SnapshotNotifier) this.target;
                AtomicReference atomicReference = notifier.pending;
                // Merges the changed set into notifier.pending: null becomes the set itself, a
                // single Set becomes a two-element list, a List gets the set appended, and any
                // other value fails with "Unexpected notification".
                while (true) {
                    Object current = atomicReference.get();
                    Collection merged;
                    if (current == null) {
                        merged = (Collection) changed;
                    } else if (current instanceof Set) {
                        merged = (Collection) CollectionHelpers.listOf(new Set[] {
                            (Set) current,
                            changed
                        });
                    } else {
                        if (!(current instanceof List)) {
                            ErrorReporter.fail("Unexpected notification");
                            throw null;
                        }
                        Collection currentList = (Collection) current;
                        // For example, pending holding [s1, s2] with changed s3 becomes [s1, s2,
                        // s3].
                        merged = ListOps.concat((Iterable) currentList, (Collection) CollectionHelpers.listOfSingle(changed));
                    }
                    // The compare-and-set is retried while pending still holds the value read;
                    // once another thread has changed it, the outer loop re-reads and re-merges so
                    // neither thread's set is dropped.
                    do {
                        if (atomicReference.compareAndSet(current, merged)) {
                            // Only the thread whose update succeeded checks shouldNotify, and the
                            // callback then receives a NotifyTask of kind 12 for this notifier.
                            if (SnapshotNotifier.shouldNotify(notifier)) {
                                notifier.callback.invoke(new NotifyTask(notifier, 12));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == current);
                }
            }
            case 20:
                // Aligns vertically within the low 32 bits of the packed size, starting from 0,
                // and packs the result as the second coordinate with 0 as the first.
                return new PackedIntOffset(CollectionHelpers.pack(0, ((VerticalBias) this.target).align(0, (int) (((SizeHolder) first).packedValue & 0xffffffffL))));
            case 21:
                // Delegates fully to the Alignment, with a zero packed size as the first argument
                // and the given direction.
                return new PackedIntOffset(((Alignment) this.target).align(0L, ((SizeHolder) first).packedValue,
                        (LayoutDir) second));
            default:
                // Aligns horizontally within the high 32 bits of the packed size using the
                // direction, and packs the result as the first coordinate with 0 as the second.
                long sizeValue = ((SizeHolder) first).packedValue;
                LayoutDir direction = (LayoutDir) second;

                return new PackedIntOffset(CollectionHelpers.pack(
                        ((Bias) this.target).align(0, (int) (sizeValue >> 32), direction), 0));
        }
    }
}
