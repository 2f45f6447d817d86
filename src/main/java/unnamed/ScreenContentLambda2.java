/*
 * Renders one of thirty small Compose UI fragments, picked by the integer given to the
 * constructor: each invoke gets a Composer and a boxed changed-flags Integer, runs the same skip
 * check, then emits text, an icon or a small hand-built layout. Most branches are a single
 * TextKit.b or IconKit.a call with literal or resource text; cases 12, 20 and 22 build Row nodes
 * directly through the Composer node API, and case 22 nests a column inside its row. Two icons are
 * built on first use and cached in static fields shared by all instances. Branches that break end
 * by returning Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import com.fennoro.datingapp.R;

/**
 * Implements Function2 so Compose can call it as a content lambda taking (Composer, Integer); each
 * instance renders only the branch its classId selects.
 */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Fixed at construction and read on every invoke, so a given instance always renders the same
     * fragment.
     */
    public final int classId;

    public ScreenContentLambda2(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The empty modifier that every a.n, a.m, d.o and d.s call below starts from.
        Modifier companion = Modifier.Companion;
        // No range check on classId: 0 to 28 have their own cases, and every other value,
        // negatives included, runs the default branch.
        switch (this.classId) {
            case 0:
                // The casts assume a Composer and a boxed Integer; any other argument types throw
                // ClassCastException here, and every case repeats the same casts.
                Composer p = (Composer) obj;
                // Compose may skip only when the low two bits of the changed value equal 2 and the
                // composer reports it is skipping; for example 2 & 3 = 2 allows a skip, while 1 or
                // 3 keep 1 or 3 and the body always runs.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) p;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        // break leaves the switch, so a skipped call still returns Unit and emits
                        // nothing new; skipToGroupEnd keeps what this group emitted last time.
                        break;
                    }
                }
                // Only the literal text and the composer carry real values; the other style
                // arguments are nulls and zeros, and the trailing integers go to TextKit.b
                // unchanged.
                TextKit.b("Phone Number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p, 6, 0, 131070);
                break;
            case 1:
                Composer p2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) p2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                // Icon from rx0.E() with no content description, a d.o(companion, 20.0f) modifier
                // and ColorTokens2.m as its color.
                IconKit.a(rx0.E(), null, d.o(companion, 20.0f), ColorTokens2.m, p2, 3504, 0);
                break;
            case 2:
                Composer p3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) p3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                // Title text is looked up through si5.o with the post_private_call_title resource
                // id rather than written as a literal; size and line height go through r74.f as 22
                // and 26, with r74.e(0.3d) between them.
                TextKit.b(si5.o(p3, R.string.post_private_call_title), null, ColorKit.e, r74.f(22), null, FontWeightCompanion.g, r74.e(0.3d), null, r74.f(26), 0, false, 0, 0, null, p3, 12782976, 6, 129874);
                break;
            case 3:
                Composer p4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl4 = (Composer) p4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                // Same weight and trailing integers as cases 19, 27 and default, so these headings
                // differ only in their text.
                TextKit.b("Set Call Prices", null, 0L, 0L, null, FontWeightCompanion.g, 0L, null, 0L, 0, false, 0, 0, null, p4, 196614, 0, 131038);
                break;
            case 4:
                Composer p5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl5 = (Composer) p5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        break;
                    }
                }
                // Cases 4, 5 and 28 share the same all-default call shape and differ only in the
                // literal text.
                TextKit.b("Audio Call Price (Diamonds/min)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p5, 6, 0, 131070);
                break;
            case 5:
                Composer p6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl6 = (Composer) p6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        break;
                    }
                }
                TextKit.b("Video Call Price (Diamonds/min)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p6, 6, 0, 131070);
                break;
            case 6:
                Composer p7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl7 = (Composer) p7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        break;
                    }
                }
                // Only this case and case 13 pass a non-null modifier to TextKit.b; here it is
                // a.n(companion, 10.0f, 4.0f), with ColorKit.b as the color and size 11.
                TextKit.b("Preview", a.n(companion, 10.0f, 4.0f), ColorKit.b, r74.f(11), null, FontWeightCompanion.g, 0L, null, 0L, 0, false, 0, 0, null, p7, 200118, 0, 131024);
                break;
            case 7:
                Composer p8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl8 = (Composer) p8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        break;
                    }
                }
                // Same si5.o resource pattern as case 2; the color is ColorKit.e passed through
                // ColorKit.c at 0.88, with size 15 and line height 21, the same values case 26
                // uses for its body text.
                TextKit.b(si5.o(p8, R.string.post_private_call_message), null, ColorKit.c(ColorKit.e, 0.88f), r74.f(15), null, null, 0L, null, r74.f(21), 0, false, 0, 0, null, p8, 3456, 6, 130034);
                break;
            case 8:
                Composer p9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl9 = (Composer) p9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        break;
                    }
                }
                // Cases 8 and 15 make the identical h94.d call with ColorTokens2.n, so a change to
                // one has to be made to the other to keep them matching.
                h94.d(null, 0.0f, ColorTokens2.n, p9, 384, 3);
                break;
            case 9:
                Composer p10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl10 = (Composer) p10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        break;
                    }
                }
                // Lazily built and cached image icon
                ImageVector imageVector = vd0.v;
                // vd0.v is checked before building, so the path below runs only while it is null.
                // All its coordinates stay within 0 to 24, matching the 24.0 sizes given to ImageVectorBuilder.
                if (imageVector == null) {
                    // The builder gets the icon name and the four 24.0 sizes; the remaining
                    // arguments go through unchanged.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = lk5.a;
                    SolidColorBrush solidColor = new SolidColorBrush(ColorKit.b);
                    IconPathBuilder pathBuilder = new IconPathBuilder(2, (byte) 0);
                    pathBuilder.n(21.0f, 19.0f);
                    pathBuilder.s(5.0f);
                    pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.j(5.0f);
                    pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.t(14.0f);
                    pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.k(14.0f);
                    pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.e();
                    pathBuilder.n(8.5f, 13.5f);
                    pathBuilder.m(2.5f, 3.01f);
                    pathBuilder.l(14.5f, 12.0f);
                    pathBuilder.m(4.5f, 6.0f);
                    pathBuilder.j(5.0f);
                    pathBuilder.m(3.5f, -4.5f);
                    pathBuilder.e();
                    // The commands collected in pathBuilder.c are added to builder with the solid
                    // ColorKit.b brush, and the value builder.b() returns is the ImageVector kept
                    // below.
                    ImageVectorBuilder.a(builder, pathBuilder.c, solidColor);
                    imageVector = builder.b();
                    // Stored in the static vd0.v, shared by all instances, so later case 9 renders
                    // skip the path work for as long as the field stays set.
                    vd0.v = imageVector;
                }
                // The cached icon is drawn with ColorKit.e and the content description Pick image,
                // unlike the case 1 icon, which has none.
                IconKit.a(imageVector, "Pick image", null, ColorKit.e, p10, 3120, 4);
                break;
            case 10:
                Composer p11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl11 = (Composer) p11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        break;
                    }
                }
                // The color comes from the current value of ColorSchemeLocals.a read through k(), reduced by
                // ColorKit.c with 0.4, so it follows that value instead of a fixed constant.
                TextKit.b("Type a message...", null, ColorKit.c((ColorSchemeColors.of(((Composer) p11).consume(ColorSchemeLocals.a))).q, 0.4f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p11, 6, 0, 131066);
                break;
            case 11:
                Composer p12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl12 = (Composer) p12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        break;
                    }
                }
                // Icon from si5.k() with the content description Send and 0L in the color slot.
                IconKit.a(si5.k(), "Send", null, 0L, p12, 48, 12);
                break;
            case 12:
                Composer p13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl13 = (Composer) p13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        break;
                    }
                }
                // Hand-built row: n is the row modifier from a.n(companion, 12.0f, 8.0f), and
                // every node started below has to be closed by the endNode at the end of this
                // case.
                Modifier n = a.n(companion, 12.0f, 8.0f);
                Alignment.Vertical vertical = CompanionAlignments.o;
                // The row policy comes from RowMeasurePolicyFactory.a with wg2.a_2 and the
                // vertical alignment CompanionAlignments.o.
                MeasurePolicy rowPolicy = RowMeasurePolicyFactory.a(wg2.a_2, vertical, p13, 48);
                Composer rowComposer = (Composer) p13;
                // Key hash and local map are read before the node starts, so they describe this
                // call's position and the locals in force here.
                int keyHash = rowComposer.getCompoundKeyHash();
                CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                // The value wg2.P returns for n is what gets set on the node last through
                // LayoutNodeSetters.d.
                Modifier materialized = wg2.P(p13, n);
                UiNodeCompanion.G1.getClass();
                Function0 nodeFactory = LayoutNodeSetters.b;
                // Opens the row; everything emitted before the matching endNode becomes one of its
                // children.
                rowComposer.startReusableNode();
                // On first composition a new node comes from the factory; on recomposition the
                // existing node is reused instead.
                if (rowComposer.getInserting()) {
                    rowComposer.createNode(nodeFactory);
                } else {
                    rowComposer.useNode();
                }
                // Setters run in the order measure policy, locals, key hash, modifier, each handed
                // to sa4.m with its value.
                sa4.m(p13, LayoutNodeSetters.f, rowPolicy);
                sa4.m(p13, LayoutNodeSetters.e, localMap);
                Function2 setKeyHash = LayoutNodeSetters.g;
                // m60.r runs with the key hash on first insertion, or otherwise only when wg2.h
                // returns false for the remembered value and the hash.
                if (rowComposer.getInserting() || !wg2.h(rowComposer.rememberedValue(), keyHash)) {
                    m60.r(keyHash, rowComposer, keyHash, setKeyHash);
                }
                sa4.m(p13, LayoutNodeSetters.d, materialized);
                Modifier o = d.o(companion, 16.0f);
                long j = ColorKit.e;
                // j is reused for the text below, so the indicator and the label both use ColorKit.e.
                ProgressIndicatorKit.a(o, j, 2.0f, 0L, 0, p13, 438, 24);
                // r74.a with d.s(companion, 8.0f) is emitted between the indicator and the label,
                // inside the row.
                r74.a(p13, d.s(companion, 8.0f));
                TextKit.b("Sending photo...", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p13, 390, 0, 131066);
                // Closes the row; without it, whatever follows would be emitted inside this row.
                rowComposer.endNode();
                break;
            case 13:
                Composer p14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl14 = (Composer) p14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        break;
                    }
                }
                // The text style is read from TypographyLocal.a on each call, so it follows the
                // current typography; this heading uses FontWeightCompanion.f, not the g used by
                // the other bold labels.
                TextKit.b("New messages ↓", a.n(companion, 14.0f, 6.0f), ColorKit.e, 0L, null, FontWeightCompanion.f, 0L, null, 0L, 0, false, 0, 0, (TypographyStyles.of(((Composer) p14).consume(TypographyLocal.a))).n, p14, 197046, 0, 65496);
                break;
            case 14:
                // Cases 14, 16 and 21 only run the skip check and emit nothing on either path,
                // which is why there is no break inside the if.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl15 = (Composer) ((Composer) obj);
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                    }
                }
                break;
            case 15:
                Composer p15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl16 = (Composer) p15;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        break;
                    }
                }
                h94.d(null, 0.0f, ColorTokens2.n, p15, 384, 3);
                break;
            case 16:
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl17 = (Composer) ((Composer) obj);
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                    }
                }
                break;
            case 17:
                Composer p16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl18 = (Composer) p16;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        break;
                    }
                }
                // The color is ColorKit.e passed through ColorKit.c at 0.25; cases 23 and 25 make
                // the same j65.d.y call with 0L in that slot and different trailing integers.
                j65.d.y(null, 0.0f, 0.0f, null, ColorKit.c(ColorKit.e, 0.25f), p16, 221184, 15);
                break;
            case 18:
                Composer p17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl19 = (Composer) p17;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        break;
                    }
                }
                // Icon from c74.l() whose content description is the profile_settings string
                // looked up through si5.o.
                IconKit.a(c74.l(), si5.o(p17, R.string.profile_settings), null, ColorKit.e, p17, 3072, 4);
                break;
            case 19:
                Composer p18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl20 = (Composer) p18;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        break;
                    }
                }
                TextKit.b("Daily Rewards Center 🎁", null, 0L, 0L, null, FontWeightCompanion.g, 0L, null, 0L, 0, false, 0, 0, null, p18, 196614, 0, 131038);
                break;
            case 20:
                Composer p19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl21 = (Composer) p19;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        break;
                    }
                }
                // A second hand-built row with the same node sequence as case 12, starting from
                // a.m(companion, 8.0f).
                Modifier m = a.m(companion, 8.0f);
                Alignment.Vertical vertical2 = CompanionAlignments.o;
                MeasurePolicy rowPolicy2 = RowMeasurePolicyFactory.a(wg2.a_2, vertical2, p19, 48);
                Composer rowComposer2 = (Composer) p19;
                int keyHash2 = rowComposer2.getCompoundKeyHash();
                CompositionLocalMap localMap2 = rowComposer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = wg2.P(p19, m);
                UiNodeCompanion.G1.getClass();
                Function0 nodeFactory2 = LayoutNodeSetters.b;
                rowComposer2.startReusableNode();
                if (rowComposer2.getInserting()) {
                    rowComposer2.createNode(nodeFactory2);
                } else {
                    rowComposer2.useNode();
                }
                sa4.m(p19, LayoutNodeSetters.f, rowPolicy2);
                sa4.m(p19, LayoutNodeSetters.e, localMap2);
                Function2 setKeyHash2 = LayoutNodeSetters.g;
                if (rowComposer2.getInserting() || !wg2.h(rowComposer2.rememberedValue(), keyHash2)) {
                    m60.r(keyHash2, rowComposer2, keyHash2, setKeyHash2);
                }
                sa4.m(p19, LayoutNodeSetters.d, materialized2);
                // The icon, the r74.a call with d.s(companion, 6.0f) and the label become the
                // row's three children, in that order.
                IconKit.a(ListItemIcon.w(), null, d.o(companion, 14.0f), ColorTokens2.p, p19, 3504, 0);
                r74.a(p19, d.s(companion, 6.0f));
                // Size 11 with FontWeightCompanion.e and the fixed color ColorTokens2.l.
                TextKit.b("Level 4+ unlocks custom call pricing!", null, ColorTokens2.l, r74.f(11), null, FontWeightCompanion.e, 0L, null, 0L, 0, false, 0, 0, null, p19, 200070, 0, 131026);
                // Closes the only node this case opens.
                rowComposer2.endNode();
                break;
            case 21:
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl22 = (Composer) ((Composer) obj);
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                    }
                }
                break;
            case 22:
                Composer p20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl23 = (Composer) p20;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        break;
                    }
                }
                // Outer row for this case, from a.m(companion, 16.0f); it holds an icon, an r74.a
                // call with 12.0f, a nested column, a weighted r74.a call and a trailing icon.
                Modifier m2 = a.m(companion, 16.0f);
                Alignment.Vertical vertical3 = CompanionAlignments.o;
                MeasurePolicy rowPolicy3 = RowMeasurePolicyFactory.a(wg2.a_2, vertical3, p20, 48);
                Composer rowComposer3 = (Composer) p20;
                int keyHash3 = rowComposer3.getCompoundKeyHash();
                CompositionLocalMap localMap3 = rowComposer3.getCurrentCompositionLocalMap();
                Modifier materialized3 = wg2.P(p20, m2);
                UiNodeCompanion.G1.getClass();
                Function0 nodeFactory3 = LayoutNodeSetters.b;
                rowComposer3.startReusableNode();
                if (rowComposer3.getInserting()) {
                    rowComposer3.createNode(nodeFactory3);
                } else {
                    rowComposer3.useNode();
                }
                // The setters are kept in locals because the nested column further down reuses
                // them with its own values.
                Function2 setPolicy = LayoutNodeSetters.f;
                sa4.m(p20, setPolicy, rowPolicy3);
                Function2 setLocals = LayoutNodeSetters.e;
                sa4.m(p20, setLocals, localMap3);
                Function2 setKeyHash3 = LayoutNodeSetters.g;
                if (rowComposer3.getInserting() || !wg2.h(rowComposer3.rememberedValue(), keyHash3)) {
                    m60.r(keyHash3, rowComposer3, keyHash3, setKeyHash3);
                }
                Function2 setModifier = LayoutNodeSetters.d;
                sa4.m(p20, setModifier, materialized3);
                // Lazily built and cached conversion icon
                ImageVector convertIcon = ConvertIconCache.a;
                // ConvertIconCache.a is checked before building, so this path runs only while it is null; later
                // calls reuse the stored icon.
                if (convertIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PublishedWithChanges", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = lk5.a;
                    SolidColorBrush solidColor = new SolidColorBrush(ColorKit.b);
                    IconPathBuilder pathBuilder = new IconPathBuilder(2, (byte) 0);
                    pathBuilder.n(17.66f, 9.53f);
                    pathBuilder.m(-7.07f, 7.07f);
                    pathBuilder.m(-4.24f, -4.24f);
                    pathBuilder.m(1.41f, -1.41f);
                    pathBuilder.m(2.83f, 2.83f);
                    pathBuilder.m(5.66f, -5.66f);
                    pathBuilder.l(17.66f, 9.53f);
                    pathBuilder.e();
                    pathBuilder.n(4.0f, 12.0f);
                    pathBuilder.h(0.0f, -2.33f, 1.02f, -4.42f, 2.62f, -5.88f);
                    pathBuilder.l(9.0f, 8.5f);
                    pathBuilder.t(-6.0f);
                    pathBuilder.j(3.0f);
                    pathBuilder.m(2.2f, 2.2f);
                    pathBuilder.g(3.24f, 6.52f, 2.0f, 9.11f, 2.0f, 12.0f);
                    pathBuilder.h(0.0f, 5.19f, 3.95f, 9.45f, 9.0f, 9.95f);
                    pathBuilder.t(-2.02f);
                    pathBuilder.g(7.06f, 19.44f, 4.0f, 16.07f, 4.0f, 12.0f);
                    pathBuilder.e();
                    pathBuilder.n(22.0f, 12.0f);
                    pathBuilder.h(0.0f, -5.19f, -3.95f, -9.45f, -9.0f, -9.95f);
                    pathBuilder.t(2.02f);
                    pathBuilder.h(3.94f, 0.49f, 7.0f, 3.86f, 7.0f, 7.93f);
                    pathBuilder.h(0.0f, 2.33f, -1.02f, 4.42f, -2.62f, 5.88f);
                    pathBuilder.l(15.0f, 15.5f);
                    pathBuilder.t(6.0f);
                    pathBuilder.k(6.0f);
                    pathBuilder.m(-2.2f, -2.2f);
                    pathBuilder.g(20.76f, 17.48f, 22.0f, 14.89f, 22.0f, 12.0f);
                    pathBuilder.e();
                    ImageVectorBuilder.a(builder, pathBuilder.c, solidColor);
                    convertIcon = builder.b();
                    // Kept in ConvertIconCache.a for later case 22 renders; the IconKit.a call
                    // below tints it with ColorTokens2.p.
                    ConvertIconCache.a = convertIcon;
                }
                IconKit.a(convertIcon, null, null, ColorTokens2.p, p20, 3120, 4);
                r74.a(p20, d.s(companion, 12.0f));
                // Opens a second node while the row is still open, so it becomes the row's next
                // child; its policy comes from ColumnPolicyFactory.a with wg2.c_2 and
                // CompanionAlignments.q.
                MeasurePolicy columnPolicy = ColumnPolicyFactory.a(wg2.c_2, CompanionAlignments.q, p20, 0);
                // Key hash and locals are read again at this deeper position, so keyHash4 need not
                // equal keyHash3.
                int keyHash4 = rowComposer3.getCompoundKeyHash();
                CompositionLocalMap localMap4 = rowComposer3.getCurrentCompositionLocalMap();
                Modifier materialized4 = wg2.P(p20, companion);
                rowComposer3.startReusableNode();
                // The column is created from the same nodeFactory3 as the row.
                if (rowComposer3.getInserting()) {
                    rowComposer3.createNode(nodeFactory3);
                } else {
                    rowComposer3.useNode();
                }
                sa4.m(p20, setPolicy, columnPolicy);
                sa4.m(p20, setLocals, localMap4);
                if (rowComposer3.getInserting() || !wg2.h(rowComposer3.rememberedValue(), keyHash4)) {
                    m60.r(keyHash4, rowComposer3, keyHash4, setKeyHash3);
                }
                sa4.m(p20, setModifier, materialized4);
                // The title color comes from the current color scheme's q value, read on each
                // call, while the subtitle below uses the fixed ColorTokens2.l.
                TextKit.b("Convert Diamonds to Beans", null, (ColorSchemeColors.of(rowComposer3.consume(ColorSchemeLocals.a))).q, r74.f(14), null, FontWeightCompanion.g, 0L, null, 0L, 0, false, 0, 0, null, p20, 199686, 0, 131026);
                TextKit.b("Get 50% Beans back instantly!", null, ColorTokens2.l, r74.f(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, p20, 3462, 0, 131058);
                // This first endNode closes the column; the row stays open for the trailing
                // children.
                rowComposer3.endNode();
                // With weight 1.0f the check passes and the clamp against Float.MAX_VALUE leaves
                // 1.0f, so LayoutWeights.of(1.0f, true) goes to r74.a before the trailing icon.
                if (1.0f > 0.0d) {
                    r74.a(p20, LayoutWeights.of(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    IconKit.a(vg2.s(), null, null, ColorTokens2.m, p20, 3120, 4);
                    // This second endNode closes the row, matching the outer startReusableNode.
                    rowComposer3.endNode();
                    break;
                } else {
                    h.j(m60.i("invalid weight ", "; must be greater than zero", 1.0f));
                    return null;
                }
            case 23:
                Composer p21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl25 = (Composer) p21;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        break;
                    }
                }
                j65.d.y(null, 0.0f, 0.0f, null, 0L, p21, 196608, 31);
                break;
            case 24:
                Composer p22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl26 = (Composer) p22;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        break;
                    }
                }
                // Title from the profile_delete_confirm_title resource in ColorKit.e at size 22
                // with FontWeightCompanion.g.
                TextKit.b(si5.o(p22, R.string.profile_delete_confirm_title), null, ColorKit.e, r74.f(22), null, FontWeightCompanion.g, 0L, null, 0L, 0, false, 0, 0, null, p22, 200064, 0, 131026);
                break;
            case 25:
                Composer p23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl27 = (Composer) p23;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        break;
                    }
                }
                j65.d.y(null, 0.0f, 0.0f, null, 0L, p23, 196608, 31);
                break;
            case 26:
                Composer p24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl28 = (Composer) p24;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        break;
                    }
                }
                // The body text uses the same color, size and line height as the case 7 message,
                // drawn from profile_delete_confirm_body.
                TextKit.b(si5.o(p24, R.string.profile_delete_confirm_body), null, ColorKit.c(ColorKit.e, 0.88f), r74.f(15), null, null, 0L, null, r74.f(21), 0, false, 0, 0, null, p24, 3456, 6, 130034);
                break;
            case 27:
                Composer p25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl29 = (Composer) p25;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        break;
                    }
                }
                TextKit.b("Convert Diamonds", null, 0L, 0L, null, FontWeightCompanion.g, 0L, null, 0L, 0, false, 0, 0, null, p25, 196614, 0, 131038);
                break;
            case 28:
                Composer p26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl30 = (Composer) p26;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        break;
                    }
                }
                TextKit.b("Amount to convert", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p26, 6, 0, 131070);
                break;
            // Reached by any classId other than 0 to 28, and renders the Select Language heading.
            default:
                Composer p27 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl31 = (Composer) p27;
                    if (composerImpl31.getSkipping()) {
                        composerImpl31.skipToGroupEnd();
                        break;
                    }
                }
                TextKit.b("Select Language", null, 0L, 0L, null, FontWeightCompanion.g, 0L, null, 0L, 0, false, 0, 0, null, p27, 196614, 0, 131038);
                break;
        }
        // Every branch that breaks, whether skipped or not, ends here and returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
