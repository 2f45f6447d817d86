/*
 * Draws one of four Compose bodies, chosen by the kind given at construction. They are a sheet of
 * call requests with a reject and an accept icon button per request, a single icon button, a
 * verification card whose button colours depend on isVerified, and a tab indicator. The captured
 * first and second values carry each body's data, while invoke supplies the scope or tab
 * positions, the Composer and the changed-bits mask. Layout nodes are opened and closed by hand in
 * nested order. Click handlers live in the composer's remembered slots and are rebuilt only when
 * their inputs change or the slot is still empty.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AudioPartyVideoCallRequest;
import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

/**
 * Composable content bodies; {@code kind} picks which one runs.
 */
public final class ComposeScreenLambda implements Function3 {
    /**
     * Any value other than 0, 1 or 2 falls through to the tab-indicator branch, so only those
     * three numbers pick the other bodies.
     */
    public final int kind;
    /**
     * Holds the request list for kind 0, a StateHolder for kind 1, the UserProfile for kind 2, and
     * for the tab indicator a value converted with ColorScheme.of.
     */
    public final Object first;
    /**
     * Holds the Function2 that each request's action lambda captures for kind 0, a value converted
     * with ColorScheme.of for kind 1, the Launcher for kind 2, and the TabState for the tab
     * indicator.
     */
    public final Object second;

    public ComposeScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The three arguments are the layout scope (or, for the tab indicator, the list of tab
     * bounds), the Composer, and an Integer of changed bits; the cast of each argument fails with
     * a ClassCastException if a caller passes another type.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        // Marker for a remembered slot that holds nothing yet; handlers below compare
        // rememberedValue against it by identity to decide whether to build and store a new one.
        TextStyleDefaults emptyHolder = EmptyHolder.value;
        Modifier modifier3 = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Sheet listing incoming video call requests
                List list = (List) first;
                Function2 onAction = (Function2) second;
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                Arrangement.Vertical arrangement = ObjectUtils.arrangement;
                // Calling getClass only forces a NullPointerException on a null scope; the scope
                // is not used after this.
                columnScope.getClass();
                // Masking with 0x11 keeps bits 0 and 4. Only a result of exactly 16 (for example
                // changed = 16 or 48, but not 17 or 0) lets the body skip, and then only if the
                // composer also reports it is skipping, in which case nothing is emitted.
                if ((changed & 0x11) == 16) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(modifier3,
                        1.0F), 20.0F, 8.0F), 0.0F, 0.0F, 0.0F, 28.0F, 7);
                MeasurePolicy columnPolicy = ColumnMeasureKt.columnPolicy(arrangement, centerHorizontally, composer, 0);
                Composer composerImpl = (Composer) composer;
                // The key hash and composition-local map are read before the node is started, then
                // written into the node once it exists.
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.composed(composer, columnModifier);
                Function0 nodeFactory = ComposeUiNodeSlots.nodeConstructor;
                // Opens the outer column node; it is closed by the last endNode in this branch,
                // and every nested node opened in between must be closed first or later nodes
                // attach to the wrong parent.
                composerImpl.startReusableNode();
                // While the composer is inserting, a fresh node is built from the factory; on
                // recomposition the node already in the tree is reused instead.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, columnPolicy);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
                Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                // The key hash is only written on insertion or when the remembered int differs
                // from the current one, so an unchanged recomposition leaves the node alone.
                if (composerImpl.getInserting() || !ObjectUtils.sameInt(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelper.updateNode(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialized);
                // The title comes from a string resource and is shown at 18 sp in bold, followed
                // by a 12 spacer.
                String title = ComposeUtils2.stringResource(composer, R.string.live_audio_party_video_requests_sheet_title);
                FontWeight bold = FontWeight.Bold;
                MessageText.show(title, null, 0L, TextUnitSpec.sp(18), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 12.0F));
                // The list and empty cases each run inside their own replaceable group with a
                // distinct key, so switching from requests to none replaces the group's slots
                // instead of reusing them with another layout.
                if (!list.isEmpty()) {
                    composerImpl.startReplaceableGroup(833962065);
                    // Requests are drawn in list order; each one gets a divider, an 8 spacer, a
                    // row, and a closing 8 spacer.
                    for (AudioPartyVideoCallRequest request : (List<AudioPartyVideoCallRequest>) list) {
                        // The divider uses contentColor at 12% alpha.
                        Dividers.horizontalDivider(null, 0.0F, ColorPalette.withAlpha(ColorPalette.contentColor, 0.12F), composer, 384, 3);
                        TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 8.0F));
                        Modifier rowModifier = androidx.compose.foundation.layout.d.f(modifier3, 1.0F);
                        Alignment.Vertical centerVertically = Alignments.centerVertically;
                        // The row places children from the start and centres them vertically.
                        MeasurePolicy rowPolicy = RowMeasureKt.rowPolicy(ObjectUtils.startArrangement, centerVertically, composer, 48);
                        int rowKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ObjectUtils.composed(composer, rowModifier);
                        Function0 rowNodeFactory = ComposeUiNodeSlots.nodeConstructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
                        ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
                        ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
                        Function2 rowSetKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                        if (composerImpl.getInserting() || !ObjectUtils.sameInt(composerImpl.rememberedValue(), rowKeyHash)) {
                            ComposeHelper.updateNode(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
                        }
                        Function2 setModifier = ComposeUiNodeSlots.setModifier;
                        ComposerUpdater.set(composer, setModifier, rowMaterialized);
                        // The weight is the literal 1.0, so 1.0 > 0 passes and, since 1.0 is not
                        // above Float.MAX_VALUE, LayoutWeights.of receives 1.0 and each request
                        // reaches the continue at the end.
                        if (1.0F > 0.0) {
                            Modifier element = LayoutWeights.of(!(1.0F > Float.MAX_VALUE) ? 1.0F
                                    : Float.MAX_VALUE, true);
                            // The name column sits inside the row and reuses the row's node
                            // factory and setter functions.
                            MeasurePolicy nameColumnPolicy = ColumnMeasureKt.columnPolicy(arrangement, centerHorizontally, composer, 0);
                            int nameKeyHash = composerImpl.getCompoundKeyHash();
                            CompositionLocalMap nameLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier nameMaterialized = ObjectUtils.composed(composer, element);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(rowNodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerUpdater.set(composer, setMeasurePolicy, nameColumnPolicy);
                            ComposerUpdater.set(composer, setLocalMap, nameLocalMap);
                            if (composerImpl.getInserting() || !ObjectUtils.sameInt(composerImpl.rememberedValue(), nameKeyHash)) {
                                ComposeHelper.updateNode(nameKeyHash, composerImpl, nameKeyHash, rowSetKeyHash);
                            }
                            ComposerUpdater.set(composer, setModifier, nameMaterialized);
                            // When StringChecks.isBlank accepts the display name, the id from
                            // getFromUserId is shown in its place.
                            String displayName = request.getDisplayName();
                            if (StringChecks.isBlank(displayName)) {
                                displayName = request.getFromUserId();
                            }
                            MessageText.show(displayName, null, 0L, 0L, null, FontWeight.Medium, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                    196608, 3072, 122846);
                            // Closes the name column, so the two icon buttons that follow become
                            // siblings of it inside the row.
                            composerImpl.endNode();
                            // The non-short-circuit | makes both changed calls run on every pass;
                            // the composer reads its slots in sequence, so skipping one call would
                            // shift every later read.
                            boolean rejectChanged = composerImpl.changed(onAction) | composerImpl.changed(request);
                            Object rejectAction = composerImpl.rememberedValue();
                            if (rejectChanged || rejectAction == emptyHolder) {
                                // The lambda built with 0 backs the button drawn with rejectIcon;
                                // the one built with 1 backs acceptIcon.
                                rejectAction = new RequestActionLambda(onAction, request, 0);
                                composerImpl.updateRememberedValue(rejectAction);
                            }
                            ButtonComposables.iconButton((Thunk) rejectAction, null, false, null, null, null, OffsetFactory.rejectIcon, composer, 805306368, 510);
                            // The same inputs are checked again because the accept handler
                            // occupies its own remembered slot, separate from the reject
                            // handler's.
                            boolean acceptChanged = composerImpl.changed(onAction) | composerImpl.changed(request);
                            Object acceptAction = composerImpl.rememberedValue();
                            if (acceptChanged || acceptAction == emptyHolder) {
                                acceptAction = new RequestActionLambda(onAction, request, 1);
                                composerImpl.updateRememberedValue(acceptAction);
                            }
                            ButtonComposables.iconButton((Thunk) acceptAction, null, false, null, null, null, OffsetFactory.acceptIcon, composer, 805306368, 510);
                            // Closes the request row opened at the top of the loop body.
                            composerImpl.endNode();
                            TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 8.0F));
                            continue;
                        }
                        Errors.throwIllegalArgument(ComposeHelper.joinWithValue("invalid weight ", "; must be greater than zero", 1.0F));
                        return null;
                    }
                    // Ends the group started for the non-empty list.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(833688955);
                    // Empty state: text from a string resource at 14 sp in contentColor at 65%
                    // alpha, inside its own group.
                    MessageText.show(ComposeUtils2.stringResource(composer, R.string.live_audio_party_video_request_empty), null, ColorPalette.withAlpha(ColorPalette.contentColor, 0.65F),
                            TextUnitSpec.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composerImpl.endReplaceGroup();
                }
                // Closes the outer column opened at the start of this branch.
                composerImpl.endNode();
                return unit;
            }
            case 1: {
                StateHolder state = (StateHolder) first;
                // The converted scheme is only handed to the icon's content lambda below.
                ColorScheme colorScheme = ColorScheme.of(second);
                RowScope rowScope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Null check on the scope; the scope is not used otherwise.
                rowScope.getClass();
                if ((changed & 0x11) == 16) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer composerImpl = (Composer) composer;
                // This handler is stored without any change check, so it is built only while the
                // slot is empty; a later StateHolder passed to a new instance does not replace the
                // first stored StateLambda(state, 4).
                Object onClick = composerImpl.rememberedValue();
                if (onClick == emptyHolder) {
                    onClick = new StateLambda(state, 4);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The icon content is a composable lambda keyed -963078853 wrapping a
                // ColorSchemeLambda over the converted scheme.
                ButtonComposables.iconButton((Thunk) onClick, androidx.compose.foundation.layout.d.a(modifier3, 48.0F, 48.0F), false, null, null, null,
                        ComposableUtils.composableLambda(-963078853, new ColorSchemeLambda(colorScheme, 0), composerImpl), composerImpl, 805306422, 508);
                return unit;
            }
            case 2: {
                // Profile verification card
                UserProfile profile = (UserProfile) first;
                Launcher launcher = (Launcher) second;
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Null check on the scope; the scope is not used otherwise.
                columnScope.getClass();
                if ((changed & 0x11) == 16) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier paddedModifier = androidx.compose.foundation.layout.a.m(modifier3, 16.0F);
                MeasurePolicy columnPolicy = ColumnMeasureKt.columnPolicy(ObjectUtils.arrangement, Alignments.centerHorizontally, composer, 0);
                Composer composerImpl = (Composer) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.composed(composer, paddedModifier);
                Function0 nodeFactory = ComposeUiNodeSlots.nodeConstructor;
                // Opens the card's outer column; the last endNode before the return closes it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
                ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
                ComposerUpdater.set(composer, setLocalMap, localMap);
                Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                if (composerImpl.getInserting() || !ObjectUtils.sameInt(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelper.updateNode(keyHash, composerImpl, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.setModifier;
                ComposerUpdater.set(composer, setModifier, materialized);
                // A header row follows with the verified icon, an 8 spacer and the bold title,
                // closed before the description text.
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                MeasurePolicy rowPolicy = RowMeasureKt.rowPolicy(ObjectUtils.startArrangement, centerVertically, composer, 48);
                int rowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ObjectUtils.composed(composer, modifier3);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
                ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.sameInt(composerImpl.rememberedValue(), rowKeyHash)) {
                    ComposeHelper.updateNode(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, rowMaterialized);
                // IconCache.cachedVerifiedIcon is static, so one built icon is shared by every
                // instance and composition after the first build.
                ImageVector verifiedIcon = IconCache.cachedVerifiedIcon;
                if (verifiedIcon == null) {
                    // Built once, then cached
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int primaryToken = ColorTokens.Primary;
                    SolidColor fill = Brushes.solid(ColorPalette.secondary);
                    IconPathBuilder pathBuilder = new IconPathBuilder(2, (byte) 0);
                    // The path commands work in the 24 by 24 viewport and form two subpaths, each
                    // ended by close.
                    pathBuilder.moveTo(12.0F, 1.0F);
                    pathBuilder.lineTo(3.0F, 5.0F);
                    pathBuilder.horizontalTo(6.0F);
                    pathBuilder.curveTo(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                    pathBuilder.curveTo(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                    pathBuilder.lineTo(21.0F, 5.0F);
                    pathBuilder.relativeLineTo(-9.0F, -4.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(10.0F, 17.0F);
                    pathBuilder.relativeLineTo(-4.0F, -4.0F);
                    pathBuilder.relativeLineTo(1.41F, -1.41F);
                    pathBuilder.lineTo(10.0F, 14.17F);
                    pathBuilder.relativeLineTo(6.59F, -6.59F);
                    pathBuilder.lineTo(18.0F, 9.0F);
                    pathBuilder.relativeLineTo(-8.0F, 8.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.a(builder, pathBuilder.nodes, fill);
                    // build turns the builder, with the path nodes and fill added just before,
                    // into the ImageVector that is then stored in the cache.
                    verifiedIcon = builder.build();
                    IconCache.cachedVerifiedIcon = verifiedIcon;
                }
                ProvidableCompositionLocal colorKey = ColorKeys.colorScheme;
                // Colours here come from the scheme provided through ColorKeys.colorScheme;
                // consume reads the value in effect at this point in the tree, and the icon is
                // tinted with its primary colour.
                IconButtonCompose.icon(verifiedIcon, null, null, (ColorScheme.of(composerImpl.consume(colorKey))).primary, composer, 48, 4);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.s(modifier3, 8.0F));
                MessageText.show("Profile Verification", null, (ColorScheme.of(composerImpl.consume(colorKey))).textOnSurface, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 196614, 0, 131034);
                // Closes the header row.
                composerImpl.endNode();
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 8.0F));
                // The description is 12 sp in the scheme's textOnSurface at 60% alpha.
                MessageText.show("Upload a 30-second introduction video to get a verified badge.", null,
                        ColorPalette.withAlpha((ColorScheme.of(composerImpl.consume(colorKey))).textOnSurface, 0.6F), TextUnitSpec.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131058);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 16.0F));
                Modifier buttonModifier = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.f(modifier3, 1.0F),
                        48.0F, 1);
                Padding defaultPadding = ButtonStyles.defaultPadding;
                long containerColor;
                // Verified profiles get a tertiary container, unverified ones primary. Each read
                // sits in a replaceable group whose key differs per branch, so a change in
                // isVerified swaps groups rather than reusing the other branch's slots.
                if (profile.isVerified()) {
                    composerImpl.startReplaceableGroup(1990758465);
                    containerColor = (ColorScheme.of(composerImpl.consume(colorKey))).tertiary;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(1990877226);
                    containerColor = (ColorScheme.of(composerImpl.consume(colorKey))).primary;
                    composerImpl.endReplaceGroup();
                }
                long contentColor;
                // The content colour follows the same split: textPrimary when verified, secondary
                // otherwise, again one keyed group per branch.
                if (profile.isVerified()) {
                    composerImpl.startReplaceableGroup(1991051167);
                    contentColor = (ColorScheme.of(composerImpl.consume(colorKey))).textPrimary;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(1991171912);
                    contentColor = (ColorScheme.of(composerImpl.consume(colorKey))).secondary;
                    composerImpl.endReplaceGroup();
                }
                // Only the two chosen colours are passed; the other two colour arguments are 0L.
                ButtonColors buttonColors = ButtonStyles.buttonColors(containerColor, contentColor, 0L, 0L, composer, 12);
                Shape shape = Shapes.roundedShape(8.0F);
                // The handler is rebuilt when the launcher instance changes or the slot is empty;
                // changed is called before rememberedValue so the slot order stays the same on
                // every pass.
                boolean launcherChanged = composerImpl.changed(launcher);
                Object onClick = composerImpl.rememberedValue();
                if (launcherChanged || onClick == emptyHolder) {
                    onClick = new LauncherLambda(launcher, 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The button content is a ProfileCardContent over this profile, wrapped in a
                // composable lambda keyed 142698303.
                ButtonComposables.card((Thunk) onClick, buttonModifier, false, shape, buttonColors, null, null, null, ComposableUtils.composableLambda(142698303, new ProfileCardContent(profile, 0), composer), composer,
                        805306416, 484);
                // Closes the outer column opened at the start of this branch.
                composerImpl.endNode();
                return unit;
            }
            default: {
                // Tab indicator under the selected tab
                ColorScheme colorScheme = ColorScheme.of(first);
                TabState tabState = (TabState) second;
                List tabPositions = (List) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // Null check on the tab list; the Integer of changed bits above is only
                // null-checked too.
                tabPositions.getClass();
                // currentIndex must be a valid index into tabPositions; with three tabs and
                // currentIndex 1, the second TabBounds goes to offsetFor and the result is drawn
                // in the scheme's primary colour.
                TabIndicators.defaults.draw(TabIndicators.offsetFor((TabBounds) tabPositions.get(tabState.currentIndex())), 0.0F, colorScheme.primary, composer, 0, 2);
                return unit;
            }
        }
    }
}
