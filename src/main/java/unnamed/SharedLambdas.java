package unnamed;

import kotlin.jvm.functions.Function1;

/** Lambdas that capture nothing, shared by every caller. */
public final class SharedLambdas {
    /** A lazy grid's default content type: every item of the grid is of one type. */
    public static final Function1 gridContentType = index -> null;

    private SharedLambdas() {
    }
}
