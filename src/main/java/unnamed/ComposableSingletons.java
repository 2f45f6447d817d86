package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The fixed composable labels of the mystery box editor (MysteryBoxesScreen): reward chips and amount field. */
public final class ComposableSingletons {
    public static final ComposableLambdaImpl DIAMONDS_LABEL =
            new ComposableLambdaImpl(-1034262511, false, new TextLambda("\ud83d\udc8e Diamonds", 3));
    public static final ComposableLambdaImpl BEANS_LABEL =
            new ComposableLambdaImpl(-1802374224, false, new TextLambda("\ud83e\uded8 Beans", 3));
    public static final ComposableLambdaImpl AMOUNT_PLACEHOLDER =
            new ComposableLambdaImpl(1569830387, false, new TextLambda("Amount", 3));

    private ComposableSingletons() {
    }
}
