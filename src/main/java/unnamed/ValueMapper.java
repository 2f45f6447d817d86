/*
 * Function1 that holds many unrelated one-argument functions and picks one by mode. The choices
 * include building a PlayerView, formatting a byte as hex, building gift keys, drawing a glowing
 * circle, reading profile ids, trimming and testing strings, and describing JSON elements. Other
 * modes are no-op callbacks and set up WebRTC renderers. Each case casts its argument to the type
 * it expects, and most call getClass() first as a null check. Modes 0 to 28 have their own case.
 * Any other mode builds a key for a live-stream chat message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.media3.ui.PlayerView;

import com.belrorix.camerakit.lenses.LensesComponent;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Arrays;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.StringOpsKt;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public final class ValueMapper implements Function1 {
    public final int mode;

    /**
     * The mode is fixed at construction and selects the case for every invoke call.
     */
    public ValueMapper(int i) {
        this.mode = i;
    }

    /**
     * The same function under the name of a one-argument function interface: apply(value) is
     * invoke(value).
     */
    public Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                context.getClass();
                PlayerView playerView = new PlayerView(context);
                // The player view has no built-in playback controls, and -1 on both axes is
                // MATCH_PARENT, so it fills its parent.
                playerView.setUseController(false);
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return playerView;
            case 1:
                Object[] obj2 = new Object[1];
                Byte value = (Byte) obj;
                obj2[0] = value;
                value.byteValue();
                // Formats one byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(obj2, 1));
            case 2:
                ((Tracker) obj).getClass();
                return unit;
            case 3:
                ((Tracker) obj).getClass();
                return unit;
            case 4:
                Gift gift = (Gift) obj;
                gift.getClass();
                // Builds a gift key with the "lucky_" prefix, then id, CRM doc id, name and price
                // separated by underscores.
                return CrashReporter.concat("lucky_", gift.getId(), "_", gift.getCrmDocId(), "_").append(gift.getName()).append("_").append(gift.getPrice()).toString();
            case 5:
                Gift gift2 = (Gift) obj;
                gift2.getClass();
                // Builds the same parts without the prefix: id, CRM doc id and name with
                // underscores, then hands the builder and price to StringAppender.appendNumber.
                return StringAppender.appendNumber(gift2.getPrice(), "_", new StringBuilder().append(gift2.getId()).append("_").append(gift2.getCrmDocId()).append("_").append(gift2.getName()));
            case 6:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The centre is half the width and half the height of the draw area. For a 200 x
                // 100 area it is (100, 50).
                long center = vd0.f(Sizes.getWidth(DrawScopes.size(drawScope)) / 2.0f, Sizes.getHeight(DrawScopes.size(drawScope)) / 2.0f);
                // The gradient runs from BASE at 35 percent alpha to OVERLAY over 0.45 of the
                // shorter side, and the circle's radius is 0.48 of the shorter side. With a 200 x
                // 100 area these are 45 and 48.
                DrawScopes.drawCircle(drawScope, Brushes.gradient(CollectionUtils.listOf(new Object[]{Color2.of(Color2.withAlpha(Color2.BASE, 0.35f)), Color2.of(Color2.OVERLAY)}), center, Sizes.minSide(DrawScopes.size(drawScope)) * 0.45f), Sizes.minSide(DrawScopes.size(drawScope)) * 0.48f, center);
                return unit;
            case 7:
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                long center2 = vd0.f(Sizes.getWidth(DrawScopes.size(drawScope2)) / 2.0f, Sizes.getHeight(DrawScopes.size(drawScope2)) / 2.0f);
                // Mode 7 draws exactly the same circle as mode 6.
                DrawScopes.drawCircle(drawScope2, Brushes.gradient(CollectionUtils.listOf(new Object[]{Color2.of(Color2.withAlpha(Color2.BASE, 0.35f)), Color2.of(Color2.OVERLAY)}), center2, Sizes.minSide(DrawScopes.size(drawScope2)) * 0.45f), Sizes.minSide(DrawScopes.size(drawScope2)) * 0.48f, center2);
                return unit;
            case 8:
                ((UserProfile) obj).getClass();
                // Returns the profile's id and throws at the null check for a null profile.
                return ((UserProfile) obj).getId();
            case 9:
                ((String) obj).getClass();
                // Returns the string after StringUtils.trim.
                return StringUtils.trim((String) obj).toString();
            case 10:
                ((String) obj).getClass();
                // True for any non-empty string, so "" gives false and " " gives true because
                // nothing is trimmed here.
                if (((String) obj).length() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 11:
                // Like mode 8 but with no explicit check, so a null profile throws when getId is
                // called.
                return ((UserProfile) obj).getId();
            case 12:
                ((ClassSerialDescriptorBuilder) obj).getClass();
                // Registers the five JSON element kinds by name, each with its own descriptor
                // (kotlinx.serialization's JsonElement descriptor builder).
                ((ClassSerialDescriptorBuilder) obj).element("JsonPrimitive", JsonPrimitive.Companion.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
                ((ClassSerialDescriptorBuilder) obj).element("JsonNull", JsonNull.INSTANCE.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
                ((ClassSerialDescriptorBuilder) obj).element("JsonLiteral", SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE), CollectionsKt.emptyList(), false);
                ((ClassSerialDescriptorBuilder) obj).element("JsonObject", JsonObject.Companion.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
                ((ClassSerialDescriptorBuilder) obj).element("JsonArray", JsonArray.Companion.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
                return unit;
            case 13:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                obj = (JsonElement) entry.getValue();
                StringBuilder stringBuilder = new StringBuilder();
                // The key goes through printQuoted, then ':' and the value's own toString.
                StringOpsKt.printQuoted(stringBuilder, str);
                stringBuilder.append(':');
                return stringBuilder.append(obj).toString();
            case 14:
                // Kinds 14 to 25 are the empty default callbacks of the lens extension functions
                // (LensesKt's configure*, activate, apply, clear ... `= {}`): they check the argument and do nothing.
                ((LensesComponent.Carousel.Configuration) obj).getClass();
                return unit;
            case 15:
                ((Boolean) obj).getClass();
                return unit;
            case 16:
                ((Boolean) obj).getClass();
                return unit;
            case 17:
                ((LensesComponent.MediaPicker.Configuration) obj).getClass();
                return unit;
            case 18:
                ((LensesComponent.LoadingOverlay.Configuration) obj).getClass();
                return unit;
            case 19:
                ((Boolean) obj).getClass();
                return unit;
            case 20:
                ((Boolean) obj).getClass();
                return unit;
            case 21:
                ((Boolean) obj).getClass();
                return unit;
            case 22:
                ((Boolean) obj).getClass();
                return unit;
            case 23:
                ((LensesComponent.Cache.Configuration) obj).getClass();
                return unit;
            case 24:
                ((LensesComponent.Hints.Configuration) obj).getClass();
                return unit;
            case 25:
                ((LensesComponent.Processor.Configuration) obj).getClass();
                return unit;
            case 26:
                ((Integer) obj).getClass();
                Object springSpec = ChatMessageComposables.defaultSpringSpec;
                return unit;
            case 27:
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) obj;
                surfaceViewRenderer.getClass();
                // 0 is View.VISIBLE, so the renderer is shown and kept below media overlays.
                surfaceViewRenderer.setVisibility(0);
                surfaceViewRenderer.setZOrderMediaOverlay(false);
                try {
                    // Any failure to set aspect-fill scaling is ignored, so the layout request
                    // below still runs.
                    surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                } catch (Throwable unused) {
                }
                // Asks for a new layout so the visibility and scaling changes take effect.
                surfaceViewRenderer.requestLayout();
                return unit;
            case 28:
                // Mode 28 sets up the renderer exactly as mode 27 does.
                SurfaceViewRenderer surfaceViewRenderer2 = (SurfaceViewRenderer) obj;
                surfaceViewRenderer2.getClass();
                surfaceViewRenderer2.setVisibility(0);
                surfaceViewRenderer2.setZOrderMediaOverlay(false);
                try {
                    surfaceViewRenderer2.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                } catch (Throwable unused2) {
                }
                surfaceViewRenderer2.requestLayout();
                return unit;
            default:
                LiveStreamChatMessage liveStreamChatMessage = (LiveStreamChatMessage) obj;
                liveStreamChatMessage.getClass();
                // The message's own id is the key when it is present.
                String id = liveStreamChatMessage.getId();
                if (StringUtils.isNullOrEmpty(id)) {
                    // Without an id, the key is the timestamp and sender id joined by "_". For
                    // example, timestamp 42 and sender "u1" give "42_u1".
                    return liveStreamChatMessage.getTimestamp() + "_" + liveStreamChatMessage.getSenderId();
                }
                return id;
        }
    }
}
