package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CameraswitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The live room pieces' shared modifier (clip) and the fixed contents of their round buttons:
 * ComposableLambdaFactory's room icons (send, gift, diamond shop, leave, message) and the camera
 * switch.
 */
public final class SharedUi {
    /** MessageInputBar's send button. */
    public static final ComposableLambdaImpl sendIcon = icon(-1921706313, 12);
    /** MessageInputBar's second action: the gift sheet. */
    public static final ComposableLambdaImpl inputSecondaryIcon = icon(-1921706314, 7);
    /** MessageInputBar's third action: the diamond shop. */
    public static final ComposableLambdaImpl inputTertiaryIcon = icon(-1921706315, 8);
    /** ControlButtons' top action: switch the camera (front or back). */
    public static final ComposableLambdaImpl controlTopIcon = new ComposableLambdaImpl(-1921706316, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonCompose.icon(CameraswitchKt.getCameraswitch(Icons.Filled.INSTANCE), "Switch camera",
                            androidx.compose.foundation.layout.d.o(Modifier.Companion, 22.0F), Color2.secondaryColor,
                            composer, 0, 0);
                }
                return Unit.INSTANCE;
            });
    /** ControlButtons' bottom action: leave the room. */
    public static final ComposableLambdaImpl controlBottomIcon = icon(-1921706317, 6);
    /** BattleSeatPanel's optional action (message) and trailing action (leave). */
    public static final ComposableLambdaImpl panelOptionalIcon = icon(-1921706318, 16);
    public static final ComposableLambdaImpl panelTrailingIcon = icon(-1921706319, 11);
    /** ProfileSeat's optional action (message) and trailing action (leave). */
    public static final ComposableLambdaImpl seatOptionalIcon = icon(-1921706320, 16);
    public static final ComposableLambdaImpl seatTrailingIcon = icon(-1921706321, 11);

    private SharedUi() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    private static ComposableLambdaImpl icon(int key, int variant) {
        return new ComposableLambdaImpl(key, false, new ComposableLambdaFactory(variant));
    }
}
