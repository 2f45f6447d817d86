/*
 * Draws pieces of a profile screen with Jetpack Compose. Each instance pairs a UserProfile with a
 * fixed sectionIndex, and invoke switches on that index to emit one piece, such as a compatibility
 * or level label, a name heading, an avatar with a photo or initial fallback, a viewer-count row,
 * a referral-code row, call-price cards, a gender and age chip, or a face-verification prompt. The
 * Composer arrives as the first argument and, for most sections, an Integer of change flags as the
 * second. Section 8 creates more instances, for indices 10, 11 and 12, as Surface content. Vector
 * icons are built on first use and kept in static fields shared by all instances.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.net.Uri;


import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;
import com.fennoro.datingapp.data.VerificationStatus;

import java.util.Locale;

/**
 * Implementing Function2 lets an instance serve as a composable body. Section 8 wraps new
 * instances in CollectionUtils.composableLambda, so the same invoke renders both the outer card
 * and the pieces inside it.
 */
public final class ProfileSectionContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own case, and any other value,
     * negative or above 16, falls to the default avatar branch. It is final and set only by a
     * constructor, so one instance always draws the same section.
     */
    public final int sectionIndex;
    /**
     * Read by every branch that draws profile data. Section 8 hands this same reference to the
     * child instances it creates, so parent and children show one profile.
     */
    public final UserProfile profile;

    // Entry point for the level card section; the int argument does not pick the section.
    public ProfileSectionContent(UserProfile profile, int flags) {
        // Index 9 routes invoke to the branch that delegates to ProfileViews.renderLevelCard
        // without reading the change flags.
        this.sectionIndex = 9;
        this.profile = profile;
    }

    /**
     * Compose calls this with a Composer and an Integer, both typed as Object, so each branch
     * casts them; passing other types fails with ClassCastException. Sections 12, 14, 15 and 16
     * hand both arguments to private helpers, and the other cases draw inline and return the
     * shared Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int index = this.sectionIndex;
        // Modifier.Companion is the empty starting modifier that the branches chain layout helpers
        // onto, and it is used as is where a node needs no extra layout.
        Modifier root = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        UserProfile profile = this.profile;
        switch (index) {
            case 0: {
                Composer c = (Composer) arg1;
                int cFlags = ((Integer) arg2).intValue();
                // The body runs unless the low two flag bits equal 2 and the Composer says it may
                // skip. For example, flags 2 while skipping goes to skipToGroupEnd; flags 3, or
                // flags 2 when getSkipping is false, draws the text. Most sections below repeat
                // this test.
                if ((cFlags & 3) != 2 || !((Composer) c).getSkipping()) {
                    // Joins the compatibility value with the heart prefix and the percent sign
                    // through CrashReporter.wrap, giving the text shown on a small badge.
                    String label = CrashReporter.wrap(profile.getCompatibility(), "\u2764 ", "%");
                    long white = Color2.WHITE;
                    Modifier padding = androidx.compose.foundation.layout.a.n(root, 6f, 3f);
                    TextWeight semiBold = TextWeight.SEMI_BOLD;
                    // Drawn in white at 9 sp with SEMI_BOLD weight; the remaining arguments are
                    // passed unchanged to TextComposable.
                    TextComposable.text(label, padding, white, TextUnitSpec.sp(9), null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, c, 200112, 0, 131024);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int cFlags2 = ((Integer) arg2).intValue();
                Composer c2 = (Composer) arg1;
                if ((cFlags2 & 3) != 2 || !((Composer) c2).getSkipping()) {
                    String name = profile.getName();
                    ProvidableCompositionLocal typographyKey = TypographyKeys.SCOPE;
                    // The heading style comes from the typography provided through the
                    // TypographyKeys.SCOPE composition local, so whatever scope an ancestor
                    // provides decides how the name looks.
                    TextStyle headingStyle = (TypographyScope.of(((Composer) c2).consume(typographyKey))).headingStyle;
                    // Draws the profile name in BOLD with the consumed heading style. Unlike
                    // section 0, this branch passes no modifier.
                    TextComposable.text(name, null, 0L, 0L, null, TextWeight.BOLD, 0L, null, 0L, 2, false, 1, 0, headingStyle, c2, 196608, 3120, 55262);
                } else {
                    ((Composer) c2).skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int cFlags3 = ((Integer) arg2).intValue();
                Composer c3 = (Composer) arg1;
                if ((cFlags3 & 3) != 2 || !((Composer) c3).getSkipping()) {
                    // Sections 2 and 3 emit the same box and hint text from the same profile, so
                    // either index gives the same result on screen.
                    Modifier mod = androidx.compose.foundation.layout.d.f(root, 1.0f);
                    // A TOP_START box policy places the single hint text in the box's top-left
                    // corner.
                    MeasurePolicy boxPol = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                    Composer comp = (Composer) c3;
                    // The key hash and composition-local map are read before startNode, so the new
                    // node records the values of the group it is created in.
                    int cp = comp.getCompoundKeyHash();
                    CompositionLocalMap clm = comp.getCurrentCompositionLocalMap();
                    Modifier cMod = ComposeSupport.materialize(c3, mod);
                    Function0 nodeConstructor = ComposeUiNodeSlots.SET_BLOCK;
                    // On first composition getInserting is true and createNode builds a fresh
                    // layout node from the SET_BLOCK constructor. On recomposition useNode reuses
                    // the existing node. startNode must be matched by the endNode below, or the
                    // node tree and slot table go out of step.
                    comp.startNode();
                    if (comp.getInserting()) {
                        comp.createNode(nodeConstructor);
                    } else {
                        comp.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are written in this
                    // order after the node exists, so the node is fully set up before its child
                    // text is emitted.
                    ComposerUpdater.set(c3, ComposeUiNodeSlots.SET_MEASURE_POLICY, boxPol);
                    ComposerUpdater.set(c3, ComposeUiNodeSlots.SET_LOCAL_MAP, clm);
                    Function2 updateBlock = ComposeUiNodeSlots.UPDATE_BLOCK;
                    // The compound key hash is written only on insertion or when the remembered
                    // value no longer matches cp, which avoids a redundant update on every
                    // recomposition.
                    if (comp.getInserting() || !ComposeSupport.areEqual(comp.rememberedValue(), cp)) ComposeHelper.updateNode(cp, comp, cp, updateBlock);
                    ComposerUpdater.set(c3, ComposeUiNodeSlots.SET_MODIFIER, cMod);
                    // The hint comes from the live_chat_with_hint string resource with the profile
                    // name as its single format argument. It is drawn in white at 0.6 alpha, at 15
                    // sp with a 20 sp value passed in the line-height position.
                    TextComposable.text(ComposeResources.stringResource(R.string.live_chat_with_hint, new Object[]{profile.getName()}, c3), null, Color2.withAlpha(Color2.WHITE, 0.6f), TextUnitSpec.sp(15), null, null, 0L, null, TextUnitSpec.sp(20), 0, false, 0, 0, null, c3, 3456, 6, 130034);
                    // Closes the box started above; the early return right after means the skip
                    // path below runs only when the flag test fails.
                    comp.endNode();
                    return unit;
                }
                ((Composer) c3).skipToGroupEnd();
                return unit;
            }
            case 3: {
                int cFlags4 = ((Integer) arg2).intValue();
                Composer c4 = (Composer) arg1;
                if ((cFlags4 & 3) != 2 || !((Composer) c4).getSkipping()) {
                    Modifier mod2 = androidx.compose.foundation.layout.d.f(root, 1.0f);
                    MeasurePolicy boxPol2 = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                    Composer comp2 = (Composer) c4;
                    int cp2 = comp2.getCompoundKeyHash();
                    CompositionLocalMap clm2 = comp2.getCurrentCompositionLocalMap();
                    Modifier cMod2 = ComposeSupport.materialize(c4, mod2);
                    Function0 nodeConstructor2 = ComposeUiNodeSlots.SET_BLOCK;
                    comp2.startNode();
                    if (comp2.getInserting()) {
                        comp2.createNode(nodeConstructor2);
                    } else {
                        comp2.useNode();
                    }
                    ComposerUpdater.set(c4, ComposeUiNodeSlots.SET_MEASURE_POLICY, boxPol2);
                    ComposerUpdater.set(c4, ComposeUiNodeSlots.SET_LOCAL_MAP, clm2);
                    Function2 updateBlock2 = ComposeUiNodeSlots.UPDATE_BLOCK;
                    if (comp2.getInserting() || !ComposeSupport.areEqual(comp2.rememberedValue(), cp2)) ComposeHelper.updateNode(cp2, comp2, cp2, updateBlock2);
                    ComposerUpdater.set(c4, ComposeUiNodeSlots.SET_MODIFIER, cMod2);
                    TextComposable.text(ComposeResources.stringResource(R.string.live_chat_with_hint, new Object[]{profile.getName()}, c4), null, Color2.withAlpha(Color2.WHITE, 0.6f), TextUnitSpec.sp(15), null, null, 0L, null, TextUnitSpec.sp(20), 0, false, 0, 0, null, c4, 3456, 6, 130034);
                    comp2.endNode();
                    return unit;
                }
                ((Composer) c4).skipToGroupEnd();
                return unit;
            }
            case 4: {
                int cFlags5 = ((Integer) arg2).intValue();
                Composer c5 = (Composer) arg1;
                if ((cFlags5 & 3) != 2 || !((Composer) c5).getSkipping()) {
                    final String photoUri = profile.getPhotoUrl();
                    // An empty photo URL is passed to loadImage as null rather than as an empty
                    // string, so the image helper gets no URL instead of a blank one.
                    final String url = !StringUtils.isEmpty(photoUri) ? photoUri : null;
                    final Modifier mf = androidx.compose.foundation.layout.d.c;
                    // Loads the avatar with AvatarDefaults.PLACEHOLDER. The modifier is the shared
                    // d.c value from the layout package, taken as it stands.
                    TaskAwaiter.loadImage(url, null, mf, AvatarDefaults.PLACEHOLDER, c5, 1573296, 4024);
                    return unit;
                }
                ((Composer) c5).skipToGroupEnd();
                return unit;
            }
            case 5: {
                int cFlags6 = ((Integer) arg2).intValue();
                Composer c6 = (Composer) arg1;
                if ((cFlags6 & 3) != 2 || !((Composer) c6).getSkipping()) {
                    // Each branch runs inside its own replace group with a distinct key. When a
                    // profile gains or loses a photo between compositions, the old branch's slots
                    // are replaced instead of being matched against the new branch's content.
                    if (!StringUtils.isEmpty(profile.getPhotoUrl())) {
                        Composer cp5 = (Composer) c6;
                        cp5.startReplaceGroup(-2046939454);
                        TaskAwaiter.loadImage(profile.getPhotoUrl(), null, androidx.compose.foundation.layout.d.c, AvatarDefaults.PLACEHOLDER, cp5, 1573296, 4024);
                        cp5.endReplaceGroup();
                    } else {
                        Composer cp3 = (Composer) c6;
                        cp3.startReplaceGroup(-2046671118);
                        Modifier mod3 = androidx.compose.foundation.layout.d.c;
                        // With no photo, a CENTER-aligned box holds the name's initial so it sits
                        // in the middle of the avatar area.
                        MeasurePolicy bxMsr = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                        int cps = cp3.getCompoundKeyHash();
                        CompositionLocalMap cl = cp3.getCurrentCompositionLocalMap();
                        Modifier modF = ComposeSupport.materialize(cp3, mod3);
                        Function0 nodeConstructor3 = ComposeUiNodeSlots.SET_BLOCK;
                        cp3.startNode();
                        if (cp3.getInserting()) {
                            cp3.createNode(nodeConstructor3);
                        } else {
                            cp3.useNode();
                        }
                        ComposerUpdater.set(cp3, ComposeUiNodeSlots.SET_MEASURE_POLICY, bxMsr);
                        ComposerUpdater.set(cp3, ComposeUiNodeSlots.SET_LOCAL_MAP, cl);
                        Function2 updateBlock3 = ComposeUiNodeSlots.UPDATE_BLOCK;
                        if (cp3.getInserting() || !ComposeSupport.areEqual(cp3.rememberedValue(), cps)) ComposeHelper.updateNode(cps, cp3, cps, updateBlock3);
                        ComposerUpdater.set(cp3, ComposeUiNodeSlots.SET_MODIFIER, modF);
                        // The first character from StringUtils.firstChars is uppercased with
                        // Locale.ROOT so the result does not depend on the device locale. For
                        // example, under a Turkish locale "i" would become a dotted capital, while
                        // ROOT gives "I".
                        String initial = StringUtils.firstChars(1, profile.getName()).toUpperCase(Locale.ROOT);
                        TextComposable.text(initial, null, Color2.WHITE, TextUnitSpec.sp(10), null, TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, cp3, 200064, 0, 131026);
                        cp3.endNode();
                        // endNode closes the box, and endReplaceGroup closes the group opened at
                        // the start of this branch; reversing them would unbalance the groups.
                        cp3.endReplaceGroup();
                    }
                    return unit;
                }
                ((Composer) c6).skipToGroupEnd();
                return unit;
            }
            case 6: {
                int cFlags = ((Integer) arg2).intValue();
                Composer c7 = (Composer) arg1;
                if ((cFlags & 3) != 2 || !((Composer) c7).getSkipping()) {
                    // A row with its children centred vertically: eye icon, a small spacer, then
                    // the viewer count.
                    Modifier mod5 = androidx.compose.foundation.layout.a.n(root, 6f, 2f);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy msrPol3 = RowPolicyFactory.create(ComposeSupport.START, centerVertically, c7, 48);
                    Composer cp7 = (Composer) c7;
                    int cf = cp7.getCompoundKeyHash();
                    CompositionLocalMap cls = cp7.getCurrentCompositionLocalMap();
                    Modifier mdf2 = ComposeSupport.materialize(c7, mod5);
                    Function0 nodeConstructor7 = ComposeUiNodeSlots.SET_BLOCK;
                    cp7.startNode();
                    if (cp7.getInserting()) {
                        cp7.createNode(nodeConstructor7);
                    } else {
                        cp7.useNode();
                    }
                    ComposerUpdater.set(c7, ComposeUiNodeSlots.SET_MEASURE_POLICY, msrPol3);
                    ComposerUpdater.set(c7, ComposeUiNodeSlots.SET_LOCAL_MAP, cls);
                    Function2 upSlot7 = ComposeUiNodeSlots.UPDATE_BLOCK;
                    if (cp7.getInserting() || !ComposeSupport.areEqual(cp7.rememberedValue(), cf)) ComposeHelper.updateNode(cf, cp7, cf, upSlot7);
                    ComposerUpdater.set(c7, ComposeUiNodeSlots.SET_MODIFIER, mdf2);
                    // The icon is built once and cached.
                    ImageVector vs = VisibilityIconHolder.icon;
                    if (vs == null) {
                        // The icon is a 24 by 24 viewport filled with a black solid brush; the
                        // path commands below are fixed drawing data, and the tint passed at
                        // render time sets the colour on screen.
                        ImageVectorBuilder ibx = new ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defKey = ColorTokens.DEFAULT_KEY;
                        SolidColor sColor = Brushes.solid(Color2.BLACK);
                        PathNodeBuilder pths = PathFactory.start(12.0f, 4.5f);
                        pths.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                        pths.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                        pths.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                        pths.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                        pths.close();
                        pths.moveTo(12.0f, 17.0f);
                        pths.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        pths.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                        pths.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                        pths.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                        pths.close();
                        pths.moveTo(12.0f, 9.0f);
                        pths.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pths.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        pths.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                        pths.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        pths.close();
                        ImageVectorBuilder.a(ibx, pths.nodes, sColor);
                        vs = ibx.build();
                        // The finished vector is stored in a static field, so every instance and
                        // later recomposition reuses it and the path is built at most once while
                        // the field stays set.
                        VisibilityIconHolder.icon = vs;
                    }
                    long white = Color2.WHITE;
                    // The eye icon is tinted white, the same colour as the count text, so icon and
                    // number read as one badge.
                    IconButtonCompose.render(vs, null, androidx.compose.foundation.layout.d.o(root, 12f), white, c7, 3504, 0);
                    TextUnitSpec.spacer(c7, androidx.compose.foundation.layout.d.s(root, 4f));
                    // The viewer count is turned into text with String.valueOf, so 1520 shows as
                    // "1520" with no grouping separators.
                    TextComposable.text(String.valueOf(profile.getViewerCount()), null, white, TextUnitSpec.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, c7, 3456, 0, 131058);
                    // Closes the row node opened for this section.
                    cp7.endNode();
                    return unit;
                }
                ((Composer) c7).skipToGroupEnd();
                return unit;
            }
            case 7: {
                int cFlags7 = ((Integer) arg2).intValue();
                Composer c8 = (Composer) arg1;
                if ((cFlags7 & 3) != 2 || !((Composer) c8).getSkipping()) {
                    // Row with horizontally centred content: tag icon, spacer, then the referral
                    // label.
                    Modifier mf6 = androidx.compose.foundation.layout.a.m(root, 16f);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy msrPol4 = RowPolicyFactory.create(ComposeSupport.CENTER, centerVertically, c8, 54);
                    Composer cp8 = (Composer) c8;
                    int cf2 = cp8.getCompoundKeyHash();
                    CompositionLocalMap cls2 = cp8.getCurrentCompositionLocalMap();
                    Modifier mdf3 = ComposeSupport.materialize(c8, mf6);
                    Function0 nodeConstructor8 = ComposeUiNodeSlots.SET_BLOCK;
                    cp8.startNode();
                    if (cp8.getInserting()) {
                        cp8.createNode(nodeConstructor8);
                    } else {
                        cp8.useNode();
                    }
                    ComposerUpdater.set(c8, ComposeUiNodeSlots.SET_MEASURE_POLICY, msrPol4);
                    ComposerUpdater.set(c8, ComposeUiNodeSlots.SET_LOCAL_MAP, cls2);
                    Function2 upSlot8 = ComposeUiNodeSlots.UPDATE_BLOCK;
                    if (cp8.getInserting() || !ComposeSupport.areEqual(cp8.rememberedValue(), cf2)) ComposeHelper.updateNode(cf2, cp8, cf2, upSlot8);
                    ComposerUpdater.set(c8, ComposeUiNodeSlots.SET_MODIFIER, mdf3);
                    // The tag icon is cached in the static TextUnitSpec.TAG_ICON field, not in a
                    // holder class of its own, and is built only when that field is null.
                    ImageVector tagIcon = TextUnitSpec.TAG_ICON;
                    if (tagIcon == null) {
                        ImageVectorBuilder ib2 = new ImageVectorBuilder("Filled.Tag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int dKey = ColorTokens.DEFAULT_KEY;
                        SolidColor solidC = Brushes.solid(Color2.BLACK);
                        // Unlike the eye icon, this path starts from a directly constructed
                        // PathNodeBuilder followed by an explicit moveTo.
                        PathNodeBuilder pBldr = new PathNodeBuilder(2, (byte) 0);
                        pBldr.moveTo(20.0f, 10.0f);
                        pBldr.lineTo(20.0f, 8.0f);
                        pBldr.horizontalLineToRelative(-4.0f);
                        pBldr.lineTo(16.0f, 4.0f);
                        pBldr.horizontalLineToRelative(-2.0f);
                        pBldr.verticalLineToRelative(4.0f);
                        pBldr.horizontalLineToRelative(-4.0f);
                        pBldr.lineTo(10.0f, 4.0f);
                        pBldr.lineTo(8.0f, 4.0f);
                        pBldr.verticalLineToRelative(4.0f);
                        pBldr.lineTo(4.0f, 8.0f);
                        pBldr.verticalLineToRelative(2.0f);
                        pBldr.horizontalLineToRelative(4.0f);
                        pBldr.verticalLineToRelative(4.0f);
                        pBldr.lineTo(4.0f, 14.0f);
                        pBldr.verticalLineToRelative(2.0f);
                        pBldr.horizontalLineToRelative(4.0f);
                        pBldr.verticalLineToRelative(4.0f);
                        pBldr.horizontalLineToRelative(2.0f);
                        pBldr.verticalLineToRelative(-4.0f);
                        pBldr.horizontalLineToRelative(4.0f);
                        pBldr.verticalLineToRelative(4.0f);
                        pBldr.horizontalLineToRelative(2.0f);
                        pBldr.verticalLineToRelative(-4.0f);
                        pBldr.horizontalLineToRelative(4.0f);
                        pBldr.verticalLineToRelative(-2.0f);
                        pBldr.horizontalLineToRelative(-4.0f);
                        pBldr.verticalLineToRelative(-4.0f);
                        pBldr.horizontalLineToRelative(4.0f);
                        pBldr.close();
                        pBldr.moveTo(14.0f, 14.0f);
                        pBldr.horizontalLineToRelative(-4.0f);
                        pBldr.verticalLineToRelative(-4.0f);
                        pBldr.horizontalLineToRelative(4.0f);
                        pBldr.verticalLineToRelative(4.0f);
                        pBldr.close();
                        ImageVectorBuilder.a(ib2, pBldr.nodes, solidC);
                        tagIcon = ib2.build();
                        TextUnitSpec.TAG_ICON = tagIcon;
                    }
                    ProvidableCompositionLocal schemeKey = ColorKeys.SCHEME;
                    // The secondary text colour is read from the theme colour scheme in the
                    // composition, so the icon follows the current theme.
                    long secondary = (ThemeColors.of(cp8.consume(schemeKey))).textSecondary;
                    IconButtonCompose.render(tagIcon, null, androidx.compose.foundation.layout.d.o(root, 16f), secondary, c8, 432, 0);
                    TextUnitSpec.spacer(c8, androidx.compose.foundation.layout.d.s(root, 8f));
                    // The label is "Reference Code: " joined with the profile's referral code
                    // through ComposeHelper.concatLabel.
                    String codeLabel = ComposeHelper.concatLabel("Reference Code: ", profile.getReferralCode());
                    long codeSize = TextUnitSpec.sp(13);
                    TextWeight medium = TextWeight.MEDIUM;
                    // The scheme is consumed again here for the text colour, so icon and label use
                    // the same textSecondary value.
                    TextComposable.text(codeLabel, null, (ThemeColors.of(cp8.consume(schemeKey))).textSecondary, codeSize, null, medium, 0L, null, 0L, 0, false, 0, 0, null, c8, 199680, 0, 131026);
                    cp8.endNode();
                    return unit;
                }
                ((Composer) c8).skipToGroupEnd();
                return unit;
            }
            case 8: {
                int cFlags8 = ((Integer) arg2).intValue();
                Composer c9 = (Composer) arg1;
                if ((cFlags8 & 3) != 2 || !((Composer) c9).getSkipping()) {
                    // Outer column of the call-price card. It holds three children in order: the
                    // header row, the pair of price cards and the hint text, with spacers between
                    // them.
                    Modifier mod7 = androidx.compose.foundation.layout.a.m(root, 16f);
                    MeasurePolicy rcPol = RowColumnFactory.create(ComposeSupport.TOP, Alignments.START, c9, 0);
                    Composer cp9 = (Composer) c9;
                    int cs9 = cp9.getCompoundKeyHash();
                    CompositionLocalMap cm9 = cp9.getCurrentCompositionLocalMap();
                    Modifier modFin = ComposeSupport.materialize(c9, mod7);
                    // The same node constructor and slot setters are reused for all three nested
                    // nodes in this section, since each is a plain layout node that differs only
                    // in measure policy and modifier.
                    Function0 nodeCtorContent = ComposeUiNodeSlots.SET_BLOCK;
                    cp9.startNode();
                    if (cp9.getInserting()) {
                        cp9.createNode(nodeCtorContent);
                    } else {
                        cp9.useNode();
                    }
                    Function2 measurePolicySlot = ComposeUiNodeSlots.SET_MEASURE_POLICY;
                    ComposerUpdater.set(c9, measurePolicySlot, rcPol);
                    Function2 localMapSlot = ComposeUiNodeSlots.SET_LOCAL_MAP;
                    ComposerUpdater.set(c9, localMapSlot, cm9);
                    Function2 updateBlock = ComposeUiNodeSlots.UPDATE_BLOCK;
                    if (cp9.getInserting() || !ComposeSupport.areEqual(cp9.rememberedValue(), cs9)) {
                        ComposeHelper.updateNode(cs9, cp9, cs9, updateBlock);
                    }
                    Function2 modifierSlot = ComposeUiNodeSlots.SET_MODIFIER;
                    ComposerUpdater.set(c9, modifierSlot, modFin);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    // Header row: price icon, title, a weighted spacer, then a small accent
                    // Surface.
                    MeasurePolicy headerRow = RowPolicyFactory.create(ComposeSupport.START, centerVertically, c9, 48);
                    int headerKey = cp9.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = cp9.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposeSupport.materialize(c9, root);
                    cp9.startNode();
                    if (cp9.getInserting()) {
                        cp9.createNode(nodeCtorContent);
                    } else {
                        cp9.useNode();
                    }
                    ComposerUpdater.set(c9, measurePolicySlot, headerRow);
                    ComposerUpdater.set(c9, localMapSlot, headerLocals);
                    if (cp9.getInserting() || !ComposeSupport.areEqual(cp9.rememberedValue(), headerKey)) ComposeHelper.updateNode(headerKey, cp9, headerKey, updateBlock);
                    ComposerUpdater.set(c9, modifierSlot, headerModifier);
                    // The price icon and the header Surface both use Palette.ACCENT, so the badge
                    // matches the icon colour.
                    ImageVector priceIcon = AutoMirroredIcons.priceIcon();
                    long accColor2 = Palette.ACCENT;
                    IconButtonCompose.render(priceIcon, null, androidx.compose.foundation.layout.d.o(root, 20f), accColor2, c9, 3504, 0);
                    TextUnitSpec.spacer(c9, androidx.compose.foundation.layout.d.s(root, 8f));
                    TextWeight bold = TextWeight.BOLD;
                    long titleSize = TextUnitSpec.sp(15);
                    TextComposable.text("My Call Prices", null, (ThemeColors.of(cp9.consume(ColorKeys.SCHEME))).textPrimary, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, c9, 199686, 0, 131026);
                    RowScopeInstance weightScp = RowScopeInstance.INSTANCE;
                    // A spacer weighted 1.0 with fill true takes all the row width left over after
                    // the icon, spacer and title, which pushes the Surface to the row's far end.
                    TextUnitSpec.spacer(c9, weightScp.weight(root, 1.0f, true));
                    // The Surface content is a new instance for section 10, the level label,
                    // wrapped by composableLambda under its own key. The three-argument
                    // constructor is used so the index is not pinned to 9.
                    SurfaceComposables.Surface(null, CornerShapes.rounded(6f), accColor2, 0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(-1555586090, new ProfileSectionContent(profile, 10, (byte) 0), c9), c9, 12583296, 121);
                    // Closes the header row; the column opened above stays open for the rows that
                    // follow.
                    cp9.endNode();
                    TextUnitSpec.spacer(c9, androidx.compose.foundation.layout.d.h(root, 10f));
                    Modifier mod9 = androidx.compose.foundation.layout.d.f(root, 1.0f);
                    // Price row with TOP alignment, laid out by a SpacedArrangement built from
                    // 12f.
                    MeasurePolicy msrPol9 = RowPolicyFactory.create(new SpacedArrangement(12f, true, SpacingAlignment.o), Alignments.TOP, c9, 6);
                    int cmpMod9 = cp9.getCompoundKeyHash();
                    CompositionLocalMap priceLocals = cp9.getCurrentCompositionLocalMap();
                    Modifier priceRowModifier = ComposeSupport.materialize(c9, mod9);
                    cp9.startNode();
                    if (cp9.getInserting()) {
                        cp9.createNode(nodeCtorContent);
                    } else {
                        cp9.useNode();
                    }
                    ComposerUpdater.set(c9, measurePolicySlot, msrPol9);
                    ComposerUpdater.set(c9, localMapSlot, priceLocals);
                    if (cp9.getInserting() || !ComposeSupport.areEqual(cp9.rememberedValue(), cmpMod9)) ComposeHelper.updateNode(cmpMod9, cp9, cmpMod9, updateBlock);
                    ComposerUpdater.set(c9, modifierSlot, priceRowModifier);
                    // Both price Surfaces get RowScope weight 1.0 with fill true, so they split
                    // the row's remaining width equally.
                    Modifier calMod = weightScp.weight(root, 1.0f, true);
                    long cardBackground = Palette.CARD_BACKGROUND;
                    // The left card renders section 11, the audio-call price, on the
                    // CARD_BACKGROUND colour with 10f rounded corners.
                    SurfaceComposables.Surface(calMod, CornerShapes.rounded(10f), cardBackground, 0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(458379647, new ProfileSectionContent(profile, 11, (byte) 0), c9), c9, 12583296, 120);
                    // The right card renders section 12, the video-call price, through
                    // renderVideoCall, with the same shape and colour as the audio card.
                    SurfaceComposables.Surface(weightScp.weight(root, 1.0f, true), CornerShapes.rounded(10f), cardBackground, 0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(979587112, new ProfileSectionContent(profile, 12, (byte) 0), c9), c9, 12583296, 120);
                    // Closes the price row before the hint, so the hint lies under both cards
                    // rather than beside them.
                    cp9.endNode();
                    TextUnitSpec.spacer(c9, androidx.compose.foundation.layout.d.h(root, 8f));
                    long hintSize = TextUnitSpec.sp(10);
                    TextComposable.text("Set your own per-minute rate. Boys pay your rate to call you.", null, Palette.SUBTLE, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, c9, 3462, 0, 131058);
                    // Closes the outer column. This section opens three nodes (column, header row,
                    // price row) and closes all three, the inner two before the column.
                    cp9.endNode();
                    return unit;
                }
                ((Composer) c9).skipToGroupEnd();
                return unit;
            }
            case 9: {
                Composer c10 = (Composer) arg1;
                // Delegates at once to ProfileViews.renderLevelCard with a key from
                // ComposeResources.createKey(1). It neither reads the Integer argument nor tests
                // the skip flags itself.
                ProfileViews.renderLevelCard(profile, c10, ComposeResources.createKey(1));
                return unit;
            }
            case 10: {
                int cFlags10 = ((Integer) arg2).intValue();
                Composer c11 = (Composer) arg1;
                if ((cFlags10 & 3) != 2 || !((Composer) c11).getSkipping()) {
                    // The level is joined with "Level " before it and "+" after it through
                    // CrashReporter.wrap, then drawn in bold white at 10 sp.
                    String levelLabel = CrashReporter.wrap(profile.getLevel(), "Level ", "+");
                    long white = Color2.WHITE;
                    long levelSize = TextUnitSpec.sp(10);
                    TextWeight bold = TextWeight.BOLD;
                    TextComposable.text(levelLabel, androidx.compose.foundation.layout.a.n(root, 6f, 2f), white, levelSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, c11, 200112, 0, 131024);
                    return unit;
                }
                ((Composer) c11).skipToGroupEnd();
                return unit;
            }
            case 11: {
                int cFlags11 = ((Integer) arg2).intValue();
                Composer c12 = (Composer) arg1;
                if ((cFlags11 & 3) != 2 || !((Composer) c12).getSkipping()) {
                    // Audio-call card body: a column holding a label row, a spacer, then either
                    // the price row or a prompt.
                    Modifier mod12 = androidx.compose.foundation.layout.a.m(root, 10f);
                    MeasurePolicy rcPol2 = RowColumnFactory.create(ComposeSupport.TOP, Alignments.START, c12, 0);
                    Composer cp12 = (Composer) c12;
                    int cs12 = cp12.getCompoundKeyHash();
                    CompositionLocalMap cm12 = cp12.getCurrentCompositionLocalMap();
                    Modifier modFin2 = ComposeSupport.materialize(c12, mod12);
                    Function0 nodeCtor12 = ComposeUiNodeSlots.SET_BLOCK;
                    cp12.startNode();
                    if (cp12.getInserting()) {
                        cp12.createNode(nodeCtor12);
                    } else {
                        cp12.useNode();
                    }
                    Function2 measurePolicySlot = ComposeUiNodeSlots.SET_MEASURE_POLICY;
                    ComposerUpdater.set(c12, measurePolicySlot, rcPol2);
                    Function2 localMapSlot = ComposeUiNodeSlots.SET_LOCAL_MAP;
                    ComposerUpdater.set(c12, localMapSlot, cm12);
                    Function2 updateBlock = ComposeUiNodeSlots.UPDATE_BLOCK;
                    if (cp12.getInserting() || !ComposeSupport.areEqual(cp12.rememberedValue(), cs12)) {
                        ComposeHelper.updateNode(cs12, cp12, cs12, updateBlock);
                    }
                    Function2 modifierSlot = ComposeUiNodeSlots.SET_MODIFIER;
                    ComposerUpdater.set(c12, modifierSlot, modFin2);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    Arrangement.Horizontal start = ComposeSupport.START;
                    // The arrangement and alignment chosen for the label row are kept in locals
                    // and reused for the price row, so both rows line up alike.
                    MeasurePolicy msrPol11 = RowPolicyFactory.create(start, centerVertically, c12, 48);
                    int cpc11 = cp12.getCompoundKeyHash();
                    CompositionLocalMap labelLocals = cp12.getCurrentCompositionLocalMap();
                    Modifier labelModifier = ComposeSupport.materialize(c12, root);
                    cp12.startNode();
                    if (cp12.getInserting()) {
                        cp12.createNode(nodeCtor12);
                    } else {
                        cp12.useNode();
                    }
                    ComposerUpdater.set(c12, measurePolicySlot, msrPol11);
                    ComposerUpdater.set(c12, localMapSlot, labelLocals);
                    if (cp12.getInserting() || !ComposeSupport.areEqual(cp12.rememberedValue(), cpc11)) ComposeHelper.updateNode(cpc11, cp12, cpc11, updateBlock);
                    ComposerUpdater.set(c12, modifierSlot, labelModifier);
                    ImageVector audCall = ProfileIcons.audioIcon();
                    long audioTint = Palette.AUDIO_TINT;
                    IconButtonCompose.render(audCall, null, androidx.compose.foundation.layout.d.o(root, 14f), audioTint, c12, 3504, 0);
                    TextUnitSpec.spacer(c12, androidx.compose.foundation.layout.d.s(root, 4f));
                    long labelSize = TextUnitSpec.sp(11);
                    TextComposable.text("Audio Call", null, Palette.MUTED, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, c12, 3462, 0, 131058);
                    // Closes the label row; the column remains open for the price part.
                    cp12.endNode();
                    TextUnitSpec.spacer(c12, androidx.compose.foundation.layout.d.h(root, 4f));
                    // A null custom audio price means none is set. In that case the accent "Tap to
                    // set price" prompt is shown instead of a price row.
                    if (profile.getCustomAudioPrice() != null) {
                        // The two outcomes sit in replace groups with different keys, so setting
                        // or clearing a price swaps the content cleanly between compositions.
                        cp12.startReplaceGroup(1856188197);
                        MeasurePolicy msrPol12 = RowPolicyFactory.create(start, centerVertically, c12, 48);
                        int compound12 = cp12.getCompoundKeyHash();
                        CompositionLocalMap priceLocals = cp12.getCurrentCompositionLocalMap();
                        Modifier modRate = ComposeSupport.materialize(c12, root);
                        cp12.startNode();
                        if (cp12.getInserting()) {
                            cp12.createNode(nodeCtor12);
                        } else {
                            cp12.useNode();
                        }
                        ComposerUpdater.set(c12, measurePolicySlot, msrPol12);
                        ComposerUpdater.set(c12, localMapSlot, priceLocals);
                        if (cp12.getInserting() || !ComposeSupport.areEqual(cp12.rememberedValue(), compound12)) ComposeHelper.updateNode(compound12, cp12, compound12, updateBlock);
                        ComposerUpdater.set(c12, modifierSlot, modRate);
                        ImageVector phIcon = ComposeUtils.getPhoneIcon();
                        long successColor = Palette.SUCCESS;
                        IconButtonCompose.render(phIcon, null, androidx.compose.foundation.layout.d.o(root, 14f), successColor, c12, 3504, 0);
                        TextUnitSpec.spacer(c12, androidx.compose.foundation.layout.d.s(root, 4f));
                        // The price object is turned to text and "/min" is appended. For example,
                        // a stored 30 shows "30/min".
                        String audioPrice = profile.getCustomAudioPrice() + "/min";
                        TextWeight bold = TextWeight.BOLD;
                        // The colour is passed as 0L here, unlike the labels elsewhere in this
                        // section, which pass a Palette colour.
                        TextComposable.text(audioPrice, null, 0L, TextUnitSpec.sp(14), null, bold, 0L, null, 0L, 0, false, 0, 0, null, c12, 199680, 0, 131030);
                        cp12.endNode();
                        cp12.endReplaceGroup();
                    } else {
                        cp12.startReplaceGroup(1856636984);
                        long promptSize = TextUnitSpec.sp(12);
                        TextComposable.text("Tap to set price", null, Palette.ACCENT, promptSize, null, TextWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, c12, 200070, 0, 131026);
                        cp12.endReplaceGroup();
                    }
                    // Closes the outer column of the audio card after the chosen branch has
                    // emitted its content.
                    cp12.endNode();
                    return unit;
                }
                ((Composer) c12).skipToGroupEnd();
                return unit;
            }
            case 12: {
                return this.renderVideoCall(arg1, arg2);
            }
            case 13: {
                final int a = ((Integer) arg2).intValue();
                final Composer c14 = (Composer) arg1;
                if (((a & 3) != 2) || !((Composer) c14).getSkipping()) {
                    String photoUrl = profile.getPhotoUrl();
                    // Only a non-null, non-empty URL is parsed; anything else goes straight to the
                    // initial fallback below.
                    if (photoUrl != null && !StringUtils.isEmpty(photoUrl)) {
                        Uri uri = Uri.parse(photoUrl);
                        String scheme = uri.getScheme();
                        String scheme2;
                        if (scheme != null) {
                            // The scheme is lowercased with Locale.ROOT, so a URL written with an
                            // upper-case scheme such as HTTPS still passes the check below.
                            scheme2 = scheme.toLowerCase(Locale.ROOT);
                        } else {
                            scheme2 = null;
                        }
                        // Only load remote images over http(s) with a host.
                        if (ComposeSupport.areEqual(scheme2, "https") || ComposeSupport.areEqual(scheme2, "http")) {
                            String host = uri.getHost();
                            // A URL with an http or https scheme but no host, or an empty host, is
                            // not loaded and falls through to the initial.
                            if (host != null && !StringUtils.isEmpty(host)) {
                                Composer imageComposer = (Composer) c14;
                                imageComposer.startReplaceGroup(-2137103807);
                                // Loads the photo with "Profile photo" as its description and with
                                // separate placeholder and error images from DelayKt, unlike the
                                // avatars in sections 4, 5 and the default branch.
                                DelayUtils.loadImage(profile.getPhotoUrl(), "Profile photo", androidx.compose.foundation.layout.d.c, DelayKt.PLACEHOLDER, DelayKt.ERROR, imageComposer, 1597872, 0, 130984);
                                imageComposer.endReplaceGroup();
                                // The early return comes after endReplaceGroup, so the group is
                                // closed before the fallback code is skipped.
                                return unit;
                            }
                        }
                    }
                    // Reached for a null or empty URL, a scheme other than http or https such as
                    // content or file, or a missing host. It draws the name's initial centred in a
                    // box.
                    final Composer cp14 = (Composer) c14;
                    cp14.startReplaceGroup(-2135633818);
                    final MeasurePolicy bx14 = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                    final int cps14 = cp14.getCompoundKeyHash();
                    final CompositionLocalMap cl14 = cp14.getCurrentCompositionLocalMap();
                    final Modifier modifier = ComposeSupport.materialize(cp14, root);
                    final Function0 nodeCtor14 = ComposeUiNodeSlots.SET_BLOCK;
                    cp14.startNode();
                    if (cp14.getInserting()) {
                        cp14.createNode(nodeCtor14);
                    } else {
                        cp14.useNode();
                    }
                    ComposerUpdater.set(cp14, ComposeUiNodeSlots.SET_MEASURE_POLICY, bx14);
                    ComposerUpdater.set(cp14, ComposeUiNodeSlots.SET_LOCAL_MAP, cl14);
                    final Function2 update = ComposeUiNodeSlots.UPDATE_BLOCK;
                    if (cp14.getInserting() || !ComposeSupport.areEqual(cp14.rememberedValue(), cps14)) {
                        ComposeHelper.updateNode(cps14, cp14, cps14, update);
                    }
                    ComposerUpdater.set(cp14, ComposeUiNodeSlots.SET_MODIFIER, modifier);
                    // The initial is drawn at 28 sp and, unlike section 5, is not uppercased, so a
                    // lowercase name shows a lowercase letter.
                    TextComposable.text(StringUtils.firstChars(1, profile.getName()), null, Color2.WHITE, TextUnitSpec.sp(28), null, TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, cp14, 200064, 0, 131026);
                    cp14.endNode();
                    cp14.endReplaceGroup();
                    return unit;
                }
                ((Composer) c14).skipToGroupEnd();
                return unit;
            }
            case 14: {
                return this.renderGenderAndAge(arg1, arg2);
            }
            case 15: {
                return this.renderLevelBadge(arg1, arg2);
            }
            case 16: {
                return this.renderFaceVerification(arg1, arg2);
            }
            // Handles every sectionIndex outside 0 to 16: an avatar that shows the initial when
            // the photo URL is empty and the photo otherwise.
            default: {
                int cFlags = ((Integer) arg2).intValue();
                Composer c = (Composer) arg1;
                if ((cFlags & 3) != 2 || !((Composer) c).getSkipping()) {
                    if (profile.getPhotoUrl().length() == 0) {
                        Composer cp = (Composer) c;
                        cp.startReplaceGroup(-1098723226);
                        MeasurePolicy bxPol = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                        int cps = cp.getCompoundKeyHash();
                        CompositionLocalMap clm = cp.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeSupport.materialize(cp, root);
                        Function0 nodeConstructor = ComposeUiNodeSlots.SET_BLOCK;
                        cp.startNode();
                        if (cp.getInserting()) {
                            cp.createNode(nodeConstructor);
                        } else {
                            cp.useNode();
                        }
                        Function2 slot = ComposeUiNodeSlots.SET_MEASURE_POLICY;
                        ComposerUpdater.set(cp, slot, bxPol);
                        Function2 slot2 = ComposeUiNodeSlots.SET_LOCAL_MAP;
                        ComposerUpdater.set(cp, slot2, clm);
                        Function2 updateBlock = ComposeUiNodeSlots.UPDATE_BLOCK;
                        if (cp.getInserting() || !ComposeSupport.areEqual(cp.rememberedValue(), cps)) ComposeHelper.updateNode(cps, cp, cps, updateBlock);
                        Function2 slot3 = ComposeUiNodeSlots.SET_MODIFIER;
                        ComposerUpdater.set(cp, slot3, modifier);
                        // The initial uses the bodyStyle from the typography scope and passes 0L
                        // for its size, unlike the fixed sizes in sections 5 and 13.
                        TextComposable.text(StringUtils.firstChars(1, profile.getName()), null, Color2.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (TypographyScope.of(cp.consume(TypographyKeys.SCOPE))).bodyStyle, cp, 384, 0, 65530);
                        cp.endNode();
                        cp.endReplaceGroup();
                    } else {
                        Composer cp = (Composer) c;
                        cp.startReplaceGroup(-1098483100);
                        String photoUrl2 = profile.getPhotoUrl();
                        // The photo is loaded with a null modifier, so its size comes from the
                        // layout it is placed in, unlike sections 4 and 5, which pass the d.c
                        // modifier.
                        TaskAwaiter.loadImage(photoUrl2, null, null, AvatarDefaults.PLACEHOLDER, cp, 1572912, 4028);
                        cp.endReplaceGroup();
                    }
                    return unit;
                }
                ((Composer) c).skipToGroupEnd();
                return unit;
            }
        }
    }

    // Video call price card: label row, then the custom price or a prompt to set one.
    private final Object renderVideoCall(Object composer, Object chFlags) {
        int chFlags2 = ((Integer) chFlags).intValue();
        Composer c15 = (Composer) composer;
        // Same skip test as in invoke. The body mirrors section 11 but reads the custom video
        // price and shows a video icon.
        if ((chFlags2 & 3) != 2 || !((Composer) c15).getSkipping()) {
            Modifier root = Modifier.Companion;
            Modifier mod22 = androidx.compose.foundation.layout.a.m(root, 10f);
            // Outer column of the video card: the label row, a spacer, then the price row or the
            // prompt.
            MeasurePolicy rcPol22 = RowColumnFactory.create(ComposeSupport.TOP, Alignments.START, c15, 0);
            Composer cp15 = (Composer) c15;
            int cs15 = cp15.getCompoundKeyHash();
            CompositionLocalMap cm15 = cp15.getCurrentCompositionLocalMap();
            Modifier modFin15 = ComposeSupport.materialize(c15, mod22);
            Function0 sbCtor = ComposeUiNodeSlots.SET_BLOCK;
            cp15.startNode();
            if (cp15.getInserting()) {
                cp15.createNode(sbCtor);
            } else {
                cp15.useNode();
            }
            Function2 sMsrPol = ComposeUiNodeSlots.SET_MEASURE_POLICY;
            ComposerUpdater.set(c15, sMsrPol, rcPol22);
            Function2 sLocMap = ComposeUiNodeSlots.SET_LOCAL_MAP;
            ComposerUpdater.set(c15, sLocMap, cm15);
            Function2 upBlock = ComposeUiNodeSlots.UPDATE_BLOCK;
            if (cp15.getInserting() || !ComposeSupport.areEqual(cp15.rememberedValue(), cs15)) {
                ComposeHelper.updateNode(cs15, cp15, cs15, upBlock);
            }
            Function2 sMod = ComposeUiNodeSlots.SET_MODIFIER;
            ComposerUpdater.set(c15, sMod, modFin15);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Arrangement.Horizontal start = ComposeSupport.START;
            // The label row puts the video icon, tinted with Palette.VIDEO_TINT, before the "Video
            // Call" label.
            MeasurePolicy msrPol17 = RowPolicyFactory.create(start, centerVertically, c15, 48);
            int cmpVal17 = cp15.getCompoundKeyHash();
            CompositionLocalMap clMap17 = cp15.getCurrentCompositionLocalMap();
            Modifier mdFilled17 = ComposeSupport.materialize(c15, root);
            cp15.startNode();
            if (cp15.getInserting()) {
                cp15.createNode(sbCtor);
            } else {
                cp15.useNode();
            }
            ComposerUpdater.set(c15, sMsrPol, msrPol17);
            ComposerUpdater.set(c15, sLocMap, clMap17);
            if (cp15.getInserting() || !ComposeSupport.areEqual(cp15.rememberedValue(), cmpVal17)) ComposeHelper.updateNode(cmpVal17, cp15, cmpVal17, upBlock);
            ComposerUpdater.set(c15, sMod, mdFilled17);
            ImageVector videoIc = ProfileViews.getVideocamIcon();
            long videoTint = Palette.VIDEO_TINT;
            IconButtonCompose.render(videoIc, null, androidx.compose.foundation.layout.d.o(root, 14f), videoTint, c15, 3504, 0);
            TextUnitSpec.spacer(c15, androidx.compose.foundation.layout.d.s(root, 4f));
            long labelSize = TextUnitSpec.sp(11);
            TextComposable.text("Video Call", null, Palette.MUTED, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, c15, 3462, 0, 131058);
            // Closes the label row; the outer column stays open for the price part.
            cp15.endNode();
            TextUnitSpec.spacer(c15, androidx.compose.foundation.layout.d.h(root, 4f));
            UserProfile profile = this.profile;
            // A null custom video price shows the "Tap to set price" prompt in place of a price
            // row.
            if (profile.getCustomVideoPrice() != null) {
                // The replace-group keys differ from the audio card's, so each card keeps its own
                // slots.
                cp15.startReplaceGroup(-1483043652);
                MeasurePolicy msrPol21 = RowPolicyFactory.create(start, centerVertically, c15, 48);
                int cp21 = cp15.getCompoundKeyHash();
                CompositionLocalMap clm21 = cp15.getCurrentCompositionLocalMap();
                Modifier modfd21 = ComposeSupport.materialize(c15, root);
                cp15.startNode();
                if (cp15.getInserting()) {
                    cp15.createNode(sbCtor);
                } else {
                    cp15.useNode();
                }
                ComposerUpdater.set(c15, sMsrPol, msrPol21);
                ComposerUpdater.set(c15, sLocMap, clm21);
                if (cp15.getInserting() || !ComposeSupport.areEqual(cp15.rememberedValue(), cp21)) ComposeHelper.updateNode(cp21, cp15, cp21, upBlock);
                ComposerUpdater.set(c15, sMod, modfd21);
                ImageVector phIcon = ComposeUtils.getPhoneIcon();
                long pC21 = Palette.SUCCESS;
                IconButtonCompose.render(phIcon, null, androidx.compose.foundation.layout.d.o(root, 14f), pC21, c15, 3504, 0);
                TextUnitSpec.spacer(c15, androidx.compose.foundation.layout.d.s(root, 4f));
                // For a stored price of 45, the text reads "45/min".
                String phonePrice = profile.getCustomVideoPrice() + "/min";
                TextWeight bold = TextWeight.BOLD;
                TextComposable.text(phonePrice, null, 0L, TextUnitSpec.sp(14), null, bold, 0L, null, 0L, 0, false, 0, 0, null, c15, 199680, 0, 131030);
                cp15.endNode();
                cp15.endReplaceGroup();
            } else {
                cp15.startReplaceGroup(-1482594865);
                long promptSize = TextUnitSpec.sp(12);
                TextComposable.text("Tap to set price", null, Palette.ACCENT, promptSize, null, TextWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, c15, 200070, 0, 131026);
                cp15.endReplaceGroup();
            }
            // Closes the outer column, so the two nested nodes opened here end in reverse order.
            cp15.endNode();
            return Unit.INSTANCE;
        }
        ((Composer) c15).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Gender icon (built once and cached per gender) followed by the age.
    private final Object renderGenderAndAge(Object composer, Object chFlags) {
        int chFlags3 = ((Integer) chFlags).intValue();
        Composer c17 = (Composer) composer;
        // Draws a row with the gender icon and the age. It runs only when the standard skip test
        // allows it.
        if ((chFlags3 & 3) != 2 || !((Composer) c17).getSkipping()) {
            Modifier root = Modifier.Companion;
            Modifier mod31 = androidx.compose.foundation.layout.a.n(root, 8f, 2f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy msrPol31 = RowPolicyFactory.create(ComposeSupport.START, centerVertically, c17, 48);
            Composer cp17 = (Composer) c17;
            int cs17 = cp17.getCompoundKeyHash();
            CompositionLocalMap cls17 = cp17.getCurrentCompositionLocalMap();
            Modifier mdm17 = ComposeSupport.materialize(c17, mod31);
            Function0 sbCtor17 = ComposeUiNodeSlots.SET_BLOCK;
            cp17.startNode();
            if (cp17.getInserting()) {
                cp17.createNode(sbCtor17);
            } else {
                cp17.useNode();
            }
            ComposerUpdater.set(c17, ComposeUiNodeSlots.SET_MEASURE_POLICY, msrPol31);
            ComposerUpdater.set(c17, ComposeUiNodeSlots.SET_LOCAL_MAP, cls17);
            Function2 updateBlock17 = ComposeUiNodeSlots.UPDATE_BLOCK;
            if (cp17.getInserting() || !ComposeSupport.areEqual(cp17.rememberedValue(), cs17)) ComposeHelper.updateNode(cs17, cp17, cs17, updateBlock17);
            ComposerUpdater.set(c17, ComposeUiNodeSlots.SET_MODIFIER, mdm17);
            UserProfile profile = this.profile;
            // The gender text is compared with "male" and "female"; any other value, including
            // null, goes to the default icon branch.
            String genderText = profile.getGenderText();
            ImageVector gIc;
            if (ComposeSupport.areEqual(genderText, "male")) {
                gIc = MaleIconHolder.icon;
                if (gIc == null) {
                    // The male icon is built at most once while MaleIconHolder.icon stays set,
                    // then reused by every instance.
                    ImageVectorBuilder maleBuilder = new ImageVectorBuilder("Filled.Male", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int maleKey = ColorTokens.DEFAULT_KEY;
                    SolidColor maleBrush = Brushes.solid(Color2.BLACK);
                    PathNodeBuilder malePath = PathFactory.start(9.5f, 11.0f);
                    malePath.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                    malePath.reflectiveCurveTo(11.43f, 18.0f, 9.5f, 18.0f);
                    malePath.reflectiveCurveTo(6.0f, 16.43f, 6.0f, 14.5f);
                    malePath.reflectiveCurveTo(7.57f, 11.0f, 9.5f, 11.0f);
                    malePath.close();
                    malePath.moveTo(9.5f, 9.0f);
                    malePath.curveTo(6.46f, 9.0f, 4.0f, 11.46f, 4.0f, 14.5f);
                    malePath.reflectiveCurveTo(6.46f, 20.0f, 9.5f, 20.0f);
                    malePath.reflectiveCurveToRelative(5.5f, -2.46f, 5.5f, -5.5f);
                    malePath.curveToRelative(0.0f, -1.16f, -0.36f, -2.23f, -0.97f, -3.12f);
                    malePath.lineTo(18.0f, 7.42f);
                    malePath.verticalLineTo(10.0f);
                    malePath.horizontalLineToRelative(2.0f);
                    malePath.verticalLineTo(4.0f);
                    malePath.horizontalLineToRelative(-6.0f);
                    malePath.verticalLineToRelative(2.0f);
                    malePath.horizontalLineToRelative(2.58f);
                    malePath.lineToRelative(-3.97f, 3.97f);
                    malePath.curveTo(11.73f, 9.36f, 10.66f, 9.0f, 9.5f, 9.0f);
                    malePath.close();
                    ImageVectorBuilder.a(maleBuilder, malePath.nodes, maleBrush);
                    gIc = maleBuilder.build();
                    // Stored so later compositions skip rebuilding the path.
                    MaleIconHolder.icon = gIc;
                }
            } else if (ComposeSupport.areEqual(genderText, "female")) {
                // The female icon has its own holder field, so the two cached icons never
                // overwrite each other.
                gIc = FemaleIconHolder.icon;
                if (gIc == null) {
                    ImageVectorBuilder femaleBuilder = new ImageVectorBuilder("Filled.Female", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int femaleKey = ColorTokens.DEFAULT_KEY;
                    SolidColor femaleBrush = Brushes.solid(Color2.BLACK);
                    PathNodeBuilder femalePath = PathFactory.start(17.5f, 9.5f);
                    femalePath.curveTo(17.5f, 6.46f, 15.04f, 4.0f, 12.0f, 4.0f);
                    femalePath.reflectiveCurveTo(6.5f, 6.46f, 6.5f, 9.5f);
                    femalePath.curveToRelative(0.0f, 2.7f, 1.94f, 4.93f, 4.5f, 5.4f);
                    femalePath.verticalLineTo(17.0f);
                    femalePath.horizontalLineTo(9.0f);
                    femalePath.verticalLineToRelative(2.0f);
                    femalePath.horizontalLineToRelative(2.0f);
                    femalePath.verticalLineToRelative(2.0f);
                    femalePath.horizontalLineToRelative(2.0f);
                    femalePath.verticalLineToRelative(-2.0f);
                    femalePath.horizontalLineToRelative(2.0f);
                    femalePath.verticalLineToRelative(-2.0f);
                    femalePath.horizontalLineToRelative(-2.0f);
                    femalePath.verticalLineToRelative(-2.1f);
                    femalePath.curveTo(15.56f, 14.43f, 17.5f, 12.2f, 17.5f, 9.5f);
                    femalePath.close();
                    femalePath.moveTo(8.5f, 9.5f);
                    femalePath.curveTo(8.5f, 7.57f, 10.07f, 6.0f, 12.0f, 6.0f);
                    femalePath.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
                    femalePath.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f);
                    femalePath.reflectiveCurveTo(8.5f, 11.43f, 8.5f, 9.5f);
                    femalePath.close();
                    ImageVectorBuilder.a(femaleBuilder, femalePath.nodes, femaleBrush);
                    gIc = femaleBuilder.build();
                    FemaleIconHolder.icon = gIc;
                }
            } else {
                // For other gender values the icon comes from DelayKt.defaultIcon(), which this
                // method does not cache itself.
                gIc = DelayKt.defaultIcon();
            }
            long white = Color2.WHITE;
            IconButtonCompose.render(gIc, null, androidx.compose.foundation.layout.d.o(root, 14f), white, c17, 3504, 0);
            // The age is shown with String.valueOf and no suffix, so an age of 24 reads "24".
            TextComposable.text(String.valueOf(profile.getAge()), null, white, TextUnitSpec.sp(12), null, TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, c17, 200064, 0, 131026);
            // Closes the row that holds the icon and the age.
            cp17.endNode();
            return Unit.INSTANCE;
        }
        ((Composer) c17).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Premium badge icon followed by the "Lv" level label.
    private final Object renderLevelBadge(Object composer, Object chFlags) {
        int chFlags4 = ((Integer) chFlags).intValue();
        Composer c18 = (Composer) composer;
        // Draws the level badge row: a premium icon followed by the level text, in white.
        if ((chFlags4 & 3) != 2 || !((Composer) c18).getSkipping()) {
            Modifier root = Modifier.Companion;
            Modifier mod18 = androidx.compose.foundation.layout.a.n(root, 8f, 2f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy msrPol18 = RowPolicyFactory.create(ComposeSupport.START, centerVertically, c18, 48);
            Composer cp18 = (Composer) c18;
            int cs18 = cp18.getCompoundKeyHash();
            CompositionLocalMap cls18 = cp18.getCurrentCompositionLocalMap();
            Modifier mdm18 = ComposeSupport.materialize(c18, mod18);
            Function0 sbCtor18 = ComposeUiNodeSlots.SET_BLOCK;
            cp18.startNode();
            if (cp18.getInserting()) {
                cp18.createNode(sbCtor18);
            } else {
                cp18.useNode();
            }
            ComposerUpdater.set(c18, ComposeUiNodeSlots.SET_MEASURE_POLICY, msrPol18);
            ComposerUpdater.set(c18, ComposeUiNodeSlots.SET_LOCAL_MAP, cls18);
            Function2 updateBlock18 = ComposeUiNodeSlots.UPDATE_BLOCK;
            if (cp18.getInserting() || !ComposeSupport.areEqual(cp18.rememberedValue(), cs18)) ComposeHelper.updateNode(cs18, cp18, cs18, updateBlock18);
            ComposerUpdater.set(c18, ComposeUiNodeSlots.SET_MODIFIER, mdm18);
            // The badge icon is cached in the static ComposeResources.STAR_BADGE field and built
            // only while that field is null.
            ImageVector sIc = ComposeResources.STAR_BADGE;
            if (sIc == null) {
                ImageVectorBuilder ibxR = new ImageVectorBuilder("Filled.WorkspacePremium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int dkKey = ColorTokens.DEFAULT_KEY;
                SolidColor solidColR = Brushes.solid(Color2.BLACK);
                PathNodeBuilder pbR = new PathNodeBuilder(2, (byte) 0);
                pbR.moveTo(9.68f, 13.69f);
                pbR.lineTo(12.0f, 11.93f);
                pbR.lineToRelative(2.31f, 1.76f);
                pbR.lineToRelative(-0.88f, -2.85f);
                pbR.lineTo(15.75f, 9.0f);
                pbR.horizontalLineToRelative(-2.84f);
                pbR.lineTo(12.0f, 6.19f);
                pbR.lineTo(11.09f, 9.0f);
                pbR.horizontalLineTo(8.25f);
                pbR.lineToRelative(2.31f, 1.84f);
                pbR.lineTo(9.68f, 13.69f);
                pbR.close();
                pbR.moveTo(20.0f, 10.0f);
                pbR.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                pbR.reflectiveCurveToRelative(-8.0f, 3.58f, -8.0f, 8.0f);
                pbR.curveToRelative(0.0f, 2.03f, 0.76f, 3.87f, 2.0f, 5.28f);
                pbR.verticalLineTo(23.0f);
                pbR.lineToRelative(6.0f, -2.0f);
                pbR.lineToRelative(6.0f, 2.0f);
                pbR.verticalLineToRelative(-7.72f);
                pbR.curveTo(19.24f, 13.87f, 20.0f, 12.03f, 20.0f, 10.0f);
                pbR.close();
                pbR.moveTo(12.0f, 4.0f);
                pbR.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                pbR.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                pbR.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                pbR.reflectiveCurveTo(8.69f, 4.0f, 12.0f, 4.0f);
                pbR.close();
                ImageVectorBuilder.a(ibxR, pbR.nodes, solidColR);
                sIc = ibxR.build();
                // Once stored, the field is reused by every later badge, so the path commands
                // above run at most once while it stays set.
                ComposeResources.STAR_BADGE = sIc;
            }
            long white = Color2.WHITE;
            IconButtonCompose.render(sIc, null, androidx.compose.foundation.layout.d.o(root, 14f), white, c18, 3504, 0);
            // The label comes from LevelLabels.prefixed with "Lv", drawn in bold white at 12 sp.
            TextComposable.text(LevelLabels.prefixed(this.profile.getLevel(), "Lv"), null, white, TextUnitSpec.sp(12), null, TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, c18, 200064, 0, 131026);
            // Closes the badge row; the skip path below is used only when the flag test fails.
            cp18.endNode();
            return Unit.INSTANCE;
        }
        ((Composer) c18).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Face verification prompt: status icon, title and hint, then a trailing icon.
    private final Object renderFaceVerification(Object composer, Object chFlags) {
        int chFlags5 = ((Integer) chFlags).intValue();
        Composer c19 = (Composer) composer;
        // Draws the face-verification row: a verified icon, a text column, a weighted spacer and a
        // trailing star icon.
        if ((chFlags5 & 3) != 2 || !((Composer) c19).getSkipping()) {
            Modifier root = Modifier.Companion;
            Modifier mod19 = androidx.compose.foundation.layout.a.m(root, 16f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy msrPol19 = RowPolicyFactory.create(ComposeSupport.START, centerVertically, c19, 48);
            Composer cp19 = (Composer) c19;
            int cs19 = cp19.getCompoundKeyHash();
            CompositionLocalMap cls19 = cp19.getCurrentCompositionLocalMap();
            Modifier mdm19 = ComposeSupport.materialize(c19, mod19);
            Function0 sbCtor19 = ComposeUiNodeSlots.SET_BLOCK;
            cp19.startNode();
            if (cp19.getInserting()) {
                cp19.createNode(sbCtor19);
            } else {
                cp19.useNode();
            }
            Function2 measurePolicySlot = ComposeUiNodeSlots.SET_MEASURE_POLICY;
            ComposerUpdater.set(c19, measurePolicySlot, msrPol19);
            Function2 localMapSlot = ComposeUiNodeSlots.SET_LOCAL_MAP;
            ComposerUpdater.set(c19, localMapSlot, cls19);
            Function2 updateBlock = ComposeUiNodeSlots.UPDATE_BLOCK;
            if (cp19.getInserting() || !ComposeSupport.areEqual(cp19.rememberedValue(), cs19)) ComposeHelper.updateNode(cs19, cp19, cs19, updateBlock);
            Function2 modifierSlot = ComposeUiNodeSlots.SET_MODIFIER;
            ComposerUpdater.set(c19, modifierSlot, mdm19);
            // The leading icon is tinted with Palette.SUCCESS, and both icon renders in this row
            // pass a null modifier.
            IconButtonCompose.render(DelayUtils.verifiedIcon(), null, null, Palette.SUCCESS, c19, 3120, 4);
            TextUnitSpec.spacer(c19, androidx.compose.foundation.layout.d.s(root, 12f));
            // The inner column stacks the title above the hint and is closed before the spacer, so
            // both lines stay left of the trailing icon.
            MeasurePolicy rcPol19 = RowColumnFactory.create(ComposeSupport.TOP, Alignments.START, c19, 0);
            int cmpVal19 = cp19.getCompoundKeyHash();
            CompositionLocalMap clMap19 = cp19.getCurrentCompositionLocalMap();
            Modifier mModifier19 = ComposeSupport.materialize(c19, root);
            cp19.startNode();
            if (cp19.getInserting()) {
                cp19.createNode(sbCtor19);
            } else {
                cp19.useNode();
            }
            ComposerUpdater.set(c19, measurePolicySlot, rcPol19);
            ComposerUpdater.set(c19, localMapSlot, clMap19);
            if (cp19.getInserting() || !ComposeSupport.areEqual(cp19.rememberedValue(), cmpVal19)) ComposeHelper.updateNode(cmpVal19, cp19, cmpVal19, updateBlock);
            ComposerUpdater.set(c19, modifierSlot, mModifier19);
            // Only a PENDING face-verification status changes the title. Every other status,
            // including null, shows "Get Your Star Badge".
            String title = this.profile.getFaceVerificationStatus() == VerificationStatus.PENDING ? "Verification Pending"
                    : "Get Your Star Badge";
            TextWeight bold = TextWeight.BOLD;
            long titleSize = TextUnitSpec.sp(14);
            TextComposable.text(title, null, (ThemeColors.of(cp19.consume(ColorKeys.SCHEME))).textPrimary, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, c19, 199680, 0, 131026);
            long hintSize = TextUnitSpec.sp(12);
            // The hint text is fixed and does not change with the verification status.
            TextComposable.text("Complete face verification to earn a star badge!", null, Palette.MUTED, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, c19, 3462, 0, 131058);
            cp19.endNode();
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                Failures.illegalArgument(ComposeHelper.describeFloat("invalid weight ", "; must be greater than zero", 1.0f));
                return null;
            }
            // The weight 1.0 is capped at Float.MAX_VALUE, so it stays 1.0. The spacer fills the
            // leftover width and pushes the star icon to the row's end.
            TextUnitSpec.spacer(c19, LayoutWeights.of(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            IconButtonCompose.render(ProfileIcons.starIcon(), null, null, Palette.SUBTLE, c19, 3120, 4);
            // Closes the outer row after the trailing star icon, matching the startNode at the top
            // of this method.
            cp19.endNode();
            return Unit.INSTANCE;
        }
        ((Composer) c19).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * The general constructor, used by section 8 for its child instances. The byte parameter only
     * gives a signature distinct from the (UserProfile, int) constructor, which pins the index to
     * 9, so the caller's sectionIndex is kept.
     */
    public ProfileSectionContent(UserProfile profile, int sectionIndex, byte marker) {
        this.sectionIndex = sectionIndex;
        this.profile = profile;
    }
}
