/*
 * Binds a RecordingContext to one of several recorder operations chosen by kind, so it can be
 * handed around as a g or a ch callback. a() calls hg.e whatever the kind, while run() dispatches
 * on kind.
 */
package unnamed;

import com.belrorix.camerakit.support.media.recording.internal.ch;
import com.belrorix.camerakit.support.media.recording.internal.RecorderPrepareAction;
import com.belrorix.camerakit.support.media.recording.internal.g;
import com.belrorix.camerakit.support.media.recording.internal.RecordingContext;
import com.belrorix.camerakit.support.media.recording.internal.hg;

public final class RecordingTask implements g, ch {
    public final int kind;
    public final RecordingContext recorder;

    public RecordingTask(final RecordingContext recorder, final int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public void a() {
        hg.e(this.recorder);
    }

    @Override
    public void run() {
        final RecordingContext recorder = this.recorder;
        // Kind 0 goes to RecorderPrepareAction.notifyPrepared; 1, 2 and 4 to 9 each map to their
        // own hg method; 3, negative values and values above 9 all fall to hg.j.
        switch (this.kind) {
            case 0: {
                RecorderPrepareAction.notifyPrepared(recorder);
                return;
            }
            case 1: {
                hg.k(recorder);
                return;
            }
            case 2: {
                hg.l(recorder);
                return;
            }
            case 4: {
                hg.o(recorder);
                return;
            }
            case 5: {
                hg.m(recorder);
                return;
            }
            case 6: {
                hg.n(recorder);
                return;
            }
            case 7: {
                hg.h(recorder);
                return;
            }
            case 8: {
                hg.g(recorder);
                return;
            }
            case 9: {
                hg.i(recorder);
                return;
            }
            default: {
                hg.j(recorder);
                return;
            }
        }
    }
}
