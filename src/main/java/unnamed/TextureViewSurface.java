package unnamed;

import androidx.camera.core.SurfaceRequest;

/** A preview drawn into a TextureView: request is the surface request it answers. */
public class TextureViewSurface {
    public SurfaceRequest request;
}
