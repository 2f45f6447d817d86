/*
 * Holds one of two composable bodies, chosen by which constructor built it. Kind 0 draws up to two
 * icon buttons, each with a click lambda that is remembered in the composition and updates the
 * captured states. Kind 1 renders a text field through TextStyleDefaults.textField, reading its
 * text from textState and passing remembered content, placeholder, value-change and suffix
 * lambdas. The four generic fields change type with the kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda3 implements Function3 {
   // Selects which of the two lambda bodies below runs.
   public final int kind;
   /**
    * In kind 0, first is a Thunk and second to fourth are MutableStates. In kind 1 they are
    * FieldState, FieldStyle, FieldPlaceholder and FieldOptions.
    */
   public final Object first;
   public final Function1 onChange;
   public final MutableState textState;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ComposableLambda3(Thunk first, Function1 onChange, MutableState textState, MutableState second, MutableState third, MutableState fourth) {
      this.kind = 0;
      this.first = first;
      this.onChange = onChange;
      this.textState = textState;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      Unit done = Unit.INSTANCE;
      Object fourth = this.fourth;
      Function1 onChange = this.onChange;
      Object third = this.third;
      MutableState textState = this.textState;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
      case 0: {
         Thunk onFirst = (Thunk) first;
         MutableState secondState = (MutableState) second;
         MutableState thirdState = (MutableState) third;
         MutableState fourthState = (MutableState) fourth;
         Composer nm = (Composer) p2;
         int changed = (Integer) p3;
         // The body is skipped only when the masked bits equal 16 and the composer reports
         // skipping. For example, changed 16 gives 16 and may skip, while changed 17 gives 17 and
         // always runs.
         if ((changed & 0x11) == 16) {
            Composer skipCheck = (Composer) nm;
            if (skipCheck.getSkipping()) {
               skipCheck.skipToGroupEnd();
               return done;
            }
         }

         Object empty = Composer.Companion.getEmpty();
         Composer impl = (Composer) nm;
         // Each branch opens a group with its own key, and endReplaceGroup closes it on both
         // paths. Adding a path without a matching start breaks group balance.
         if (onFirst != null) {
            impl.startReplaceGroup(-1275235520);
            IconData icon = IconSet.leadingIcon;
            Object remembered = impl.rememberedValue();
            // The click lambda is created only on the first composition of this slot and reused
            // afterwards.
            if (remembered == empty) {
               remembered = new StateUpdateLambda(textState, secondState, 0);
               impl.updateRememberedValue(remembered);
            }
            IconButtons.iconButton(icon, (Thunk) remembered, null, false, null, null, impl, 54);
         } else {
            impl.startReplaceGroup(-1338456114);
         }
         impl.endReplaceGroup();

         Composer impl1 = (Composer) nm;
         // The trailing button appears only when onChange is non-null. Its click lambda updates
         // textState together with the third and fourth states.
         if (onChange != null) {
            impl1.startReplaceGroup(-1274716611);
            IconData icon = IconSet.trailingIcon;
            Object remembered = impl1.rememberedValue();
            if (remembered == empty) {
               remembered = new PairStateUpdateLambda(textState, thirdState, fourthState, 0);
               impl1.updateRememberedValue(remembered);
            }
            IconButtons.iconButton(icon, (Thunk) remembered, null, false, null, null, impl1, 54);
         } else {
            impl1.startReplaceGroup(-1338456114);
         }
         impl1.endReplaceGroup();
         return done;
      }
      default: {
         FieldState state = (FieldState) first;
         FieldStyle style = (FieldStyle) second;
         FieldPlaceholder placeholder = (FieldPlaceholder) third;
         FieldOptions options = (FieldOptions) fourth;
         Function2 content = (Function2) p1;
         Composer nm = (Composer) p2;
         int changed = (Integer) p3;
         // If bits 1–2 of changed are clear, 4 or 2 is added depending on whether content changed.
         // Example: changed 16 with content unchanged gives 18, which may skip. With content
         // changed it gives 20, masked to 16, so the body runs.
         if ((((changed & 6) == 0 ? changed | (((Composer) nm).changed(content) ? 4 : 2) : changed) & 0x13) == 18) {
            Composer skipCheck = (Composer) nm;
            if (skipCheck.getSkipping()) {
               skipCheck.skipToGroupEnd();
               return done;
            }
         }

         TextStyleDefaults defaults = TextStyleDefaults.DEFAULT;
         // Reading textState here ties the field's value to that state on each recomposition.
         String value = (String) textState.getValue();
         ErrorLogger textStyle = TextStyles.BODY;
         Padding padding = new Padding(12.0F, 8.0F, 12.0F, 8.0F);
         // Each inner lambda is wrapped by rememberLambda under its own fixed key. The trailing
         // ints are passed through unchanged.
         defaults.textField(
            value,
            CollectionUtils.rememberLambda(1567458809, new ContentWrapperLambda(content, 3), nm),
            true,
            true,
            textStyle,
            state,
            null,
            CollectionUtils.rememberLambda(-1924544192, new PlaceholderLambda(placeholder, 1), nm),
            null,
            CollectionUtils.rememberLambda(-464104753, new ValueChangeLambda(onChange, textState, 4), nm),
            style,
            padding,
            CollectionUtils.rememberLambda(224150357, new SuffixLambda(state, style, options, 3), nm),
            nm,
            100887984,
            14155782,
            15040
         );
         return done;
      }
      }
   }

   /**
    * Builds kind 1. With this kind, invoke expects its first argument to be the content Function2.
    */
   public ComposableLambda3(FieldState first, FieldStyle second, MutableState textState, FieldPlaceholder third, Function1 onChange, FieldOptions fourth) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.textState = textState;
      this.third = third;
      this.onChange = onChange;
      this.fourth = fourth;
   }
}
