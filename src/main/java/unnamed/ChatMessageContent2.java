/*
 * Composable content for a live-stream chat message, in one of two modes chosen by constructor
 * argument order. Mode 0 draws a row with a gift emoji, a spacer and a line joining the sender
 * name and the label. Mode 1 draws an avatar, either the sender's initial in a centred box or an
 * image loaded from the label. The row and the initial avatar build their layout node directly
 * through the composer, and both modes skip work when Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.LiveStreamChatMessage;

import java.util.Locale;

public final class ChatMessageContent2 implements Function2 {
    /**
     * 0 selects the gift row, 1 the avatar; set only by the constructors.
     */
    public final int kind;
    public final LiveStreamChatMessage message;
    public final String label;

    /**
     * Message-first argument order builds the gift row mode.
     */
    public ChatMessageContent2(LiveStreamChatMessage message, String label) {
        this.kind = 0;
        this.message = message;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LiveStreamChatMessage liveStreamChatMessage = this.message;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Bits 0–1 of the changed flags equal 2 when no argument changed; if the composer
                // is also skipping, the whole group is skipped and the previous output kept.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier3 = Modifier.Companion;
                Modifier padded = androidx.compose.foundation.layout.a.n(modifier3, 12, 6);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(ObjectUtils.startArrangement, verticalAlignment, composer, 48);
                Composer composerImpl2 = (Composer) composer;
                int j = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.materialize(composer, padded);
                Function0 nodeFactory = ComposeUiNodeSlots.nodeFactory;
                // Node set-up order: start the reusable node, create it when inserting or reuse
                // the existing one, then set measure policy, composition locals, compound key hash
                // and modifier, and only then emit children before endNode.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, rowPolicy);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setLocalMap, localMap);
                Function2 keyHashSetter = ComposeUiNodeSlots.setKeyHash;
                // The key hash is written only when the node is new or the remembered hash differs
                // from the current one, so an unchanged hash causes no update on recomposition.
                if (composerImpl2.getInserting() || !ObjectUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(j))) {
                    ComposeHelper.applyKeyHash(j, composerImpl2, j, keyHashSetter);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialized);
                MessageText.Text("🎁", null, 0L, TextUnitSpec.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier3, 6));
                String senderName = liveStreamChatMessage.getSenderName();
                // A blank sender name is replaced, so a blank name with label L renders as
                // "Someone · L".
                if (StringUtils.isBlank(senderName)) {
                    senderName = "Someone";
                }
                MessageText.Text(senderName + " · " + this.label, null, ColorPalette.secondary, TextUnitSpec.sp(11), null, FontWeight.f, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786);
                composerImpl2.endNode();
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                String str = this.label;
                // A null or blank label means there is no image source, so the initial-letter
                // avatar is drawn instead.
                if (str == null || StringUtils.isBlank(str)) {
                    Composer composerImpl4 = (Composer) composer2;
                    // The two branches use distinct replace-group keys, so switching between
                    // initial and image replaces the group's slots instead of reusing them.
                    composerImpl4.startReplaceGroup(-23287721);
                    MeasurePolicy boxPolicy = BoxKit.e(Alignment.Companion.getCenter(), false);
                    int j2 = composerImpl4.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ObjectUtils.materialize(composer2, androidx.compose.foundation.layout.d.c);
                    Function0 nodeFactory2 = ComposeUiNodeSlots.nodeFactory;
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(nodeFactory2);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposerUpdater.set(composer2, ComposeUiNodeSlots.setMeasurePolicy, boxPolicy);
                    ComposerUpdater.set(composer2, ComposeUiNodeSlots.setLocalMap, localMap2);
                    Function2 keyHashSetter2 = ComposeUiNodeSlots.setKeyHash;
                    if (composerImpl4.getInserting() || !ObjectUtils.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(j2))) {
                        ComposeHelper.applyKeyHash(j2, composerImpl4, j2, keyHashSetter2);
                    }
                    ComposerUpdater.set(composer2, ComposeUiNodeSlots.setModifier, materialized2);
                    // Takes at most the first character, upper-cased with the root locale so the
                    // result does not depend on device language; an empty name gives an empty
                    // string, which then becomes "?".
                    String upperCase = StringUtils.take(1, liveStreamChatMessage.getSenderName()).toUpperCase(Locale.ROOT);
                    if (StringUtils.isBlank(upperCase)) {
                        upperCase = "?";
                    }
                    MessageText.Text(upperCase, null, ColorPalette.avatarInitial, TextUnitSpec.sp(13), null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 200064, 0, 131026);
                    composerImpl4.endNode();
                    composerImpl4.endReplaceGroup();
                } else {
                    Composer composerImpl5 = (Composer) composer2;
                    composerImpl5.startReplaceGroup(-23619948);
                    // The label is passed as the image source, drawn with crop scaling and a
                    // modifier built from the circle shape.
                    TaskAwaiter.loadImage(str, null, Utils.withBackground(androidx.compose.foundation.layout.d.c, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composerImpl5, 1572912, 4024);
                    composerImpl5.endReplaceGroup();
                }
                return unit;
        }
    }

    /**
     * Label-first argument order builds the avatar mode.
     */
    public ChatMessageContent2(String label, LiveStreamChatMessage message) {
        this.kind = 1;
        this.label = label;
        this.message = message;
    }
}
