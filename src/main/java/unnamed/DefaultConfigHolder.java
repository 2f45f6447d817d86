/*
 * Builds one shared composable lambda when the class loads, with a fixed key, tracking off, and
 * SpacingAlignment.H as its content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultConfigHolder {
    public static final ComposableLambdaImpl composableLambda;

    static {
        SpacingAlignment content = SpacingAlignment.H;
        composableLambda = new ComposableLambdaImpl(-711844679, false, content);
    }
}
