package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.LensesKt;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Arrays;
import java.util.Map;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * Function picked by mode. Each case casts the argument to its own type, so the wrong type throws
 * ClassCastException.
 */
public final class ValueMapper implements Function1 {
    public final int mode;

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
                playerView.setUseController(false);
                // -1 is MATCH_PARENT for both width and height.
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return playerView;
            case 1:
                Object[] obj2 = new Object[1];
                Byte value = (Byte) obj;
                obj2[0] = value;
                value.byteValue();
                // Two lowercase hex digits, zero-padded. E.g. byte 10 gives "0a", and byte -1
                // gives "ff", because %x formats a negative Byte as its unsigned byte value.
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
                return CrashReporter.join("lucky_", gift.getId(), "_", gift.getCrmDocId(), "_").append(gift.getName()).append("_").append(gift.getPrice()).toString();
            case 5:
                Gift gift2 = (Gift) obj;
                gift2.getClass();
                return ErrorLogger2.appendPrice(gift2.getPrice(), "_", new StringBuilder().append(gift2.getId()).append("_").append(gift2.getCrmDocId()).append("_").append(gift2.getName()));
            case 6:
                y81 drawScope = (y81) obj;
                drawScope.getClass();
                // Centre of the drawing area. The gradient spans 45% of the shorter side and the
                // size argument is 48%. E.g. 200×100 gives centre (100, 50), gradient radius 45
                // and size 48.
                long center = OffsetFactory.offset(SizeUtils.width(drawScope.e()) / 2.0f, SizeUtils.height(drawScope.e()) / 2.0f);
                drawScope.g0(new GradientBrush(CollectionUtils.listOf(new Color2[]{new Color2(Color2.withAlpha(Color2.BASE, 0.35f)), new Color2(Color2.OVERLAY)}), center, SizeUtils.minSide(drawScope.e()) * 0.45f), SizeUtils.minSide(drawScope.e()) * 0.48f, center);
                return unit;
            case 7:
                y81 drawScope2 = (y81) obj;
                drawScope2.getClass();
                long center2 = OffsetFactory.offset(SizeUtils.width(drawScope2.e()) / 2.0f, SizeUtils.height(drawScope2.e()) / 2.0f);
                drawScope2.g0(new GradientBrush(CollectionUtils.listOf(new Color2[]{new Color2(Color2.withAlpha(Color2.BASE, 0.35f)), new Color2(Color2.OVERLAY)}), center2, SizeUtils.minSide(drawScope2.e()) * 0.45f), SizeUtils.minSide(drawScope2.e()) * 0.48f, center2);
                return unit;
            case 8:
                ((UserProfile) obj).getClass();
                return ((UserProfile) obj).getId();
            case 9:
                ((String) obj).getClass();
                return StringUtils.trim((String) obj).toString();
            case 10:
                ((String) obj).getClass();
                // Empty maps to false; any length above zero, whitespace included, maps to true.
                if (((String) obj).length() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 11:
                return ((UserProfile) obj).getId();
            case 12:
                ((JsonBuilder) obj).getClass();
                // Registers the five JSON element kinds by name, each with its own ElementFactory
                // index.
                JsonBuilder.register((JsonBuilder) obj, "JsonPrimitive", new Provider(new ElementFactory(6)));
                JsonBuilder.register((JsonBuilder) obj, "JsonNull", new Provider(new ElementFactory(7)));
                JsonBuilder.register((JsonBuilder) obj, "JsonLiteral", new Provider(new ElementFactory(8)));
                JsonBuilder.register((JsonBuilder) obj, "JsonObject", new Provider(new ElementFactory(9)));
                JsonBuilder.register((JsonBuilder) obj, "JsonArray", new Provider(new ElementFactory(10)));
                return unit;
            case 13:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                obj = (JsonValue) entry.getValue();
                StringBuilder stringBuilder = new StringBuilder();
                // The key goes through appendEscaped, then ':' and the value's own toString.
                JsonStrings.appendEscaped(str, stringBuilder);
                stringBuilder.append(':');
                return stringBuilder.append(obj).toString();
            case 14:
                return LensesKt.L((LensesComponent.Carousel.Configuration) obj);
            case 15:
                return LensesKt.m((Boolean) obj);
            case 16:
                return LensesKt.B((Boolean) obj);
            case 17:
                return LensesKt.h((LensesComponent.MediaPicker.Configuration) obj);
            case 18:
                return LensesKt.o((LensesComponent.LoadingOverlay.Configuration) obj);
            case 19:
                return LensesKt.s((Boolean) obj);
            case 20:
                return LensesKt.g((Boolean) obj);
            case 21:
                return LensesKt.d((Boolean) obj);
            case 22:
                return LensesKt.E((Boolean) obj);
            case 23:
                return LensesKt.f((LensesComponent.Cache.Configuration) obj);
            case 24:
                return LensesKt.j((LensesComponent.Hints.Configuration) obj);
            case 25:
                return LensesKt.a((LensesComponent.Processor.Configuration) obj);
            case 26:
                ((Integer) obj).getClass();
                Object springSpec = Shadow.defaultSpringSpec;
                return unit;
            case 27:
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) obj;
                surfaceViewRenderer.getClass();
                surfaceViewRenderer.setVisibility(0);
                surfaceViewRenderer.setZOrderMediaOverlay(false);
                // The scaling call is guarded so that a failure there still leaves the view
                // visible and requests a layout.
                try {
                    surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                } catch (Throwable unused) {
                }
                surfaceViewRenderer.requestLayout();
                return unit;
            case 28:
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
                String id = liveStreamChatMessage.getId();
                // Messages with a null or empty id get the fallback key timestamp_senderId, e.g.
                // 123_u1.
                if (StringUtils.isNullOrEmpty(id)) {
                    return liveStreamChatMessage.getTimestamp() + "_" + liveStreamChatMessage.getSenderId();
                }
                return id;
        }
    }
}
