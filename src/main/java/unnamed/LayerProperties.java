/*
 * Mutable holder for a layer transform, defaulting to zero translation and rotation, unit scale
 * and camera distance 8.
 */
package unnamed;

public final class LayerProperties {
    public float translationX;
    public float translationY;
    public float rotation;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float cameraDistance = 8f;
    public long transformOrigin;

    public LayerProperties() {
        transformOrigin = ObjectAdapterBase.DEFAULT_ORIGIN;
    }
}
