/*
 * Renders one of two call-screen pieces as a composable lambda that takes a Composer and an
 * Integer change mask. The constructor chosen fixes mode: the String overload sets 0 and draws a
 * diamond balance column itself, while the CallState overload sets 1 and forwards the stored
 * values to CallScreenKt.showElapsedTime. In mode 0 the panel emits three layout nodes, a column
 * holding two rows, each opened with startReusableNode and closed with endNode, and a footer text
 * sits in the column under the rows. The shared fields change meaning with mode, so the casts in
 * invoke rely on the constructor that ran.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CallState;

// Mode 0 draws the diamond balance panel; any other mode delegates to the call screen composable.
public final class CallDiamondLambda implements Function2 {
   /**
    * Read only by invoke; any value other than 0 takes the delegating branch, though the
    * constructors only ever set 0 or 1.
    */
   public final int mode;
   /**
    * Mode 0 stores the footer text here, mode 1 the CallState handed to the call screen.
    */
   public final Object subject;
   public final int firstNumber;
   public final int secondNumber;
   /**
    * Mode 0 stores the elapsed-time text here, mode 1 the Modifier for the call screen.
    */
   public final Object detail;
   /**
    * Mode 0 shows this as the remaining amount; mode 1 uses it as the base of the change mask
    * passed on.
    */
   public final int thirdNumber;

   public CallDiamondLambda(String subject, int firstNumber, int secondNumber, String detail, int thirdNumber) {
      this.mode = 0;
      this.subject = subject;
      this.detail = detail;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
      this.thirdNumber = thirdNumber;
   }

   public CallDiamondLambda(CallState subject, int firstNumber, int secondNumber, Modifier detail, int thirdNumber) {
      this.mode = 1;
      this.subject = subject;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
      this.detail = detail;
      this.thirdNumber = thirdNumber;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      switch(this.mode) {
      case 0: {
         String footer = (String)this.subject;
         String elapsed = (String)this.detail;
         Composer composer = (Composer)p1;
         // When the low two bits of the mask equal 2 and the composer reports it can skip, the
         // whole body is skipped and the nodes already emitted stay; e.g. a mask of 6 has low bits
         // 2 and may skip, a mask of 7 does not.
         if ((((Integer)p2).intValue() & 3) == 2) {
            Composer skipping = (Composer)composer;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return unit;
            }
         }

         Modifier modifierBase = Modifier.Companion;
         Modifier columnModifier = androidx.compose.foundation.layout.a.n(modifierBase, 14.0F, 10.0F);
         Alignment.Horizontal horizontalAlignment = CompanionAlignments.r;
         MeasurePolicy columnPolicy = ColumnPolicyFactory.a(new SpacedArrangement(4.0F, true, SpacingAlignment.o), horizontalAlignment, composer, 54);
         Composer composerImpl = (Composer)composer;
         int columnKey = composerImpl.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = wg2.P(composer, columnModifier);
         Function0 nodeFactory = LayoutNodeSetters.b;
         composerImpl.startReusableNode();
         // First composition creates the column node; a recomposition reuses the node already in
         // the slot table.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = LayoutNodeSetters.f;
         sa4.m(composer, setMeasurePolicy, columnPolicy);
         Function2 setLocals = LayoutNodeSetters.e;
         sa4.m(composer, setLocals, columnLocals);
         Function2 setCompositeKeyHash = LayoutNodeSetters.g;
         // The compound key hash is written to the node only on insertion or when the remembered
         // value no longer matches, so unchanged recompositions skip that write.
         if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), columnKey)) {
            m60.r(columnKey, composerImpl, columnKey, setCompositeKeyHash);
         }

         Function2 setModifier = LayoutNodeSetters.d;
         sa4.m(composer, setModifier, columnMaterialized);

         Alignment.Vertical verticalAlignment = CompanionAlignments.o;
         androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = wg2.e;
         // Both rows use the same arrangement and vertical alignment and repeat the column's
         // start, apply and end sequence.
         Modifier firstRowModifier = androidx.compose.foundation.layout.d.f(modifierBase, 1.0F);
         MeasurePolicy firstRowPolicy = RowMeasurePolicyFactory.a(rowArrangement, verticalAlignment, composer, 54);
         int firstRowKey = composerImpl.getCompoundKeyHash();
         CompositionLocalMap firstRowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier firstRowMaterialized = wg2.P(composer, firstRowModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         sa4.m(composer, setMeasurePolicy, firstRowPolicy);
         sa4.m(composer, setLocals, firstRowLocals);
         if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), firstRowKey)) {
            m60.r(firstRowKey, composerImpl, firstRowKey, setCompositeKeyHash);
         }

         sa4.m(composer, setModifier, firstRowMaterialized);
         TextStyle dotStyle = gl2.H(composer).m;
         long dotColor = wp.h(4283096704L);
         // First row: a small marker glyph with end padding, then the elapsed time, a separator
         // and the wallet amount.
         TextKit.b("\u25cf", androidx.compose.foundation.layout.a.q(modifierBase, 0.0F, 0.0F, 6.0F, 0.0F, 11), dotColor, 0L, null,
               null, 0L, null, 0L, 0, false, 0, 0, dotStyle, composer, 438, 0, 65528);
         // The elapsed string is shown after a fixed glyph and a space, so elapsed 03:15 appears
         // as that glyph, a space, then 03:15.
         String elapsedText = "\u23f1 ".concat(elapsed);
         TextStyle elapsedStyle = gl2.H(composer).i;
         FontWeight emphasisWeight = FontWeightCompanion.f;
         long baseColor = ColorKit.e;
         TextKit.b(elapsedText, null, baseColor, 0L, null, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, elapsedStyle, composer, 196992, 0, 65498);
         TextStyle firstSeparatorStyle = gl2.H(composer).n;
         // The separator is a bar padded with non-breaking spaces, so line wrapping cannot split a
         // space away from the bar.
         TextKit.b("\u00a0|\u00a0", null, ColorKit.c(baseColor, 0.38F), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, firstSeparatorStyle, composer,
               390, 0, 65530);
         // firstNumber is the only format argument of the wallet string resource, so a balance of
         // 120 is inserted into that template as 120.
         String walletText = si5.n(R.string.call_diamond_wallet_short, new Object[]{this.firstNumber}, composer);
         TextStyle walletStyle = gl2.H(composer).i;
         TextKit.b(walletText, null, wp.h(4294951936L), 0L, null, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, walletStyle, composer, 196992, 0,
               65498);
         // Closes the first row; each endNode must pair with an earlier startReusableNode or the
         // node tree falls out of step.
         composerImpl.endNode();

         Modifier secondRowModifier = androidx.compose.foundation.layout.d.f(modifierBase, 1.0F);
         MeasurePolicy secondRowPolicy = RowMeasurePolicyFactory.a(rowArrangement, verticalAlignment, composer, 54);
         int secondRowKey = composerImpl.getCompoundKeyHash();
         CompositionLocalMap secondRowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier secondRowMaterialized = wg2.P(composer, secondRowModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         sa4.m(composer, setMeasurePolicy, secondRowPolicy);
         sa4.m(composer, setLocals, secondRowLocals);
         if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), secondRowKey)) {
            m60.r(secondRowKey, composerImpl, secondRowKey, setCompositeKeyHash);
         }

         sa4.m(composer, setModifier, secondRowMaterialized);
         // Second row: estimated spend from secondNumber, a separator, then the remaining amount
         // from thirdNumber.
         String spendText = si5.n(R.string.call_diamond_est_spend, new Object[]{this.secondNumber}, composer);
         TextStyle spendStyle = gl2.H(composer).i;
         TextKit.b(spendText, null, wp.h(4294929274L), 0L, null, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, spendStyle, composer, 196992, 0,
               65498);
         TextStyle secondSeparatorStyle = gl2.H(composer).n;
         TextKit.b("\u00a0|\u00a0", null, ColorKit.c(baseColor, 0.38F), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondSeparatorStyle, composer,
               390, 0, 65530);
         String remainingText = si5.n(R.string.call_diamond_remaining_short, new Object[]{this.thirdNumber}, composer);
         TextStyle remainingStyle = gl2.H(composer).i;
         TextKit.b(remainingText, null, wp.h(4294951936L), 0L, null, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, remainingStyle, composer, 196992, 0,
               65498);
         composerImpl.endNode();

         TextStyle footerStyle = gl2.H(composer).n;
         long footerColor = ColorKit.c(baseColor, 0.62F);
         // The footer comes after the second row's endNode, so it is a child of the column, placed
         // below both rows.
         TextKit.b(footer, androidx.compose.foundation.layout.d.f(modifierBase, 1.0F), footerColor, 0L, null, null, 0L, new TextAlignValue(3), 0L,
               0, false, 0, 0, footerStyle, composer, 432, 0, 65016);
         // Closes the column, the first node opened, after its three children.
         composerImpl.endNode();
         return unit;
      }
      default: {
         CallState state = (CallState)this.subject;
         Modifier modifier = (Modifier)this.detail;
         Composer composer = (Composer)p1;
         // OR-ing 1 into thirdNumber sets its lowest bit before it is passed on, so 6 is passed as
         // 7 and 7 stays 7.
         CallScreenKt.showElapsedTime(state, this.firstNumber, this.secondNumber, modifier, composer, si5.q(this.thirdNumber | 1));
         return unit;
      }
      }
   }
}
