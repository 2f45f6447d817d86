/*
 * Implements a two-argument Kotlin function whose body is chosen by an integer fixed at
 * construction, so one class serves many unrelated lambdas. Variants 0 to 16 are composable
 * content blocks. Each receives a Composer and the changed-flags integer, then either emits an
 * icon button, a text or a title, or skips the group. Variants 17, 19 and 20 are fold steps that
 * merge coroutine context elements. Variants 21 to 23, 25, 27 and the default turn an index and a
 * model object into an item key, while 18, 24, 26 and 28 return without drawing anything.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CrmAnnouncement;
import com.fennoro.datingapp.data.ModelsKt;
import com.fennoro.datingapp.data.UserProfile;

import java.util.ArrayList;

public final class ComposableLambdaFactory implements Function2 {
    /**
     * Selects which branch invoke runs. Any value outside 0 to 28 reaches the default branch,
     * which expects an Integer index and a CrmAnnouncement.
     */
    public final int variant;

    public ComposableLambdaFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Returns the variant-26 instance, whose invoke ignores both arguments and returns Unit after
     * reading ChatMessageComposables.defaultSpringSpec.
     */
    public static ComposableLambdaFactory giftSelectionCallback() {
        return new ComposableLambdaFactory(26);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // This is the standard Compose skip test. The low two bits of the changed flags
                // equal 2 when no parameter changed, and the group is skipped only if the composer
                // is also skipping. Otherwise it is redrawn. Variants 0 to 16 all repeat this
                // shape.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Variants 0, 1 and 2 make the same icon button call with the 40.0F modifier
                    // argument and differ only in icon and label. Variants 0 and 2 share the
                    // decline icon, and 1 uses the accept icon.
                    IconButtonCompose.iconButton(ScreenRenderer.callDeclineIcon(), ComposeUtils2.stringResource(composer, R.string.call_decline_label), androidx.compose.foundation.layout.d.o(Modifier.Companion, 40.0F), 0L, composer, 384, 8);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    IconButtonCompose.iconButton(HotStatusIcons.callAcceptIcon(), ComposeUtils2.stringResource(composer2, R.string.call_accept_label), androidx.compose.foundation.layout.d.o(Modifier.Companion, 40.0F), 0L, composer2, 384, 8);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    IconButtonCompose.iconButton(ScreenRenderer.callDeclineIcon(), ComposeUtils2.stringResource(composer3, R.string.call_cancel_outgoing_label), androidx.compose.foundation.layout.d.o(Modifier.Companion, 40.0F), 0L, composer3, 384, 8);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    // Variants 3 and 4 show only a duration label and pass null or zero for every
                    // optional text parameter.
                    MessageText.text(ComposeUtils2.stringResource(composer4, R.string.pk_duration_3_min), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    MessageText.text(ComposeUtils2.stringResource(composer5, R.string.pk_duration_5_min), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer6).getSkipping()) {
                    // Same title call as variant 14, except that it passes the secondary color at
                    // 25 percent alpha where 14 passes 0L.
                    TextStyleDefaults.DEFAULT.title(null, 0.0F, 0.0F, null, Color2.withAlpha(Color2.secondaryColor, 0.25F), composer6, 221184, 15);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer7).getSkipping()) {
                    // Variants 6 and 11 share the leave-stream icon and label and differ only in
                    // the 22.0F versus 20.0F modifier argument.
                    IconButtonCompose.iconButton(r83.B(), ComposeUtils2.stringResource(composer7, R.string.live_leave_stream_cd), androidx.compose.foundation.layout.d.o(Modifier.Companion, 22.0F), Color2.secondaryColor, composer7, 3456, 0);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer8).getSkipping()) {
                    IconButtonCompose.iconButton(HotStatusIcons.giftIcon(), ComposeUtils2.stringResource(composer8, R.string.live_send_gift_action), androidx.compose.foundation.layout.d.o(Modifier.Companion, 22.0F), Color2.primaryColor, composer8, 3456, 0);
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer9).getSkipping()) {
                    // Unlike the vector-icon buttons, this one passes the ic_diamond drawable
                    // resource to painterIconButton.
                    IconButtonCompose.painterIconButton(r83.P(composer9, R.drawable.ic_diamond), ComposeUtils2.stringResource(composer9, R.string.call_diamond_shop_cd), androidx.compose.foundation.layout.d.o(Modifier.Companion, 22.0F), Color2.secondaryColor, composer9, 3456, 0);
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer10).getSkipping()) {
                    // Variants 9 and 10 pass a null modifier, unlike the sized buttons above.
                    IconButtonCompose.iconButton(AutoMirroredIcons.backIcon(), ComposeUtils2.stringResource(composer10, R.string.profile_sheet_back_cd), null, Color2.secondaryColor, composer10, 3072, 4);
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer11).getSkipping()) {
                    ImageVector chevronDownIcon = CachedIcons.keyboardArrowDown;
                    // The icon is built on first use and cached.
                    if (chevronDownIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = Brushes.solid(Color2.primaryColor);
                        ArrayList nodes = new ArrayList<>(32);
                        // Path trace: start at (7.41, 8.59), line to (12, 13.17), then relative
                        // (4.59, -4.58) reaches (16.59, 8.59). Line to (18, 10), relative (-6, 6)
                        // reaches (12, 16), and relative (-6, -6) reaches (6, 10). Relative (1.41,
                        // -1.41) returns to the start, so Close ends a downward chevron outline.
                        nodes.add(new PathNode.MoveTo(7.41F, 8.59F));
                        nodes.add(new PathNode.LineTo(12.0F, 13.17F));
                        nodes.add(new PathNode.RelativeLineTo(4.59F, -4.58F));
                        nodes.add(new PathNode.LineTo(18.0F, 10.0F));
                        nodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                        nodes.add(new PathNode.RelativeLineTo(-6.0F, -6.0F));
                        nodes.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                        nodes.add(PathNode.Close.INSTANCE);
                        ImageVectorBuilder.a(builder, nodes, fill);
                        chevronDownIcon = builder.build();
                        // Storing the built vector lets later compositions of this variant reuse
                        // it instead of rebuilding the path.
                        CachedIcons.keyboardArrowDown = chevronDownIcon;
                    }
                    // The path was filled with the primary color, but the button call passes the
                    // secondary color.
                    IconButtonCompose.iconButton(chevronDownIcon, ComposeUtils2.stringResource(composer11, R.string.call_minimize_cd), null, Color2.secondaryColor, composer11, 3072, 4);
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer12).getSkipping()) {
                    IconButtonCompose.iconButton(r83.B(), ComposeUtils2.stringResource(composer12, R.string.live_leave_stream_cd), androidx.compose.foundation.layout.d.o(Modifier.Companion, 20.0F), Color2.secondaryColor, composer12, 3456, 0);
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer13).getSkipping()) {
                    // Variants 12 and 13 are identical send buttons. Unlike the others, they pass
                    // a value computed from a literal in the color position instead of a Color2
                    // theme color.
                    IconButtonCompose.iconButton(ComposeUtils2.sendIcon(), ComposeUtils2.stringResource(composer13, R.string.live_send), androidx.compose.foundation.layout.d.o(Modifier.Companion, 22.0F), wp.h(4294918273L), composer13, 3456, 0);
                } else {
                    ((Composer) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer14).getSkipping()) {
                    IconButtonCompose.iconButton(ComposeUtils2.sendIcon(), ComposeUtils2.stringResource(composer14, R.string.live_send), androidx.compose.foundation.layout.d.o(Modifier.Companion, 22.0F), wp.h(4294918273L), composer14, 3456, 0);
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer15).getSkipping()) {
                    TextStyleDefaults.DEFAULT.title(null, 0.0F, 0.0F, null, 0L, composer15, 196608, 31);
                } else {
                    ((Composer) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer16).getSkipping()) {
                    // The live-chat hint is drawn the same way as the duration labels of variants
                    // 3 and 4.
                    MessageText.text(ComposeUtils2.stringResource(composer16, R.string.live_chat_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer17).getSkipping()) {
                    IconButtonCompose.iconButton(AutoMirroredIcons.messageIcon(), ComposeUtils2.stringResource(composer17, R.string.live_message), androidx.compose.foundation.layout.d.o(Modifier.Companion, 22.0F), Color2.secondaryColor, composer17, 3456, 0);
                } else {
                    ((Composer) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                // Fold step for adding one context to another: acc is the context built so far,
                // and element is the next element being added.
                CoroutineContext acc = (CoroutineContext) obj;
                Element element = (Element) obj2;
                // Removing element's key first means a newer element replaces any older one with
                // the same key instead of appearing twice.
                CoroutineContext left = acc.minusKey(element.getKey());
                EmptyCoroutineContext removed = EmptyCoroutineContext.INSTANCE;
                // The interceptor element, if present, is moved to the outer position.
                if (left != removed) {
                    ContinuationInterceptor coroutineInterceptor = (ContinuationInterceptor) left.get(ContinuationInterceptor.Key);
                    if (coroutineInterceptor == null) {
                        return new CombinedContext(left, element);
                    }
                    CoroutineContext remaining = left.minusKey(ContinuationInterceptor.Key);
                    return remaining == removed ? new CombinedContext(element, coroutineInterceptor) : new CombinedContext(new CombinedContext(remaining, element), coroutineInterceptor);
                }
                // If acc was empty, or held only element's key, the element alone is the result.
                return element;
            case 18:
                // Returns the first argument as a Boolean and ignores the second.
                return (Boolean) obj;
            case 19:
                CoroutineContext acc2 = (CoroutineContext) obj;
                Element element3 = (Element) obj2;
                // Variants 19 and 20 simply add element to acc, so any replacement or ordering
                // rule comes from CoroutineContext.plus.
                return acc2.plus(element3);
            case 20:
                CoroutineContext acc3 = (CoroutineContext) obj;
                Element element4 = (Element) obj2;
                return acc3.plus(element4);
            case 21:
                int intValue = ((Integer) obj).intValue();
                // Variants 21, 22, 25 and 27 all derive the item key from the profile and its
                // index via ModelsKt.composeLazyKey.
                return ModelsKt.composeLazyKey((UserProfile) obj2, intValue);
            case 22:
                int intValue2 = ((Integer) obj).intValue();
                return ModelsKt.composeLazyKey((UserProfile) obj2, intValue2);
            case 23:
                int intValue3 = ((Integer) obj).intValue();
                String id = (String) obj2;
                // Only the hash code of id reaches KeyBuilder, not the id text, combined with the
                // index and the two literal pieces.
                return KeyBuilder.build(intValue3, id.hashCode(), "g_", "_");
            case 24:
                // Ignores both arguments.
                return Unit.INSTANCE;
            case 25:
                int intValue4 = ((Integer) obj).intValue();
                return ModelsKt.composeLazyKey((UserProfile) obj2, intValue4);
            case 26:
                Object springSpec = ChatMessageComposables.defaultSpringSpec;
                return Unit.INSTANCE;
            case 27:
                int intValue5 = ((Integer) obj).intValue();
                return ModelsKt.composeLazyKey((UserProfile) obj2, intValue5);
            case 28:
                String streamTag = LiveStreamActivity.tag;
                return Unit.INSTANCE;
            default:
                int intValue6 = ((Integer) obj).intValue();
                CrmAnnouncement announcement = (CrmAnnouncement) obj2;
                // If the id passed through KotlinStrings.i0 yields an empty string, the key falls back to
                // the index with the "crm_ann_" prefix.
                String string = KotlinStrings.i0(announcement.getId()).toString();
                // A non-empty result is returned as the key directly, so the index only matters
                // when the string comes out empty.
                return string.length() == 0 ? ErrorLogger2.concat(intValue6, "crm_ann_") : string;
        }
    }
}
