package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

/** Copies a flag set on another thread into the composition's state when it runs. */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final AtomicBoolean flag;
    public final MutableState state;

    public TaggedRunnable(int tag, AtomicBoolean flag, MutableState state) {
        this.tag = tag;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public void run() {
        state.setValue(Boolean.valueOf(flag.get()));
    }
}
