// Stand-in for Agora's VideoCanvas (io.agora.rtc2 is not served): the view a stream shows in.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public final View view;
    public final int renderMode;
    public int mirrorMode;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
    }
}
