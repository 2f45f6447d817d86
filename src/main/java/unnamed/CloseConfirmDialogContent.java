/*
 * Draws a confirmation dialog card in Jetpack Compose from values captured at construction. invoke
 * builds a padded, brush-outlined box holding a column with a title, a message and a two-button
 * row. The title and the message each come from the caller's slot lambda when one is given, or
 * from a default string resource otherwise. The first button always runs confirmAction, while the
 * second runs activeContent in one of two looks chosen by the ordinal of status.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;

import java.util.List;

/**
 * Acts as composable content that takes a Composer and changed flags. All eleven fields are fixed
 * at construction and read on each invoke.
 */
public final class CloseConfirmDialogContent implements Function2 {

    /**
     * Handed to androidx.compose.foundation.a.a in the card chain, after q83.p with a 26-unit
     * rounded shape.
     */
    public final Brush brush;
    /**
     * Added last in the card chain by q83.p, after the 2-unit padding step.
     */
    public final Shape shape;
    /**
     * Applied together with w12.i, not with shape, when the background is added.
     */
    public final long backgroundColor;
    /**
     * Optional: null selects the default title text.
     */
    public final Function2 titleContent;
    /**
     * Optional: null selects the default message text.
     */
    public final Function2 messageContent;
    public final Function0 confirmAction;
    /**
     * Used by both buttons. In ordinal 0 it is also passed to q83.p and to the gradient step.
     */
    public final Shape buttonShape;
    /**
     * Only its ordinal is read. 0 and 1 pick a look for the second button, and any higher ordinal
     * takes the h.f() branch.
     */
    public final ButtonVariant status;
    public final Function0 activeContent;
    /**
     * Passed to DialogButtonLabel in mode 1 to label the first button.
     */
    public final int iconIndex;
    /**
     * Passed to DialogButtonLabel in mode 2 or 3 to label the second button.
     */
    public final int tabIndex;

    public CloseConfirmDialogContent(Brush brush, Shape shape, long backgroundColor, Function2 titleContent, Function2 messageContent, Function0 confirmAction, Shape buttonShape, ButtonVariant status, Function0 activeContent, int iconIndex, int tabIndex) {
        this.brush = brush;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.titleContent = titleContent;
        this.messageContent = messageContent;
        this.confirmAction = confirmAction;
        this.buttonShape = buttonShape;
        this.status = status;
        this.activeContent = activeContent;
        this.iconIndex = iconIndex;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Both slot lambdas are invoked with 0 as their changed flags.
        Integer noChanges = 0;
        Composer skipComposer;
        // Skipping needs the low two bits to equal 2, for example flags 2 or 6, and the composer
        // to report getSkipping(). Flags 0, 1 or 3 always run the body.
        if ((changedFlags & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // The chain is built inside out, so it applies in this order: full width, layout.a.o
            // with 24, q83.p with the 26-unit shape, the brush step, 2-unit padding, and then
            // q83.p with shape.
            Modifier cardModifier = q83.p(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.a(q83.p(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(companion,
                    1.0f), 24.0f, 0.0f, 2), RoundedCornerShapes.b(26.0f)), this.brush, null, 6), 2.0f), this.shape);
            Shape backgroundShape = w12.i;
            // backgroundColor is added with w12.i after the whole card chain, and layout.a.n with
            // 22 and 20 comes last.
            Modifier paddedModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(cardModifier, backgroundColor, backgroundShape), 22.0f, 20.0f);

            // Card container box
            MeasurePolicy boxPolicy = BoxKit.e(CompanionAlignments.e, false);
            Composer boxComposer = (Composer) composer;
            int boxKeyHash = boxComposer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = boxComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = wg2.P(composer, paddedModifier);
            UiNodeCompanion.G1.getClass();
            Function0 nodeFactory = LayoutNodeSetters.b;
            Composer composerImpl = (Composer) composer;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeSetters.f;
            sa4.m(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = LayoutNodeSetters.e;
            sa4.m(composer, setLocals, boxLocals);
            Function2 setKeyHash = LayoutNodeSetters.g;
            if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), boxKeyHash)) {
                m60.r(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            Function2 setModifier = LayoutNodeSetters.d;
            sa4.m(composer, setModifier, boxModifier);

            // Title, message and buttons column
            Modifier columnModifier = androidx.compose.foundation.layout.d.f(companion, 1.0f);
            MeasurePolicy columnPolicy = ColumnPolicyFactory.a(wg2.c_2, CompanionAlignments.q, composer, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = wg2.P(composer, columnModifier);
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
            sa4.m(composer, setModifier, columnMaterialized);
            Function2 title = this.titleContent;
            // The slot path and the default path use different replace-group keys. Switching
            // between a given title and null therefore replaces the group's contents instead of
            // reusing them.
            if (title != null) {
                composerImpl.startReplaceGroup(1916911374);
                title.invoke(composer, noChanges);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1916981124);
                // Default title text, drawn in ColorKit.e with the bold FontWeightCompanion.g weight.
                String titleText = si5.o(composer, R.string.dialog_confirm_close_title);
                long titleColor = ColorKit.e;
                FontWeight titleWeight = FontWeightCompanion.g;
                TextKit.b(titleText, null, titleColor, r74.f(22), null, titleWeight, r74.e(0.3), null, r74.f(26), 0, false, 0, 0, null, composer, 12782976,
                        6, 129874);
                composerImpl.endReplaceGroup();
            }
            r74.a(composer, androidx.compose.foundation.layout.d.h(companion, 10.0f));
            Function2 message = this.messageContent;
            if (message != null) {
                composerImpl.startReplaceGroup(1917440079);
                message.invoke(composer, noChanges);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1917506388);
                // The default message is ColorKit.e passed through ColorKit.c with 0.88 and sized
                // with r74.f values 15 and 21. Unlike the default title, it sets no weight.
                TextKit.b(si5.o(composer, R.string.dialog_confirm_close_message), null, ColorKit.c(ColorKit.e, 0.88f), r74.f(15), null,
                        null, 0L, null, r74.f(21), 0, false, 0, 0, null, composer, 3456, 6, 130034);
                composerImpl.endReplaceGroup();
            }
            r74.a(composer, androidx.compose.foundation.layout.d.h(companion, 22.0f));

            // Button row
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(companion, 1.0f);
            // The button row fills the width and uses wg2.b with CompanionAlignments.o and flags
            // 54.
            MeasurePolicy rowPolicy = RowMeasurePolicyFactory.a(wg2.b, CompanionAlignments.o, composer, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = wg2.P(composer, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            sa4.m(composer, setMeasurePolicy, rowPolicy);
            sa4.m(composer, setLocals, rowLocals);
            if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), rowKeyHash)) {
                m60.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            sa4.m(composer, setModifier, rowMaterialized);
            long contentColor = ColorKit.e;
            BorderStroke border = rx0.a(ColorKit.c(contentColor, 0.38f), 1.0f);
            PaddingValues defaultPadding = ButtonDefaultsKit.a_2;
            long containerColor = ColorKit.i;
            // These colors pair ColorKit.i with ColorKit.e passed through ColorKit.c with 0.92,
            // and only the first button uses them.
            ButtonColors outlinedColors = ButtonDefaultsKit.f(containerColor, ColorKit.c(contentColor, 0.92f), composer, 12);
            // The first button always runs confirmAction. Its label comes from DialogButtonLabel mode
            // 1 with iconIndex, and its border is the content color at 0.38 alpha.
            ComposableLambda firstButtonLabel = tv5.L(-1401669356, new DialogButtonLabel(iconIndex, 1), composer);
            Function0 confirmAction = this.confirmAction;
            Shape buttonShapeValue = this.buttonShape;
            r83.h(confirmAction, null, false, buttonShapeValue, outlinedColors, border, null, firstButtonLabel, composer, 806879232, 422);
            r74.a(composer, androidx.compose.foundation.layout.d.s(companion, 12.0f));
            // Behavior follows the declaration order of the ButtonVariant constants, so reordering
            // them changes which look each value gets.
            int ordinal = this.status.ordinal();
            Function0 activeContent = this.activeContent;
            int tabIndex = this.tabIndex;
            // Ordinal 0 draws the gradient button and ordinal 1 the tinted one. Both run
            // activeContent and label themselves through DialogButtonLabel with tabIndex, in modes 2
            // and 3.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Every ordinal of 2 or more lands here. An empty replace group keyed
                    // -1305285266 is recorded, h.f() is called, and invoke returns null instead of
                    // Unit.
                    composerImpl.startReplaceGroup(-1305285266);
                    composerImpl.endReplaceGroup();
                    h.f();
                    return null;
                }
                composerImpl.startReplaceGroup(-1807528587);
                // The tinted button's container is a wp.h color passed through ColorKit.c with
                // 0.92, with contentColor for content. It shares ButtonDefaultsKit.b(0, 0, 28) and
                // the 18/10 padding from layout.a.d with the gradient button.
                r83.c(activeContent, null, false, buttonShapeValue, ButtonDefaultsKit.a(ColorKit.c(wp.h(4292030255L), 0.92f), contentColor, 0L, 0L, composer, 12),
                        ButtonDefaultsKit.b(0.0f, 0.0f, 28), null, androidx.compose.foundation.layout.a.d(18.0f, 10.0f, 18.0f, 10.0f),
                        tv5.L(827844083, new DialogButtonLabel(tabIndex, 3), composer), composer, 817889280, 326);
                composerImpl.endReplaceGroup();
            } else {
                // Gradient-filled button
                composerImpl.startReplaceGroup(-1809092754);
                // buttonShape goes through q83.p first, and the gradient step that follows reuses
                // the same shape.
                Modifier clippedModifier = q83.p(companion, buttonShapeValue);
                Object[] gradientColors = new androidx.compose.ui.graphics.Color[2];
                // Both gradient colors are wp.h values built from fixed constants and boxed into
                // Color objects for the list.
                long startColor = wp.h(4278234305L);
                gradientColors[0] = ColorKit.box(startColor);
                long endColor = wp.h(4286470082L);
                gradientColors[1] = ColorKit.box(endColor);
                List colorList = tv5.H(gradientColors);
                long startOffset = vd0.f(0.0f, 0.0f);
                // An end x of Float.POSITIVE_INFINITY makes Compose's LinearGradient reach the
                // drawn width, so the colors run left to right from the origin.
                long endOffset = vd0.f(Float.POSITIVE_INFINITY, 0.0f);
                // The gradient is built through MangledCalls.construct from the color list, null
                // in the second position, both offsets and a final 0. Its container colors use
                // ColorKit.i.
                r83.c(activeContent, androidx.compose.foundation.a.a(clippedModifier, (Brush) MangledCalls.construct(LinearGradient.class, colorList, null, startOffset, endOffset, 0), buttonShapeValue, 4), false, buttonShapeValue,
                        ButtonDefaultsKit.a(containerColor, contentColor, 0L, 0L, composer, 12), ButtonDefaultsKit.b(0.0f, 0.0f, 28), null, androidx.compose.foundation.layout.a.d(18.0f, 10.0f, 18.0f, 10.0f),
                        tv5.L(-110273014, new DialogButtonLabel(tabIndex, 2), composer), composer, 817889280, 324);
                composerImpl.endReplaceGroup();
            }
            // The box, the column and the button row are still open here, and m60.u receives three
            // true flags.
            m60.u(composerImpl, true, true, true);
        }
        return Unit.INSTANCE;
    }
}
