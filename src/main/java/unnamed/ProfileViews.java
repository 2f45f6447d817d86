/*
 * Draws the profile screen with Jetpack Compose and also holds static helpers for Android text
 * views, spans, legacy window flags, action-mode callbacks and undispatched coroutine start.
 * renderProfileCard reads the current user from DatingUiState and remembers five boolean states.
 * When a matching flag or state field is true it shows renderLanguageMenu, renderCountText,
 * renderActionButton, a delete confirmation or one of two bottom sheets. Each composable here
 * builds a bit mask of which arguments changed, skips its body when all match, and registers a
 * restart lambda with endRestartGroup so it can recompose alone. videocamIcon caches the icon
 * built by getVideocamIcon.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AppLanguage;
import com.fennoro.datingapp.data.ModelsKt;
import com.fennoro.datingapp.data.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProfileViews {
    public static ImageVector cachedIcon;
    /**
     * Null until getVideocamIcon first runs; after that, that method returns this same instance.
     */
    public static ImageVector videocamIcon;

    /**
     * Shows a dialog through AlertDialogHost whose content lambda receives a remembered text
     * state, the int parsed from it, half of that number and i; the first lambda gets the parsed
     * number, i and function1. This method only prepares colors and lambdas and keeps the text
     * state.
     */
    public static final void renderCountText(int i, Function1 function1, Thunk thunk, Composer composer, int i2) {
        // getClass() on a parameter works as a null check: a null function1 or thunk throws
        // NullPointerException before any composer group is opened, so no group is left half-open.
        function1.getClass();
        thunk.getClass();
        Composer impl = (Composer) composer;
        // The restart group opened here is closed at endRestartGroup below on both the skip path
        // and the composing path; an early return between them would leave the composer's groups
        // unbalanced.
        impl = impl.startRestartGroup(1573103167);
        // Each parameter owns three bits of the mask, starting at bit 1: i uses bits 1-3,
        // function1 bits 4-6 and thunk bits 7-9, which come only from the caller's i2. changed()
        // yields 4 or 32 when an argument differs and 2 or 16 when it matches. Masking with 0x93
        // keeps bit 0 and the low bit of each slot. The result 146 (2+16+128) means all three
        // match and bit 0 is clear; only then, and only if the composer allows skipping, is the
        // body skipped. renderProfileCard passes i2 = 384, which sets bit 7.
        if (((i2 | (impl.changed(i) ? 4 : 2) | (impl.changedInstance(function1) ? 32 : 16)) & 0x93) == 146
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The empty sentinel is seen only the first time this slot is composed, so the text
            // state starts as an empty string once and then keeps whatever is written into it
            // across recompositions.
            Object rememberedValue = impl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = PackOps.createStateWithPolicy("", AlignmentCompanion.STATE_POLICY);
                impl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // toIntOrNull returns null for empty text, non-digits or values outside the int range,
            // and all of these fall back to 0: "12" gives 12, while "" and "12a" give 0.
            Integer parsedCount = StringsKt.toIntOrNull((String) mutableState.getValue());
            int i9;
            if (parsedCount != null) {
                i9 = parsedCount;
            } else {
                i9 = 0;
            }
            // Half of the parsed count, truncated toward zero by the int cast: 7 gives 3, 1 gives
            // 0, and -5 gives -2. It goes only to the content lambda, next to the raw count and i.
            int i10 = (int) (i9 * 0.5);
            // The color scheme is read three times, and contentColor is fetched twice because
            // AlertDialogHost takes it in two separate color arguments.
            ProvidableCompositionLocal colorSchemeKey = ColorKeys.LOCAL_COLOR_SCHEME;
            long containerColor = (ColorScheme.of(impl.consume(colorSchemeKey))).containerColor;
            long contentColor = (ColorScheme.of(impl.consume(colorSchemeKey))).contentColor;
            long contentColor2 = (ColorScheme.of(impl.consume(colorSchemeKey))).contentColor;
            // thunk goes to AlertDialogHost directly and is also wrapped in ThunkLambda with tag
            // 12 for the fourth argument. The first lambda gets the parsed count, i and function1,
            // so whatever it reports comes from the current text, not from state kept elsewhere.
            AlertDialogHost.render(thunk,
                    CollectionUtils.rememberLambda(1060233863, new LevelCountLambda(i9, i, function1), impl), null,
                    CollectionUtils.rememberLambda(515361289, new ThunkLambda(thunk, 12, (byte) 0), impl),
                    ProfileSingletons.countDialogTitle,
                    CollectionUtils.rememberLambda(-301947572, new CountBadgeLambda(mutableState, i, i9, i10, 0), impl),
                    null, containerColor, 0L, contentColor, contentColor2, null, impl, 1772598, 12948);
        }
        // endRestartGroup returns null when the runtime has nothing to restart. Otherwise
        // CountTextUpdate, built from the same four arguments, becomes the way to recompose this
        // group alone, for example after the text state read above changes.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CountTextUpdate(i, function1, thunk, i2));
        }
    }

    /**
     * Draws a surface tinted from j whose content lambda shows str, imageVector, j and str2. The
     * callback thunk is wrapped once in a remembered UnitFunctionWrapper and handed to a modifier
     * built on modifier2.
     */
    public static final void renderInfoChip(String str, String str2, ImageVector imageVector, long j, Thunk thunk,
            Modifier modifier2, Composer composer, int i) {
        str2.getClass();
        thunk.getClass();
        modifier2.getClass();
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(1425051329);
        // Only str2, imageVector, thunk and modifier2 are compared here, in slots 1, 2, 4 and 5.
        // Slot 0 (str) and slot 3 (j) carry only what the caller put in i. For example, a thunk
        // that differs sets 16384 instead of 8192.
        int i7 = i | (impl.changed(str2) ? 32 : 16) | (impl.changed(imageVector) ? 256 : 128)
                | (impl.changedInstance(thunk) ? 16384 : 8192) | (impl.changed(modifier2) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the low bit of all six slots. 74898 requires every slot to
        // match and no forced recomposition before the body is skipped.
        if ((0x12493 & i7) == 74898 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier h = androidx.compose.foundation.layout.d.h(modifier2, 90.0F);
            // True only when the thunk slot (bits 13-15) equals 0b010, meaning the callback
            // differs. In that case the wrapper is rebuilt; otherwise the remembered
            // UnitFunctionWrapper is reused, so the modifier chain keeps the same object.
            boolean changed = (i7 & 0xe000) == 16384;
            Object r0 = impl.rememberedValue();
            if (changed || r0 == Composer.Companion.getEmpty()) {
                r0 = new UnitFunctionWrapper(thunk, 5);
                impl.updateRememberedValue(r0);
            }
            Modifier clickable = androidx.compose.foundation.a.f(h, false, null, (Thunk) r0, 7);
            // j is used twice: faded to 15% alpha for the surface color, and passed unchanged into
            // ProfileChipLambda for the content.
            long chipColor = Color2.withAlpha(j, 0.15F);
            SurfaceComposables.Surface(clickable, Shapes.roundedCorners(16.0F), chipColor, 0L, 0.0F, 0.0F, null,
                    CollectionUtils.rememberLambda(-160384954, new ProfileChipLambda(str, imageVector, j, str2), impl),
                    impl, 12582912, 120);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabeledIconContent(str, str2, imageVector, j, thunk, modifier2, i));
        }
    }

    /**
     * Draws a full-width surface with a thin border whose content lambda renders userProfile.
     * thunk is wrapped in a remembered UnitFunctionWrapper and attached through a modifier.
     */
    public static final void renderProfileSection(UserProfile userProfile, Thunk thunk, Composer composer, int i) {
        thunk.getClass();
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(1213216208);
        // userProfile fills slot 0 (4 or 2) and thunk fills slot 1 (32 or 16). Both use
        // changedInstance, which compares by reference.
        int i3 = (impl.changedInstance(userProfile) ? 4 : 2) | i | (impl.changedInstance(thunk) ? 32 : 16);
        if ((i3 & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier f = androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F);
            // The wrapper is rebuilt only when the thunk slot reads 32 (different). A matching
            // slot (16) or a static one (48) keeps the remembered wrapper.
            boolean z = (i3 & 0x70) == 32;
            Object r0 = impl.rememberedValue();
            if (z || r0 == Composer.Companion.getEmpty()) {
                r0 = new UnitFunctionWrapper(thunk, 3);
                impl.updateRememberedValue(r0);
            }
            Modifier clickable = androidx.compose.foundation.a.f(f, false, null, (Thunk) r0, 7);
            // The surface uses SECTION_BACKGROUND, and its 1F border is SECTION_BORDER at 35%
            // alpha.
            long sectionColor = AppColors.SECTION_BACKGROUND;
            SurfaceComposables.Surface(clickable, Shapes.roundedCorners(16.0F), sectionColor, 0L, 0.0F, 0.0F,
                    ComposeUtils.borderStroke(Color2.withAlpha(AppColors.SECTION_BORDER, 0.35F), 1.0F),
                    CollectionUtils.rememberLambda(1287022763, new ProfileSectionContent(userProfile, 8, (byte) 0), impl),
                    impl, 14156160, 56);
        }
        ScopeUpdateScope end = impl.endRestartGroup();
        if (end != null) {
            // The restart lambda carries the original mask i and tag 1, not the computed i3.
            end.updateScope(new ProfileSectionUpdate(userProfile, thunk, i, 1));
        }
    }

    /**
     * Shows a dialog through AlertDialogHost. thunk is its first argument and is also wrapped in
     * ThunkLambda with tag 13 for the first lambda. The content lambda receives function1 together
     * with the current appLanguage.
     */
    public static final void renderLanguageMenu(AppLanguage appLanguage, Function1 function1, Thunk thunk,
            Composer composer, int i2) {
        appLanguage.getClass();
        function1.getClass();
        thunk.getClass();
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(-501813645);
        // The enum is compared through ordinal() as an int, so the same constant always reads as
        // unchanged. function1 is compared by reference, and thunk's slot comes only from i2;
        // renderProfileCard passes 384, which marks it static.
        if (((i2 | (impl.changed(appLanguage.ordinal()) ? 4 : 2) | (impl.changedInstance(function1) ? 32 : 16))
                & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal colorSchemeKey = ColorKeys.LOCAL_COLOR_SCHEME;
            long containerColor = (ColorScheme.of(impl.consume(colorSchemeKey))).containerColor;
            long contentColor = (ColorScheme.of(impl.consume(colorSchemeKey))).contentColor;
            long contentColor2 = (ColorScheme.of(impl.consume(colorSchemeKey))).contentColor;
            // Unlike renderCountText, the third and fourth lambda arguments are both null here.
            AlertDialogHost.render(thunk,
                    CollectionUtils.rememberLambda(-868454213, new ThunkLambda(thunk, 13, (byte) 0), impl), null, null,
                    ProfileSingletons.languageDialogTitle,
                    CollectionUtils.rememberLambda(-1258405568, new ComposableDispatcher(15, function1, appLanguage),
                            impl),
                    null, containerColor, 0L, contentColor, contentColor2, null, impl, 1769526, 12956);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda(i2, 18, thunk, appLanguage, function1));
        }
    }

    /**
     * Derives a host level from the profile's live plus streaming minutes and the larger of
     * diamonds and gems. It then draws a tinted card whose content lambda gets a progress
     * fraction, the next level, whole hours and a hint text chosen by level band.
     */
    public static final void renderLevelCard(UserProfile userProfile, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(730264034);
        // There is one parameter: masking with 3 keeps bit 0 and the low bit of slot 0, and a
        // result of 2 means userProfile is the same instance and nothing forces recomposition.
        if (((i | (impl.changedInstance(userProfile) ? 4 : 2)) & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            long liveMinutes = userProfile.getTotalLiveMinutes();
            // The minutes are summed as long, so large totals do not overflow an int. The same sum
            // feeds both computeHostLevel and currentLevelScore, keeping level and score on one
            // input.
            long totalLiveMinutes = userProfile.getTotalStreamingMinutes() + liveMinutes;
            // Whichever of diamondsEarned and gems is larger counts: 120 and 80 give 120. This
            // value also appears in the hint for levels 7 to 10.
            int coerceAtLeast = Math.max(userProfile.getDiamondsEarned(), userProfile.getGems());
            int computeHostLevel = ModelsKt.computeHostLevel(totalLiveMinutes, coerceAtLeast);
            // The next level is one above the current one, capped at 99: level 5 gives 6, and any
            // level of 98 or more gives 99.
            int coerceAtMost = computeHostLevel + 1;
            if (coerceAtMost > 99) {
                coerceAtMost = 99;
            }
            String levelTierName = ModelsKt.levelTierName(computeHostLevel);
            long colorOf;
            // Color bands by level: up to 3 (including 0 and negatives), 4-6, 7-10, 11-20, 21-50,
            // and above 50. The chosen color tints the card and its border, and it also goes into
            // the content lambda.
            if (computeHostLevel <= 3) {
                colorOf = ColorConversions.colorOf(4286091420L);
            } else if (computeHostLevel <= 6) {
                colorOf = ColorConversions.colorOf(4293892762L);
            } else if (computeHostLevel <= 10) {
                colorOf = ColorConversions.colorOf(4294947584L);
            } else if (computeHostLevel <= 20) {
                colorOf = ColorConversions.colorOf(4289415100L);
            } else if (computeHostLevel <= 50) {
                colorOf = ColorConversions.colorOf(4278238420L);
            } else {
                colorOf = ColorConversions.colorOf(4294956800L);
            }
            long currentLevelScore = ModelsKt.currentLevelScore(totalLiveMinutes, coerceAtLeast);
            long levelThresholdPoints = ModelsKt.levelThresholdPoints(computeHostLevel);
            long levelThresholdPoints2 = ModelsKt.levelThresholdPoints(coerceAtMost);
            float coerceIn;
            // Progress within the level is (score - current threshold) / (next threshold - current
            // threshold), divided as float and clamped to 0..1. With thresholds 100 and 300 and a
            // score of 150, this gives 50/200 = 0.25. When the next threshold is not higher, as at
            // the capped level 99, progress is fixed at 1 and no division by zero happens.
            if (levelThresholdPoints2 > levelThresholdPoints) {
                coerceIn = RangesKt.coerceIn((float) (currentLevelScore - levelThresholdPoints)
                        / (levelThresholdPoints2 - levelThresholdPoints), 0.0F, 1.0F);
            } else {
                coerceIn = 1.0F;
            }
            // Whole hours, truncated: 125 minutes give 2.
            long j = totalLiveMinutes / 60L;
            String format;
            if (computeHostLevel < 4) {
                // Below level 4 the hint counts minutes: (current threshold + 10 - score) x 5, at
                // least 1. Threshold 0 and score 4 give (0 + 10 - 4) x 5 = 30. A score at or past
                // threshold + 10 would give zero or less and is raised to 1.
                long minutesLeft = (levelThresholdPoints + 10L - currentLevelScore) * 5L;
                format = NumberText.join(minutesLeft >= 1L ? minutesLeft : 1L, "Stream ", " more minutes to level up");
            } else {
                // Levels 4-6 quote the live-day streak, 7-10 quote the larger of diamonds and
                // gems, and 11-20, 21-50 and above 50 get fixed sentences.
                format = computeHostLevel < 7
                        ? CrashReporter.wrap(userProfile.getLiveDaysStreak(), "Keep streaming daily \u2014 ",
                                " day streak active")
                        : computeHostLevel < 11
                                ? CrashReporter.wrap(coerceAtLeast, "Earn more gifts \u2014 ", " diamonds earned so far")
                        : computeHostLevel < 21 ? "You're a Super Star! Keep earning gifts and streaming"
                        : computeHostLevel < 51 ? "Elite level \u2014 continue to build your legend"
                        : "You are a Legend! Keep inspiring your community";
            }
            Modifier fillWidth = androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F);
            // The card surface is the band color at 12% alpha with a 35% border, so every level
            // visual follows the single colorOf chosen above.
            long cardColor = Color2.withAlpha(colorOf, 0.12F);
            SurfaceComposables.Surface(fillWidth, Shapes.roundedCorners(16.0F), cardColor, 0L, 0.0F, 0.0F,
                    ComposeUtils.borderStroke(Color2.withAlpha(colorOf, 0.35F), 1.0F),
                    CollectionUtils.rememberLambda(-645217177, new LevelProgressLambda(coerceIn, colorOf,
                            computeHostLevel, userProfile, levelTierName, coerceAtMost, j, coerceAtLeast, format), impl),
                    impl, 12582918, 56);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda uses the two-argument ProfileSectionContent constructor with mask
            // i, while other call sites use its three-argument form for content.
            endRestartGroup.updateScope(new ProfileSectionContent(userProfile, i));
        }
    }

    /**
     * Emits a row node holding a leading icon, the label str with weight 1, the value str2 (only
     * when non-empty) and a trailing chevron. thunk is optional: bit 3 of i2 marks it as omitted,
     * and a remembered NoOpThunk is used instead.
     */
    public static final void renderStatRow(
            ImageVector imageVector,
            String str, String str2,
            Thunk thunk, Composer composer, int i, int i2) {
        str.getClass();
        str2.getClass();
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(1291125385);
        int i3 = (impl.changed(imageVector) ? 4 : 2) | i;
        // Each slot is compared only when the caller left it unknown (0); bits already supplied in
        // i are trusted as given.
        if ((i & 0x30) == 0) {
            i3 |= impl.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= impl.changed(str2) ? 256 : 128;
        }
        // Bit 3 of i2 flags the fourth parameter as defaulted. Its slot is then forced to 0xc00
        // (0b011 at bits 10-12), which passes the skip test as unchanged, and a remembered
        // NoOpThunk replaces the argument below.
        int defaultThunk = i2 & 8;
        Thunk thunk2;
        if (defaultThunk != 0) {
            i3 |= 0xc00;
            thunk2 = thunk;
        } else if ((i & 0xc00) == 0) {
            thunk2 = thunk;
            i3 |= impl.changedInstance(thunk) ? 2048 : 1024;
        } else {
            thunk2 = thunk;
        }
        // 0x493 keeps bit 0 and the low bits of slots 0-3, and 1170 means all four match.
        if ((i3 & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            // The default callback is created once and stored in the composer, so every
            // recomposition of a defaulted row reuses the same NoOpThunk instance.
            if (defaultThunk != 0) {
                Object obj = impl.rememberedValue();
                if (obj == empty) {
                    obj = new NoOpThunk(18);
                    impl.updateRememberedValue(obj);
                }
                thunk2 = (Thunk) obj;
            }
            Modifier modifier = Modifier.Companion;
            Modifier f = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
            // The wrapper is rebuilt when the callback's slot reads 2048 (different). A defaulted
            // callback has 0xc00 there and never triggers a rebuild.
            boolean changed = (i3 & 0x1c00) == 2048;
            Object r5 = impl.rememberedValue();
            if (changed || r5 == empty) {
                r5 = new UnitFunctionWrapper(thunk2, 6);
                impl.updateRememberedValue(r5);
            }
            Modifier o = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.a.f(f, false, null, (Thunk) r5, 7), 0.0F, 14.0F, 1);
            Alignment.Vertical alignment = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(ObjectUtils.HORIZONTAL_ARRANGEMENT, alignment,
                    impl, 48);
            // Node emission order: read the key hash and locals, resolve the modifier, call
            // startNode, then create the node on first insertion or reuse it afterwards. Policy
            // and locals are set every time, the composite key only when inserting or when the
            // stored key differs, and the modifier last. endNode near the end closes this row, so
            // everything emitted in between becomes its children.
            int localKey = impl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ObjectUtils.resolveModifier(impl, o);
            ComposeNodeConstants.COMPANION.getClass();
            Function0 factory = ComposeUiNodeSlots.NODE_FACTORY;
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.POLICY_SLOT, measurePolicy);
            ComposerUpdater.set(impl, ComposeUiNodeSlots.LOCALS_SLOT, currentCompositionLocalMap);
            Function2 setCompositeKeyFn = ComposeUiNodeSlots.COMPOSITE_KEY_SLOT;
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localKey)) {
                ComposeHelper.reconcile(localKey, impl, localKey, setCompositeKeyFn);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.MODIFIER_SLOT, materialized);
            ProvidableCompositionLocal colorSchemeKey = ColorKeys.LOCAL_COLOR_SCHEME;
            // The icon is tinted contentColor at 88% alpha. i3 & 0xe forwards this method's
            // imageVector slot as the icon's slot 0, and 0x1b0 marks the icon's next two arguments
            // as static.
            long tint = Color2.withAlpha((ColorScheme.of(impl.consume(colorSchemeKey))).contentColor, 0.88F);
            IconButtonCompose.icon(imageVector, null, androidx.compose.foundation.layout.d.o(modifier, 24.0F), tint,
                    impl, i3 & 0xe | 0x1b0, 0);
            TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.s(modifier, 16.0F));
            if (!(1.0F > 0.0)) {
                Logger2.illegalArgument(ComposeHelper.requireMessage("invalid weight ", "; must be greater than zero", 1.0F));
                return;
            }
            Modifier element = LayoutWeights.of(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            long labelSize = TextUnitSpec.sp(16);
            // The label takes the weighted modifier. i3 >> 3 & 0xe moves str's slot from bits 4-6
            // down to bits 1-3, the text's first slot, and 0xc00 marks its fourth argument,
            // labelSize, as static.
            MessageText.text(str, element, (ColorScheme.of(impl.consume(colorSchemeKey))).contentColor, labelSize, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, impl, i3 >> 3 & 0xe | 0xc00, 0, 131056);
            // With an empty str2, the value text and its 8F spacer are left out. The two
            // replace-group keys let the composer switch between the two shapes without mixing
            // their slots.
            if (str2.length() > 0) {
                impl.startReplaceGroup(1582637829);
                // i3 >> 6 & 0xe moves str2's slot from bits 7-9 to bits 1-3.
                long valueSize = TextUnitSpec.sp(12);
                MessageText.text(str2, null, (ColorScheme.of(impl.consume(colorSchemeKey))).mutedContentColor, valueSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, i3 >> 6 & 0xe | 0xc00, 0, 131058);
                TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
            } else {
                impl.startReplaceGroup(1527094261);
            }
            impl.endReplaceGroup();
            // The chevron uses contentColor at 50% alpha, and 432 marks its later arguments as
            // static.
            ImageVector arrowIcon = ProfileIcons.chevronIcon();
            long chevronTint = Color2.withAlpha((ColorScheme.of(impl.consume(colorSchemeKey))).contentColor, 0.5F);
            IconButtonCompose.icon(arrowIcon, null, androidx.compose.foundation.layout.d.o(modifier, 20.0F),
                    chevronTint, impl, 432, 0);
            impl.endNode();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives thunk2, which may be the remembered no-op, together with
            // the original masks i and i2.
            endRestartGroup.updateScope(new StatusMessageUpdate(imageVector, str, str2, thunk2, i, i2));
        }
    }

    /**
     * Returns with nothing drawn when the state has no current user. Otherwise it draws a
     * vertically scrolled column: a gradient header (settings button, avatar with an optional
     * frame and online dot, name, badges, ID, city and gender) and a content card that overlaps
     * it. It then shows whichever sheets or dialogs are currently switched on.
     */
    public static final void renderProfileCard(DatingUiState datingUiState, Thunk thunk, Thunk thunk2, Thunk thunk3,
            Thunk thunk4, Thunk thunk5, Thunk thunk6, Thunk thunk7, Thunk thunk8, Thunk thunk9,
            Function1 function1, Function1 function12, Thunk thunk10, Thunk thunk11, Thunk thunk12,
            Thunk thunk13, Thunk thunk14, Function1 function13, Composer composer, int i) {
        DatingUiState state = datingUiState;
        // The null checks cover state and the first fourteen callbacks; thunk13, thunk14 and
        // function13 are passed on unchecked.
        state.getClass();
        thunk.getClass();
        thunk2.getClass();
        thunk3.getClass();
        thunk4.getClass();
        thunk5.getClass();
        thunk6.getClass();
        thunk7.getClass();
        thunk8.getClass();
        thunk9.getClass();
        function1.getClass();
        function12.getClass();
        thunk10.getClass();
        thunk11.getClass();
        thunk12.getClass();
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(679712107);
        // An int mask holds bit 0 plus ten three-bit slots, so the eighteen parameters are split.
        // i_15 covers state and thunk through thunk9 in slots 0-9 and starts from the caller's i.
        // i_16 covers the remaining eight in slots 0-7 and is computed here alone.
        int i_15 = i;
        i_15 |= impl.changedInstance(state) ? 4 : 2;
        i_15 |= impl.changedInstance(thunk) ? 32 : 16;
        i_15 |= impl.changedInstance(thunk2) ? 256 : 128;
        i_15 |= impl.changedInstance(thunk3) ? 2048 : 1024;
        i_15 |= impl.changedInstance(thunk4) ? 16384 : 8192;
        i_15 |= impl.changedInstance(thunk5) ? 131072 : 65536;
        i_15 |= impl.changedInstance(thunk6) ? 1048576 : 524288;
        i_15 |= impl.changedInstance(thunk7) ? 8388608 : 4194304;
        i_15 |= impl.changedInstance(thunk8) ? 67108864 : 33554432;
        i_15 |= impl.changedInstance(thunk9) ? 536870912 : 268435456;

        int i_16 = impl.changedInstance(function1) ? 4 : 2;
        i_16 |= impl.changedInstance(function12) ? 32 : 16;
        i_16 |= impl.changedInstance(thunk10) ? 256 : 128;
        i_16 |= impl.changedInstance(thunk11) ? 2048 : 1024;
        i_16 |= impl.changedInstance(thunk12) ? 16384 : 8192;
        i_16 |= impl.changedInstance(thunk13) ? 131072 : 65536;
        i_16 |= impl.changedInstance(thunk14) ? 1048576 : 524288;
        i_16 |= impl.changedInstance(function13) ? 8388608 : 4194304;

        // 0x12492493 keeps bit 0 and the low bit of ten slots, and 306783378 is that same pattern
        // without bit 0; 0x492493 and 4793490 do the same for eight slots. Any differing argument,
        // a forced bit or a composer that cannot skip runs the body; otherwise the else branch
        // skips to the group end.
        if ((i_15 & 0x12492493) != 306783378 || (i_16 & 0x492493) != 4793490 || !impl.getSkipping()) {
            // The Android Context is read here only to be passed into the settings sheet content.
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            UserProfile currentUser = state.getCurrentUser();
            // With no current user, the method closes its restart group itself, registers a
            // restart with tag 1 and returns, so no node is emitted. The common tail at the end is
            // not reached on this path.
            if (currentUser == null) {
                ScopeUpdateScope missingUserScope = impl.endRestartGroup();
                if (missingUserScope != null) {
                    missingUserScope.updateScope(new ProfileContentUpdate(state, thunk, thunk2, thunk3, thunk4, thunk5,
                            thunk6, thunk7, thunk8, thunk9, function1, function12, thunk10, thunk11, thunk12, thunk13,
                            thunk14, function13, i, 1));
                }
                return;
            }

            // Prefer the online status of the matching entry in the loaded profile list
            Iterator it = ((Iterable) state.getProfiles()).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // Ids are compared with ObjectUtils.areEqual, and the first match wins. If the
                // list holds the same id marked online while currentUser says offline, the dot is
                // shown. With no match, currentUser's own flag decides.
                if (ObjectUtils.areEqual(((UserProfile) obj).getId(), currentUser.getId())) {
                    break;
                }
            }
            UserProfile userProfile2 = (UserProfile) obj;
            boolean isOnline = userProfile2 != null ? userProfile2.isOnline() : currentUser.isOnline();

            // Five boolean states, all starting false, are remembered in a fixed order. Remembered
            // slots are matched by position, so inserting, removing or reordering a remember here
            // would hand states to the wrong variables on the next recomposition.
            Object empty = Composer.Companion.getEmpty();
            Object rememberedValue = impl.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = PackOps.createState(Boolean.FALSE);
                impl.updateRememberedValue(rememberedValue);
            }
            MutableState languageMenuState = (MutableState) rememberedValue;
            Object rememberedValue2 = impl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = PackOps.createState(Boolean.FALSE);
                impl.updateRememberedValue(rememberedValue2);
            }
            MutableState countDialogState = (MutableState) rememberedValue2;
            Object rememberedValue3 = impl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = PackOps.createState(Boolean.FALSE);
                impl.updateRememberedValue(rememberedValue3);
            }
            MutableState deleteDialogState = (MutableState) rememberedValue3;
            Object rememberedValue4 = impl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = PackOps.createState(Boolean.FALSE);
                impl.updateRememberedValue(rememberedValue4);
            }
            MutableState settingsSheetState = (MutableState) rememberedValue4;
            Object rememberedValue5 = impl.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = PackOps.createState(Boolean.FALSE);
                impl.updateRememberedValue(rememberedValue5);
            }
            MutableState detailsSheetState = (MutableState) rememberedValue5;

            // A Compact window gives the column a modifier from d.g; any other size class uses d.t
            // with 680F instead.
            WindowSizeClass current = (WindowSizeClass) impl.consume(WindowSizeLocals.LOCAL_WINDOW_SIZE);
            Modifier modifier = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.e(modifier);
            ProvidableCompositionLocal colorSchemeKey = ColorKeys.LOCAL_COLOR_SCHEME;
            Modifier rootModifier = androidx.compose.foundation.a.c(fillMaxSize,
                    (ColorScheme.of(impl.consume(colorSchemeKey))).background());

            // Root box
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_CENTER, false);
            int localInt3 = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ObjectUtils.resolveModifier(impl, rootModifier);
            // Unlike the nested nodes below, no explicit startNode call appears here. The factory
            // comes from LazyKeyUtils.startRootNode, and the composite-key setter comes from
            // applyBoxPolicy, which also receives the measure policy and locals.
            Function0 rootFactory = LazyKeyUtils.startRootNode(ComposeNodeConstants.COMPANION, impl);
            if (impl.getInserting()) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            Function2 rootKeySetter = LazyKeyUtils.applyBoxPolicy(impl, measurePolicy, impl,
                    currentCompositionLocalMap);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localInt3)) {
                ComposeHelper.reconcile(localInt3, impl, localInt3, rootKeySetter);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), materialized3);

            // Scrollable content column
            Modifier combined = modifier.then(ScrollModifiers.verticalScroll(
                    androidx.compose.foundation.layout.d.d(current == WindowSizeClass.Compact
                            ? androidx.compose.foundation.layout.d.g(modifier)
                            : androidx.compose.foundation.layout.d.t(modifier, 0.0F, 680.0F, 1)),
                    ScrollModifiers.rememberScrollState(impl)));
            Arrangement.Vertical arrangement = ObjectUtils.VERTICAL_ARRANGEMENT;
            Alignment.Horizontal alignmentStart = AlignmentCompanion.START;
            MeasurePolicy measurePolicy4 = ColumnPolicies.columnMeasurePolicy(arrangement, alignmentStart, impl, 0);
            int localInt6 = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap currentCompositionLocalMap2 = impl.getCurrentCompositionLocalMap();
            Modifier materialized6 = ObjectUtils.resolveModifier(impl, combined);
            Function0 factory6 = ComposeUiNodeSlots.nodeFactory();
            // Node nesting is tracked by the endNode calls: root box, this column, header box,
            // avatar-and-name row, avatar box and avatar circle box. The circle closes after the
            // frame and the avatar box after the online dot. The details column, the row and the
            // header close after the gender text, and this column and the root close after the
            // content card. Moving an endNode changes which parent later children join.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory6);
            } else {
                impl.useNode();
            }
            Function2 keySetter6 = LazyKeyUtils.applyColumnPolicy(impl, measurePolicy4, impl,
                    currentCompositionLocalMap2);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localInt6)) {
                ComposeHelper.reconcile(localInt6, impl, localInt6, keySetter6);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), materialized6);

            // Gradient header
            Modifier headerModifier = androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.d.g(modifier), 1.7F),
                    ComposeObjects.gradient(14, CollectionUtils.listOf(new Object[]{
                            Color2.of(AppColors.headerGradientStart()), Color2.of(AppColors.HEADER_GRADIENT_END)})),
                    null, 6);
            Alignment alignmentTopStart = AlignmentCompanion.TOP_START;
            MeasurePolicy measurePolicy6 = BoxPolicies.boxMeasurePolicy(alignmentTopStart, false);
            int localInt7 = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap currentCompositionLocalMap3 = impl.getCurrentCompositionLocalMap();
            Modifier materialized7 = ObjectUtils.resolveModifier(impl, headerModifier);
            Function0 factory7 = ComposeUiNodeSlots.nodeFactory();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory7);
            } else {
                impl.useNode();
            }
            Function2 keySetter7 = LazyKeyUtils.applyBoxPolicy(impl, measurePolicy6, impl,
                    currentCompositionLocalMap3);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localInt7)) {
                ComposeHelper.reconcile(localInt7, impl, localInt7, keySetter7);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), materialized7);

            // Remembered without a key, so this opener keeps its first MutableStateThunk. It wraps
            // settingsSheetState, which is itself remembered once and never replaced.
            Object openSettingsValue = impl.rememberedValue();
            if (openSettingsValue == empty) {
                openSettingsValue = new MutableStateThunk(settingsSheetState, 6);
                impl.updateRememberedValue(openSettingsValue);
            }
            Thunk thunk15 = (Thunk) openSettingsValue;
            Alignment alignmentTopEnd = AlignmentCompanion.TOP_END;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier settingsButtonModifier = androidx.compose.foundation.layout.a.m(
                    boxScope.a(modifier, alignmentTopEnd), 8.0F);
            Function2 settingsContent = ProfileSingletons.settingsButtonContent;
            // changedFlag stands in for true in the count dialog below, where countChanged becomes
            // 1 when function12's slot reads different.
            int changedFlag = 1;
            IconButtons.IconButton(thunk15, settingsButtonModifier, false, null, null, null, settingsContent, impl, 1572870, 60);

            // Avatar and name row at the bottom of the header
            Modifier q = androidx.compose.foundation.layout.a.q(boxScope.a(modifier, AlignmentCompanion.BOTTOM_START),
                    20.0F, 0.0F, 0.0F, 50.0F, 6);
            Alignment.Vertical alignmentCenterVertically = AlignmentCompanion.CENTER_VERTICALLY;
            Arrangement.Horizontal horizontalArrangement = ObjectUtils.HORIZONTAL_ARRANGEMENT;
            MeasurePolicy measurePolicy11 = RowPolicies.rowMeasurePolicy(horizontalArrangement,
                    alignmentCenterVertically, impl, 48);
            int localInt10 = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap currentCompositionLocalMap6 = impl.getCurrentCompositionLocalMap();
            Modifier materialized9 = ObjectUtils.resolveModifier(impl, q);
            Function0 factory9 = ComposeUiNodeSlots.nodeFactory();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory9);
            } else {
                impl.useNode();
            }
            Function2 keySetter9 = LazyKeyUtils.applyRowPolicy(impl, measurePolicy11, impl,
                    currentCompositionLocalMap6);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localInt10)) {
                ComposeHelper.reconcile(localInt10, impl, localInt10, keySetter9);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), materialized9);

            Modifier avatarBoxModifier = androidx.compose.foundation.layout.d.o(modifier, 90.0F);
            MeasurePolicy measurePolicy13 = BoxPolicies.boxMeasurePolicy(alignmentTopStart, false);
            int localInt12 = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap currentCompositionLocalMap8 = impl.getCurrentCompositionLocalMap();
            Modifier materialized10 = ObjectUtils.resolveModifier(impl, avatarBoxModifier);
            Function0 factory10 = ComposeUiNodeSlots.nodeFactory();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory10);
            } else {
                impl.useNode();
            }
            Function2 keySetter10 = LazyKeyUtils.applyBoxPolicy(impl, measurePolicy13, impl,
                    currentCompositionLocalMap8);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localInt12)) {
                ComposeHelper.reconcile(localInt12, impl, localInt12, keySetter10);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), materialized10);

            Alignment alignmentCenter = AlignmentCompanion.center;
            Modifier avatarCircleMod = boxScope.a(modifier, alignmentCenter);
            MeasurePolicy measurePolicy15 = BoxPolicies.boxMeasurePolicy(alignmentCenter, false);
            int localInt14 = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap currentCompositionLocalMap10 = impl.getCurrentCompositionLocalMap();
            Modifier materialized11 = ObjectUtils.resolveModifier(impl, avatarCircleMod);
            Function0 factory11 = ComposeUiNodeSlots.nodeFactory();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory11);
            } else {
                impl.useNode();
            }
            Function2 keySetter11 = LazyKeyUtils.applyBoxPolicy(impl, measurePolicy15, impl,
                    currentCompositionLocalMap10);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localInt14)) {
                ComposeHelper.reconcile(localInt14, impl, localInt14, keySetter11);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), materialized11);

            SurfaceComposables.Surface(androidx.compose.foundation.layout.d.o(modifier, 70.0F), Shapes.circle(),
                    AppColors.AVATAR_BACKGROUND, 0L, 0.0F, 0.0F, null,
                    CollectionUtils.rememberLambda(1007243774, new ProfileSectionContent(currentUser, 13, (byte) 0),
                            impl),
                    impl, 12583302, 120);
            // A null frame id emits an empty replace group. A non-null id uses a different key, so
            // the frame's slots never overlap with the empty case.
            String profileFrameId = currentUser.getProfileFrameId();
            if (profileFrameId == null) {
                impl.startReplaceGroup(1077906951);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1077906952);
                // The hashCode test only prefilters; equals makes the final match. "gold", "neon"
                // and "diamond" have their own three-color lists, and any other id starting with
                // lowercase "p" (case-sensitive) reuses the "gold" list. Everything else,
                // including an empty id, gets the last list; for example, "p7" looks like "gold".
                int hashCode = profileFrameId.hashCode();
                List frameColors;
                if (hashCode == 3178592 && profileFrameId.equals("gold")) {
                    frameColors = CollectionUtils.listOf(new Object[]{Color2.of(ColorConversions.colorOf(4294956800L)),
                            Color2.of(ColorConversions.colorOf(4294942720L)),
                            Color2.of(ColorConversions.colorOf(4294956800L))});
                } else if (hashCode == 3377622 && profileFrameId.equals("neon")) {
                    frameColors = CollectionUtils.listOf(new Object[]{Color2.of(ColorConversions.colorOf(4281990932L)),
                            Color2.of(ColorConversions.colorOf(4294902015L)),
                            Color2.of(ColorConversions.colorOf(4281990932L))});
                } else if (hashCode == 1655054676 && profileFrameId.equals("diamond")) {
                    frameColors = CollectionUtils.listOf(new Object[]{Color2.of(ColorConversions.colorOf(4290376447L)),
                            Color2.of(ColorConversions.colorOf(4294967295L)),
                            Color2.of(ColorConversions.colorOf(4278238420L))});
                } else if (StringsKt.startsWith(profileFrameId, "p", false)) {
                    frameColors = CollectionUtils.listOf(new Object[]{Color2.of(ColorConversions.colorOf(4294956800L)),
                            Color2.of(ColorConversions.colorOf(4294942720L)),
                            Color2.of(ColorConversions.colorOf(4294956800L))});
                } else {
                    frameColors = CollectionUtils.listOf(new Object[]{Color2.of(ColorConversions.colorOf(4283417591L)),
                            Color2.of(ColorConversions.colorOf(4286698746L)),
                            Color2.of(ColorConversions.colorOf(4283417591L))});
                }
                // The frame is a separate Box with a 4F sweep-gradient border on a circle. It is
                // emitted after the avatar surface, so it is drawn over it inside the same
                // centered box.
                androidx.compose.foundation.layout.BoxKt.Box(BrushModifiers.border(androidx.compose.foundation.layout.d.o(modifier, 85.0F), 4.0F,
                        ComposeObjects.sweepGradient(9205357640488583168L, frameColors), Shapes.circle()), impl, 0);
                impl.endReplaceGroup();
            }
            impl.endNode();

            // The online dot is drawn only when isOnline is true, aligned to the bottom end of the
            // avatar box, with a 2F border in the text color.
            if (isOnline) {
                impl.startReplaceGroup(-1979237981);
                ColorScheme colorScheme = ColorScheme.of(impl.consume(colorSchemeKey));
                Modifier onlineDotModifier = boxScope.a(androidx.compose.foundation.layout.d.o(modifier, 14.0F),
                        AlignmentCompanion.BOTTOM_END);
                Shape shapeSpec = Shapes.circle();
                long onlineColor = ColorTokens2.ONLINE;
                int colorMarker = Color2.MARKER;
                SurfaceComposables.Surface(onlineDotModifier, shapeSpec, onlineColor, 0L, 0.0F, 0.0F,
                        ComposeUtils.borderStroke(ColorPalette.textColor, 2.0F), ProfileSingletons.onlineDotContent,
                        impl, 14155776, 56);
            } else {
                impl.startReplaceGroup(-1989839485);
            }
            impl.endReplaceGroup();
            impl.endNode();

            TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.s(modifier, 12.0F));

            // Name, badges, id and city
            MeasurePolicy detailsPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignmentStart, impl, 0);
            int detailsKey = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap detailsLocals = impl.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ObjectUtils.resolveModifier(impl, modifier);
            Function0 detailsFactory = ComposeUiNodeSlots.nodeFactory();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(detailsFactory);
            } else {
                impl.useNode();
            }
            Function2 detailsKeySetter = LazyKeyUtils.applyColumnPolicy(impl, detailsPolicy, impl, detailsLocals);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), detailsKey)) {
                ComposeHelper.reconcile(detailsKey, impl, detailsKey, detailsKeySetter);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), detailsMaterialized);

            Modifier nameRowModifier = androidx.compose.foundation.layout.d.g(modifier);
            MeasurePolicy nameRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement,
                    alignmentCenterVertically, impl, 48);
            int nameRowKey = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap nameRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ObjectUtils.resolveModifier(impl, nameRowModifier);
            Function0 nameRowFactory = ComposeUiNodeSlots.nodeFactory();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nameRowFactory);
            } else {
                impl.useNode();
            }
            Function2 nameRowKeySetter = LazyKeyUtils.applyRowPolicy(impl, nameRowPolicy, impl, nameRowLocals);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), nameRowKey)) {
                ComposeHelper.reconcile(nameRowKey, impl, nameRowKey, nameRowKeySetter);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), nameRowMaterialized);

            // The name gets a fixed suffix and weight 1 in the row, so the verified badge after it
            // keeps its own space.
            String displayName = ComposeHelper.concatLabel(currentUser.getName(), " \ud83e\udd2b");
            int colorMarker2 = Color2.MARKER;
            long nameColor = ColorPalette.textColor;
            long nameSize = TextUnitSpec.sp(22);
            FontWeight standardWeight = FontWeight.STANDARD;
            FontWeight nameWeight = FontWeight.bold;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MessageText.text(displayName, rowScope.weight(modifier, 1.0F, true), nameColor, nameSize, null,
                    nameWeight, 0L, null, 0L, 2, false, 1, 0, null, impl, 200064, 3120, 120784);
            // The verified badge and its 4F spacer exist only when getHasBlueTick returns true.
            if (currentUser.getHasBlueTick()) {
                impl.startReplaceGroup(-991406771);
                TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
                VerifiedBadgeIcon.render(true, 16.0F, null, impl, 54, 4);
            } else {
                impl.startReplaceGroup(-1003321993);
            }
            impl.endReplaceGroup();
            impl.endNode();

            MeasurePolicy badgeRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement,
                    alignmentCenterVertically, impl, 48);
            int badgeRowKey = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap badgeRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier badgeRowMaterialized = ObjectUtils.resolveModifier(impl, modifier);
            Function0 badgeRowFactory = ComposeUiNodeSlots.nodeFactory();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(badgeRowFactory);
            } else {
                impl.useNode();
            }
            Function2 badgeRowKeySetter = LazyKeyUtils.applyRowPolicy(impl, badgeRowPolicy, impl, badgeRowLocals);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), badgeRowKey)) {
                ComposeHelper.reconcile(badgeRowKey, impl, badgeRowKey, badgeRowKeySetter);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), badgeRowMaterialized);

            // Two badge surfaces at 85% alpha, separated by an 8F spacer; their content comes from
            // ProfileSectionContent with tags 14 and 15.
            long primaryBadgeColor = Color2.withAlpha(AppColors.PRIMARY_BADGE, 0.85F);
            SurfaceComposables.Surface(null, Shapes.roundedCorners(12.0F), primaryBadgeColor, 0L, 0.0F, 0.0F, null,
                    CollectionUtils.rememberLambda(-529324391, new ProfileSectionContent(currentUser, 14, (byte) 0),
                            impl),
                    impl, 12583296, 121);
            TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
            long secondaryBadgeColor = Color2.withAlpha(AppColors.secondaryBadge(), 0.85F);
            SurfaceComposables.Surface(null, Shapes.roundedCorners(12.0F), secondaryBadgeColor, 0L, 0.0F, 0.0F, null,
                    CollectionUtils.rememberLambda(166446466, new ProfileSectionContent(currentUser, 15, (byte) 0),
                            impl),
                    impl, 12583296, 121);
            impl.endNode();

            TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.h(modifier, 4.0F));

            Modifier idRowModifier = androidx.compose.foundation.layout.d.g(modifier);
            MeasurePolicy idRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement,
                    alignmentCenterVertically, impl, 48);
            int idRowKey = RuntimeHelpers.currentKeyHash(impl);
            CompositionLocalMap idRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier idRowMaterialized = ObjectUtils.resolveModifier(impl, idRowModifier);
            Function0 idRowFactory = ComposeUiNodeSlots.nodeFactory();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(idRowFactory);
            } else {
                impl.useNode();
            }
            Function2 idRowKeySetter = LazyKeyUtils.applyRowPolicy(impl, idRowPolicy, impl, idRowLocals);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), idRowKey)) {
                ComposeHelper.reconcile(idRowKey, impl, idRowKey, idRowKeySetter);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot(), idRowMaterialized);

            String idText = ComposeHelper.concatLabel("ID: ", currentUser.getProfileNumber());
            long idColor = Color2.withAlpha(ColorPalette.textColor, 0.8F);
            long idSize = TextUnitSpec.sp(12);
            // The ID text and the city text both take weight 1, so after the fixed spacer and icon
            // they split the remaining row width equally: 200 left over gives each 100.
            MessageText.text(idText, rowScope.weight(modifier, 1.0F, true), idColor, idSize, null, null, 0L, null,
                    0L, 2, false, 1, 0, null, impl, 3456, 3120, 120816);
            TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.s(modifier, 12.0F));
            ImageVector locationIcon = ProfileIcons.locationIcon();
            long locationTint = Color2.withAlpha(ColorPalette.textColor, 0.8F);
            IconButtonCompose.icon(locationIcon, null, androidx.compose.foundation.layout.d.o(modifier, 12.0F),
                    locationTint, impl, 3504, 0);
            String city = currentUser.getCity();
            long cityColor = Color2.withAlpha(ColorPalette.textColor, 0.8F);
            long citySize = TextUnitSpec.sp(12);
            MessageText.text(city, rowScope.weight(modifier, 1.0F, true), cityColor, citySize, null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, impl, 3456, 3120, 120816);
            impl.endNode();

            TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.h(modifier, 2.0F));
            // The gender line sits outside the rows, directly in the details column, at 75% text
            // alpha.
            MessageText.text(ComposeHelper.concatLabel("Gender: ", currentUser.getGenderText()), null,
                    Color2.withAlpha(ColorPalette.textColor, 0.75F), TextUnitSpec.sp(12), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, impl, 3456, 0, 131058);
            impl.endNode();
            impl.endNode();
            impl.endNode();

            // Content card overlapping the header
            SurfaceComposables.Surface(
                    androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.g(modifier), 0.0F,
                            -30.0F),
                    Shapes.roundedTopCorners(32.0F, 32.0F, 12), (ColorScheme.of(impl.consume(colorSchemeKey))).surface(),
                    0L, 0.0F, 0.0F, null,
                    CollectionUtils.rememberLambda(-374245836,
                            new ProfileScreenContent(currentUser, thunk10, thunk12, thunk11, thunk7, state, thunk6,
                                    thunk5, thunk13, thunk14, countDialogState, detailsSheetState, languageMenuState,
                                    settingsSheetState),
                            impl),
                    impl, 12582918, 120);
            impl.endNode();
            impl.endNode();

            // The details sheet appears while its state is true. Its dismiss thunk is remembered
            // once and wraps that same state, and the content receives currentUser, state and
            // function13.
            if ((Boolean) detailsSheetState.getValue()) {
                impl.startReplaceGroup(-1441269122);
                long sheetColor = (ColorScheme.of(impl.consume(colorSchemeKey))).surface();
                Object dismissDetails = impl.rememberedValue();
                if (dismissDetails == empty) {
                    dismissDetails = new MutableStateThunk(detailsSheetState, 7);
                    impl.updateRememberedValue(dismissDetails);
                }
                BottomSheetHost.show((Thunk) dismissDetails, null, null, 0.0F, null, sheetColor, 0L, 0L,
                        ProfileSingletons.detailsSheetDragHandle, null, null,
                        CollectionUtils.rememberLambda(631113587, new ComposeContentLambda(currentUser, state, function13),
                                impl),
                        impl, 805306374, 3550);
                impl.endReplaceGroup();
            } else {
                // Each else branch opens an empty replace group under one shared key, so the group
                // structure stays parallel whether or not the sheet or dialog is shown.
                impl.startReplaceGroup(-1470379145);
                impl.endReplaceGroup();
            }

            if ((Boolean) settingsSheetState.getValue()) {
                impl.startReplaceGroup(-1437552811);
                long sheetColor = (ColorScheme.of(impl.consume(colorSchemeKey))).surface();
                Object dismissSettings = impl.rememberedValue();
                if (dismissSettings == empty) {
                    dismissSettings = new MutableStateThunk(settingsSheetState, 2);
                    impl.updateRememberedValue(dismissSettings);
                }
                // The settings sheet content receives thunk, thunk4, context and thunk2, plus
                // three states: its own, the language menu's and the delete dialog's.
                BottomSheetHost.show((Thunk) dismissSettings, null, null, 0.0F, null, sheetColor, 0L, 0L,
                        ProfileSingletons.settingsSheetDragHandle, null, null,
                        CollectionUtils.rememberLambda(1109212124,
                                new ProfileWalletContent(thunk, thunk4, context, thunk2, settingsSheetState,
                                        languageMenuState, deleteDialogState),
                                impl),
                        impl, 805306374, 3550);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1470379145);
                impl.endReplaceGroup();
            }

            if ((Boolean) deleteDialogState.getValue()) {
                impl.startReplaceGroup(-1434355378);
                Object dismissDelete = impl.rememberedValue();
                if (dismissDelete == empty) {
                    dismissDelete = new MutableStateThunk(deleteDialogState, 3);
                    impl.updateRememberedValue(dismissDelete);
                }
                Thunk thunk17 = (Thunk) dismissDelete;
                // The confirm binding is rebuilt when thunk3's slot (bits 10-12 of i_15) reads
                // 2048; otherwise the remembered StateBinding over deleteDialogState is reused.
                boolean changed3 = (i_15 & 0x1c00) == 2048;
                Object r4 = impl.rememberedValue();
                if (changed3 || r4 == empty) {
                    r4 = new StateBinding(thunk3, deleteDialogState, 15);
                    impl.updateRememberedValue(r4);
                }
                // The confirmation uses the Destructive variant and passes the
                // profile_delete_permanently string resource id.
                ScaffoldTopBar.confirmDialog(thunk17, (Thunk) r4, null, ProfileSingletons.deleteDialogTitle,
                        ProfileSingletons.deleteDialogText, ButtonVariant.Destructive, 0,
                        R.string.profile_delete_permanently, null, impl, 224262, 324);
            } else {
                impl.startReplaceGroup(-1470379145);
            }
            impl.endReplaceGroup();

            // Unlike the other dialogs, this one is driven by state.actionDialogVisible, a field
            // of the UI state, not by a remembered flag.
            if (state.actionDialogVisible) {
                impl.startReplaceGroup(-1433380831);
                // i_15 >> 18 & 0x1f80 moves thunk8's slot (bits 25-27) to bits 7-9 and thunk9's
                // slot (bits 28-30) to bits 10-12, which are renderActionButton's onClick and
                // onClick2 slots. Slots 0 and 1 stay 0, so renderActionButton compares the literal
                // 0 and actionEnabled itself.
                renderActionButton(0, state.actionEnabled, thunk8, thunk9, impl, i_15 >> 18 & 0x1f80);
            } else {
                impl.startReplaceGroup(-1470379145);
            }
            impl.endReplaceGroup();

            if ((Boolean) languageMenuState.getValue()) {
                impl.startReplaceGroup(-1433136365);
                AppLanguage appLanguage = state.selectedLanguage;
                // The selection callback is rebuilt when function1's slot in i_16 reads 4
                // (different).
                boolean languageChanged = (i_16 & 0xe) == 4;
                Object rememberedValue8 = impl.rememberedValue();
                if (languageChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new StateSetterCallback(function1, languageMenuState, 5);
                    impl.updateRememberedValue(rememberedValue8);
                }
                Function1 onLanguageSelected = (Function1) rememberedValue8;
                Object rememberedValue9 = impl.rememberedValue();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new MutableStateThunk(languageMenuState, 4);
                    impl.updateRememberedValue(rememberedValue9);
                }
                // 384 marks the dismiss thunk's slot 2 as static, which renderLanguageMenu's skip
                // test accepts as unchanged.
                renderLanguageMenu(appLanguage, onLanguageSelected, (Thunk) rememberedValue9, impl, 384);
            } else {
                impl.startReplaceGroup(-1470379145);
            }
            impl.endReplaceGroup();

            if ((Boolean) countDialogState.getValue()) {
                impl.startReplaceGroup(-1432818491);
                // The count dialog gets state.getCoinBalance() as its int argument, and a callback
                // that is rebuilt only when function12 changed.
                int coinBalance = state.getCoinBalance();
                int countChanged = (i_16 & 0x70) != 32 ? 0 : changedFlag;
                Object rememberedValue10 = impl.rememberedValue();
                if (countChanged != 0 || rememberedValue10 == empty) {
                    rememberedValue10 = new StateSetterCallback(function12, countDialogState, 6);
                    impl.updateRememberedValue(rememberedValue10);
                }
                Function1 onCountConfirmed = (Function1) rememberedValue10;
                Object rememberedValue11 = impl.rememberedValue();
                if (rememberedValue11 == empty) {
                    rememberedValue11 = new MutableStateThunk(countDialogState, 5);
                    impl.updateRememberedValue(rememberedValue11);
                }
                renderCountText(coinBalance, onCountConfirmed, (Thunk) rememberedValue11, impl, 384);
            } else {
                impl.startReplaceGroup(-1470379145);
            }
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal exit registers the restart with tag 0; the missing-user path above uses tag
        // 1.
        endRestartGroup.updateScope(new ProfileContentUpdate(state, thunk, thunk2, thunk3, thunk4, thunk5, thunk6,
                thunk7, thunk8, thunk9, function1, function12, thunk10, thunk11, thunk12, thunk13, thunk14, function13, i,
                0));
    }

    /**
     * Writes newValue, boxed as Boolean, into toggleState; composables that read this state during
     * composition are then scheduled to recompose.
     */
    public static final void setToggleValue(MutableState toggleState, boolean newValue) {
        toggleState.setValue(newValue);
    }

    /**
     * Shows a dialog with a 24F rounded shape. The first lambda gets onClick, onClick2 and
     * isActive, and the content lambda gets labelRes and isActive.
     */
    public static final void renderActionButton(int labelRes, boolean isActive, Thunk onClick, Thunk onClick2,
            Composer composer, int i) {
        onClick.getClass();
        onClick2.getClass();
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(-2052811054);
        int i3;
        // Each of the four slots is computed only when the caller left it 0. renderProfileCard
        // supplies slots 2 and 3, so only labelRes and isActive are compared on that path.
        if ((i & 6) == 0) {
            i3 = (impl.changed(labelRes) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= impl.changed(isActive) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= impl.changedInstance(onClick2) ? 2048 : 1024;
        }
        // 0x493 and 1170: all four slots must match, with no forced bit, before the body is
        // skipped.
        if ((i3 & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal colorSchemeKey = ColorKeys.LOCAL_COLOR_SCHEME;
            long containerColor = (ColorScheme.of(impl.consume(colorSchemeKey))).containerColor;
            long contentColor = (ColorScheme.of(impl.consume(colorSchemeKey))).contentColor;
            long contentColor2 = (ColorScheme.of(impl.consume(colorSchemeKey))).contentColor;
            Shape shapeSpec = Shapes.roundedCorners(24.0F);
            // i3 >> 9 & 0xe carries onClick2's slot (bits 10-12) down to bits 1-3, because
            // onClick2 is AlertDialogHost's first argument.
            AlertDialogHost.render(onClick2,
                    CollectionUtils.rememberLambda(1729286938, new ToggleRowContent(5, onClick, onClick2, isActive),
                            impl),
                    null, null, ProfileSingletons.actionDialogTitle,
                    CollectionUtils.rememberLambda(367105503, new ToggleIconContent(labelRes, isActive), impl),
                    shapeSpec, containerColor, 0L, contentColor, contentColor2, null, impl,
                    i3 >> 9 & 0xe | 0x1b0030, 12828);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionRowUpdate(labelRes, isActive, onClick, onClick2, i));
        }
    }

    /**
     * Emits a row with an icon tinted from j, the text str, a weighted spacer and a chevron. The
     * color j is optional (bit 2 of i2) and defaults to the scheme's contentColor.
     */
    public static final void renderInfoRow(ImageVector imageVector, String str, long j, Thunk thunk, Composer composer,
            int i, int i2) {
        str.getClass();
        thunk.getClass();
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(-813039707);
        int i4 = (impl.changed(imageVector) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            i4 |= impl.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // If j is defaulted, its slot is marked 128 (same) without comparing, since the passed
            // value is replaced below.
            i4 |= (i2 & 4) == 0 && impl.changed(j) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i4 |= impl.changedInstance(thunk) ? 2048 : 1024;
        }
        if ((i4 & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            // Defaults are computed when bit 0 of i is clear or the composer reports defaults
            // invalid; otherwise the group is skipped and the earlier defaults stand. Clearing
            // bits 7-9 with -897 (~0x380) makes a defaulted color's slot unknown again for the
            // calls below.
            if ((i & 1) == 0 || impl.getDefaultsInvalid()) {
                if ((i2 & 4) != 0) {
                    j = (ColorScheme.of(impl.consume(ColorKeys.LOCAL_COLOR_SCHEME))).contentColor;
                    i4 &= -897;
                }
            } else {
                impl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i4 &= -897;
                }
            }
            impl.endDefaults();
            Modifier modifier = Modifier.Companion;
            Modifier f = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
            // The wrapper is rebuilt only when thunk's slot reads 2048; otherwise the remembered
            // UnitFunctionWrapper with tag 4 is reused.
            boolean changed = (i4 & 0x1c00) == 2048;
            Object r0 = impl.rememberedValue();
            if (changed || r0 == Composer.Companion.getEmpty()) {
                r0 = new UnitFunctionWrapper(thunk, 4);
                impl.updateRememberedValue(r0);
            }
            Modifier o = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.a.f(f, false, null, (Thunk) r0, 7), 0.0F, 16.0F, 1);
            Alignment.Vertical alignmentAlignment = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy rowMeasure = RowPolicies.rowMeasurePolicy(ObjectUtils.HORIZONTAL_ARRANGEMENT,
                    alignmentAlignment, impl, 48);
            int localInt = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ObjectUtils.resolveModifier(impl, o);
            ComposeNodeConstants.COMPANION.getClass();
            Function0 safeGroupingFactory = ComposeUiNodeSlots.NODE_FACTORY;
            impl.startNode();
            if (impl.getInserting())
                impl.createNode(safeGroupingFactory);
            else
                impl.useNode();
            ComposerUpdater.set(impl, ComposeUiNodeSlots.POLICY_SLOT, rowMeasure);
            ComposerUpdater.set(impl, ComposeUiNodeSlots.LOCALS_SLOT, localMap);
            Function2 block = ComposeUiNodeSlots.COMPOSITE_KEY_SLOT;
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localInt))
                ComposeHelper.reconcile(localInt, impl, localInt, block);
            ComposerUpdater.set(impl, ComposeUiNodeSlots.MODIFIER_SLOT, materialized);

            // The icon uses j at 88% alpha, while the text below uses j as it is.
            long iconColor = Color2.withAlpha(j, 0.88F);
            IconButtonCompose.icon(imageVector, null, androidx.compose.foundation.layout.d.o(modifier, 24.0F),
                    iconColor, impl, i4 & 0xe | 0x1b0, 0);
            TextUnitSpec.spacer(impl, androidx.compose.foundation.layout.d.s(modifier, 16.0F));
            // i4 >> 3 & 0xe moves str's slot to bits 1-3, and i4 & 0x380 keeps j's slot at bits
            // 7-9, matching the color's position as MessageText's third argument.
            MessageText.text(str, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (TypographyScope.of(impl.consume(TypographyKeys.SCOPE))).bodyStyle, impl,
                    i4 >> 3 & 0xe | i4 & 0x380, 0, 65530);
            if (!(1.0F > 0.0)) {
                Logger2.illegalArgument(ComposeHelper.requireMessage("invalid weight ", "; must be greater than zero", 1.0F));
                return;
            }
            // A weighted spacer fills the free width, which pushes the chevron to the end of the
            // row.
            TextUnitSpec.spacer(impl,
                    LayoutWeights.of(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
            ImageVector arrowIcon = ProfileIcons.chevronIcon();
            long arrowColor = Color2.withAlpha((ColorScheme.of(impl.consume(ColorKeys.LOCAL_COLOR_SCHEME))).contentColor,
                    0.5F);
            IconButtonCompose.icon(arrowIcon, null, androidx.compose.foundation.layout.d.o(modifier, 20.0F),
                    arrowColor, impl, 432, 0);
            impl.endNode();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoRowUpdate(imageVector, str, j, thunk, i, i2));
        }
    }

    /**
     * Emits a single box node with the given modifier and invokes boxContent inside it, so the
     * content becomes the box's children. Only modifier is compared; boxContent's slot comes from
     * i alone.
     */
    public static final void renderBoxContent(Modifier modifier, Function2 boxContent, Composer composer,
            int i) {
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(-2105228848);
        if ((((impl.changed(modifier) ? 4 : 2) | i) & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            MeasurePolicy boxMeasure = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
            int localInt = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ObjectUtils.resolveModifier(impl, modifier);
            ComposeNodeConstants.COMPANION.getClass();
            Function0 safeGroupingFactory = ComposeUiNodeSlots.NODE_FACTORY;
            impl.startNode();
            if (impl.getInserting())
                impl.createNode(safeGroupingFactory);
            else
                impl.useNode();
            ComposerUpdater.set(impl, ComposeUiNodeSlots.POLICY_SLOT, boxMeasure);
            ComposerUpdater.set(impl, ComposeUiNodeSlots.LOCALS_SLOT, localMap);
            Function2 block = ComposeUiNodeSlots.COMPOSITE_KEY_SLOT;
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), localInt))
                ComposeHelper.reconcile(localInt, impl, localInt, block);
            ComposerUpdater.set(impl, ComposeUiNodeSlots.MODIFIER_SLOT, materialized);
            // 6 (0b011 at bits 1-3) marks the content lambda's first slot as static.
            boxContent.invoke(impl, Integer.valueOf(6));
            impl.endNode();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BoxContentUpdate(modifier, boxContent, i));
        }
    }

    /**
     * Turns a bit mask into names joined by "|", always in the order image, preview, video,
     * whatever the bit values. 7 gives IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE and 3 gives
     * PREVIEW|VIDEO_CAPTURE. A mask of 0, or one with only other bits set, gives an empty string.
     */
    public static String captureModesToString(int mask) {
        List<String> activeModes = new ArrayList<>();
        if ((mask & 4) != 0) {
            activeModes.add("IMAGE_CAPTURE");
        }
        if ((mask & 1) != 0) {
            activeModes.add("PREVIEW");
        }
        if ((mask & 2) != 0) {
            activeModes.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = activeModes.iterator();
        // The separator is appended only between entries, so no trailing "|" appears.
        if (it.hasNext()) {
            while (true) {
                String next = it.next();
                sb.append(next);
                if (!it.hasNext()) {
                    break;
                }
                sb.append("|");
            }
        }
        return sb.toString();
    }

    public static final float computeOffset(Density density, boolean z, long j) {
        // The base is half of Sizes.minSide of the size rebuilt from j's width and height; when z
        // is true, density.toPx(10F) is added on top.
        float radius = Sizes.minSide(ComposerUpdater.size(Sizes.getWidth(j), Sizes.getHeight(j))) / 2.0F;
        if (z) {
            return density.toPx(10.0F) + radius;
        }
        return radius;
    }

    /**
     * On API 28 and up, the view's own metrics params are used directly. Below that, the builder
     * gets a copy of the view's paint, so the view's paint is not shared, plus its break strategy,
     * hyphenation frequency and a chosen direction heuristic.
     */
    public static PrecomputedTextCompat.Params createTextLayoutBuilder(AppCompatTextView appCompatTextView) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new PrecomputedTextCompat.Params(appCompatTextView.getTextMetricsParams());
        }
        TextPaint textPaint = new TextPaint(appCompatTextView.getPaint());
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = appCompatTextView.getBreakStrategy();
        int hyphenationFrequency = appCompatTextView.getHyphenationFrequency();
        // Password-masked text is always laid out left to right.
        if (appCompatTextView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        } else if (sdkInt >= 28 && (appCompatTextView.getInputType() & 15) == 3) {
            byte directionality = Character.getDirectionality((
                    DecimalFormatSymbols.getInstance(appCompatTextView.getTextLocale()).getDigitStrings())[0].codePointAt(0));
            textDirectionHeuristic = (directionality == 1 || directionality == 2) ? TextDirectionHeuristics.RTL
                    : TextDirectionHeuristics.LTR;
        } else {
            boolean z = appCompatTextView.getLayoutDirection() == 1;
            // textDirection values map to heuristics: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6 keeps
            // first-strong LTR, 7 first-strong RTL. Any other value falls back to first-strong,
            // with the RTL variant chosen only when the layout direction is RTL (1).
            switch (appCompatTextView.getTextDirection()) {
                case 2:
                    textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (z) {
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new PrecomputedTextCompat.Params.Builder(textPaint).setTextDirection(textDirectionHeuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    /**
     * Builds the 24 by 24 videocam vector on the first call and returns the cached instance
     * afterwards.
     */
    public static final ImageVector getVideocamIcon() {
        ImageVector imageVector = videocamIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int fillType = ColorTokens.DEFAULT_FILL_TYPE;
        SolidColor solidColor = Brushes.solid(Color2.DEFAULT_FILL);
        PathNodeBuilder pathBuilder = new PathNodeBuilder(2, (byte) 0);
        // Treating relative steps as offsets from the current point, the path goes: from (17,10.5)
        // up to y 7, a corner to (16,6), left to x 4, a corner to (3,7), down to (3,17), a corner
        // to (4,18), right to (16,18), a corner to (17,17), up to (17,13.5), out to (21,17.5), up
        // to (21,6.5) and back to (17,10.5). The result is a body with 1-unit corners spanning x
        // 3-17 and y 6-18, plus a trapezoid spanning x 17-21.
        pathBuilder.moveTo(17.0f, 10.5f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-3.5f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        pathBuilder.verticalLineToRelative(-11.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.close();
        ImageVectorBuilder.a(builder, pathBuilder.nodes, solidColor);
        // The assignment stores the built icon in videocamIcon before returning it.
        return videocamIcon = builder.build();
    }

    /**
     * Converts j relative to the base size f. For the first unit type at a font scale up to 1.05,
     * density.toPx(j) is returned directly. Above that scale, the result is j's value divided by
     * the value of f converted back through pxToSp, times f. For the second type, the result is
     * the value times f: 1.5 with f 20 gives 30. Any other type yields NaN.
     */
    public static final float resolveTextSize(long j, float f, Density density) {
        long j2 = TextUnits.getType(j);
        float scale;
        if (UnitTypes.isSameType(j2, 4294967296L)) {
            // The threshold is inclusive: a font scale of exactly 1.05 still takes the direct
            // conversion.
            if (!(density.getFontScale() > 1.05)) {
                return density.toPx(j);
            }
            long reference = density.pxToSp(f);
            scale = TextUnits.getValue(j) / TextUnits.getValue(reference);
        } else {
            if (!UnitTypes.isSameType(j2, 8589934592L)) {
                return Float.NaN;
            }
            scale = TextUnits.getValue(j);
        }
        return scale * f;
    }

    /**
     * Adds a ForegroundColorSpan over i..i2 unless j equals 16L. Flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the color.
     */
    public static final void applyForegroundColor(Spannable spannable, long j, int i, int i2) {
        if (j != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorConversions.toArgb(j)), i, i2, 33);
        }
    }

    /**
     * On API 35, and on API 30 to 34, the work is delegated to StatusBarApi; older versions edit
     * the decor view's legacy visibility flags directly.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            StatusBarApi.applyApi35(window, decorFitsSystemWindows);
            return;
        }
        if (sdkInt >= 30) {
            StatusBarApi.applyApi30(window, decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        // The current flags are read first, so only the three layout bits (0x700) change and all
        // other bits are kept: true clears them and false sets them. For example, 0x1706 with true
        // becomes 0x1006.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Layout flags: stable, hide navigation and fullscreen
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Moves the first baseline to firstBaselineToTopHeight pixels below the top. API 28 and up use
     * the platform call. Below that, the top padding becomes the height plus the font's top (or
     * ascent without font padding), which is negative: height 40 with ascent -30 gives padding 10.
     * Heights not larger than that distance leave padding alone, and negative heights go to
     * ErrorLogger.throwIllegalArgument.
     */
    public static void applyFirstBaselineTop(TextView textView, int firstBaselineToTopHeight) {
        if (firstBaselineToTopHeight >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
                return;
            }
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int topToBaseline = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
            if (firstBaselineToTopHeight > Math.abs(topToBaseline)) {
                textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + topToBaseline,
                        textView.getPaddingRight(), textView.getPaddingBottom());
            }
            return;
        }
        ErrorLogger.throwIllegalArgument();
    }

    /**
     * The first unit type becomes an AbsoluteSizeSpan with the pixel size rounded to an int (dip
     * false). The second becomes a RelativeSizeSpan scaling by j's value, and any other type adds
     * no span. Flag 33 keeps either span from growing at its edges.
     */
    public static final void applyAbsoluteTextSize(Spannable spannable, long j, Density density, int i, int i2) {
        long type = TextUnits.getType(j);
        if (UnitTypes.isSameType(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.toPx(j)), false), i, i2, 33);
            return;
        }
        if (UnitTypes.isSameType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.getValue(j)), i, i2, 33);
        }
    }

    /**
     * Sets the bottom padding so the last baseline sits bottomHeight pixels above the bottom.
     * bottom or descent is positive below the baseline, so height 20 with descent 8 gives padding
     * 12. A height not larger than that value leaves padding unchanged, and negative input goes to
     * ErrorLogger.throwIllegalArgument.
     */
    public static void applyLastBaselineBottom(TextView textView, int bottomHeight) {
        if (bottomHeight >= 0) {
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int bottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
            if (bottomHeight > Math.abs(bottom)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(),
                        bottomHeight - bottom);
            }
            return;
        }
        ErrorLogger.throwIllegalArgument();
    }

    /**
     * Turns a wanted line height into extra spacing. getFontMetricsInt(null) gives the font's own
     * line spacing, so 24 against a font value of 19 adds 5 pixels with multiplier 1. Equal values
     * leave spacing untouched, and negative input goes to ErrorLogger.throwIllegalArgument.
     */
    public static void setLineHeightCompat(TextView textView, int i) {
        if (i >= 0) {
            int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
            if (i != fontMetricsInt) {
                textView.setLineSpacing(i - fontMetricsInt, 1.0f);
            }
            return;
        }
        ErrorLogger.throwIllegalArgument();
    }

    /**
     * Runs block at once on the calling thread, with actualReceiver as its receiver and holder as
     * its continuation, then completes holder from the result.
     */
    public static final Object startUndispatched(ScopeCoroutine holder, ScopeCoroutine actualReceiver,
            Function2 block) {
        try {
            Object result;
            try {
                // The arity check confirms that block takes two arguments before the unchecked
                // invoke. Anything block throws is wrapped as CompletedExceptionally instead of
                // escaping here.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(actualReceiver, holder);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            Object singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended block returns COROUTINE_SUSPENDED unchanged. Otherwise
            // makeCompletingOnce tries to complete holder: while children are still running it
            // also yields COROUTINE_SUSPENDED, an exceptional final state rethrows its cause, and
            // a normal one is unboxed and returned.
            if (result != singletons) {
                Object resumedResult = holder.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (resumedResult != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (resumedResult instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) resumedResult).cause;
                    }
                    singletons = JobSupportKt.unboxState(resumedResult);
                }
            }
            return singletons;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the wrapped delegate for a wrapper on API 26 and up, and returns any other callback
     * unchanged.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        if (callback instanceof ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
            return ((ActionModeCallbackWrapper) callback).delegate;
        }
        return callback;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Wraps only on API 26 and 27. null, an existing wrapper or any other API level returns
        // the input, so a callback is never wrapped twice.
        if (sdkInt < 26 || sdkInt > 27 || (callback instanceof ActionModeCallbackWrapper) || callback == null) {
            return callback;
        }
        return new ActionModeCallbackWrapper(callback, view);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the JVM throws thrown as it is. The method never returns,
        // and its RuntimeException return type lets callers write throw sneakyThrow(e) to end a
        // path that must return or throw.
        throw (T) thrown;
    }
}
