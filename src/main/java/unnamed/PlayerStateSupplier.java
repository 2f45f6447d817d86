/*
 * Defers a call on a player state and an index until get() runs. kind 0 and kind 1 each pick a
 * SimpleBasePlayer static helper, and any other kind uses a third one.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements ValueSupplier {

    public final int kind;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateSupplier(SimpleBasePlayer.State state, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.index = i;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.Q(this.state, this.index);
            case 1:
                return SimpleBasePlayer.K(this.state, this.index);
            default:
                return SimpleBasePlayer.A(this.state, this.index);
        }
    }
}
