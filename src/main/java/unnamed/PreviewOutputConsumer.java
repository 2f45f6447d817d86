package unnamed;

import com.belrorix.camerakit.support.camerax.PreviewOutput;

import kotlin.jvm.internal.Ref;

/** Gets each CameraX preview surface's output and the texture (in textureRef) its frames go to. */
public interface PreviewOutputConsumer {
    void accept(PreviewOutput output, Ref.ObjectRef textureRef);
}
