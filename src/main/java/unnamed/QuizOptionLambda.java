package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback of one quiz option field (Utils.ActionButton's onClaim): a new text goes to the
 * option's setter; the field's selector (which passes no text) marks this option, by its index
 * 0 to 3, as the correct answer.
 */
public final class QuizOptionLambda implements Function1 {
    private final Function1 optionValue;
    private final Function1 onSelected;
    private final int index;

    public QuizOptionLambda(Function1 optionValue, Function1 onSelected, int index) {
        this.optionValue = optionValue;
        this.onSelected = onSelected;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof String) {
            optionValue.invoke(value);
        } else {
            onSelected.invoke(index);
        }
        return Unit.INSTANCE;
    }
}
