package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.CameraKitBuilder;
import com.belrorix.camerakit.internal.Provider3;

/**
 * The suppliers a {@link CameraKitBuilder} keeps for the parts made from a context: kind 0 a new
 * track selector, kind 1 the shared bandwidth meter.
 */
public final class ContextProviderAdapter implements Provider3 {
    public final Context context;
    public final int kind;

    public ContextProviderAdapter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return CameraKitBuilder.audioProvider(this.context);
            default:
                return CameraKitBuilder.getInstance(this.context);
        }
    }
}
