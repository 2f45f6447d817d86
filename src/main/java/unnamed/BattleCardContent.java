/*
 * Draws one of four pieces of a battle card in Jetpack Compose, all read from the same Battle and
 * picked by the branch index fixed at construction. Branch 0 builds the whole card: a full-width
 * box holding a padded column. The column has a header row with a status-colored surface and the
 * game-type label, then a row of host, VS and guest columns, and then a prize row that ends in a
 * second surface. Branches 1 and 2 format the first or second name into the battle_vote_name
 * string, and any other branch draws a spin label. Each layout node is opened, given its measure
 * policy, composition locals, key hash and modifier, filled, and closed in nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Battle;
import com.fennoro.datingapp.data.BattleStatus;

/**
 * Implements Function3, so it can be passed to Compose as content that takes a scope, a Composer
 * and changed flags. One class serves four different contents, told apart only by branch.
 */
public final class BattleCardContent implements Function3 {

    /**
     * Fixed at construction. 0 draws the whole card, 1 and 2 draw the first or second name label,
     * and every other value, negatives included, draws the spin label.
     */
    public final int branch;
    /**
     * The only data source for every branch. Its getters are called during composition, so each
     * recomposition shows whatever they return at that moment.
     */
    public final Battle battle;

    /**
     * The int comes second in the argument list but is stored as branch. battle is not checked, so
     * a null battle fails only when a branch that is not skipped reads from it.
     */
    public BattleCardContent(Battle battle, int i) {
        this.branch = i;
        this.battle = battle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        Battle battle = this.battle;
        switch (i) {
            case 0: {
                // The scope is unwrapped but never used for layout. If ContentScope.of yields
                // null, the getClass call below throws NullPointerException.
                ContentScope boxScope = ContentScope.of(obj);
                Composer composer = (Composer) obj2;
                // Unboxing the flags means a null value throws NullPointerException and a
                // non-Integer value throws ClassCastException.
                int changedFlags = (Integer) obj3;
                boxScope.getClass();
                // The group may be skipped only when bit 4 is set and bit 0 is clear; for example
                // 16 or 48 pass the mask while 0 or 17 do not. Even then the composer must report
                // getSkipping() before the group is skipped and Unit is returned with nothing
                // emitted.
                if ((changedFlags & 17) == 16) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier companion = Modifier.Companion;

                // Card container box
                Modifier fillWidth = androidx.compose.foundation.layout.d.f(companion, 1.0f);
                // The box uses the policy from BoxKit.e with CompanionAlignments.e and false. That
                // policy, the key hash, the locals and the modifier are all gathered before the
                // node is opened.
                MeasurePolicy boxPolicy = BoxKit.e(CompanionAlignments.e, false);
                Composer boxComposer = (Composer) composer;
                // The compound key hash and the composition-local map are read before
                // startReusableNode, so they belong to the position where the box is about to go.
                // Every later node repeats this order.
                int boxKeyHash = boxComposer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = boxComposer.getCurrentCompositionLocalMap();
                Modifier boxModifier = wg2.P(composer, fillWidth);
                UiNodeCompanion.G1.getClass();
                // One node factory serves every layout node in this branch, and it is called only
                // while the composer is inserting.
                Function0 nodeFactory = LayoutNodeSetters.b;
                Composer composerImpl = (Composer) composer;
                // This is Compose's node protocol. startReusableNode comes first, then createNode
                // on first insertion or useNode to reuse the existing node. Every open must be
                // matched by an endNode in nesting order.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // All nodes are configured in the same order: measure policy, locals, key hash,
                // then modifier. The four setter functions fetched here are reused for every later
                // node.
                Function2 setMeasurePolicy = LayoutNodeSetters.f;
                sa4.m(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocals = LayoutNodeSetters.e;
                sa4.m(composer, setLocals, boxLocals);
                Function2 setKeyHash = LayoutNodeSetters.g;
                // The key-hash setter runs through m60.r only while inserting, or when wg2.h
                // returns false for the remembered value and the current hash.
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), boxKeyHash)) {
                    m60.r(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                Function2 setModifier = LayoutNodeSetters.d;
                sa4.m(composer, setModifier, boxModifier);

                // Padded content column
                Modifier paddingModifier = androidx.compose.foundation.layout.a.m(companion, 16.0f);
                // This arrangement is shared by the padded column and by the host, VS and guest
                // columns.
                Arrangement.Vertical verticalArrangement = wg2.c_2;
                // The padded column passes CompanionAlignments.q with flags 0. The three player
                // columns below pass CompanionAlignments.r with flags 48.
                MeasurePolicy columnPolicy = ColumnPolicyFactory.a(verticalArrangement, CompanionAlignments.q, composer, 0);
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = wg2.P(composer, paddingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                sa4.m(composer, setMeasurePolicy, columnPolicy);
                sa4.m(composer, setLocals, columnLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), columnKeyHash)) {
                    m60.r(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                sa4.m(composer, setModifier, columnModifier);

                // Header row: status badge and game type
                Alignment.Vertical rowAlignment = CompanionAlignments.o;
                // horizontalArrangement is reused by the prize row, and rowAlignment by both the
                // players and prize rows, so editing either value here changes those rows too.
                Arrangement.Horizontal horizontalArrangement = wg2.a_2;
                // Unlike the players row, the header row gets no width modifier: its modifier is
                // Modifier.Companion unchanged.
                MeasurePolicy headerPolicy = RowMeasurePolicyFactory.a(horizontalArrangement, rowAlignment, composer, 48);
                int headerKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerModifier = wg2.P(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                sa4.m(composer, setMeasurePolicy, headerPolicy);
                sa4.m(composer, setLocals, headerLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), headerKeyHash)) {
                    m60.r(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                }
                sa4.m(composer, setModifier, headerModifier);
                // Each status has its own badge color. LIVE takes ColorKit.f, WAITING and
                // STARTING_SOON each take a wp.h color built from a fixed constant, and FINISHED
                // takes ColorKit.c. A null status throws NullPointerException at the switch,
                // because Java switches on an enum through its ordinal.
                BattleStatus status = battle.getStatus();
                long jColorOf;
                switch (status) {
                    case LIVE:
                        jColorOf = ColorKit.f;
                        break;
                    case WAITING:
                        jColorOf = wp.h(4280468830L);
                        break;
                    case STARTING_SOON:
                        jColorOf = wp.h(4294688548L);
                        break;
                    case FINISHED:
                        jColorOf = ColorKit.c;
                        break;
                    // Any status outside these four calls h.f() and makes invoke return null
                    // instead of Unit.
                    default:
                        h.f();
                        return null;
                }
                // The badge surface uses an 8-unit shape from RoundedCornerShapes.b and the chosen
                // color. Its content is BattleContent in mode 1 for this battle, wrapped by tv5.L
                // under the fixed key 505211263.
                SurfaceKit.a(null, RoundedCornerShapes.b(8.0f), jColorOf, 0L, 0.0f, 0.0f, null, tv5.L(505211263, new BattleContent(battle, 1, (byte) 0), composer), composer,
                        12582912, 121);
                r74.a(composer, androidx.compose.foundation.layout.d.s(companion, 12.0f));
                // The label comes from the game type each time the card composes and is drawn bold
                // in style g.
                String label = battle.getGameType().getLabel();
                ProvidableCompositionLocal typographyKey = TypographyLocal.a;
                // consume reads the current value of the TypographyLocal.a composition local, so
                // the style follows whatever typography an enclosing provider supplies.
                TextStyle labelStyle = (TypographyStyles.of(composerImpl.consume(typographyKey))).g;
                FontWeight boldWeight = FontWeightCompanion.g;
                TextKit.b(label, null, 0L, 0L, null, boldWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65502);
                // This endNode closes only the header row. The r74.a call after it is therefore
                // placed in the padded column, between the header and the players row.
                composerImpl.endNode();
                r74.a(composer, androidx.compose.foundation.layout.d.h(companion, 20.0f));

                // Players row: host, "VS" and guest
                Modifier playersModifier = androidx.compose.foundation.layout.d.f(companion, 1.0f);
                // The players row fills the width and uses wg2.g rather than the shared horizontal
                // arrangement. It passes flags 54 where the other rows pass 48.
                MeasurePolicy playersPolicy = RowMeasurePolicyFactory.a(wg2.g, rowAlignment, composer, 54);
                int playersKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap playersLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier playersMaterialized = wg2.P(composer, playersModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                sa4.m(composer, setMeasurePolicy, playersPolicy);
                sa4.m(composer, setLocals, playersLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), playersKeyHash)) {
                    m60.r(playersKeyHash, composerImpl, playersKeyHash, setKeyHash);
                }
                sa4.m(composer, setModifier, playersMaterialized);
                // Host, VS and guest each sit in their own column, built the same way and aligned
                // with CompanionAlignments.r.
                Alignment.Horizontal columnAlignment = CompanionAlignments.r;
                MeasurePolicy hostPolicy = ColumnPolicyFactory.a(verticalArrangement, columnAlignment, composer, 48);
                int hostKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap hostLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier hostModifier = wg2.P(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                sa4.m(composer, setMeasurePolicy, hostPolicy);
                sa4.m(composer, setLocals, hostLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), hostKeyHash)) {
                    m60.r(hostKeyHash, composerImpl, hostKeyHash, setKeyHash);
                }
                sa4.m(composer, setModifier, hostModifier);
                // The first name is shown with the fixed caption Host and flags 48. The guest
                // label below passes 0.
                StringUtils.renderLabel(battle.getGirl1Name(), "Host", composer, 48);
                composerImpl.endNode();
                MeasurePolicy versusPolicy = ColumnPolicyFactory.a(verticalArrangement, columnAlignment, composer, 48);
                int versusKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap versusLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier versusModifier = wg2.P(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                sa4.m(composer, setMeasurePolicy, versusPolicy);
                sa4.m(composer, setLocals, versusLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), versusKeyHash)) {
                    m60.r(versusKeyHash, composerImpl, versusKeyHash, setKeyHash);
                }
                sa4.m(composer, setModifier, versusModifier);
                // VS uses typography style e with weight FontWeightCompanion.i.
                TextStyle versusStyle = (TypographyStyles.of(composerImpl.consume(typographyKey))).e;
                FontWeight versusWeight = FontWeightCompanion.i;
                ProvidableCompositionLocal colorsKey = ColorSchemeLocals.a;
                // The VS color is the color scheme's a color passed through ColorKit.c with 0.5,
                // read from ColorSchemeLocals.a at composition time.
                TextKit.b("VS", null, ColorKit.c((ColorSchemeColors.of(composerImpl.consume(colorsKey))).a, 0.5f), 0L, null, versusWeight, 0L, null, 0L, 0, false, 0, 0, versusStyle,
                        composer, 196614, 0, 65498);
                // This closes the VS column, so the guest column that follows is a sibling under
                // the players row.
                composerImpl.endNode();
                MeasurePolicy guestPolicy = ColumnPolicyFactory.a(verticalArrangement, columnAlignment, composer, 48);
                int guestKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap guestLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier guestModifier = wg2.P(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                sa4.m(composer, setMeasurePolicy, guestPolicy);
                sa4.m(composer, setLocals, guestLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), guestKeyHash)) {
                    m60.r(guestKeyHash, composerImpl, guestKeyHash, setKeyHash);
                }
                sa4.m(composer, setModifier, guestModifier);
                // The second slot reads "Tap to join" only while the battle is WAITING and KotlinStrings.T
                // accepts the second id. In every other case it reads "Guest".
                StringUtils.renderLabel(battle.getGirl2Name(),
                        battle.getStatus() == BattleStatus.WAITING && KotlinStrings.T(battle.getGirl2Id()) ? "Tap to join" : "Guest",
                        composer, 0);
                composerImpl.endNode();
                // The first endNode closes the guest column and this one closes the players row,
                // which leaves the box and the padded column open.
                composerImpl.endNode();
                r74.a(composer, androidx.compose.foundation.layout.d.h(companion, 20.0f));
                // h94.d receives a modifier from layout.a.o with 8 as its second value, and the
                // color scheme's q color passed through ColorKit.c with 0.1.
                h94.d(androidx.compose.foundation.layout.a.o(companion, 0.0f, 8.0f, 1), 0.0f,
                        ColorKit.c((ColorSchemeColors.of(composerImpl.consume(colorsKey))).q, 0.1f), composer, 6, 2);

                // Prize pool row
                MeasurePolicy prizePolicy = RowMeasurePolicyFactory.a(horizontalArrangement, rowAlignment, composer, 48);
                int prizeKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap prizeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier prizeModifier = wg2.P(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                sa4.m(composer, setMeasurePolicy, prizePolicy);
                sa4.m(composer, setLocals, prizeLocals);
                if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), prizeKeyHash)) {
                    m60.r(prizeKeyHash, composerImpl, prizeKeyHash, setKeyHash);
                }
                sa4.m(composer, setModifier, prizeModifier);
                // The icon comes from vg2.v() and is tinted with a wp.h color built from a fixed
                // constant; d.o is given 20 for its modifier.
                ImageVector prizeIcon = vg2.v();
                long iconTint = wp.h(4294956800L);
                IconKit.a(prizeIcon, null, androidx.compose.foundation.layout.d.o(companion, 20.0f), iconTint, composer, 3504, 0);
                r74.a(composer, androidx.compose.foundation.layout.d.s(companion, 4.0f));
                // The text is the prize pool value joined to a fixed suffix, so a pool of 500
                // reads 500 Prize Pool. It is drawn bold in typography style j.
                TextKit.b(battle.getPrizePool() + " Prize Pool", null, 0L, 0L, null, boldWeight, 0L, null, 0L, 0, false, 0, 0,
                        (TypographyStyles.of(composerImpl.consume(typographyKey))).j, composer, 196608, 0, 65502);
                if (1.0F > 0.0) {
                    // r74.a receives the result of LayoutWeights.of with fill true. The ternary
                    // caps the weight at Float.MAX_VALUE, so the weight of 1.0 passes through
                    // unchanged.
                    r74.a(composer, LayoutWeights.of(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
                    long badgeColor = ColorKit.c((ColorSchemeColors.of(composerImpl.consume(colorsKey))).a, 0.1f);
                    // The second surface uses a 12-unit shape and the color scheme's a color
                    // passed through ColorKit.c with 0.1. Its content is BattleContent in mode 0
                    // under key 936285895.
                    SurfaceKit.a(null, RoundedCornerShapes.b(12.0f), badgeColor, 0L, 0.0f, 0.0f, null,
                            tv5.L(936285895, new BattleContent(battle, 0, (byte) 0), composer), composer, 12582912, 121);
                    // Three nodes are still open at this point: the box, the padded column and the
                    // prize row. m60.u is called with three true flags before Unit is returned.
                    m60.u(composerImpl, true, true, true);
                    return unit;
                }
                h.j(m60.i("invalid weight ", "; must be greater than zero", 1.0F));
                return null;
            }
            case 1: {
                // Branches 1, 2 and the default receive a RowContentScope instead, but repeat
                // branch 0's unboxing and skip test.
                RowContentScope rowScope = RowContentScope.of(obj);
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                rowScope.getClass();
                if ((changedFlags & 17) == 16) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The first name is passed through KotlinStrings.h0 with 12 before being formatted into the
                // battle_vote_name string.
                TextKit.b(si5.n(R.string.battle_vote_name, new Object[]{KotlinStrings.h0(12, battle.getGirl1Name())}, composer), null, 0L,
                        r74.f(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120822);
                return unit;
            }
            case 2: {
                RowContentScope rowScope = RowContentScope.of(obj);
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                rowScope.getClass();
                if ((changedFlags & 17) == 16) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // This matches branch 1 except that it reads getGirl2Name, so the two name labels
                // stay alike only if both calls are edited together.
                TextKit.b(si5.n(R.string.battle_vote_name, new Object[]{KotlinStrings.h0(12, battle.getGirl2Name())}, composer), null, 0L,
                        r74.f(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120822);
                return unit;
            }
            // Reached for branch 3 and every other value outside 0 to 2, negatives included.
            default: {
                RowContentScope rowScope = RowContentScope.of(obj);
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                rowScope.getClass();
                if ((changedFlags & 17) == 16) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // isSpinning is checked on each composition: true shows Spinning… and false shows
                // SPIN, with every other text argument left at its default.
                TextKit.b(battle.isSpinning() ? "Spinning…" : "SPIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
        }
    }
}
