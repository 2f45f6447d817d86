package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.OrientationUtils;
import com.belrorix.camerakit.internal.CreatedStreamEmitter;
import com.belrorix.camerakit.internal.StreamOnSubscribe;

/** For each observer, emits the display's rotation in degrees now and at each configuration change. */
public final class DisplayRotationSubscribe implements StreamOnSubscribe {
    public final Context context;

    public DisplayRotationSubscribe(Context context) {
        this.context = context;
    }

    @Override
    public void a(CreatedStreamEmitter emitter) {
        OrientationUtils.observeDisplayRotation(context, emitter);
    }
}
