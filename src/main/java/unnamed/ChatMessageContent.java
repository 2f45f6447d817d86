/*
 * Draws one chat line in Compose, with the layout chosen by the constructor that built the object.
 * Mode 0 draws a live-stream row that is either a join notice or the message text. Mode 1 draws a
 * direct message as a gift view, an image or plain text. The composer calls invoke with itself and
 * an integer of change flags; when nothing changed and the composer is skipping, invoke does no
 * work. Otherwise it emits a layout node by hand (create or reuse it, then set the policy, locals,
 * key hash and modifier) and fills it inside one replace group per branch.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BrokenImageKt;
import androidx.compose.material.icons.filled.LoginKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.Message;

import java.util.List;

/** Composable content of a live-stream chat line (mode 0) or of a direct message (mode 1). */
public final class ChatMessageContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for a live-stream chat line and 1 for a direct message. Only
     * the two constructors set it.
     */
    public final int mode;
    /**
     * Holds a LiveStreamChatMessage in mode 0 or a Message in mode 1; each branch of invoke casts
     * it to the type that branch expects.
     */
    public final Object payload;
    /**
     * In mode 0 it chooses the join-notice layout over the plain text row; in mode 1 it is only
     * passed on to the gift view.
     */
    public final boolean highlight;
    /**
     * A DatingUiState in mode 0, used to look up the sender's level; a List in mode 1, handed to
     * the gift view.
     */
    public final Object extra;

    public ChatMessageContent(Message message, boolean z, List list) {
        this.mode = 1;
        this.payload = message;
        this.highlight = z;
        this.extra = list;
    }

    public ChatMessageContent(boolean z, LiveStreamChatMessage liveStreamChatMessage, DatingUiState datingUiState) {
        this.mode = 0;
        this.highlight = z;
        this.payload = liveStreamChatMessage;
        this.extra = datingUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Compose passes change flags in the second argument. The body may be skipped only
                // when the low two bits equal 2 and the composer reports that it is skipping. For
                // example, 2 with a skipping composer returns at once, while 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier defaultImage = Modifier.Companion;
                Modifier padded = androidx.compose.foundation.layout.a.n(defaultImage, 10.0f, 6.0f);
                Alignment.Vertical alignmentVerticalCompanion = AlignmentCompanion.centerVertically;
                boolean z = this.highlight;
                Object obj3 = this.payload;
                DatingUiState gv = (DatingUiState) this.extra;
                // A row policy that centres children vertically; the row node opened below by hand
                // must be closed by endNode before invoke returns.
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(ObjectUtils.rowStart, alignmentVerticalCompanion, composer2, 48);
                Composer composerImpl2 = (Composer) composer2;
                int keyHash = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.materializeModifier(composer2, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNodeSlots.constructor;
                // During recomposition the existing node is reused; a new one is created from the
                // factory only while content is being inserted.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setMeasurePolicy, rowPolicy);
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setLocalMap, localMap);
                Function2 keyHashSetter = ComposeUiNodeSlots.setKeyHash;
                // The key hash is written only on first insertion or when it differs from the
                // value remembered for this slot, so an unchanged hash causes no node update.
                if (composerImpl2.getInserting() || !ObjectUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.applyKeyHash(keyHash, composerImpl2, keyHash, keyHashSetter);
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setModifier, materialized);
                // Each branch has its own replace-group key, so switching between a join notice
                // and a text line replaces the children instead of updating them in place.
                if (z) {
                    composerImpl2.startReplaceGroup(-464003773);
                    ImageVector icon = LoginKt.getLogin(Icons.Filled.INSTANCE);
                    long iconColor = Color2.toColor(4283096704L);
                    IconButtonCompose.icon(icon, null, androidx.compose.foundation.layout.d.o(defaultImage, 14.0f), iconColor, composerImpl2, 3504, 0);
                    SpacerComposable.spacer(composerImpl2, androidx.compose.foundation.layout.d.s(defaultImage, 6.0f));
                    // The level shown comes from the sender profile that LevelBadges finds in the
                    // UI state for this message.
                    LevelBadges.LevelBadge(LevelBadges.senderProfile(gv, (LiveStreamChatMessage) obj3).getLevel(), 0, composerImpl2);
                    SpacerComposable.spacer(composerImpl2, androidx.compose.foundation.layout.d.s(defaultImage, 6.0f));
                    String senderName = ((LiveStreamChatMessage) obj3).getSenderName();
                    // A blank sender name, such as one made only of spaces, is shown as Someone,
                    // so the notice never begins with an empty name.
                    if (StringUtils.isBlank(senderName)) {
                        senderName = "Someone";
                    }
                    long nameColor = Color2.toColor(4283096704L);
                    long fontSize = TextUnitSpec.sp(12);
                    FontWeight weight = FontWeight.bold;
                    // The name takes the row's remaining width through a weight of 1 without
                    // forced fill, which leaves room for the joined label after it.
                    MessageText.text(senderName, LayoutWeights.of(1.0f, false), nameColor, fontSize, null, weight, 0L, null, 0L, 2, false, 1, 0, null, composerImpl2, 200064, 3120, 120784);
                    MessageText.text(" joined", null, Color2.withAlpha(Color2.white, 0.75f), TextUnitSpec.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 3462, 0, 131058);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(-462487687);
                    String text = ((LiveStreamChatMessage) obj3).getText();
                    // Ordinary chat text takes the row's width and is drawn at 11 sp in white at
                    // 65 percent alpha.
                    MessageText.text(text, androidx.compose.foundation.layout.d.f(defaultImage, 1.0f), Color2.withAlpha(Color2.white, 0.65f), TextUnitSpec.sp(11), new TextAlignSpec(1), null, 0L, new TextAlignment(5), 0L, 2, false, 3, 0, null, composerImpl2, 3504, 3120, 120288);
                    composerImpl2.endReplaceGroup();
                }
                // Closes the row node opened above, after whichever branch ran has ended its
                // replace group.
                composerImpl2.endNode();
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Message message = (Message) this.payload;
                if ((intValue & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier defaultImage2 = Modifier.Companion;
                // Gift messages are handed entirely to the gift view with the highlight flag and
                // the extra list; any type other than gift or image falls to the plain text
                // branch.
                if (ObjectUtils.areEqual(message.getType(), "gift")) {
                    Composer composerImpl5 = (Composer) composer3;
                    composerImpl5.startReplaceGroup(-2129059680);
                    GiftMessageViews.giftMessage(message, this.highlight, (List) this.extra, composerImpl5, 0);
                    composerImpl5.endReplaceGroup();
                } else if (ObjectUtils.areEqual(message.getType(), "image")) {
                    Composer composerImpl6 = (Composer) composer3;
                    composerImpl6.startReplaceGroup(-2128638142);
                    Modifier padded2 = androidx.compose.foundation.layout.a.n(defaultImage2, 10.0f, 8.0f);
                    // Image messages get a column aligned to the start, opened and filled the same
                    // way as the row in mode 0.
                    MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ObjectUtils.columnTop, AlignmentCompanion.start, composerImpl6, 0);
                    int keyHash2 = composerImpl6.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ObjectUtils.materializeModifier(composerImpl6, padded2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNodeSlots.constructor;
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(nodeFactory2);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposerUpdater.set(composerImpl6, ComposeUiNodeSlots.setMeasurePolicy, columnPolicy);
                    ComposerUpdater.set(composerImpl6, ComposeUiNodeSlots.setLocalMap, localMap2);
                    Function2 keyHashSetter2 = ComposeUiNodeSlots.setKeyHash;
                    if (composerImpl6.getInserting() || !ObjectUtils.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeHelper.applyKeyHash(keyHash2, composerImpl6, keyHash2, keyHashSetter2);
                    }
                    ComposerUpdater.set(composerImpl6, ComposeUiNodeSlots.setModifier, materialized2);
                    // Image messages take their URL from the media URL field. An invalid URL
                    // shows a broken-image icon instead of loading anything.
                    if (GiftMessageViews.isValidUrl(message.getMediaUrl())) {
                        composerImpl6.startReplaceGroup(1839873697);
                        // A loaded image is clipped to rounded corners with a radius of 12.
                        ImageBackgroundKt.ImageBackground(message.getMediaUrl(), ClipKt.clip(androidx.compose.foundation.layout.d.o(defaultImage2, 180.0f), Shapes.rounded(12.0f)), composerImpl6, 0);
                        composerImpl6.endReplaceGroup();
                    } else {
                        composerImpl6.startReplaceGroup(1842221265);
                        ImageVector brokenImage = BrokenImageKt.getBrokenImage(Icons.Filled.INSTANCE);
                        long iconColor2 = Color2.withAlpha(Color2.white, 0.7f);
                        // The content description gives screen readers the reason the placeholder
                        // icon is shown.
                        IconButtonCompose.icon(brokenImage, "Invalid image URL", androidx.compose.foundation.layout.d.o(defaultImage2, 28.0f), iconColor2, composerImpl6, 3504, 0);
                        composerImpl6.endReplaceGroup();
                    }
                    // The column node is closed before its enclosing replace group, in the reverse
                    // of the order they were opened.
                    composerImpl6.endNode();
                    composerImpl6.endReplaceGroup();
                } else {
                    Composer composerImpl7 = (Composer) composer3;
                    composerImpl7.startReplaceGroup(-2125557207);
                    String text2 = message.getText();
                    Modifier padded3 = androidx.compose.foundation.layout.a.n(defaultImage2, 12.0f, 8.0f);
                    Typography typography = Typography.of(composerImpl7.consume(TypographyKeys.local));
                    // Text messages use the theme's bodyMedium style, read from the typography
                    // composition local, and are drawn in white.
                    MessageText.text(text2, padded3, Color2.white, 0L, null, null, 0L, null, 0L, 2, false, 12, 0, typography.bodyMedium, composerImpl7, 432, 3120, 55288);
                    composerImpl7.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
