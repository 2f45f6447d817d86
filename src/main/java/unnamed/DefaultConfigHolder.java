package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultConfigHolder {
    public static final ComposableLambdaImpl composableLambda;

    static {
        ri content = ri.H;
        composableLambda = new ComposableLambdaImpl(-711844679, false, content);
    }
}
