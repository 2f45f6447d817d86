/*
 * Supplies the inner slots of a chip as composable lambdas, each wrapping the caller's content so
 * that it inherits colors and text style from a ChipColors. Mode 0 emits a top-start box layout
 * node and provides the chip's color as the local content color around the content. Mode 1 emits
 * no node and only provides bodyColor with the BodyMedium typography token. Any other mode emits a
 * box like mode 0 but provides labelColor with the LabelSmall token. The two branches that emit a
 * node follow the same fixed sequence of composer calls and must close the node they open.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 2, which matches the composer and changed-flags arguments
 * that invoke receives.
 */
public final class ChipContentComposable extends Lambda implements Function2 {
    public final int mode;
    public final ChipColors data;
    public final Function2 content;

    public ChipContentComposable(ChipColors data, Function2 content, int mode) {
        super(2);
        this.mode = mode;
        this.data = data;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ChipColors data = this.data;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips the group when the low two bits of the changed flags equal 2 and the
                // composer allows skipping; all three branches begin this way.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer1 = (Composer) composer;
                    if (composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padding = androidx.compose.foundation.layout.a.q(Modifier.Companion, 0.0F, 0.0F, 16.0F, 0.0F, 11);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                Composer composerImpl = (Composer) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.materializeModifier(composer, padding);
                Function0 nodeFactory = ComposeUiNodeSlots.CONSTRUCTOR;
                // Starts a reusable node. On first composition, while inserting, a new UI node is
                // built from the CONSTRUCTOR factory; otherwise the existing node is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Properties are written to the node in a fixed order: measure policy, composition
                // locals, compound key hash, then the materialized modifier.
                ComposerUpdater.set(composer, ComposeUiNodeSlots.SET_MEASURE_POLICY, boxPolicy);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.SET_COMPOSITION_LOCAL_MAP, locals);
                Function2 setKeyHash = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compound key hash, so an unchanged node is not updated again.
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.SET_MODIFIER, materialized);
                ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
                long color = data.color;
                // Provides the chip's color as LocalContentColor and runs the content inside this
                // box, so icons and text in the content pick up that color unless they set their
                // own.
                CompositionLocalKt.CompositionLocalProvider(contentColorLocal.provides(Color2.of(color)), this.content, composer, 8);
                // Closes the node opened by startReusableNode; without this call the composer's
                // node nesting would be left unbalanced.
                composerImpl.endNode();
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer3 = (Composer) composer2;
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                long bodyColor = data.bodyColor;
                Function2 content = this.content;
                // No layout node is emitted here: the content is composed directly, with bodyColor
                // and the BodyMedium typography token provided around it.
                ContentStyleProviders.provideColorAndStyle(bodyColor, TypographyKeyTokens.BodyMedium, content, composer2, 48);
                return unit;
            }
            default: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer5 = (Composer) composer4;
                    if (composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padding = androidx.compose.foundation.layout.a.q(Modifier.Companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                Composer composerImpl = (Composer) composer4;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.materializeModifier(composer4, padding);
                Function0 nodeFactory = ComposeUiNodeSlots.CONSTRUCTOR;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer4, ComposeUiNodeSlots.SET_MEASURE_POLICY, boxPolicy);
                ComposerUpdater.set(composer4, ComposeUiNodeSlots.SET_COMPOSITION_LOCAL_MAP, locals);
                Function2 setKeyHash = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposerUpdater.set(composer4, ComposeUiNodeSlots.SET_MODIFIER, materialized);
                // Unlike mode 0, this branch provides both labelColor and the LabelSmall
                // typography token rather than a content color alone.
                ContentStyleProviders.provideColorAndStyle(data.labelColor, TypographyKeyTokens.LabelSmall, this.content, composer4, 48);
                composerImpl.endNode();
                return unit;
            }
        }
    }
}
