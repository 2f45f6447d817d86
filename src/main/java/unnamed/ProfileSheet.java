/*
 * Renders a scrollable profile sheet for a UserProfile as a Compose content lambda. invoke
 * receives the scaffold padding, a Composer and change flags, and emits one vertical column:
 * header, stats, buttons, gift lists, a media grid and action rows, then up to three dialogs. All
 * it shows or calls comes from the final fields set once in the constructor. The MutableState
 * fields are shared with remembered lambdas, which read or change them to open and close the gift
 * sheet and dialogs. Every startReplaceGroup must meet its endReplaceGroup, and every started node
 * its endNode, in the same order on each pass, or the composer's slot table falls out of step.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Collection;
import java.util.List;

/**
 * invoke may run many times on one instance. The fields are final and never written here, so
 * values that must persist between runs live in the composer's remembered slots, not in this
 * object.
 */
public final class ProfileSheet implements Function3 {
    /**
     * Shared by the avatar, the media grid content, the report confirm content and the error
     * dialog content. The grid's remembered lambda is rebuilt when this instance changes.
     */
    public final Context context;
    public final UserProfile profile;
    /**
     * Read only when the profile is live, where it goes together with onLiveClick to
     * ProfileVideoPreview.
     */
    public final String liveRoomId;
    public final Function0 onLiveClick;

    /**
     * Chooses between the two follow buttons. True draws r83.h with a border and followingContent;
     * false draws r83.c with filled colors and followContent. Both call onFollowClick.
     */
    public final boolean isFollowed;
    public final Function0 onFollowClick;
    /**
     * Feeds PressScaleLayer with argument 0 on the action button and AnimatedActionLambda with
     * argument 0. A new instance rebuilds both remembered objects.
     */
    public final Animatable sheetState;

    /**
     * When true, the action button's container and border both take the color scheme's e() value.
     * When false, the container takes b() and the border the A field. The flag also goes into
     * HighlightButtonContent.
     */
    public final boolean isHighlighted;
    /**
     * Captured by the click lambdas of the action, gift and moment buttons. Each cache compares it
     * with changed, so a flip rebuilds all three lambdas.
     */
    public final boolean isDisabled;
    /**
     * Held as a CoroutineScope and passed, never called here, to the same three click lambdas. An
     * instance change rebuilds them.
     */
    public final CoroutineScope onDismiss;
    /**
     * Given to all three animated click lambdas and part of each of their cache keys, so a new
     * function object replaces every cached lambda.
     */
    public final Function0 onAction;

    /**
     * An empty list drops the whole photos-and-moments section, title and grid included.
     */
    public final List photosAndMoments;
    public final Function0 onPhotoClick;
    /**
     * A non-null String shows the error dialog at the end of invoke, and that dialog's dismiss
     * callback wraps this same state. The grid content lambda also captures it.
     */
    public final MutableState errorMessage;

    /**
     * Empty shows the no-gifts text; otherwise a surface holds GiftGridLambda built with this
     * list, giftOptions and 0.
     */
    public final List sentGifts;
    /**
     * Same as sentGifts but with the received-gifts strings and GiftGridLambda built with argument
     * 1.
     */
    public final List receivedGifts;
    /**
     * Used three ways: by the sent grid, by the received grid and as the choices of
     * GiftPackageSheet.
     */
    public final List giftOptions;

    /**
     * Backs the gift button: PressScaleLayer with argument 1 and GiftButtonClickLambda both take
     * it, and each cache is rebuilt when the instance changes.
     */
    public final Animatable gallerySelection;

    /**
     * The gift sheet is emitted only while ProfileSheetParts.isShown returns true for it. The gift
     * button's lambda, the hide lambda and GiftSendLambda all hold this state.
     */
    public final MutableState showGiftPopup;
    public final Function0 onBack;

    /**
     * Passed with allowSelection and onSelect straight to GiftPackageSheet and not read elsewhere.
     */
    public final int maxSelection;
    public final Animatable momentSelection;
    public final Function0 onMomentClick;

    /**
     * Wrapped in GiftSendLambda together with showGiftPopup. That wrapper is rebuilt when changed
     * reports a new value for this function.
     */
    public final Function2 onItemClick;
    /**
     * primaryStyle and secondaryStyle are passed unchanged to GiftPackageSheet and read nowhere
     * else.
     */
    public final ay1 primaryStyle;
    public final ay1 secondaryStyle;

    /**
     * Given to the lazy grid through d.h. A lazy grid inside a vertically scrolling parent must
     * receive a bounded height, and this value supplies it.
     */
    public final float gridHeight;
    /**
     * True shows the block ConfirmDialog; both its dismiss and confirm lambdas hold this state.
     */
    public final MutableState showBlockDialog;
    /**
     * True shows the report dialog. Its dismiss callback, its confirm content and one
     * DialogSlotLambda hold this state.
     */
    public final MutableState showReportDialog;
    /**
     * Reaches only ReportConfirmContent, together with context and both report states.
     */
    public final Function1 onUpdate;
    /**
     * Shared by ReportConfirmContent and the text-slot DialogSlotLambda built with argument 3.
     */
    public final MutableState reportState;
    public final boolean allowSelection;
    public final Function0 onSelect;

    /**
     * Scroll position of the outer column. Passing the same ScrollState on each call keeps the
     * offset across recompositions.
     */
    public final ScrollState swipeController;
    /**
     * Run only through ConfirmActionLambda from the block dialog, never directly.
     */
    public final Function0 onBlock;

    /**
     * Parameter order differs from field order. Many neighbouring parameters share a type (qx1,
     * dk3, Animatable, List), so two swapped arguments still compile and only show up as wrong behaviour
     * at runtime.
     */
    public ProfileSheet(ScrollState swipeController, Function0 onBlock, UserProfile profile, List sentGifts, List receivedGifts,
            List photosAndMoments, float gridHeight, Context context, List giftOptions, int maxSelection,
            boolean allowSelection, Function0 onSelect, Function2 onItemClick, ay1 primaryStyle, ay1 secondaryStyle,
            String liveRoomId, Function0 onLiveClick, boolean isFollowed, Function0 onFollowClick, Animatable sheetState,
            boolean isHighlighted, boolean isDisabled, CoroutineScope onDismiss, Function0 onAction, Function0 onPhotoClick,
            MutableState errorMessage, Animatable gallerySelection, MutableState showGiftPopup, Function0 onBack, Animatable momentSelection,
            Function0 onMomentClick, MutableState showBlockDialog, MutableState showReportDialog, Function1 onUpdate, MutableState reportState) {
        // Each argument is stored by reference exactly as given, with no null check. The caller
        // keeps ownership of the lists and state objects, and later changes to them are seen here.
        this.swipeController = swipeController;
        this.onBlock = onBlock;
        this.profile = profile;
        this.sentGifts = sentGifts;
        this.receivedGifts = receivedGifts;
        this.photosAndMoments = photosAndMoments;
        this.gridHeight = gridHeight;
        this.context = context;
        this.giftOptions = giftOptions;
        this.maxSelection = maxSelection;
        this.allowSelection = allowSelection;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.liveRoomId = liveRoomId;
        this.onLiveClick = onLiveClick;
        this.isFollowed = isFollowed;
        this.onFollowClick = onFollowClick;
        this.sheetState = sheetState;
        this.isHighlighted = isHighlighted;
        this.isDisabled = isDisabled;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onPhotoClick = onPhotoClick;
        this.errorMessage = errorMessage;
        this.gallerySelection = gallerySelection;
        this.showGiftPopup = showGiftPopup;
        this.onBack = onBack;
        this.momentSelection = momentSelection;
        this.onMomentClick = onMomentClick;
        this.showBlockDialog = showBlockDialog;
        this.showReportDialog = showReportDialog;
        this.onUpdate = onUpdate;
        this.reportState = reportState;
    }

    /**
     * Casts the three generic arguments to the padding scope, the Composer and the change flags.
     * It composes the sheet unless skipping is allowed, and returns Unit.INSTANCE on both paths.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // These casts throw ClassCastException for other argument types; changedArg must be a
        // boxed Integer.
        PaddingValues contentPadding = (PaddingValues) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // centerVertically and spacingAlignment are read once and reused by every row and every
        // SpacedArrangement below.
        Alignment.Vertical centerVertically = CompanionAlignments.o;
        SpacingAlignment spacingAlignment = SpacingAlignment.o;
        Composer skipComposer;
        // When bits 1-2 of changed are zero, the padding is compared, and 4 (differs) or 2 (same)
        // is or-ed in. Skipping needs the value masked with 0x13 to equal 18. Example: changed 16
        // with an unchanged padding gives 16 | 2 = 18, so the body is skipped if the composer
        // allows it. Changed 0 with the same padding gives 2, and 2 & 0x13 = 2, so the body runs.
        if ((((changed & 6) == 0 ? changed | (((Composer) composer).changed(contentPadding) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (Composer) composer).getSkipping()) {
            // On a skip none of the sheet, dialogs included, is emitted again; the composer keeps
            // the previous output for this whole group.
            skipComposer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // swipeController is the only state in this chain. The scope padding goes in through
            // a.l before the vertical scroll, and a.q with a 32 value wraps the result.
            Modifier columnModifier = androidx.compose.foundation.layout.a.q(ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(modifier),
                    contentPadding), this.swipeController), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            Alignment.Horizontal centerHorizontally = CompanionAlignments.r;
            Arrangement.Vertical topArrangement = wg2.c_2;
            // The root column uses the top arrangement and horizontal centering, so children
            // without their own alignment element sit centered.
            MeasurePolicy columnPolicy = ColumnPolicyFactory.a(topArrangement, centerHorizontally, composer, 48);
            // These steps recur for every row and column below. First a key comes from vg2.u, the
            // current composition locals are read, and wg2.P materializes the modifier. Next the
            // node is created on insertion or reused, and the measure policy and locals are
            // applied. m60.r then runs when inserting or when wg2.h finds that the remembered
            // value differs from the key. Last, sa4.m sets the materialized modifier.
            int columnKey = vg2.u(composer);
            Composer composerImpl = (Composer) composer;
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = wg2.P(composerImpl, columnModifier);
            // The later rows call startReusableNode before taking LayoutNodeSetters.a(); the root
            // column gets its factory from LazyKeyUtils.startRootNode instead.
            Function0 columnFactory = LazyKeyUtils.startRootNode(UiNodeCompanion.G1, composerImpl);
            // The create-or-reuse choice must follow getInserting exactly; creating while not
            // inserting, or reusing while inserting, breaks the node tree the composer tracks.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 columnSetKey = LazyKeyUtils.applyColumnPolicy(composerImpl, columnPolicy, composerImpl, columnLocals);
            if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), columnKey)) {
                m60.r(columnKey, composerImpl, columnKey, columnSetKey);
            }
            sa4.m(composerImpl, LayoutNodeSetters.b(), columnMaterialized);
            // The id, photo URL, gallery photos and moments media URLs are the keys for the
            // remembered avatar URL.
            UserProfile profile = this.profile;
            String id = profile.getId();
            String photoUrl = profile.getPhotoUrl();
            List<String> galleryPhotos = profile.getGalleryPhotos();
            List<String> momentsMediaUrls = profile.getMomentsMediaUrls();
            // Non-short-circuit | makes every changed call run. Each call consumes a composer
            // slot, so skipping one with || would misalign the comparisons that follow.
            boolean profileChanged = composerImpl.changed(id) | composerImpl.changed(photoUrl) | composerImpl.changed(galleryPhotos)
                    | composerImpl.changed(momentsMediaUrls);
            Object avatarCache = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot never written, so the first pass always
            // computes the URL. Example: if only the name changes, the four keys compare equal and
            // resolveAvatarUrl is not called again.
            if (profileChanged || avatarCache == empty) {
                avatarCache = ProfileSheetParts.resolveAvatarUrl(profile);
                composerImpl.updateRememberedValue(avatarCache);
            }
            String avatarUrl = (String) avatarCache;
            // Group keys 1342671475 and 1343872694 differ, so the composer treats the live header
            // and the plain avatar as different content when isLive flips.
            boolean live = profile.isLive();
            Context context = this.context;
            if (live) {
                composerImpl.startReplaceGroup(1342671475);
                // The live header is a row: the avatar, then r74.a with d.s 14, then an inner
                // column with the live-now label, r74.a with d.h 6 and the video preview.
                Modifier liveRowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.g(modifier),
                        12.0F, 16.0F, 12.0F, 0.0F, 8);
                MeasurePolicy liveRowPolicy = RowMeasurePolicyFactory.a(wg2.e, centerVertically, composerImpl, 54);
                int liveRowKey = vg2.u(composerImpl);
                CompositionLocalMap liveRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier liveRowMaterialized = wg2.P(composerImpl, liveRowModifier);
                Function0 liveRowFactory = LayoutNodeSetters.a();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(liveRowFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 liveRowSetKey = LazyKeyUtils.applyRowPolicy(composerImpl, liveRowPolicy, composerImpl, liveRowLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), liveRowKey)) {
                    m60.r(liveRowKey, composerImpl, liveRowKey, liveRowSetKey);
                }
                sa4.m(composerImpl, LayoutNodeSetters.b(), liveRowMaterialized);
                // The trailing 1 here goes with the null modifier; the plain branch passes a
                // modifier and 0.
                ProfileSheetParts.ProfileAvatar(profile, avatarUrl, context, null, composerImpl, 1);
                r74.a(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 14.0F));
                MeasurePolicy liveColumnPolicy = ColumnPolicyFactory.a(topArrangement, centerHorizontally, composerImpl, 48);
                int liveColumnKey = vg2.u(composerImpl);
                CompositionLocalMap liveColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier liveColumnMaterialized = wg2.P(composerImpl, modifier);
                Function0 liveColumnFactory = LayoutNodeSetters.a();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(liveColumnFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 liveColumnSetKey = LazyKeyUtils.applyColumnPolicy(composerImpl, liveColumnPolicy, composerImpl, liveColumnLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), liveColumnKey)) {
                    m60.r(liveColumnKey, composerImpl, liveColumnKey, liveColumnSetKey);
                }
                sa4.m(composerImpl, LayoutNodeSetters.b(), liveColumnMaterialized);
                // Drawn from the profile_sheet_live_now resource with the color scheme's e() and
                // FontWeightCompanion.g. The highlighted action button uses the same color.
                String liveNow = si5.o(composerImpl, R.string.profile_sheet_live_now);
                TextStyle liveNowStyle = (TypographyStyles.of(composerImpl.consume(TypographyLocal.a))).m;
                FontWeight liveNormalWeight = FontWeightCompanion.c;
                FontWeight liveNowWeight = FontWeightCompanion.g;
                TextKit.b(liveNow, null, (ColorSchemeColors.of(composerImpl.consume(ColorSchemeLocals.a))).e(), 0L, null, liveNowWeight, 0L, null, 0L, 0, false,
                        0, 0, liveNowStyle, composerImpl, 196608, 0, 65498);
                r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 6.0F));
                // Receives the profile, its id, liveRoomId and onLiveClick, and sits inside the
                // inner column.
                ProfileSheetParts.ProfileVideoPreview(profile, profile.getId(), this.liveRoomId, this.onLiveClick, null,
                        composerImpl, 0);
                // The first endNode closes the inner column and the second closes the header row;
                // both must run before endReplaceGroup.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1343872694);
                // When not live, only the avatar is emitted, directly in the root column, with
                // a.q(modifier, 0, 16, 0, 0, 13) as its modifier.
                ProfileSheetParts.ProfileAvatar(profile, avatarUrl, context,
                        androidx.compose.foundation.layout.a.q(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // This follows either header branch, so the gap before the title is the same in both.
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
            // This outer group wraps only the title building. Its inner branch group closes just
            // after the if, and the outer group closes after toString.
            composerImpl.startReplaceGroup(43356858);
            StringBuilder builder = new StringBuilder();
            builder.append(profile.getName());
            // The suffix is added only when the KotlinStrings.i0 result has at least one character. For name
            // "Ana" and number "123" the title is "Ana", two spaces, then profile_sheet_id_suffix
            // formatted with "123". With an empty result the title is the name alone.
            String profileNumber = KotlinStrings.i0(String.valueOf(profile.getProfileNumber())).toString();
            if (profileNumber.length() > 0) {
                composerImpl.startReplaceGroup(-2126238227);
                builder.append("  ");
                builder.append(si5.n(R.string.profile_sheet_id_suffix, new Object[]{profileNumber}, composerImpl));
            } else {
                composerImpl.startReplaceGroup(-1558355461);
            }
            composerImpl.endReplaceGroup();
            String title = builder.toString();
            composerImpl.endReplaceGroup();
            // The name row holds the title with RowContentScope.b 1.0, then r74.a, the gender/age
            // badge and, when present, the blue tick.
            Modifier nameRowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier),
                    8.0F, 0.0F, 2);
            Arrangement.Horizontal startArrangement = wg2.a_2;
            MeasurePolicy nameRowPolicy = RowMeasurePolicyFactory.a(startArrangement, centerVertically, composerImpl, 48);
            int nameRowKey = vg2.u(composerImpl);
            CompositionLocalMap nameRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = wg2.P(composerImpl, nameRowModifier);
            Function0 nameRowFactory = LayoutNodeSetters.a();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nameRowFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 nameRowSetKey = LazyKeyUtils.applyRowPolicy(composerImpl, nameRowPolicy, composerImpl, nameRowLocals);
            if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), nameRowKey)) {
                m60.r(nameRowKey, composerImpl, nameRowKey, nameRowSetKey);
            }
            sa4.m(composerImpl, LayoutNodeSetters.b(), nameRowMaterialized);
            TextStyle titleStyle = gl2.H(composerImpl).f;
            FontWeight titleNormalWeight = FontWeightCompanion.c;
            FontWeight titleWeight = FontWeightCompanion.g;
            RowContentScope rowScope = RowContentScope.a;
            TextKit.b(title, RowContentScope.b(rowScope, modifier, 1.0F), 0L, 0L, null, titleWeight, 0L, null, 0L, 2, false, 2, 0,
                    titleStyle, composerImpl, 196608, 3120, 55260);
            r74.a(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
            // GenderAgeBadge receives the raw gender text and the current age; its modifier slot
            // is null.
            GenderAgeBadge.show(profile.getGenderText(), profile.getCurrentAge(), null, composerImpl, 0);
            // When getHasBlueTick is true, r74.a with d.s 4 and a VerifiedBadgeIcon of 16 follow
            // the badge. Otherwise an empty group is recorded, so both branches occupy one group.
            if (profile.getHasBlueTick()) {
                composerImpl.startReplaceGroup(1538386740);
                r74.a(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
                VerifiedBadgeIcon.render(false, 16.0F, null, composerImpl, 48, 5);
            } else {
                composerImpl.startReplaceGroup(1468024552);
            }
            composerImpl.endReplaceGroup();
            // Closes the name row; the following texts return to the root column.
            composerImpl.endNode();
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 6.0F));
            // profile_sheet_level is formatted with getDisplayProfileLevel as its only argument,
            // drawn in FontWeightCompanion.f and color e().
            String levelText = si5.n(R.string.profile_sheet_level, new Object[]{profile.getDisplayProfileLevel()},
                    composerImpl);
            TextStyle levelStyle = gl2.H(composerImpl).i;
            FontWeight levelWeight = FontWeightCompanion.f;
            TextKit.b(levelText, null, gl2.x(composerImpl).e(), 0L, null, levelWeight, 0L, null, 0L, 0, false, 0, 0,
                    levelStyle, composerImpl, 196608, 0, 65498);
            // The hint shows only when wg2.h(genderText, "male") is true; otherwise an empty group
            // under key 1274720684 is recorded.
            if (wg2.h(profile.getGenderText(), "male")) {
                composerImpl.startReplaceGroup(1345606245);
                String maleHint = si5.o(composerImpl, R.string.profile_sheet_level_male_hint);
                TextStyle hintStyle = gl2.H(composerImpl).l;
                long hintColor = gl2.x(composerImpl).c();
                TextKit.b(maleHint, androidx.compose.foundation.layout.a.n(modifier, 24.0F, 4.0F), hintColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 48, 0, 65528);
            } else {
                composerImpl.startReplaceGroup(1274720684);
            }
            composerImpl.endReplaceGroup();
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
            // The count is the size of getFollowerIds, not a stored number. Three follower ids
            // give live_followers_count formatted with 3.
            String followersText = si5.n(R.string.live_followers_count, new Object[]{profile.getFollowerIds().size()},
                    composerImpl);
            TextStyle followersStyle = gl2.H(composerImpl).n;
            long followersColor = gl2.x(composerImpl).c();
            TextKit.b(followersText, androidx.compose.foundation.layout.a.q(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    followersColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, followersStyle, composerImpl, 48, 0,
                    65528);
            // Button row with 8 spacing through SpacedArrangement. The follow and action buttons
            // each get RowContentScope.b 1.0 and d.h 40.
            Modifier buttonRowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier),
                    24.0F, 0.0F, 2);
            MeasurePolicy buttonRowPolicy = RowMeasurePolicyFactory.a(new SpacedArrangement(8.0F, true, spacingAlignment), centerVertically, composerImpl, 54);
            int buttonRowKey = vg2.u(composerImpl);
            CompositionLocalMap buttonRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = wg2.P(composerImpl, buttonRowModifier);
            Function0 buttonRowFactory = LayoutNodeSetters.a();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(buttonRowFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 buttonRowSetKey = LazyKeyUtils.applyRowPolicy(composerImpl, buttonRowPolicy, composerImpl, buttonRowLocals);
            if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), buttonRowKey)) {
                m60.r(buttonRowKey, composerImpl, buttonRowKey, buttonRowSetKey);
            }
            sa4.m(composerImpl, LayoutNodeSetters.b(), buttonRowMaterialized);
            boolean followed = this.isFollowed;
            Function0 followClick = this.onFollowClick;
            // Each branch has its own group key. Both use onFollowClick unchanged, a 20 rounded
            // shape and a.c(12, 0, 2) padding.
            if (followed) {
                composerImpl.startReplaceGroup(-1074006545);
                Shape followShape = RoundedCornerShapes.b(20.0F);
                Modifier followModifier = androidx.compose.foundation.layout.d.h(RowContentScope.b(rowScope, modifier, 1.0F), 40.0F);
                PaddingValues followPadding = androidx.compose.foundation.layout.a.c(12.0F, 0.0F, 2);
                PaddingValues defaultPadding = ButtonDefaultsKit.a_2;
                r83.h(followClick, followModifier, false, followShape, ButtonDefaultsKit.f(0L, gl2.x(composerImpl).b(), composerImpl, 13),
                        rx0.a(gl2.x(composerImpl).A, 1.0F), followPadding, ProfileSheetParts.followingContent, composerImpl, 817889280, 292);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1073084605);
                PaddingValues defaultPadding = ButtonDefaultsKit.a_2;
                ButtonColors followColors = ButtonDefaultsKit.a(gl2.x(composerImpl).a, 0L, 0L, 0L, composerImpl, 14);
                Shape followShape = RoundedCornerShapes.b(20.0F);
                r83.c(followClick, androidx.compose.foundation.layout.d.h(RowContentScope.b(rowScope, modifier, 1.0F), 40.0F), false,
                        followShape, followColors, null, null, androidx.compose.foundation.layout.a.c(12.0F, 0.0F, 2),
                        ProfileSheetParts.followContent, composerImpl, 817889280, 356);
                composerImpl.endReplaceGroup();
            }
            Shape actionShape = RoundedCornerShapes.b(20.0F);
            Modifier actionModifier = androidx.compose.foundation.layout.d.h(RowContentScope.b(rowScope, modifier, 1.0F), 40.0F);
            // PressScaleLayer is remembered and rebuilt only when the sheetState instance changes.
            // The same object then goes to graphics a.a as a Function1, so the modifier keeps one
            // function across recompositions.
            Animatable sheetState = this.sheetState;
            boolean sheetStateChanged = composerImpl.changedInstance(sheetState);
            Object actionLayerCache = composerImpl.rememberedValue();
            if (sheetStateChanged || actionLayerCache == empty) {
                actionLayerCache = new PressScaleLayer(sheetState, 0);
                composerImpl.updateRememberedValue(actionLayerCache);
            }
            Modifier actionLayerModifier = androidx.compose.ui.graphics.a.a(actionModifier, (Function1) actionLayerCache);
            PaddingValues actionPadding = androidx.compose.foundation.layout.a.c(12.0F, 0.0F, 2);
            boolean highlighted = this.isHighlighted;
            long containerColor;
            // The two if blocks on highlighted each open and close their own groups. Example: true
            // gives container e() and border e(); false gives container b() and border A.
            if (highlighted) {
                composerImpl.startReplaceGroup(-588761832);
                containerColor = gl2.x(composerImpl).e();
            } else {
                composerImpl.startReplaceGroup(-588760582);
                containerColor = gl2.x(composerImpl).b();
            }
            composerImpl.endReplaceGroup();
            ButtonColors actionColors = ButtonDefaultsKit.f(0L, containerColor, composerImpl, 13);
            long borderColor;
            if (highlighted) {
                composerImpl.startReplaceGroup(-588754280);
                borderColor = gl2.x(composerImpl).e();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-588753032);
                borderColor = gl2.x(composerImpl).A;
                composerImpl.endReplaceGroup();
            }
            BorderStroke actionBorder = rx0.a(borderColor, 1.0F);
            boolean disabled = this.isDisabled;
            // The click cache is keyed on disabled, the coroutine scope, sheetState, onAction and
            // onPhotoClick, folded with non-short-circuit |. Example: when isDisabled turns from
            // false to true, changed(disabled) is true, and a new AnimatedActionLambda capturing
            // true replaces the old one.
            boolean disabledChanged = composerImpl.changed(disabled);
            CoroutineScope coroutineScope = this.onDismiss;
            boolean actionDepsChanged = disabledChanged | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(sheetState);
            Function0 action = this.onAction;
            boolean actionChanged = actionDepsChanged | composerImpl.changed(action);
            Function0 photoClick = this.onPhotoClick;
            boolean actionClickChanged = actionChanged | composerImpl.changed(photoClick);
            Object actionClickCache = composerImpl.rememberedValue();
            if (actionClickChanged || actionClickCache == empty) {
                // The action button hands onPhotoClick to AnimatedActionLambda, with onAction and
                // argument 0. The moment button uses the same class with onMomentClick and
                // argument 1.
                actionClickCache = new AnimatedActionLambda(disabled, coroutineScope, photoClick, sheetState, action, 0);
                composerImpl.updateRememberedValue(actionClickCache);
            }
            // The content is HighlightButtonContent wrapped by tv5.L under key 109897027; each
            // tv5.L call in this method has its own integer key.
            r83.h((Function0) actionClickCache, actionLayerModifier, false, actionShape, actionColors, actionBorder,
                    actionPadding, tv5.L(109897027, new HighlightButtonContent(highlighted), composerImpl), composerImpl,
                    817889280, 292);
            // Closes the button row before the location row starts.
            composerImpl.endNode();
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
            // Location row: a 14 icon from ProfileSheetParts.locationIcon tinted c(), r74.a with
            // d.s 4, then the location text.
            Modifier locationRowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier),
                    24.0F, 0.0F, 2);
            MeasurePolicy locationRowPolicy = RowMeasurePolicyFactory.a(startArrangement, centerVertically, composerImpl, 48);
            int locationRowKey = vg2.u(composerImpl);
            CompositionLocalMap locationRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier locationRowMaterialized = wg2.P(composerImpl, locationRowModifier);
            Function0 locationRowFactory = LayoutNodeSetters.a();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(locationRowFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 locationRowSetKey = LazyKeyUtils.applyRowPolicy(composerImpl, locationRowPolicy, composerImpl, locationRowLocals);
            if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), locationRowKey)) {
                m60.r(locationRowKey, composerImpl, locationRowKey, locationRowSetKey);
            }
            sa4.m(composerImpl, LayoutNodeSetters.b(), locationRowMaterialized);
            ImageVector locationIcon = ProfileSheetParts.locationIcon();
            long locationIconTint = gl2.x(composerImpl).c();
            IconKit.a(locationIcon, null, androidx.compose.foundation.layout.d.o(modifier, 14.0F), locationIconTint,
                    composerImpl, 432, 0);
            r74.a(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
            // Built by plain string concatenation, so a null city prints "null". Example: city
            // "Oslo" and distance 12 give "Oslo • 12 km away". The suffix is fixed English, not a
            // string resource.
            String locationText = profile.getCity() + " \u2022 " + profile.getDistance() + " km away";
            TextStyle locationStyle = gl2.H(composerImpl).k;
            long locationColor = gl2.x(composerImpl).c();
            TextKit.b(locationText, RowContentScope.b(rowScope, modifier, 1.0F), locationColor, 0L, null, null, 0L, null, 0L, 2, false,
                    2, 0, locationStyle, composerImpl, 0, 3120, 55288);
            composerImpl.endNode();
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
            String bio = profile.getBio();
            // An empty bio becomes the fixed text "No bio available.". A null bio would throw
            // NullPointerException at length(), so getBio must return a String.
            String bioText = bio.length() == 0 ? "No bio available." : bio;
            TextStyle bioStyle = gl2.H(composerImpl).k;
            TextKit.b(bioText, androidx.compose.foundation.layout.a.o(modifier, 24.0F, 0.0F, 2), 0L, 0L, null, null, 0L,
                    TextAlignValue.a(3), 0L, 2, false, 8, 0, bioStyle, composerImpl, 48, 3120, 54780);
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 20.0F));
            // Both gift sections follow one pattern: a start-aligned title in
            // FontWeightCompanion.g and color b(), r74.a with d.h 8, then either an empty-state
            // line or a surface with a gift grid.
            String recentGiftsTitle = si5.o(composerImpl, R.string.profile_sheet_recent_gifts);
            TextStyle recentGiftsStyle = gl2.H(composerImpl).i;
            FontWeight recentGiftsWeight = FontWeightCompanion.g;
            long recentGiftsColor = gl2.x(composerImpl).b();
            Alignment.Horizontal startAlignment = CompanionAlignments.q;
            // HorizontalAlignElement with the start alignment overrides the root column's
            // centering for this text only; a.o with 24 is applied around it.
            TextKit.b(recentGiftsTitle,
                    androidx.compose.foundation.layout.a.o(new HorizontalAlignElement(startAlignment), 24.0F, 0.0F, 2),
                    recentGiftsColor, 0L, null, recentGiftsWeight, 0L, null, 0L, 0, false, 0, 0, recentGiftsStyle,
                    composerImpl, 196608, 0, 65496);
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
            List sentGifts = this.sentGifts;
            boolean noSentGifts = sentGifts.isEmpty();
            List giftOptions = this.giftOptions;
            // An empty sent list shows profile_sheet_no_gifts_yet in c(). Otherwise SurfaceKit.a
            // gets a 16 rounded shape, the f color and GiftGridLambda(sentGifts, giftOptions, 0)
            // as content under key 1293686061.
            if (noSentGifts) {
                composerImpl.startReplaceGroup(1351866416);
                String noGiftsText = si5.o(composerImpl, R.string.profile_sheet_no_gifts_yet);
                TextStyle noGiftsStyle = gl2.H(composerImpl).l;
                long noGiftsColor = gl2.x(composerImpl).c();
                TextKit.b(noGiftsText,
                        androidx.compose.foundation.layout.a.o(new HorizontalAlignElement(startAlignment), 24.0F, 0.0F, 2),
                        noGiftsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noGiftsStyle, composerImpl, 0, 0,
                        65528);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1352291767);
                SurfaceKit.a(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier), 20.0F, 0.0F,
                        2), RoundedCornerShapes.b(16.0F), gl2.x(composerImpl).f, 0L, 2.0F, 0.0F, null,
                        tv5.L(1293686061, new GiftGridLambda(sentGifts, giftOptions, 0), composerImpl), composerImpl,
                        12804102, 72);
                composerImpl.endReplaceGroup();
            }
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 20.0F));
            String receivedGiftsTitle = si5.o(composerImpl, R.string.profile_sheet_received_gifts);
            TextStyle receivedGiftsStyle = gl2.H(composerImpl).i;
            FontWeight receivedGiftsWeight = FontWeightCompanion.g;
            long receivedGiftsColor = gl2.x(composerImpl).b();
            TextKit.b(receivedGiftsTitle,
                    androidx.compose.foundation.layout.a.o(new HorizontalAlignElement(startAlignment), 24.0F, 0.0F, 2),
                    receivedGiftsColor, 0L, null, receivedGiftsWeight, 0L, null, 0L, 0, false, 0, 0, receivedGiftsStyle,
                    composerImpl, 196608, 0, 65496);
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
            List receivedGifts = this.receivedGifts;
            // The received branch differs from the sent one only in its strings, group keys, tv5.L
            // key 1561230958 and argument 1.
            if (receivedGifts.isEmpty()) {
                composerImpl.startReplaceGroup(1353568843);
                String noReceivedText = si5.o(composerImpl, R.string.profile_sheet_no_received_gifts);
                TextStyle noReceivedStyle = gl2.H(composerImpl).l;
                long noReceivedColor = gl2.x(composerImpl).c();
                TextKit.b(noReceivedText,
                        androidx.compose.foundation.layout.a.o(new HorizontalAlignElement(startAlignment), 24.0F, 0.0F, 2),
                        noReceivedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noReceivedStyle, composerImpl, 0,
                        0, 65528);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1353999123);
                SurfaceKit.a(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier), 20.0F, 0.0F,
                        2), RoundedCornerShapes.b(16.0F), gl2.x(composerImpl).f, 0L, 2.0F, 0.0F, null,
                        tv5.L(1561230958, new GiftGridLambda(receivedGifts, giftOptions, 1), composerImpl), composerImpl,
                        12804102, 72);
                composerImpl.endReplaceGroup();
            }
            List photos = this.photosAndMoments;
            boolean noPhotos = ((Collection) photos).isEmpty();
            MutableState errorMessage = this.errorMessage;
            // Key 1354866100 marks the present section and 1274720684 the absent one. The latter
            // key is reused by other optional sections, each at its own position in the group
            // tree.
            if (!noPhotos) {
                composerImpl.startReplaceGroup(1354866100);
                r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
                String photosTitle = si5.o(composerImpl, R.string.profile_sheet_photos_and_moments);
                FontWeight photosTitleWeight = FontWeightCompanion.g;
                TextKit.b(photosTitle,
                        androidx.compose.foundation.layout.a.q(new HorizontalAlignElement(startAlignment), 24.0F, 0.0F,
                        0.0F, 0.0F, 14), 0L, 0L, null, photosTitleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 196608, 0, 131036);
                // GridCells.Fixed(3) splits the width into three equal columns, and 8 spacing is
                // used both between rows and between columns.
                GridCells gridCells = new GridCells.Fixed(3);
                Modifier gridModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier),
                        24.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13), this.gridHeight);
                SpacedArrangement gridSpacing = new SpacedArrangement(8.0F, true, spacingAlignment);
                SpacedArrangement gridItemSpacing = new SpacedArrangement(8.0F, true, spacingAlignment);
                // Only the photos list and context instances key this cache. errorMessage is
                // captured when the lambda is built, with the trailing 9 passed alongside.
                boolean gridChanged = composerImpl.changedInstance(photos) | composerImpl.changedInstance(context);
                Object gridContentCache = composerImpl.rememberedValue();
                if (gridChanged || gridContentCache == empty) {
                    gridContentCache = new MediaGridLambda(photos, errorMessage, context, 9);
                    composerImpl.updateRememberedValue(gridContentCache);
                }
                // The two SpacedArrangement values are converted with libraryValue and cast to the
                // library's arrangement types: gridItemSpacing as vertical, gridSpacing as
                // horizontal.
                LazyGridDslKt.LazyVerticalGrid(gridCells, gridModifier, null, null, false, (Arrangement.Vertical) gridItemSpacing.libraryValue(), (Arrangement.Horizontal) gridSpacing.libraryValue(), null, false,
                        null, (Function1) gridContentCache, composerImpl, 0, 0, 668);
            } else {
                composerImpl.startReplaceGroup(1274720684);
            }
            composerImpl.endReplaceGroup();
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
            // The actions row holds only the gift button, top-aligned; its 10 spacing adds no
            // space while there is a single child.
            Modifier actionsRowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier),
                    24.0F, 0.0F, 2);
            SpacedArrangement actionsSpacing = new SpacedArrangement(10.0F, true, spacingAlignment);
            Alignment.Vertical topAlignment = CompanionAlignments.n;
            MeasurePolicy actionsRowPolicy = RowMeasurePolicyFactory.a(actionsSpacing, topAlignment, composerImpl, 6);
            int actionsRowKey = vg2.u(composerImpl);
            CompositionLocalMap actionsRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsRowMaterialized = wg2.P(composerImpl, actionsRowModifier);
            Function0 actionsRowFactory = LayoutNodeSetters.a();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(actionsRowFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 actionsRowSetKey = LazyKeyUtils.applyRowPolicy(composerImpl, actionsRowPolicy, composerImpl, actionsRowLocals);
            if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), actionsRowKey)) {
                m60.r(actionsRowKey, composerImpl, actionsRowKey, actionsRowSetKey);
            }
            sa4.m(composerImpl, LayoutNodeSetters.b(), actionsRowMaterialized);
            // Gift click keys are disabled, the coroutine scope, gallerySelection and onAction.
            // showGiftPopup is captured but not a key, so replacing only that state object keeps
            // the old lambda.
            boolean giftDepsChanged = composerImpl.changed(disabled) | composerImpl.changedInstance(coroutineScope);
            Animatable gallerySelection = this.gallerySelection;
            boolean giftClickChanged = giftDepsChanged | composerImpl.changedInstance(gallerySelection) | composerImpl.changed(action);
            Object giftClickCache = composerImpl.rememberedValue();
            MutableState showGiftPopup = this.showGiftPopup;
            if (giftClickChanged || giftClickCache == empty) {
                giftClickCache = new GiftButtonClickLambda(disabled, coroutineScope, gallerySelection, action,
                        showGiftPopup);
                composerImpl.updateRememberedValue(giftClickCache);
            }
            Function0 giftClick = (Function0) giftClickCache;
            Modifier giftModifier = androidx.compose.foundation.layout.d.h(RowContentScope.b(rowScope, modifier, 1.0F), 52.0F);
            boolean galleryChanged = composerImpl.changedInstance(gallerySelection);
            Object giftLayerCache = composerImpl.rememberedValue();
            if (galleryChanged || giftLayerCache == empty) {
                // Same PressScaleLayer class as the action button, here with gallerySelection and
                // argument 1.
                giftLayerCache = new PressScaleLayer(gallerySelection, 1);
                composerImpl.updateRememberedValue(giftLayerCache);
            }
            // r83.g takes colors from ButtonDefaultsKit.c with the scheme's l and m, and shows
            // ProfileSheetParts.giftContent.
            r83.g(giftClick, androidx.compose.ui.graphics.a.a(giftModifier, (Function1) giftLayerCache), false, RoundedCornerShapes.b(14.0F),
                    ButtonDefaultsKit.c(gl2.x(composerImpl).l, gl2.x(composerImpl).m, composerImpl), null, null, ProfileSheetParts.giftContent, composerImpl,
                    805306368);
            composerImpl.endNode();
            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
            // Bottom row with 12 spacing: the back button and the moment button, each with
            // RowContentScope.b 1.0 and d.h 56.
            Modifier bottomRowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier),
                    24.0F, 0.0F, 2);
            MeasurePolicy bottomRowPolicy = RowMeasurePolicyFactory.a(new SpacedArrangement(12.0F, true, spacingAlignment), topAlignment, composerImpl, 6);
            int bottomRowKey = vg2.u(composerImpl);
            CompositionLocalMap bottomRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier bottomRowMaterialized = wg2.P(composerImpl, bottomRowModifier);
            Function0 bottomRowFactory = LayoutNodeSetters.a();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(bottomRowFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 bottomRowSetKey = LazyKeyUtils.applyRowPolicy(composerImpl, bottomRowPolicy, composerImpl, bottomRowLocals);
            if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), bottomRowKey)) {
                m60.r(bottomRowKey, composerImpl, bottomRowKey, bottomRowSetKey);
            }
            sa4.m(composerImpl, LayoutNodeSetters.b(), bottomRowMaterialized);
            Modifier backModifier = androidx.compose.foundation.layout.d.h(RowContentScope.b(rowScope, modifier, 1.0F), 56.0F);
            Shape backShape = RoundedCornerShapes.b(16.0F);
            ButtonColors backColors = ButtonDefaultsKit.f(0L, gl2.x(composerImpl).b(), composerImpl, 13);
            BorderStroke backBorder = rx0.a(gl2.x(composerImpl).A, 1.0F);
            ComposableLambda backContent = ProfileSheetParts.backContent;
            // onBack is passed straight through with no remembered wrapper and no disabled check,
            // unlike the moment button beside it.
            r83.h(this.onBack, backModifier, false, backShape, backColors, backBorder, null, backContent, composerImpl,
                    805306368, 420);
            Modifier momentModifier = androidx.compose.foundation.layout.d.h(RowContentScope.b(rowScope, modifier, 1.0F), 56.0F);
            Animatable momentSelection = this.momentSelection;
            boolean momentChanged = composerImpl.changedInstance(momentSelection);
            Object momentLayerCache = composerImpl.rememberedValue();
            if (momentChanged || momentLayerCache == empty) {
                momentLayerCache = new PressScaleLayer(momentSelection, 2);
                composerImpl.updateRememberedValue(momentLayerCache);
            }
            Modifier momentLayerModifier = androidx.compose.ui.graphics.a.a(momentModifier, (Function1) momentLayerCache);
            ButtonColors momentColors = ButtonDefaultsKit.a(gl2.x(composerImpl).a, 0L, 0L, 0L, composerImpl, 14);
            Shape momentShape = RoundedCornerShapes.b(16.0F);
            // Moment click keys add onMomentClick to the four used by the gift button; a change in
            // any of the five rebuilds AnimatedActionLambda with argument 1.
            boolean momentDepsChanged = composerImpl.changed(disabled) | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(momentSelection) | composerImpl.changed(action);
            Function0 momentClick = this.onMomentClick;
            boolean momentClickChanged = momentDepsChanged | composerImpl.changed(momentClick);
            Object momentClickCache = composerImpl.rememberedValue();
            if (momentClickChanged || momentClickCache == empty) {
                momentClickCache = new AnimatedActionLambda(disabled, coroutineScope, momentClick, momentSelection,
                        action, 1);
                composerImpl.updateRememberedValue(momentClickCache);
            }
            // Content is ProfileButtonContent(profile, 1) under key 1870273668, with no border and
            // a 16 rounded shape.
            r83.c((Function0) momentClickCache, momentLayerModifier, false, momentShape, momentColors, null, null, null,
                    tv5.L(1870273668, new ProfileButtonContent(profile, 1), composerImpl), composerImpl, 805306368, 484);
            // Closes the bottom row; the gift sheet below is still emitted as a child of the root
            // column.
            composerImpl.endNode();
            // The gift sheet and its remembered callbacks exist only while
            // ProfileSheetParts.isShown is true for showGiftPopup.
            if (ProfileSheetParts.isShown(showGiftPopup)) {
                composerImpl.startReplaceGroup(1360713630);
                Object hideGiftCache = composerImpl.rememberedValue();
                // Remembered with no key, so it is built once for this slot and keeps the first
                // showGiftPopup it saw.
                if (hideGiftCache == empty) {
                    hideGiftCache = new StateResetLambda(showGiftPopup, 12);
                    composerImpl.updateRememberedValue(hideGiftCache);
                }
                Function0 hideGiftPopup = (Function0) hideGiftCache;
                Function2 itemClick = this.onItemClick;
                boolean itemClickChanged = composerImpl.changed(itemClick);
                Object sendGiftCache = composerImpl.rememberedValue();
                // GiftSendLambda captures onItemClick, so it is rebuilt whenever changed reports a
                // new function.
                if (itemClickChanged || sendGiftCache == empty) {
                    sendGiftCache = new GiftSendLambda(itemClick, showGiftPopup, 0);
                    composerImpl.updateRememberedValue(sendGiftCache);
                }
                Function2 sendGift = (Function2) sendGiftCache;
                String profileId = profile.getId();
                // onSelect and the hide lambda are cast to Thunk, so onSelect must also implement
                // Thunk or this line throws ClassCastException. The profile id, maxSelection,
                // allowSelection, both ay1 styles and giftOptions go in unchanged.
                GiftSheetUi.GiftPackageSheet(giftOptions, this.maxSelection, this.allowSelection, (Thunk) this.onSelect,
                        (Thunk) hideGiftPopup, sendGift, null, null, null, null, null, null, profileId, this.primaryStyle,
                        this.secondaryStyle, false, composerImpl, 24576, 0, 36800);
            } else {
                composerImpl.startReplaceGroup(1274720684);
            }
            composerImpl.endReplaceGroup();
            // Closes the root column; the three dialogs below are emitted after it, outside the
            // scrolling content.
            composerImpl.endNode();
            MutableState showBlockDialog = this.showBlockDialog;
            // The cast unboxes the state value, so showBlockDialog must hold a non-null Boolean.
            if ((Boolean) showBlockDialog.getValue()) {
                composerImpl.startReplaceGroup(-276646541);
                Object hideBlockCache = composerImpl.rememberedValue();
                if (hideBlockCache == empty) {
                    // Like each StateResetLambda here, it is remembered without a key; the four
                    // uses pass 12, 13, 14 and 15.
                    hideBlockCache = new StateResetLambda(showBlockDialog, 13);
                    composerImpl.updateRememberedValue(hideBlockCache);
                }
                Function0 hideBlockDialog = (Function0) hideBlockCache;
                Function0 block = this.onBlock;
                boolean blockChanged = composerImpl.changed(block);
                Object confirmBlockCache = composerImpl.rememberedValue();
                if (blockChanged || confirmBlockCache == empty) {
                    // ConfirmActionLambda holds onBlock and showBlockDialog and is rebuilt when
                    // onBlock changes.
                    confirmBlockCache = new ConfirmActionLambda(block, showBlockDialog, 2);
                    composerImpl.updateRememberedValue(confirmBlockCache);
                }
                // The dialog takes blockTitle, blockText, the Destructive variant and the
                // profile_block_confirm label; hideBlockDialog is its dismiss callback.
                ConfirmDialogs.ConfirmDialog(hideBlockDialog, (Function0) confirmBlockCache, null, ProfileSheetParts.blockTitle, ProfileSheetParts.blockText,
                        ButtonVariant.Destructive, 0, R.string.profile_block_confirm, null, composerImpl, 224262, 324);
            } else {
                composerImpl.startReplaceGroup(-363373598);
            }
            composerImpl.endReplaceGroup();
            MutableState showReportDialog = this.showReportDialog;
            // Same non-null Boolean requirement as the block dialog.
            if ((Boolean) showReportDialog.getValue()) {
                composerImpl.startReplaceGroup(-275537764);
                Object hideReportCache = composerImpl.rememberedValue();
                if (hideReportCache == empty) {
                    hideReportCache = new StateResetLambda(showReportDialog, 14);
                    composerImpl.updateRememberedValue(hideReportCache);
                }
                MutableState reportState = this.reportState;
                // The confirm slot is ReportConfirmContent with onUpdate, context, both report
                // states and 5. The dismiss and text slots are DialogSlotLambda with 2 and 3, and
                // the title is ProfileSheetParts.reportTitle.
                AlertDialogHost.render((Function0) hideReportCache,
                        tv5.L(-1509420214, new ReportConfirmContent(this.onUpdate, context, showReportDialog, reportState,
                        5), composerImpl), null, tv5.L(-1078367480, new DialogSlotLambda(showReportDialog, 2), composerImpl),
                        ProfileSheetParts.reportTitle, tv5.L(1715695269, new DialogSlotLambda(reportState, 3), composerImpl), null, 0L, 0L, 0L,
                        0L, null, composerImpl, 1772598, 16276);
            } else {
                composerImpl.startReplaceGroup(-363373598);
            }
            composerImpl.endReplaceGroup();
            // The state must hold a String or null; any other type throws ClassCastException here.
            // Null records only an empty group.
            String error = (String) errorMessage.getValue();
            if (error != null) {
                composerImpl.startReplaceGroup(-273914511);
                Object clearErrorCache = composerImpl.rememberedValue();
                if (clearErrorCache == empty) {
                    clearErrorCache = new StateResetLambda(errorMessage, 15);
                    composerImpl.updateRememberedValue(clearErrorCache);
                }
                // The remembered StateResetLambda over errorMessage is the dismiss request.
                // ErrorDialogContent receives context, the error text and the state.
                AndroidDialog_androidKt.Dialog((Function0) clearErrorCache, new DialogProperties(true, true, false),
                        (Function2) tv5.L(-580155670, new ErrorDialogContent(context, error, errorMessage, 10), composerImpl),
                        composerImpl, 438, 0);
            } else {
                composerImpl.startReplaceGroup(-363373598);
            }
            // The three dialog else branches share key -363373598, each at its own position.
            composerImpl.endReplaceGroup();
        }
        // Unit.INSTANCE is returned on both the skip path and the compose path, matching
        // Function3's return type.
        return Unit.INSTANCE;
    }
}
