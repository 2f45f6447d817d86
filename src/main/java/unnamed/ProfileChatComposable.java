/*
 * Composable content lambda taking a Composer and a changed mask, with three layouts chosen by
 * kind. Kinds 0 and 1 draw a user avatar from a UserProfile: the photo when its URL is non-empty,
 * otherwise a centered box holding one leading character of the name. Kind 0 passes the raw URL to
 * ImageBackground and styles the initial bold at 20 sp in a theme content color. Kind 1 builds a
 * Coil request and leaves the initial with default styling. Any other kind draws one chat row:
 * level badge, spacer, then "sender: text" in white at 12 sp.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import android.content.Context;

import coil.request.ImageRequest;


import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

public final class ProfileChatComposable implements Function2 {

    public final int kind;

    /**
     * The meaning of payload and context depends on kind. For 0 and 1, payload is a UserProfile;
     * otherwise it is a LiveStreamChatMessage. Kind 0 hands context to ColorScheme.of, kind 1
     * casts it to an Android Context, and other kinds cast it to DatingUiState.
     */
    public final Object payload;

    public final Object context;

    public ProfileChatComposable(int i, Object obj, Object obj2) {

        this.kind = i;
        this.payload = obj;
        this.context = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                UserProfile userProfile = (UserProfile) this.payload;
                // Skips the body only when the low two bits of the mask equal 2 and the composer
                // allows skipping. For example, mask 6 (binary 110) can skip, while mask 3 or 1
                // always runs the body.
                if ((intValue & 3) == 2 && ((Composer) composer).getSkipping()) {
                    Composer skipped = (Composer) composer;
                    skipped.skipToGroupEnd();
                } else if (userProfile.getPhotoUrl().length() > 0) {
                    ((Composer) composer).startReplaceGroup(-521521377);
                    // The two branches use distinct replace-group keys, so Compose replaces one
                    // with the other when the URL switches between empty and non-empty.
                    ImageBackgroundKt.ImageBackground(userProfile.getPhotoUrl(), androidx.compose.foundation.layout.d.c, (Composer) composer, 0);
                    ((Composer) composer).endReplaceGroup();
                } else {
                    ((Composer) composer).startReplaceGroup(-521088214);
                    // From here to endNode is the inline form of a Box. It picks a measure policy
                    // that centers its child and gathers the key hash, composition locals and
                    // materialized modifier. It then creates or reuses the node and writes those
                    // values into it.
                    Alignment center = AlignmentCompanion.center;
                    ColorScheme colors = ColorScheme.of(this.context);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int keyHash = ((Composer) composer).getCompoundKeyHash();
                    CompositionLocalMap localMap = ((Composer) composer).getCurrentCompositionLocalMap();
                    Modifier materialize = ObjectUtils.materializeModifier((Composer) composer, Modifier.Companion);
                    Function0 factory = ComposeUiNodeSlots.constructor;
                    ((Composer) composer).startReusableNode();
                    // Inserting means the node is new in this composition and must be built with
                    // the factory; otherwise the existing node at this position is reused.
                    if (((Composer) composer).getInserting()) {

                        ((Composer) composer).createNode(factory);

                    } else {

                        ((Composer) composer).useNode();

                    }
                    ComposerUpdater.set((Composer) composer, ComposeUiNodeSlots.setMeasurePolicy, boxPolicy);
                    ComposerUpdater.set((Composer) composer, ComposeUiNodeSlots.setLocalMap, localMap);
                    Function2 keyHashSetter = ComposeUiNodeSlots.setKeyHash;

                    // The key hash is written on insert or when it differs from the remembered
                    // value, so an unchanged node is not updated again.
                    if (((Composer) composer).getInserting() || !ObjectUtils.areEqual(((Composer) composer).rememberedValue(), keyHash)) {
                        ComposeHelper.applyKeyHash(keyHash, (Composer) composer, keyHash, keyHashSetter);
                    }

                    ComposerUpdater.set((Composer) composer, ComposeUiNodeSlots.setModifier, materialize);

                    // take(1, name) shows one leading character, so "Mia" gives "M". The text
                    // color comes from the scheme built from context.
                    MessageText.text(StringUtils.take(1, userProfile.getName()), null, colors.contentColor, TextUnitSpec.sp(20), null, FontWeights.bold, 0, null, 0, 0, false, 0, 0, null, (Composer) composer, 199680, 0, 131026);

                    ((Composer) composer).endNode();
                    ((Composer) composer).endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:

                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                UserProfile userProfile2 = (UserProfile) this.payload;
                if ((intValue2 & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    Composer skipped2 = (Composer) composer2;
                    skipped2.skipToGroupEnd();
                } else if (userProfile2.getPhotoUrl().length() == 0) {

                    ((Composer) composer2).startReplaceGroup(1123993496);
                    // In kind 1 an empty URL takes this first branch, the reverse of kind 0, and
                    // the initial gets only default text settings.
                    MeasurePolicy boxPolicy2 = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.center, false);
                    int keyHash2 = ((Composer) composer2).getCompoundKeyHash();
                    CompositionLocalMap localMap2 = ((Composer) composer2).getCurrentCompositionLocalMap();
                    Modifier materialize2 = ObjectUtils.materializeModifier((Composer) composer2, Modifier.Companion);
                    Function0 factory2 = ComposeUiNodeSlots.constructor;
                    ((Composer) composer2).startReusableNode();
                    if (((Composer) composer2).getInserting()) {
                        ((Composer) composer2).createNode(factory2);
                    } else {
                        ((Composer) composer2).useNode();
                    }
                    ComposerUpdater.set((Composer) composer2, ComposeUiNodeSlots.setMeasurePolicy, boxPolicy2);
                    ComposerUpdater.set((Composer) composer2, ComposeUiNodeSlots.setLocalMap, localMap2);
                    Function2 keyHashSetter2 = ComposeUiNodeSlots.setKeyHash;
                    if (((Composer) composer2).getInserting() || !ObjectUtils.areEqual(((Composer) composer2).rememberedValue(), keyHash2)) {
                        ComposeHelper.applyKeyHash(keyHash2, (Composer) composer2, keyHash2, keyHashSetter2);
                    }
                    ComposerUpdater.set((Composer) composer2, ComposeUiNodeSlots.setModifier, materialize2);
                    MessageText.text(StringUtils.take(1, userProfile2.getName()), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (Composer) composer2, 0, 0, 131070);
                    ((Composer) composer2).endNode();
                    ((Composer) composer2).endReplaceGroup();
                } else {

                    ((Composer) composer2).startReplaceGroup(1124148341);
                    Context context = (Context) this.context;
                    // The request loads the photo URL at 128 by 128 pixels with a 200 ms
                    // crossfade. The built request, not the URL string, is what goes to
                    // ImageBackground.
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(userProfile2.getPhotoUrl());
                    builder.size(128, 128);
                    builder.crossfade(200);
                    ImageBackgroundKt.ImageBackground(builder.build(), androidx.compose.foundation.layout.d.c, (Composer) composer2, 0);
                    ((Composer) composer2).endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                // Same skip rule as the avatar kinds: low two bits equal to 2 while the composer
                // is skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    ((Composer) composer3).skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.a.n(Modifier.Companion, 10.0F, 8.0F);
                    LiveStreamChatMessage message = (LiveStreamChatMessage) this.payload;
                    DatingUiState uiState = (DatingUiState) this.context;
                    // Row children are centered vertically, and the same create-or-reuse node
                    // sequence as the Box above follows.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ObjectUtils.horizontalArrangement, AlignmentCompanion.centerVertically, composer3, 48);
                    Composer composerImpl = (Composer) composer3;
                    int keyHash3 = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ObjectUtils.materializeModifier(composer3, padded);
                    Function0 factory3 = ComposeUiNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory3);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer3, ComposeUiNodeSlots.setMeasurePolicy, rowPolicy);
                    ComposerUpdater.set(composer3, ComposeUiNodeSlots.setLocalMap, localMap3);
                    Function2 keyHashSetter3 = ComposeUiNodeSlots.setKeyHash;
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash3)) {
                        ComposeHelper.applyKeyHash(keyHash3, composerImpl, keyHash3, keyHashSetter3);
                    }
                    ComposerUpdater.set(composer3, ComposeUiNodeSlots.setModifier, materialize3);
                    // The badge shows the level of the sender's profile, looked up through uiState
                    // for this message.
                    LevelBadges.LevelBadge(LevelBadges.senderProfile(uiState, message).getLevel(), 0, composer3);
                    TextUnitSpec.spacer(composer3, androidx.compose.foundation.layout.d.s(Modifier.Companion, 8.0F));
                    // Sender name and text are joined with a colon and a space, so "Sam" and "hi"
                    // give "Sam: hi".
                    String text = CrashReporter.concat(message.getSenderName(), ": ", message.getText());
                    long color = Color2.white;
                    long fontSize = TextUnitSpec.sp(12);
                    // The text's layout weight must be positive
                    if (1.0F > 0.0) {
                        // The weight 1.0 is below Float.MAX_VALUE, so it is used as is. The text
                        // is drawn white at 12 sp, and endNode then closes the row.
                        MessageText.text(text, androidx.compose.foundation.layout.d.f(LayoutWeights.of(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F), color, fontSize, null, null, 0, new TextAlignment(5), 0, 2, false, 3, 0, null, composer3, 3456, 3120, 120304);
                        composerImpl.endNode();
                    } else {
                        Preconditions.throwIllegalArgument(ComposeHelper.formatWithFloat("invalid weight ", "; must be greater than zero", 1.0F));
                        return null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
