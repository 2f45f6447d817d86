package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * The views of the live room's video layer that its runnables move: the card holding the local
 * video (dragged over the remote video) and the bottom panel (sized for a guest).
 */
public final class LiveStreamBinding {
    public final CardView localVideoCard;
    public final View bottomPanel;

    public LiveStreamBinding(CardView localVideoCard, View bottomPanel) {
        this.localVideoCard = localVideoCard;
        this.bottomPanel = bottomPanel;
    }
}
