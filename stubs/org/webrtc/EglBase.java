// Stand-in for WebRTC's EglBase (org.webrtc is not served): no GL context is made; it only
// names a shared context that renderers are initialised with.
package org.webrtc;

public interface EglBase {
    interface Context {
        long getNativeEglContext();
    }

    Context getEglBaseContext();

    void release();

    static EglBase create() {
        final Context context = () -> 0L;
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }
}
