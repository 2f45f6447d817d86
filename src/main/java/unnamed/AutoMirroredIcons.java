package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Icons that follow the layout direction, and value comparison, under the names the app's code calls. */
public class AutoMirroredIcons {
    public static final ImageVector a = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);

    protected AutoMirroredIcons() {
    }

    /** The back arrow. */
    public static ImageVector arrowBack() {
        return a;
    }

    public static ImageVector backIcon() {
        return a;
    }

    public static ImageVector mirroredIcon() {
        return a;
    }

    public static ImageVector a() {
        return a;
    }

    /** A box (foundation's Box: modifier, content alignment, min-constraint propagation, content). */
    public static void a(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** The message icon (a plain placeholder shape). */
    public static ImageVector messageIcon() {
        return PlaceholderIcons.circle("message");
    }

    public static ImageVector getMessageIcon() {
        return messageIcon();
    }

    /** The price icon (a plain placeholder shape). */
    public static ImageVector priceIcon() {
        return PlaceholderIcons.circle("price");
    }

    /** Orders two comparable values (nulls first), as compareValues does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }

    /** Asks whether to open the diamond store (not enough diamonds): confirm opens it, dismiss closes the prompt. */
    public static void ConfirmPrompt(Thunk onDismiss, Thunk onConfirm, Composer composer, int changed) {
        composer.startReplaceGroup(1255473190);
        ScreenKit.layer(composer, 10f, c -> {
            ScreenKit.text(c, "💎?", ScreenKit.TITLE);
            ScreenKit.button(c, "💎", onConfirm, Modifier.Companion, true);
            ScreenKit.textButton(c, "✕", onDismiss);
        });
        composer.endReplaceGroup();
    }
}
