package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The click of GiftItemLambda kind 2's button (a text field's decoration, LabelledButtonContent),
 * holding the field's text and its two callbacks. Nothing creates LabelledButtonContent, so no
 * click reaches it.
 */
public final class TextSubmitLambda implements Thunk {
    public final String label;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final int kind;

    public TextSubmitLambda(String label, Function1 firstAction, Function1 secondAction, int kind) {
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("TextSubmitLambda: LabelledButtonContent is never created");
    }
}
