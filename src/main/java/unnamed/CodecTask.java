/*
 * Runnable that calls one of two static DefaultCodec methods on its codec: a when mode is 0, and b
 * for any other mode.
 */
package unnamed;

import com.dalmenix.sdk.media.codec.DefaultCodec;

public final class CodecTask implements Runnable {
    public final DefaultCodec codec;
    public final int mode;

    public CodecTask(DefaultCodec defaultCodec, int mode) {
        this.mode = mode;
        this.codec = defaultCodec;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            DefaultCodec.a(this.codec);
            return;
        }
        DefaultCodec.b(this.codec);
    }
}
