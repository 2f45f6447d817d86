/*
 * Composable content bodies for a profile card, chosen by mode, all drawn from one captured user.
 * Mode 0 shows a verified or upload icon with a matching label. Mode 1 shows a video-call row with
 * the per-minute price, mode 2 a full card of photo, scrim, badge and name column, and any other
 * mode shows only the photo. Every branch first runs Compose's skip test and returns early when
 * the composer can skip, so nothing is emitted on those recompositions.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

public final class ProfileCardContent implements Function3 {
    /**
     * Picks the content body. 0, 1 and 2 have their own branch, and every other value shows only
     * the photo.
     */
    public final int mode;
    public final UserProfile user;

    public ProfileCardContent(UserProfile user, int mode) {
        this.mode = mode;
        this.user = user;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        UserProfile user = this.user;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Compose's skip test. When the changed bits report no new input and the composer
                // is skipping, the group is skipped and its earlier output is kept.
                if ((changed & 0x11) == 16) {
                    Composer skipCheck = (Composer) composer;
                    if (skipCheck.getSkipping()) {
                        skipCheck.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon;
                // Verified users get the shared verified icon. For other users the static field
                // stays null until the first one is drawn, and the builder below fills it.
                if (user.isVerified()) {
                    icon = VerifiedIconSource.verifiedIcon();
                } else {
                    // Built once and cached.
                    icon = UiHelpers.cachedCloudUploadIcon;
                    if (icon == null) {
                        // A 24 by 24 vector. Its path has two closed subpaths, both added in one
                        // addPath call with a solid black fill.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.CloudUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor fill = Brushes.solid(ColorValue.BLACK);
                        PathCommands path = PathStarts.startAt(19.35F, 10.04F);
                        path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                        path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                        path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                        path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.horizontalLineToRelative(13.0F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                        path.close();
                        path.moveTo(14.0F, 13.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineTo(7.0F);
                        path.lineToRelative(5.0F, -5.0F);
                        path.lineToRelative(5.0F, 5.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        UiHelpers.cachedCloudUploadIcon = icon;
                    }
                }
                IconPainter.draw(icon, null, null, 0L, composer, 48, 12);
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                // The label uses the same isVerified test as the icon, so a verified user shows
                // the verified icon next to "Verified".
                MessageText.text(user.isVerified() ? "Verified" : "Upload Intro Video", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 0x11) == 16) {
                    Composer skipCheck = (Composer) composer;
                    if (skipCheck.getSkipping()) {
                        skipCheck.skipToGroupEnd();
                        return unit;
                    }
                }
                IconPainter.draw(CallIcons.videoCall(), null, null, 0L, composer, 48, 12);
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                // A null custom price falls back to 1500, so a user with no custom price shows the
                // same label as one who set 1500. The price is joined between the two text pieces.
                Integer customVideoPrice = user.getCustomVideoPrice();
                String label = TextFormat.join(customVideoPrice != null ? customVideoPrice.intValue() : 1500, "Video Call (",
                        " \ud83d\udc8e/min)");
                FontWeights fontWeight = FontWeights.STRONG;
                MessageText.text(label, null, 0L, TextUnitSpec.sp(11), null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 0x11) == 16) {
                    Composer skipCheck = (Composer) composer;
                    if (skipCheck.getSkipping()) {
                        skipCheck.skipToGroupEnd();
                        return unit;
                    }
                }
                // Opens a Box node by hand. It starts a reusable node, creates it when inserting
                // or reuses the existing one, then sets the measure policy, composition locals,
                // key hash and modifier.
                Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
                LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                Composer composerImpl = (Composer) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = CoreUtils.materializeModifier(composer, fillMaxSize);
                Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                Composer nodeComposer = (Composer) composer;
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(nodeFactory);
                } else {
                    nodeComposer.useNode();
                }
                Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocals = NodeSetters.SET_LOCALS;
                NodeUpdater.set(composer, setLocals, locals);
                Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                // The key hash is written only on insertion or when the remembered value differs,
                // so unchanged recompositions skip that node update.
                if (nodeComposer.getInserting() || !CoreUtils.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                    CompositionHelpers.updateKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
                }
                Function2 setModifier = NodeSetters.SET_MODIFIER;
                NodeUpdater.set(composer, setModifier, boxModifier);
                // Children draw in call order, so the photo is lowest, with the scrim, badge and
                // text column layered above it.
                RemoteImage.show(user.getPhotoUrl(), null, fillMaxSize, ImageScale.CROP, composer, 1573296, 4024);
                // Bottom scrim: transparent to 80% black.
                ColorValue[] gradientColors = new ColorValue[2];
                long transparent = ColorValue.TRANSPARENT;
                gradientColors[0] = new ColorValue(transparent);
                long dimmedBlack = ColorValue.withAlpha(ColorValue.BLACK, 0.8F);
                gradientColors[1] = new ColorValue(dimmedBlack);
                List colors = ListUtils.listOf(gradientColors);
                // The gradient runs from offset (0, 200) to an infinite end. The top 200 units of
                // the photo stay clear, and the darkening grows toward the bottom.
                long start = Offsets.of(0.0F, 200.0F);
                long end = Offsets.of(0.0F, Float.POSITIVE_INFINITY);
                BoxLayouts.box(androidx.compose.foundation.a.a(fillMaxSize, Brushes.gradient(colors, null, start, end), null, 6), composer, 6);
                // The badge is a rounded surface with corner radius 4 and padding 8. Its content
                // comes from the shared CardLambdas.badgeContent.
                long badgeColor = Colors.fromArgb(4294956800L);
                Shape badgeShape = Shapes.rounded(4.0F);
                SurfaceBox.draw(androidx.compose.foundation.layout.a.m(modifier, 8.0F), badgeShape, badgeColor, 0L, 0.0F, 0.0F, null, CardLambdas.badgeContent, composer,
                        12583302, 120);
                BiasAlign bottomStart = Alignments.BOTTOM_START;
                // The text column is aligned to the bottom start of the box and padded by 12.
                Modifier columnModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.a.a(modifier, bottomStart),
                        12.0F);
                MeasurePolicy columnPolicy = ColumnLayouts.policy(CoreUtils.topArrangement, Alignments.START, composer, 0);
                int columnKeyHash = nodeComposer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = nodeComposer.getCurrentCompositionLocalMap();
                Modifier materializedColumn = CoreUtils.materializeModifier(composer, columnModifier);
                // The column node follows the same start, create-or-reuse and set sequence as the
                // box.
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(nodeFactory);
                } else {
                    nodeComposer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composer, setLocals, columnLocals);
                if (nodeComposer.getInserting() || !CoreUtils.areEqual(nodeComposer.rememberedValue(), columnKeyHash)) {
                    CompositionHelpers.updateKeyHash(columnKeyHash, nodeComposer, columnKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, materializedColumn);
                String name = user.getName();
                long white = ColorValue.WHITE;
                FontWeights fontWeight = FontWeights.STRONG;
                MessageText.text(name, null, white, TextUnitSpec.sp(16), null, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, composer, 200064, 3072,
                        122834);
                // The second line joins age and city with a bullet, drawn in white at 80% alpha.
                MessageText.text(user.getAge() + " \u2022 " + user.getCity(), null, ColorValue.withAlpha(white, 0.8F), TextUnitSpec.sp(12), null, null, 0L, null,
                        0L, 0, false, 1, 0, null, composer, 3456, 3072, 122866);
                // The first endNode closes the column and the second closes the box. Dropping or
                // reordering them would leave the composer's node stack unbalanced.
                nodeComposer.endNode();
                nodeComposer.endNode();
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 0x11) == 16) {
                    Composer skipCheck = (Composer) composer;
                    if (skipCheck.getSkipping()) {
                        skipCheck.skipToGroupEnd();
                        return unit;
                    }
                }
                // Branch for any other mode: the same photo call as mode 2, with the same modifier
                // and crop scaling, and nothing else.
                RemoteImage.show(user.getPhotoUrl(), null, androidx.compose.foundation.layout.d.c, ImageScale.CROP, composer, 1573296, 4024);
                return unit;
            }
        }
    }
}
