package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The sign-in screen's filled accent button and the shapes of its buttons and fields. */
public final class AuthButtons {
    public static final Shape buttonShape = RoundedCornerShapes.b(14f);
    public static final Shape fieldShape = RoundedCornerShapes.b(12f);

    private AuthButtons() {
    }

    /**
     * A 54 dp high button filled with the accent color; {@code defaults} bit 2 leaves it enabled.
     */
    public static void primaryButton(Function0 onClick, Modifier modifier, boolean enabled, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, androidx.compose.foundation.layout.d.h(modifier, 54f),
                (defaults & 4) != 0 || enabled, buttonShape,
                ButtonDefaultsKit.a(AppColors.femaleAccent, ColorKit.e, 0L, 0L, composer, 12), null, null, null, null, content, composer, 0,
                (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8));
    }
}
