/*
 * Runnable that performs one of two actions on owner, chosen by kind: kind 0 calls halfClose on
 * owner.f, and any other kind detaches owner from the collection N reached through owner.n.p.
 */
package unnamed;

import java.util.Collection;

public final class CleanupTask implements Runnable {
    public final g93 owner;
    public final int kind;

    public CleanupTask(g93 g93Var, int i) {
        this.kind = i;
        this.owner = g93Var;
    }

    @Override
    public final void run() {
        int i = this.kind;
        g93 owner = this.owner;
        switch (i) {
            case 0:
                owner.f.halfClose();
                break;
            default:
                h93 transportState = owner.n;
                h93 transportState2 = owner.n;
                Collection collection = transportState.p.N;
                // If N is already null, nothing happens. Once removing owner empties N, l0.k is
                // called with O and false and N is set to null, so later runs skip this block. If
                // S is set, R.C then receives k93.s0.
                if(collection != null) {
                    collection.remove(owner);
                    if(transportState2.p.N.isEmpty()) {
                        k93 host = transportState2.p;
                        host.l0.k(host.O, false);
                        host = transportState2.p;
                        host.N = null;
                        if(host.S.get()) {
                            transportState2.p.R.C(k93.s0);
                        }
                    }
                }
        }
    }
}
