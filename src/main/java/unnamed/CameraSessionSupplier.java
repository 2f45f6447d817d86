/*
 * Stores fourteen collaborators at construction and, when a() is called, passes all of them
 * unchanged to the static ct0.a, returning whatever that call returns. The constructor only stores
 * references, so no argument is checked for null here, and any failure from a bad argument shows
 * up only when a() runs. Because every field is final, repeated calls to a() forward the same
 * inputs each time.
 */
package unnamed;

public final class CameraSessionSupplier implements com.belrorix.camerakit.internal.t52 {
    /**
     * Every field is public and final: it is set once in the constructor, other code can read it,
     * and nothing can reassign it.
     */
    public final com.belrorix.camerakit.internal.um3 sessionHost;
    public final com.belrorix.camerakit.internal.nz config;
    public final com.belrorix.camerakit.internal.yo3 frameSource;
    public final com.belrorix.camerakit.internal.la4 audioSource;
    /**
     * The only primitive field, so unlike the others it cannot be null.
     */
    public final boolean mirrored;
    public final com.belrorix.camerakit.internal.ObservableFromUnsafeSource orientation;
    /**
     * The four handles share the type AbstractStream, so only their position in the constructor
     * and in the forwarded call tells them apart.
     */
    public final com.belrorix.camerakit.internal.AbstractStream lensHandle;
    public final com.belrorix.camerakit.internal.AbstractStream flashHandle;
    public final com.belrorix.camerakit.internal.AbstractStream zoomHandle;
    public final com.belrorix.camerakit.internal.AbstractStream focusHandle;
    public final com.belrorix.camerakit.internal.ds0 sink;
    /**
     * Like the handles, the two surfaces share the type dy4 and are told apart only by position.
     */
    public final com.belrorix.camerakit.internal.dy4 previewSurface;
    public final com.belrorix.camerakit.internal.dy4 recordSurface;
    public final com.belrorix.camerakit.internal.CameraSessionMetrics metrics;

    /**
     * The parameters appear in the same order as the fields and as the arguments a() forwards.
     */
    public CameraSessionSupplier(
            com.belrorix.camerakit.internal.um3 sessionHost,
            com.belrorix.camerakit.internal.nz config,
            com.belrorix.camerakit.internal.yo3 frameSource,
            com.belrorix.camerakit.internal.la4 audioSource,
            boolean mirrored,
            com.belrorix.camerakit.internal.ObservableFromUnsafeSource orientation,
            com.belrorix.camerakit.internal.AbstractStream lensHandle,
            com.belrorix.camerakit.internal.AbstractStream flashHandle,
            com.belrorix.camerakit.internal.AbstractStream zoomHandle,
            com.belrorix.camerakit.internal.AbstractStream focusHandle,
            com.belrorix.camerakit.internal.ds0 sink,
            com.belrorix.camerakit.internal.dy4 previewSurface,
            com.belrorix.camerakit.internal.dy4 recordSurface,
            com.belrorix.camerakit.internal.CameraSessionMetrics metrics
    ) {
        this.sessionHost = sessionHost;
        this.config = config;
        this.frameSource = frameSource;
        this.audioSource = audioSource;
        this.mirrored = mirrored;
        this.orientation = orientation;
        this.lensHandle = lensHandle;
        this.flashHandle = flashHandle;
        this.zoomHandle = zoomHandle;
        this.focusHandle = focusHandle;
        this.sink = sink;
        this.previewSurface = previewSurface;
        this.recordSurface = recordSurface;
        this.metrics = metrics;
    }

    /**
     * Implements t52's method with declared return type Object, so the concrete result type
     * depends entirely on ct0.a.
     */
    @Override
    public final Object a() {
        // The argument order must match the callee's parameter order. Several arguments share a
        // type: four AbstractStream handles and two dy4 surfaces. A swap among them would still compile but
        // pass the wrong object.
        return com.belrorix.camerakit.internal.ct0.a(
                this.sessionHost,
                this.config,
                this.frameSource,
                this.audioSource,
                this.mirrored,
                this.orientation,
                this.lensHandle,
                this.flashHandle,
                this.zoomHandle,
                this.focusHandle,
                this.sink,
                this.previewSurface,
                this.recordSurface,
                this.metrics
        );
    }
}
