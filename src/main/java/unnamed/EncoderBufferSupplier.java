/*
 * Defers one of two static calls on eh, each given the stored encoder and MediaCodec.BufferInfo,
 * until get runs. An id of 0 chooses eh.d, and any other id chooses eh.a. The result comes
 * straight from that call.
 */
package unnamed;

import android.media.MediaCodec;

import com.belrorix.camerakit.support.media.recording.internal.eh;

public final class EncoderBufferSupplier implements ValueSupplier {
    public final int id;
    public final eh encoder;
    public final MediaCodec.BufferInfo bufferInfo;

    public EncoderBufferSupplier(eh encoder, MediaCodec.BufferInfo bufferInfo, int id) {
        this.id = id;
        this.encoder = encoder;
        this.bufferInfo = bufferInfo;
    }

    @Override
    public final Object get() {
        int id = this.id;
        MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
        eh encoder = this.encoder;
        switch (id) {
            case 0:
                return eh.d(encoder, bufferInfo);
            default:
                return eh.a(encoder, bufferInfo);
        }
    }
}
