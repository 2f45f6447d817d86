/*
 * Builds a full-size tile for a live profile. With a non-blank stream URL it runs a playback
 * effect and shows the remote renderer view. Otherwise it shows the PiP image or, lacking one, the
 * profile's initial on a gradient. Over all three it draws a vertical scrim, the badge content at
 * top start and a tap-to-watch caption at the bottom. Nodes are emitted by hand: each
 * startReusableNode pairs with createNode or useNode and a later endNode in matching order, and
 * remembered objects are rebuilt only when their captured inputs change.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import coil.size.Scale;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.content.Context;


import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;

import java.util.List;
import java.util.Locale;

import org.webrtc.SurfaceViewRenderer;

/**
 * Compose invokes this object with the box scope, the composer and the changed-flags int.
 */
public final class LiveVideoContent implements Function3 {
    public final Context context;
    public final SurfaceViewRenderer localRenderer;
    public final SurfaceViewRenderer remoteRenderer;
    public final String pipImageUrl;
    public final UserProfile profile;
    public final boolean showGradient;
    public final String sessionId;
    public final String streamUrl;
    public final CoroutineScope webRtcClient;

    public LiveVideoContent(String streamUrl, String sessionId, boolean showGradient, CoroutineScope webRtcClient, Context context, SurfaceViewRenderer localRenderer, SurfaceViewRenderer remoteRenderer, String pipImageUrl, UserProfile profile) {
        this.streamUrl = streamUrl;
        this.sessionId = sessionId;
        this.showGradient = showGradient;
        this.webRtcClient = webRtcClient;
        this.context = context;
        this.localRenderer = localRenderer;
        this.remoteRenderer = remoteRenderer;
        this.pipImageUrl = pipImageUrl;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Alignment center = AlignmentCompanion.center;
        Composer skipComposer;
        // The tile skips when i masked with 17 equals 16, for example i = 16 or 48 but not 17, and
        // the composer allows skipping. The previous output is then kept without re-emitting
        // anything.
        if ((i & 17) == 16 && (skipComposer = (Composer) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Outer box node filling the whole area
        Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
        Alignment topStart = AlignmentCompanion.topStart;
        MeasurePolicy measurePolicyBoxE = BoxKt.boxMeasurePolicy(topStart, false);
        Composer composerA = (Composer) composer;
        // The key hash and locals are captured before the node starts so they belong to this
        // position in the composition.
        int iP = composerA.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMapM = composerA.getCurrentCompositionLocalMap();
        Modifier moduleComposable = ObjectUtils.materializeModifier(composer, fillMaxSize);
        Function0 constructor = ComposeUiNodeSlots.constructor;
        // On first composition a new UI node is made with the shared constructor. On recomposition
        // the existing node is reused.
        composerA.startReusableNode();
        if (composerA.getInserting()) {
            composerA.createNode(constructor);
        } else {
            composerA.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
        ComposerUpdater.update(composer, setMeasurePolicy, measurePolicyBoxE);
        Function2 setCompositionLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
        ComposerUpdater.update(composer, setCompositionLocalMap, compositionLocalMapM);
        Function2 setCompositeKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
        // The key hash is written on insert or when the slot's remembered value differs, which
        // avoids a write on every recomposition.
        if (composerA.getInserting() || !ObjectUtils.areEqual(composerA.rememberedValue(), iP)) {
            ComposeHelper.updateCompositeKeyHash(iP, composerA, iP, setCompositeKeyHash);
        }
        Function2 setModifier = ComposeUiNodeSlots.setModifier;
        ComposerUpdater.update(composer, setModifier, moduleComposable);
        Context context = this.context;
        Modifier modifier = Modifier.Companion;
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        // A non-blank stream URL takes priority over the PiP image. The distinct replace-group
        // keys keep each branch's slots apart, so switching branches drops the other branch's
        // remembered values.
        if (!StringUtils.isBlank(this.streamUrl)) {
            composerA.startReplaceGroup(381758423);
            // Bitwise | is used instead of || so that every changed call runs. Each call records
            // its argument in the slot table, and short-circuiting would leave the slots out of
            // step.
            boolean zH = composerA.changedInstance(this.webRtcClient) | composerA.changedInstance(context) | composerA.changed(this.sessionId) | composerA.changedInstance(this.localRenderer) | composerA.changedInstance(this.remoteRenderer) | composerA.changed(this.streamUrl) | composerA.changed(this.showGradient);
            Object objK = composerA.rememberedValue();
            // The effect object is rebuilt when any input changed or when the slot is empty on
            // first composition.
            if (zH || objK == Composer.Companion.getEmpty()) {
                objK = new LiveStreamEffect(this.webRtcClient, context, this.sessionId, this.localRenderer, this.remoteRenderer, this.streamUrl, this.showGradient);
                composerA.updateRememberedValue(objK);
            }
            // The effect is keyed by session, URL and gradient flag. Changing any one of them
            // disposes the running effect and starts the current remembered one.
            SnapshotLock.disposableEffect(this.sessionId, this.streamUrl, Boolean.valueOf(this.showGradient), (Function1) objK, composer);
            if (this.showGradient) {
                composerA.startReplaceGroup(383124345);
                // The two token colours run from (0,0) to an infinite y. This makes the gradient
                // span the box from top to bottom.
                List listAsList = CollectionUtils.asList(new Object[]{Color2.of(ColorTokens2.gradientStart), Color2.of(ColorTokens2.gradientEnd)});
                long jF = OffsetFactory.offset(0.0f, 0.0f);
                Modifier gradientModifier = androidx.compose.foundation.a.a(fillMaxSize, Brushes.gradient(listAsList, null, jF, OffsetFactory.offset(0.0f, Float.POSITIVE_INFINITY)), null, 6);
                // Gradient box node holding the icon
                MeasurePolicy centerPolicy = BoxKt.boxMeasurePolicy(center, false);
                int gradientKeyHash = composerA.getCompoundKeyHash();
                CompositionLocalMap gradientLocals = composerA.getCurrentCompositionLocalMap();
                Modifier gradientMaterialized = ObjectUtils.materializeModifier(composer, gradientModifier);
                composerA.startReusableNode();
                if (composerA.getInserting()) {
                    composerA.createNode(constructor);
                } else {
                    composerA.useNode();
                }
                ComposerUpdater.update(composer, setMeasurePolicy, centerPolicy);
                ComposerUpdater.update(composer, setCompositionLocalMap, gradientLocals);
                if (composerA.getInserting() || !ObjectUtils.areEqual(composerA.rememberedValue(), gradientKeyHash)) {
                    ComposeHelper.updateCompositeKeyHash(gradientKeyHash, composerA, gradientKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.update(composer, setModifier, gradientMaterialized);
                ImageVector buttonShapeW = GraphicsUtils.micIcon();
                // The icon uses the light colour at 0.88 alpha and is centred by the center
                // measure policy.
                long jC = Color2.withAlpha(Color2.LIGHT, 0.88f);
                IconButtonCompose.iconButton(buttonShapeW, null, androidx.compose.foundation.layout.d.o(modifier, 40.0f), jC, composer, 3504, 0);
                // Closes the gradient box before the renderer view is added, so that view becomes
                // a sibling inside the outer box.
                composerA.endNode();
                boolean rendererChanged = composerA.changedInstance(this.remoteRenderer);
                Object objK2 = composerA.rememberedValue();
                if (rendererChanged || objK2 == Composer.Companion.getEmpty()) {
                    // The factory is remembered per remote renderer. Its second argument is 0 here
                    // and 1 in the plain branch.
                    objK2 = new RendererViewFactory(this.remoteRenderer, 0);
                    composerA.updateRememberedValue(objK2);
                }
                // Unlike the plain branch, this view does not get fillMaxSize. Its modifier starts
                // from the plain Modifier and is aligned topStart through the box scope.
                androidx.compose.ui.viewinterop.a.b((Function1) objK2, boxScope.a(androidx.compose.foundation.layout.d.o(modifier, 1.0f), topStart), null, composer, 0, 4);
                composerA.endReplaceGroup();
            } else {
                composerA.startReplaceGroup(384117244);
                boolean rendererChanged = composerA.changedInstance(this.remoteRenderer);
                Object objK2 = composerA.rememberedValue();
                if (rendererChanged || objK2 == Composer.Companion.getEmpty()) {
                    objK2 = new RendererViewFactory(this.remoteRenderer, 1);
                    composerA.updateRememberedValue(objK2);
                }
                // Without the gradient, the renderer view fills the whole tile.
                androidx.compose.ui.viewinterop.a.b((Function1) objK2, fillMaxSize, null, composer, 48, 4);
                composerA.endReplaceGroup();
            }
            // Closes the replace group opened for the stream branch.
            composerA.endReplaceGroup();
        } else {
            String str = this.pipImageUrl;
            // A blank PiP URL falls through to the initial-letter placeholder.
            if (!StringUtils.isBlank(str)) {
                composerA.startReplaceGroup(384355851);
                ImageRequestBuilder request = new ImageRequestBuilder(context);
                request.data = str;
                // Scale.FILL together with ContentScales.CROP makes the image cover the whole
                // tile, cropping any overflow. The content description is read from a string
                // resource.
                request.size(Scale.FILL);
                request.crossfade(200);
                TaskAwaiter.loadImage(request.build(), ComposeUtils2.getString(composer, R.string.profile_live_pip_cd), fillMaxSize, ContentScales.CROP, composer, 1573248, 4024);
                composerA.endReplaceGroup();
            } else {
                composerA.startReplaceGroup(384855106);
                // The gradient matches the stream branch's gradient, but here it holds a letter
                // instead of an icon.
                List listAsList2 = CollectionUtils.asList(new Object[]{Color2.of(ColorTokens2.gradientStart), Color2.of(ColorTokens2.gradientEnd)});
                long jF2 = OffsetFactory.offset(0.0f, 0.0f);
                Modifier gradientModifier = androidx.compose.foundation.a.a(fillMaxSize, Brushes.gradient(listAsList2, null, jF2, OffsetFactory.offset(0.0f, Float.POSITIVE_INFINITY)), null, 6);
                // Gradient box node holding the profile initial
                MeasurePolicy centerPolicy = BoxKt.boxMeasurePolicy(center, false);
                int gradientKeyHash = composerA.getCompoundKeyHash();
                CompositionLocalMap gradientLocals = composerA.getCurrentCompositionLocalMap();
                Modifier gradientMaterialized = ObjectUtils.materializeModifier(composer, gradientModifier);
                composerA.startReusableNode();
                if (composerA.getInserting()) {
                    composerA.createNode(constructor);
                } else {
                    composerA.useNode();
                }
                ComposerUpdater.update(composer, setMeasurePolicy, centerPolicy);
                ComposerUpdater.update(composer, setCompositionLocalMap, gradientLocals);
                if (composerA.getInserting() || !ObjectUtils.areEqual(composerA.rememberedValue(), gradientKeyHash)) {
                    ComposeHelper.updateCompositeKeyHash(gradientKeyHash, composerA, gradientKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.update(composer, setModifier, gradientMaterialized);
                // Takes the name's first character and upper-cases it with Locale.ROOT, so the
                // result does not depend on the device locale (for example Turkish dotted i). A
                // name starting with 'k' shows 'K'.
                String upperCase = StringUtils.firstChars(1, this.profile.getName()).toUpperCase(Locale.ROOT);
                // The letter is bold 36 sp in the light colour at 0.35 alpha, centred by the box
                // policy.
                MessageText.show(upperCase, null, Color2.withAlpha(Color2.LIGHT, 0.35f), TextUnitSpec.sp(36), null, FontWeight.weightBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                // Closes the placeholder box; this branch adds no renderer view.
                composerA.endNode();
                composerA.endReplaceGroup();
            }
        }
        // Vertical scrim over the content
        Float fValueOf = Float.valueOf(0.0f);
        // The scrim is transparent at stops 0 and 0.5 and dark at 0.75 alpha at stop 1. Only the
        // lower half darkens, behind the bottom caption.
        Object color2M = Color2.of(Color2.TRANSPARENT);
        Float fValueOf2 = Float.valueOf(0.5f);
        Object color2M2 = Color2.of(Color2.TRANSPARENT);
        Float fValueOf3 = Float.valueOf(1.0f);
        Object color2M3 = Color2.of(Color2.withAlpha(Color2.DARK, 0.75f));
        BoxKt.box(androidx.compose.foundation.a.a(fillMaxSize, Brushes.verticalGradient(new Pair2[]{new Pair2(fValueOf, color2M), new Pair2(fValueOf2, color2M2), new Pair2(fValueOf3, color2M3)}), null, 6), composer, 6);
        long badgeColor = Color2.ACCENT;
        Shape badgeShape = Shapes.rounded(5.0f);
        // The badge is an accent-coloured surface with 5-unit rounded corners, placed at top start
        // through the box scope.
        SurfaceComposables.surface(boxScope.a(androidx.compose.foundation.layout.a.m(modifier, 6.0f), topStart), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null, ProfileCardParts.LIVE_BADGE, composer, 12583296, 120);
        int i2 = R.string.profile_live_tap_to_watch;
        long jM = Color2.LIGHT;
        FontWeight fontWeightMedium = FontWeight.weightMedium;
        // The caption is light-coloured 11 sp medium text aligned bottom-centre inside the outer
        // box.
        MessageText.show(ComposeUtils2.getString(composer, i2), androidx.compose.foundation.layout.a.m(boxScope.a(modifier, AlignmentCompanion.bottomCenter), 8.0f), jM, TextUnitSpec.sp(11), null, fontWeightMedium, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024);
        // Closes the outer box opened at the top. Every branch above has already closed its own
        // inner nodes and groups, so this endNode matches the first startReusableNode.
        composerA.endNode();
        return Unit.INSTANCE;
    }
}
