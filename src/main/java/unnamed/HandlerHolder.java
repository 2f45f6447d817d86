package unnamed;

import android.os.Handler;

/** A coroutine dispatcher's main-thread handler, on which its delayed resumes are posted. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
