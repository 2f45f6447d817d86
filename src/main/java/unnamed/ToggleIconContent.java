/*
 * Draws one line of body text that says whether an action is on. When a label resource is given,
 * the line starts with that label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The action dialog's text: the action's label (a string resource, 0 for none) and whether it is on. */
public final class ToggleIconContent implements Function2 {
    public final int labelRes;
    public final boolean isActive;

    public ToggleIconContent(int labelRes, boolean isActive) {
        this.labelRes = labelRes;
        this.isActive = isActive;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Drawing is skipped when the changed bits equal 2 and the composer allows skipping.
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String state = isActive ? "It is on." : "It is off.";
        // With labelRes 0 and isActive true, the text is just "It is on.". With a non-zero
        // labelRes, it is the resolved label, a space, then the state sentence.
        String text = labelRes != 0 ? StringResources.getString(composer, labelRes) + " " + state : state;
        ScreenKit.text(composer, text, ScreenKit.BODY);
        return Unit.INSTANCE;
    }
}
