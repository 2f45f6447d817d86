/*
 * Draws a quiz-content editor in Compose: a header row with a quiz icon and title, a helper line,
 * a question text field, and a column of four option entries, where the option whose index equals
 * selectedIndex is flagged as selected. A second mode, chosen by the other constructor, skips the
 * layout and passes every captured value to Utils.QuizContent. Each option's click handler is a
 * QuizOptionLambda pairing that option's callback with onSelected and its index, remembered per
 * option and rebuilt when either callback changes. Nodes are opened and closed by hand, so each
 * startReusableNode needs a matching endNode in nested order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Quiz content editor: question field plus four options, one marked as correct.
 */
public final class QuizOptionsLambda implements Function2 {
    /**
     * Set to 0 by the first constructor (draw the editor) and to 1 by the second (call
     * Utils.QuizContent); invoke treats any value other than 0 like 1.
     */
    public final int kind;
    public final String questionText;
    /**
     * Passed with questionText to the question field in mode 0 and forwarded unchanged in mode 1.
     */
    public final Function1 questionTextState;
    public final String option1Text;
    /**
     * A value from 0 to 3 flags options 1 to 4; any other value leaves all four unselected.
     */
    public final int selectedIndex;
    /**
     * Each optionNValue callback is paired with onSelected and its option's index (0 to 3) inside
     * that option's handler.
     */
    public final Function1 option1Value;
    /**
     * Shared by all four option handlers; only the captured index tells them apart.
     */
    public final Function1 onSelected;
    public final String option2Text;
    public final Function1 option2Value;
    public final String option3Text;
    public final Function1 option3Value;
    public final String option4Text;
    public final Function1 option4Value;

    /**
     * Fixes kind at 0; its parameter order differs from the second constructor, so arguments must
     * be matched by position with care.
     */
    public QuizOptionsLambda(
            String questionText,
            Function1 questionTextState,
            String option1Text,
            int selectedIndex,
            Function1 option1Value,
            Function1 onSelected,
            String option2Text,
            Function1 option2Value,
            String option3Text,
            Function1 option3Value,
            String option4Text,
            Function1 option4Value
    ) {
        this.kind = 0;
        this.questionText = questionText;
        this.questionTextState = questionTextState;
        this.option1Text = option1Text;
        this.selectedIndex = selectedIndex;
        this.option1Value = option1Value;
        this.onSelected = onSelected;
        this.option2Text = option2Text;
        this.option2Value = option2Value;
        this.option3Text = option3Text;
        this.option3Value = option3Value;
        this.option4Text = option4Text;
        this.option4Value = option4Value;
    }

    /**
     * The first argument is the Composer and the second an Integer of changed bits.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                // Only when the low two bits equal 2 (for example 2 or 6, but not 3 or 0) and the
                // composer reports skipping does the body emit nothing.
                if ((((Integer) arg2).intValue() & 3) == 2) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier3 = Modifier.Companion;
                Modifier paddedModifier = androidx.compose.foundation.layout.a.m(modifier3, 20.0F);
                Arrangement.Vertical arrangement = ObjectUtils.arrangement;
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                MeasurePolicy columnPolicy = ColumnMeasureKt.columnPolicy(arrangement, centerHorizontally, composer, 0);
                Composer composerImpl = (Composer) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.composed(composer, paddedModifier);
                Function0 nodeFactory = ComposeUiNodeSlots.nodeConstructor;
                // Opens the outer column; the final endNode of this branch closes it.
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
                // The key hash is written only on insertion or when the remembered int differs, so
                // an unchanged recomposition leaves it alone.
                if (composerImpl.getInserting() || !ObjectUtils.sameInt(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelper.updateNode(keyHash, composerImpl, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.setModifier;
                ComposerUpdater.set(composer, setModifier, materialized);
                // The header row holds the icon, an 8 spacer and the bold title, and is closed
                // right after the title.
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
                // The icon is the Filled Quiz icon from the material icon set, tinted with the
                // theme's primary colour.
                IconButtonCompose.icon(androidx.compose.material.icons.filled.QuizKt.getQuiz(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AppTheme.colors(composer).primary, composer, 48, 4);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.s(modifier3, 8.0F));
                TextStyle titleBrush = AppTheme.typography(composer).titleMedium;
                FontWeight bold = FontWeight.Bold;
                MessageText.show("Customise Game Content", null, AppTheme.colors(composer).textPrimary, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleBrush,
                        composer, 196614, 0, 65498);
                composerImpl.endNode();
                TextStyle helperBrush = AppTheme.typography(composer).bodySmall;
                // The helper line uses the theme's textPrimary at 60% alpha with the bodySmall
                // style.
                MessageText.show("Leave blank to use AI-generated content automatically.", null, ColorPalette.withAlpha(AppTheme.colors(composer).textPrimary, 0.6F), 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, helperBrush, composer, 6, 0, 65530);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 20.0F));
                Modifier fieldModifier = androidx.compose.foundation.layout.d.f(modifier3, 1.0F);
                TextFieldColors textFieldColors = j65.C(0L, 0L, 0L, 0L, 0L, AppTheme.colors(composer).primary, ColorPalette.withAlpha(AppTheme.colors(composer).background, 0.3F), 0L, 0L, 0L, 0L, 0L, composer,
                        2147477503);
                ComposableLambda emptyContent = QuizComposables.emptyContent;
                // The question text and its callback are passed together with fieldModifier,
                // QuizComposables.emptyContent and the colours built just before.
                OutlinedTextFieldKit.a(this.questionText, questionTextState, fieldModifier, false, null, emptyContent, null, null, null, null, null, null, false, 0, 0, null, textFieldColors,
                        composer, 1573248, 0, 0, 4194232);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 12.0F));
                MessageText.show("Options (At least 2 required)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).labelLarge, composer, 6, 0, 65534);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 8.0F));
                // Opens the options column, which holds the four option entries and is closed
                // after the fourth.
                MeasurePolicy optionsPolicy = ColumnMeasureKt.columnPolicy(new SpacedArrangement(8.0F, true, null), centerHorizontally, composer, 6);
                int optionsKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap optionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier optionsMaterialized = ObjectUtils.composed(composer, modifier3);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, setMeasurePolicy, optionsPolicy);
                ComposerUpdater.set(composer, setLocalMap, optionsLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.sameInt(composerImpl.rememberedValue(), optionsKeyHash)) {
                    ComposeHelper.updateNode(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, optionsMaterialized);
                // The index is read once; each option's flag compares it with its own index, so
                // with selectedIndex 2 only Option 3 gets true.
                int selectedIndex = this.selectedIndex;
                boolean firstSelected = selectedIndex == 0;
                Function1 option1Value = this.option1Value;
                boolean option1Changed = composerImpl.changed(option1Value);
                Function1 onSelected = this.onSelected;
                // The non-short-circuit | keeps both changed calls running on every pass, so the
                // composer's slot reads stay in the same sequence.
                boolean firstChanged = option1Changed | composerImpl.changed(onSelected);
                Object firstAction = composerImpl.rememberedValue();
                // The composer's empty marker stands for a slot with nothing stored; it is fetched
                // once and reused for all four comparisons.
                Object emptyHolder = Composer.Companion.getEmpty();
                if (firstChanged || firstAction == emptyHolder) {
                    // The first handler carries index 0; the later ones carry 1, 2 and 3 in the
                    // same way.
                    firstAction = new QuizOptionLambda(option1Value, onSelected, 0);
                    composerImpl.updateRememberedValue(firstAction);
                }
                Function1 onFirstSelected = (Function1) firstAction;
                // Each ActionButton gets the option's text, a fixed label, its selected flag and
                // its remembered handler.
                Utils.ActionButton(this.option1Text, "Option 1", firstSelected, onFirstSelected, composer, 48);
                boolean secondSelected = selectedIndex == 1;
                Function1 option2Value = this.option2Value;
                // The later options repeat the same check with their own callback; the four blocks
                // must keep this order because each one reads the next remembered slot.
                boolean secondChanged = composerImpl.changed(option2Value) | composerImpl.changed(onSelected);
                Object secondAction = composerImpl.rememberedValue();
                if (secondChanged || secondAction == emptyHolder) {
                    secondAction = new QuizOptionLambda(option2Value, onSelected, 1);
                    composerImpl.updateRememberedValue(secondAction);
                }
                Function1 onSecondSelected = (Function1) secondAction;
                Utils.ActionButton(this.option2Text, "Option 2", secondSelected, onSecondSelected, composer, 48);
                boolean thirdSelected = selectedIndex == 2;
                Function1 option3Value = this.option3Value;
                boolean thirdChanged = composerImpl.changed(option3Value) | composerImpl.changed(onSelected);
                Object thirdAction = composerImpl.rememberedValue();
                if (thirdChanged || thirdAction == emptyHolder) {
                    thirdAction = new QuizOptionLambda(option3Value, onSelected, 2);
                    composerImpl.updateRememberedValue(thirdAction);
                }
                Function1 onThirdSelected = (Function1) thirdAction;
                Utils.ActionButton(this.option3Text, "Option 3", thirdSelected, onThirdSelected, composer, 48);
                boolean fourthSelected = selectedIndex == 3;
                Function1 option4Value = this.option4Value;
                boolean fourthChanged = composerImpl.changed(option4Value) | composerImpl.changed(onSelected);
                Object fourthAction = composerImpl.rememberedValue();
                if (fourthChanged || fourthAction == emptyHolder) {
                    fourthAction = new QuizOptionLambda(option4Value, onSelected, 3);
                    composerImpl.updateRememberedValue(fourthAction);
                }
                Function1 onFourthSelected = (Function1) fourthAction;
                Utils.ActionButton(option4Text, "Option 4", fourthSelected, onFourthSelected, composer, 48);
                // Closes the options column.
                composerImpl.endNode();
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier3, 12.0F));
                TextStyle hintBrush = AppTheme.typography(composer).bodySmall;
                // The closing hint uses the theme's primary colour and the bodySmall style.
                MessageText.show("Tap the selector icon to mark the correct answer.", null, AppTheme.colors(composer).primary, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, hintBrush, composer, 6, 0, 65530);
                // Closes the outer column opened at the start of this branch.
                composerImpl.endNode();
                return unit;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The flags handed on come from updateChangedFlags(818089009), not from the
                // incoming Integer.
                int changedFlags = ComposeUtils2.updateChangedFlags(818089009);
                // The values go in the same order the second constructor lists its parameters, so
                // changing the order in one place without the other would hand the wrong callbacks
                // to QuizContent.
                Utils.QuizContent(this.questionText, questionTextState, this.option1Text, this.option1Value, this.option2Text, this.onSelected, this.option3Text, this.option2Value, option4Text, this.option3Value, this.selectedIndex, this.option4Value, composer, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Fixes kind at 1; the trailing int is accepted but not stored.
     */
    public QuizOptionsLambda(
            String questionText,
            Function1 questionTextState,
            String option1Text,
            Function1 option1Value,
            String option2Text,
            Function1 onSelected,
            String option3Text,
            Function1 option2Value,
            String option4Text,
            Function1 option3Value,
            int selectedIndex,
            Function1 option4Value,
            int unused
    ) {
        this.kind = 1;
        this.questionText = questionText;
        this.questionTextState = questionTextState;
        this.option1Text = option1Text;
        this.option1Value = option1Value;
        this.option2Text = option2Text;
        this.onSelected = onSelected;
        this.option3Text = option3Text;
        this.option2Value = option2Value;
        this.option4Text = option4Text;
        this.option3Value = option3Value;
        this.selectedIndex = selectedIndex;
        this.option4Value = option4Value;
    }
}
