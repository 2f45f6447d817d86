package unnamed;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

/** CameraX's asynchronous transform of a future's value, under the name its users give it. */
public interface AsyncTransform extends AsyncFunction {
}
