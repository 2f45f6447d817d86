/*
 * Draws a profile summary in one of two layouts picked by the constructor used. One is a compact
 * card with avatar, name, verified badge, gender-age and level badges and an optional tagline. The
 * other is a full-width header whose title comes from the tagline field and whose second line
 * states online status or how long ago the user was last seen. Both build nested rows and columns
 * by hand against the composer, opening each node with startReusableNode and closing it with
 * endNode in strict nesting order, and both can skip entirely when nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ProfileCardContent2 implements Function2 {
    // 0: compact card with level badge and tagline, 1: header row with online status
    public final int variant;
    public final UserProfile profile;
    public final String tagline;

    /**
     * The (profile, tagline) parameter order selects variant 0, the compact card.
     */
    public ProfileCardContent2(UserProfile profile, String tagline) {
        variant = 0;
        this.profile = profile;
        this.tagline = tagline;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // weight is called on the shared RowScopeInstance because this function has no row
        // receiver of its own.
        androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        UserProfile userProfile = this.profile;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Bits 1 and 2 of the change flags are read together. Only when they equal 2 and
                // the composer is skipping is the whole body skipped, so a set bit 1 always makes
                // the body run.
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = Modifier.Companion;
                Modifier paddedModifier = androidx.compose.foundation.layout.a.m(modifier, 4.0f);
                Alignment.Vertical alignmentCompanion = AlignmentCompanion.CENTER_VERTICALLY;
                Arrangement.Horizontal defaultArrangement = ObjectUtils.startArrangement;
                MeasurePolicy rowPolicy = BoxKt.measurePolicy(defaultArrangement, alignmentCompanion, composer, 48);
                Composer composerImpl = (Composer) composer;
                int rowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ObjectUtils.materializeModifier(composer, paddedModifier);
                Function0 nodeFactory = ComposeUiNodeSlots.constructor;
                // Every layout node follows the same order: create a node on first insertion or
                // reuse the existing one, then set measure policy, composition locals, compound
                // key hash and modifier. The matching endNode must come after all of the node's
                // children.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
                ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNodeSlots.setLocalMap;
                ComposerUpdater.set(composer, rowLocals, setLocalMap);
                Function2 setCompoundKeyHash = ComposeUiNodeSlots.setCompoundKeyHash;
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, which avoids a node update when it is unchanged.
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    ComposeHelper.updateNode(rowKeyHash, composerImpl, rowKeyHash, setCompoundKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.setModifier;
                ComposerUpdater.set(composer, rowModifier, setModifier);
                Modifier avatarModifier = androidx.compose.foundation.layout.d.o(modifier, 32.0f);
                Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                // The avatar surface's content is a composable lambda built from the profile; it
                // is emitted inside this row node, ahead of the spacer and the column.
                SurfaceComposables.Surface(avatarModifier, shape, Color2.BACKGROUND, 0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(1840685866, new ProfileSectionContent(userProfile, 4, (byte) 0), composer), composer, 12583302, 120);
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0f));
                Modifier columnWeight = rowScope.weight(modifier, 1.0f, false);
                MeasurePolicy columnPolicy = BoxLayoutKt.rememberMeasurePolicy(ObjectUtils.defaultVerticalArrangement, AlignmentCompanion.START, composer, 0);
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ObjectUtils.materializeModifier(composer, columnWeight);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
                ComposerUpdater.set(composer, columnLocals, setLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    ComposeHelper.updateNode(columnKeyHash, composerImpl, columnKeyHash, setCompoundKeyHash);
                }
                ComposerUpdater.set(composer, columnModifier, setModifier);
                MeasurePolicy nameRowPolicy = BoxKt.measurePolicy(defaultArrangement, alignmentCompanion, composer, 48);
                int nameRowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap nameRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier nameRowModifier = ObjectUtils.materializeModifier(composer, modifier);
                // The name row is nested in the column opened just above and is closed by the
                // endNode after the badge branch.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, nameRowPolicy, setMeasurePolicy);
                ComposerUpdater.set(composer, nameRowLocals, setLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), Integer.valueOf(nameRowKeyHash))) {
                    ComposeHelper.updateNode(nameRowKeyHash, composerImpl, nameRowKeyHash, setCompoundKeyHash);
                }
                ComposerUpdater.set(composer, nameRowModifier, setModifier);
                composerImpl.startReplaceGroup(215387787);
                String name = userProfile.getName();
                // A blank name falls back to a string resource instead of being shown as-is.
                String displayName = StringUtils.isBlank(name) ? StringResources.stringResource(composer, R.string.live_pk_battler_host_fallback) : name;
                composerImpl.endReplaceGroup();
                long nameColor = Color2.FOREGROUND;
                long nameSize = TextUnitSpec.sp(12);
                FontWeight fontWeight = FontWeight.BOLD;
                Modifier nameWeight = rowScope.weight(modifier, 1.0f, false);
                MessageText.Text(displayName, nameWeight, nameColor, nameSize, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120784);
                // The verified badge and its spacer appear only for profiles with a blue tick. The
                // empty group in the other branch keeps the two paths as distinct groups.
                if (userProfile.getHasBlueTick()) {
                    composerImpl.startReplaceGroup(-1912409567);
                    TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0f));
                    VerifiedBadge.badge(false, 12.0f, null, composer, 48, 5);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2113525415);
                    composerImpl.endReplaceGroup();
                }
                // Closes the name row; the spacer and badge row that follow are further children
                // of the column.
                composerImpl.endNode();
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 2.0f));
                MeasurePolicy badgeRowPolicy = BoxKt.measurePolicy(ScreenSpacing.spacedBy(6.0f), alignmentCompanion, composer, 54);
                int badgeRowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap badgeRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeRowModifier = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, badgeRowPolicy, setMeasurePolicy);
                ComposerUpdater.set(composer, badgeRowLocals, setLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), Integer.valueOf(badgeRowKeyHash))) {
                    ComposeHelper.updateNode(badgeRowKeyHash, composerImpl, badgeRowKeyHash, setCompoundKeyHash);
                }
                ComposerUpdater.set(composer, badgeRowModifier, setModifier);
                // The gender-age and level badges share one row, and the gender text and current
                // age come straight from the profile.
                GenderAgeBadge.show(userProfile.getGenderText(), userProfile.getCurrentAge(), null, composer, 0);
                int level = userProfile.getLevel();
                // Levels below 1 are shown as 1, so a level of 0 or -3 displays the same badge as
                // level 1.
                LevelBadges.LevelBadge(level < 1 ? 1 : level, 0, composer);
                composerImpl.endNode();
                String tagline = this.tagline;
                // The tagline row is emitted only when the tagline is not blank. Both branches
                // open a replace group with different keys, and the single endReplaceGroup after
                // the if closes whichever was opened.
                if (!StringUtils.isBlank(tagline)) {
                    composerImpl.startReplaceGroup(903720114);
                    Modifier taglinePadding = androidx.compose.foundation.layout.a.q(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy taglineRowPolicy = BoxKt.measurePolicy(defaultArrangement, alignmentCompanion, composer, 48);
                    int taglineKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap taglineLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier taglineModifier = ObjectUtils.materializeModifier(composer, taglinePadding);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, taglineRowPolicy, setMeasurePolicy);
                    ComposerUpdater.set(composer, taglineLocals, setLocalMap);
                    if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), Integer.valueOf(taglineKeyHash))) {
                        ComposeHelper.updateNode(taglineKeyHash, composerImpl, taglineKeyHash, setCompoundKeyHash);
                    }
                    ComposerUpdater.set(composer, taglineModifier, setModifier);
                    long dotColor = FlowBuilders.color(4283096704L);
                    long dotSize = TextUnitSpec.sp(8);
                    Modifier dotPadding = androidx.compose.foundation.layout.a.q(modifier, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    // A dot glyph precedes the tagline, which is drawn in the name color at 85
                    // percent opacity.
                    MessageText.Text("●", dotPadding, dotColor, dotSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056);
                    MessageText.Text(tagline, null, Color2.copy(nameColor, 0.85f), TextUnitSpec.sp(10), null, FontWeight.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786);
                    composerImpl.endNode();
                } else {
                    // This branch opens its group without closing it here, because the shared
                    // endReplaceGroup below does that.
                    composerImpl.startReplaceGroup(701771389);
                }
                composerImpl.endReplaceGroup();
                // These two endNode calls close the column and then the outer row, in reverse of
                // the order they were opened.
                composerImpl.endNode();
                composerImpl.endNode();
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = Modifier.Companion;
                // Unlike variant 0, this header row has no optional branch for the tagline: the
                // tagline is always shown as the title, and the avatar content is built from the
                // same string.
                Modifier fullWidth = androidx.compose.foundation.layout.d.f(modifier, 1.0f);
                Alignment.Vertical alignmentCompanion = AlignmentCompanion.CENTER_VERTICALLY;
                Arrangement.Horizontal defaultArrangement = ObjectUtils.startArrangement;
                MeasurePolicy rowPolicy = BoxKt.measurePolicy(defaultArrangement, alignmentCompanion, composer, 48);
                Composer composerImpl = (Composer) composer;
                int rowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ObjectUtils.materializeModifier(composer, fullWidth);
                Function0 nodeFactory = ComposeUiNodeSlots.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
                ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNodeSlots.setLocalMap;
                ComposerUpdater.set(composer, rowLocals, setLocalMap);
                Function2 setCompoundKeyHash = ComposeUiNodeSlots.setCompoundKeyHash;
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    ComposeHelper.updateNode(rowKeyHash, composerImpl, rowKeyHash, setCompoundKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.setModifier;
                ComposerUpdater.set(composer, rowModifier, setModifier);
                Modifier avatarModifier = androidx.compose.foundation.layout.d.o(modifier, 36.0f);
                Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                ProvidableCompositionLocal colorKey = ColorKeys.Surface;
                String title = this.tagline;
                // The avatar is drawn on the scheme's surfaceVariant color, read from the Surface
                // composition local.
                SurfaceComposables.Surface(avatarModifier, rectangleShape, (ColorScheme.of(composerImpl.consume(colorKey))).surfaceVariant, 0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(-477058356, new TaglineContent(title, 16), composer), composer, 12582918, 120);
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 12.0f));
                // The column takes the remaining width with fill set to true, whereas the compact
                // card passes false.
                Modifier columnWeight = rowScope.weight(modifier, 1.0f, true);
                MeasurePolicy columnPolicy = BoxLayoutKt.rememberMeasurePolicy(ObjectUtils.defaultVerticalArrangement, AlignmentCompanion.START, composer, 0);
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ObjectUtils.materializeModifier(composer, columnWeight);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
                ComposerUpdater.set(composer, columnLocals, setLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    ComposeHelper.updateNode(columnKeyHash, composerImpl, columnKeyHash, setCompoundKeyHash);
                }
                ComposerUpdater.set(composer, columnModifier, setModifier);
                MeasurePolicy nameRowPolicy = BoxKt.measurePolicy(defaultArrangement, alignmentCompanion, composer, 48);
                int nameRowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap nameRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier nameRowModifier = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, nameRowPolicy, setMeasurePolicy);
                ComposerUpdater.set(composer, nameRowLocals, setLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), Integer.valueOf(nameRowKeyHash))) {
                    ComposeHelper.updateNode(nameRowKeyHash, composerImpl, nameRowKeyHash, setCompoundKeyHash);
                }
                ComposerUpdater.set(composer, nameRowModifier, setModifier);
                ProvidableCompositionLocal typographyKey = TypographyKeys.INSTANCE;
                TextStyle titleStyle = (TypographyScope.of(composerImpl.consume(typographyKey))).titleStyle;
                FontWeight fontWeight = FontWeight.BOLD;
                // The title takes the title text style from the consumed typography. The blue tick
                // and the gender-age badge follow it in the same row.
                MessageText.Text(title, rowScope.weight(modifier, 1.0f, true), 0L, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55260);
                if (userProfile.getHasBlueTick()) {
                    composerImpl.startReplaceGroup(-645742511);
                    TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0f));
                    // The badge gets 14 here, where the compact card passes 12.
                    VerifiedBadge.badge(false, 14.0f, null, composer, 48, 5);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-685713291);
                    composerImpl.endReplaceGroup();
                }
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 6.0f));
                GenderAgeBadge.show(userProfile.getGenderText(), userProfile.getCurrentAge(), null, composer, 0);
                composerImpl.endNode();
                String status;
                // The status text is computed on each composition from System.currentTimeMillis,
                // so it only changes when this content recomposes.
                if (userProfile.isOnline()) {
                    status = "Online";
                } else {
                    long lastSeen = userProfile.getLastSeen();
                    long currentTimeMillis = System.currentTimeMillis();
                    Locale locale = Locale.getDefault();
                    long elapsed = 0L;
                    // A lastSeen of zero or below cannot be placed in time and yields the generic
                    // text.
                    if (lastSeen <= 0L) {
                        status = "Last seen a while ago";
                    } else {
                        long difference = currentTimeMillis - lastSeen;
                        // a last-seen time in the future counts as no time elapsed
                        if (difference >= 0L) {
                            elapsed = difference;
                        }
                        // Under one minute, including any future lastSeen, reads as just now; for
                        // example, 45,000 ms elapsed gives Last seen just now.
                        if (elapsed < 60000L) {
                            status = "Last seen just now";
                        } else if (elapsed < 86400000L) {
                            // Within a day, whole hours are shown once at least one has passed.
                            // 7,200,000 ms gives 2 and the text Last seen 2 hrs ago, and 3,600,000
                            // ms gives Last seen 1 hr ago, with the plural only above 1.
                            long hours = elapsed / 3600000L;
                            if (hours >= 1L) {
                                status = "Last seen " + hours + " hr" + (hours > 1L ? "s" : "") + " ago";
                            } else {
                                // Here elapsed lies between 60,000 and 3,599,999 ms, so minutes
                                // runs from 1 to 59. For example, 150,000 ms gives 2, which
                                // NumberText.join places between the prefix and the suffix.
                                long minutes = elapsed / 60000L;
                                status = NumberText.join(minutes >= 1L ? minutes : 1L, "Last seen ", " min ago");
                            }
                        } else {
                            // From a full day on, the text is chosen by calendar dates in the
                            // default time zone and the default locale instead of by elapsed time.
                            // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR, and both
                            // must match for two times to fall on the same day.
                            Calendar now = Calendar.getInstance(locale);
                            now.setTimeInMillis(currentTimeMillis);
                            Calendar seen = Calendar.getInstance(locale);
                            seen.setTimeInMillis(lastSeen);
                            // One h:mm a formatter serves both the today and the yesterday texts;
                            // older dates build a separate pattern that adds month and day.
                            DateFormat timeFormat = new SimpleDateFormat("h:mm a", locale);
                            if (now.get(1) == seen.get(1) && now.get(6) == seen.get(6)) {
                                status = ComposeHelper.concat("Last seen today at ", timeFormat.format(new Date(lastSeen)));
                            } else {
                                // Yesterday is a clone of now moved back one day. On January 1 it
                                // rolls to December 31 of the previous year, so the year check
                                // still matches.
                                Calendar yesterday = (Calendar) now.clone();
                                yesterday.add(6, -1);
                                // Dates older than yesterday get month, day and time. Because the
                                // check is by calendar day, a time 30 hours before 10:00 AM, which
                                // is 4:00 AM the previous day, still reads as Last seen yesterday
                                // at 4:00 AM in an English locale.
                                if (yesterday.get(1) != seen.get(1) || yesterday.get(6) != seen.get(6)) {
                                    status = ComposeHelper.concat("Last seen ",
                                            new SimpleDateFormat("MMM d 'at' h:mm a", locale).format(new Date(lastSeen)));
                                } else {
                                    status = ComposeHelper.concat("Last seen yesterday at ", timeFormat.format(new Date(lastSeen)));
                                }
                            }
                        }
                    }
                }
                TextStyle statusStyle = (TypographyScope.of(composerImpl.consume(typographyKey))).captionStyle;
                long statusColor;
                // An online user's status uses the ColorTokens2.Disabled color; otherwise
                // onSurface at half opacity is read inside its own replace group.
                if (userProfile.isOnline()) {
                    composerImpl.startReplaceGroup(-1913723430);
                    composerImpl.endReplaceGroup();
                    statusColor = ColorTokens2.Disabled;
                } else {
                    composerImpl.startReplaceGroup(-1913721789);
                    statusColor = Color2.copy((ColorScheme.of(composerImpl.consume(colorKey))).onSurface, 0.5f);
                    composerImpl.endReplaceGroup();
                }
                // The status uses the caption style from the same typography local as the title.
                MessageText.Text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
                // Closes the name-and-status column, then the full-width row.
                composerImpl.endNode();
                composerImpl.endNode();
                return unit;
            }
        }
    }

    /**
     * Taking the arguments the other way round selects variant 1, which shows the tagline as the
     * header title.
     */
    public ProfileCardContent2(String tagline, UserProfile profile) {
        variant = 1;
        this.tagline = tagline;
        this.profile = profile;
    }
}
