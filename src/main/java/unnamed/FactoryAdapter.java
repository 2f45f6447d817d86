package unnamed;

import com.belrorix.camerakit.internal.BufferConfig;
import com.belrorix.camerakit.internal.CameraKitBuilder;
import com.belrorix.camerakit.internal.DefaultFactories;
import com.belrorix.camerakit.internal.Provider3;
import com.belrorix.camerakit.internal.RendererFactory2;

/**
 * The suppliers a {@link CameraKitBuilder} keeps for the parts of the player it builds, one class
 * for four kinds: 0 the analytics collector (made on the builder's clock), 1 the renderers factory,
 * 2 the media source factory, 3 the load control (each of 1 to 3 the value it was given).
 */
public final class FactoryAdapter implements Provider3 {
    public final Object target;
    public final int kind;

    public FactoryAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return ((CameraKitBuilder) this.target).createSession();
            case 1:
                return CameraKitBuilder.rendererFactory((RendererFactory2) this.target);
            case 2:
                return CameraKitBuilder.defaultFactories((DefaultFactories) this.target);
            default:
                return CameraKitBuilder.bufferConfig((BufferConfig) this.target);
        }
    }
}
