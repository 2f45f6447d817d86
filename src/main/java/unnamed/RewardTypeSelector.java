package unnamed;

import com.fennoro.datingapp.data.MysteryBoxContent;
import com.fennoro.datingapp.data.MysteryRewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A reward chip's tap in the mystery box editor: hands (index, the box with the chip's reward
 * type) to the editor's callback. Variant 0 is the diamonds chip, any other the beans chip.
 */
public final class RewardTypeSelector implements Thunk {
    public final Function2 onRewardClick;
    public final int index;
    public final MysteryBoxContent content;
    public final int variant;

    public RewardTypeSelector(Function2 onRewardClick, int index, MysteryBoxContent content, int variant) {
        this.onRewardClick = onRewardClick;
        this.index = index;
        this.content = content;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        MysteryRewardType type = variant == 0 ? MysteryRewardType.DIAMONDS : MysteryRewardType.BEANS;
        onRewardClick.invoke(index, content.copy(content.getBoxId(), type, content.getAmount(), content.isOpened()));
        return Unit.INSTANCE;
    }
}
