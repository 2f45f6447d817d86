package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.fennoro.datingapp.data.Battle;
import com.fennoro.datingapp.data.Gift;

/**
 * A gift sent in a game battle: to the first player for index 0, to the second otherwise, through
 * the activity's view model (the gift shows its animation; no chat line). With no battle, or no id
 * for that player, nothing is sent.
 */
public final class SendGiftAction implements Thunk {
    public final ViewModelStoreOwner activity;
    public final int playerIndex;
    public final Gift gift;
    public final int count;

    public SendGiftAction(ViewModelStoreOwner activity, int playerIndex, Gift gift, int count) {
        this.activity = activity;
        this.playerIndex = playerIndex;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public Object invoke() {
        DatingViewModel viewModel = new ViewModelProvider(activity).get(DatingViewModel.class);
        Battle battle = viewModel.stateFlow.getValue().activeBattle;
        if (battle != null) {
            String receiverId = (playerIndex == 0 ? battle.getGirl1Id() : battle.getGirl2Id()).trim();
            if (!receiverId.isEmpty()) {
                viewModel.sendGift(receiverId, gift, count, false, true, null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
