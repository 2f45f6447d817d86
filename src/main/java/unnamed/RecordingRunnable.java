/*
 * Runs one of two static operations on an f1 recorder with the stored string: kind 0 calls f1.a,
 * and any other kind calls f1.b. It keeps no state beyond its three final fields, so every run
 * repeats the same call with the same arguments.
 */
package unnamed;

public final class RecordingRunnable implements com.belrorix.camerakit.support.media.recording.internal.g {
    public final int kind;
    public final com.belrorix.camerakit.support.media.recording.internal.f1 recorder;
    public final String scheduler;

    public RecordingRunnable(com.belrorix.camerakit.support.media.recording.internal.f1 recorder, String str, int i) {
        this.kind = i;
        this.recorder = recorder;
        this.scheduler = str;
    }

    @Override
    public final void run() {
        String str = this.scheduler;
        com.belrorix.camerakit.support.media.recording.internal.f1 recorder = this.recorder;
        switch (this.kind) {
            case 0:
                com.belrorix.camerakit.support.media.recording.internal.f1.a(recorder, str);
                break;
            default:
                com.belrorix.camerakit.support.media.recording.internal.f1.b(recorder, str);
                break;
        }
    }
}
