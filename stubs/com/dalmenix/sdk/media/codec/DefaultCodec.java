// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine's media codec, which a task starts (a) or stops (b) on the codec's own thread. The
// codec runs on the native side, which the stand-in lacks, so both steps do nothing.
package com.dalmenix.sdk.media.codec;

public class DefaultCodec {
    public static void a(DefaultCodec codec) {
    }

    public static void b(DefaultCodec codec) {
    }
}
