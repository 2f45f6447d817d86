/*
 * Holds the sign-in form's fixed composable pieces as static singletons, plus a thin wrapper
 * around HorizontalDivider. Each singleton is a ComposableLambdaImpl wrapping one case of a
 * multi-case lambda class, and the integer kind passed to that class picks the case. Callers pass
 * these fields as slot content, so the same lambda instance is reused on every composition instead
 * of being rebuilt. The divider is reached through MangledCalls by its JVM name, which carries
 * Kotlin's suffix for a function taking inline-class parameters.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * The fixed pieces of the sign-in form: the labels and contents of its chips, fields and buttons
 * (lambda bodies of LiveRoomContent, ScreenContentLambda2 and ActionButtonContent), and its
 * divider.
 */
public final class AuthComposableSingletons {
    /**
     * The first argument is the lambda's composition key, and false marks it as not tracked. The
     * LiveRoomContent kind (27, 29 or 28 in these lines) decides which body is drawn.
     */
    public static final ComposableLambdaImpl maleLabel = new ComposableLambdaImpl(-1418043870, false, new LiveRoomContent(27));
    public static final ComposableLambdaImpl femaleLabel = new ComposableLambdaImpl(-1826118109, false, new LiveRoomContent(29));
    public static final ComposableLambdaImpl otpLabel = new ComposableLambdaImpl(1260331532, false, new LiveRoomContent(28));
    /**
     * ScreenContentLambda2 kinds 0 and 1 supply the phone field's label and its placeholder.
     */
    public static final ComposableLambdaImpl phoneLabel = new ComposableLambdaImpl(-2036540227, false, new ScreenContentLambda2(0));
    public static final ComposableLambdaImpl phonePlaceholder = new ComposableLambdaImpl(1880862724, false, new ScreenContentLambda2(1));
    /**
     * ActionButtonContent kinds 19 through 25 each select one button's content body, one kind per
     * field below.
     */
    public static final ComposableLambdaImpl footerLinkContent = new ComposableLambdaImpl(-1212203127, false, new ActionButtonContent(19));
    public static final ComposableLambdaImpl verifyContent = new ComposableLambdaImpl(1651240538, false, new ActionButtonContent(20));
    public static final ComposableLambdaImpl otpBackContent = new ComposableLambdaImpl(-1778354213, false, new ActionButtonContent(21));
    public static final ComposableLambdaImpl phoneLoginContent = new ComposableLambdaImpl(1026039740, false, new ActionButtonContent(22));
    public static final ComposableLambdaImpl continueContent = new ComposableLambdaImpl(-1556296093, false, new ActionButtonContent(23));
    public static final ComposableLambdaImpl sendCodeContent = new ComposableLambdaImpl(-137798082, false, new ActionButtonContent(24));
    public static final ComposableLambdaImpl disabledOptionContent = new ComposableLambdaImpl(1594745663, false, new ActionButtonContent(25));

    private AuthComposableSingletons() {
    }

    /** A horizontal divider (modifier, thickness in dp, color); {@code defaults} marks the ones left at their default. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Forwards all six arguments unchanged. The defaults bits tell the callee which of
        // modifier, thickness and color to replace with its own defaults.
        MangledCalls.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed,
                defaults);
    }
}
