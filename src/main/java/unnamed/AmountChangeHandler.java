package unnamed;

import com.fennoro.datingapp.data.MysteryBoxContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The amount field of a mystery box: the typed text as a whole number (0 when empty or not a
 * number) goes to the editor's callback as (index, the box with that amount).
 */
public final class AmountChangeHandler implements Function1 {
    public final MysteryBoxContent content;
    public final Function2 onRewardClick;
    public final int index;

    public AmountChangeHandler(MysteryBoxContent content, Function2 onRewardClick, int index) {
        this.content = content;
        this.onRewardClick = onRewardClick;
        this.index = index;
    }

    @Override
    public Object invoke(Object text) {
        Integer amount = StringsKt.toIntOrNull((String) text);
        onRewardClick.invoke(index, content.copy(content.getBoxId(), content.getRewardType(),
                amount != null ? amount : 0, content.isOpened()));
        return Unit.INSTANCE;
    }
}
