/*
 * Defers one of three fixed static calls until get() runs, passing it the three stored objects:
 * kind 0 calls eh.b, kind 1 calls eh.c, and any other kind calls SegmentDownloader.a.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.offline.SegmentDownloader;

import com.belrorix.camerakit.support.media.recording.internal.eh;
import com.belrorix.camerakit.support.media.recording.internal.hc;

public final class SwitchSupplier implements ValueSupplier {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public SwitchSupplier(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }

    @Override
    public final Object get() {
        // The casts happen here, so objects of the wrong type fail with ClassCastException only at
        // get time; each call repeats the underlying call instead of caching its result.
        switch (this.kind) {
            case 0:
                return eh.b((eh) this.arg0, (hc) this.arg1, (MediaCodec.BufferInfo) this.arg2);
            case 1:
                return eh.c((eh) this.arg0, (hc) this.arg1, (MediaCodec.BufferInfo) this.arg2);
            default:
                return SegmentDownloader.a((SegmentDownloader) this.arg0, (DataSource) this.arg1, (DataSpec) this.arg2);
        }
    }
}
