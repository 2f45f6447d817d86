/*
 * Runnable that acts on a fragment according to kind: 0 starts its postponed enter transition, and
 * any other value calls callStartTransitionListener(false).
 */
package unnamed;

public final class TransitionStartRunnable implements Runnable {

    public final int kind;
    public final Fragment2 owner;

    public TransitionStartRunnable(Fragment2 fragment2, int i) {
        this.kind = i;
        this.owner = fragment2;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.startPostponedEnterTransition();
                return;
            default:
                this.owner.callStartTransitionListener(false);
                return;
        }
    }
}
