/*
 * Holds one shared composable lambda that draws the fixed title "Complete your profile" in
 * semi-bold. Because the field is static, the lambda is created once, when the class loads, and
 * every caller that reads it shares the same object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The fixed pieces of the profile set-up screen's top bar: its title. */
public final class TopBarSingletons {
    public static final ComposableLambdaImpl titleContent = new ComposableLambdaImpl(-1394813512, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The mask is 131070 with bit 5 cleared, which gives 131038. That removes the
                    // defaulted flag from fontWeight, the sixth argument, so the semi-bold weight
                    // passed here is the one used.
                    MessageText.text("Complete your profile", Modifier.Companion, 0L, 0L, null, FontWeight.semiBold, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131070 & ~(1 << 5));
                }
                return Unit.INSTANCE;
            });

    private TopBarSingletons() {
    }
}
