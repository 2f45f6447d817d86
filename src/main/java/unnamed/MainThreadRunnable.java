package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a publisher's step once the main thread gets to it. */
public final class MainThreadRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Function0 thunk;

    public MainThreadRunnable(int kind, Object owner, Function0 thunk) {
        this.kind = kind;
        this.owner = owner;
        this.thunk = thunk;
    }

    @Override
    public void run() {
        thunk.invoke();
    }
}
