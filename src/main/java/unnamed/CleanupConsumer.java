/*
 * Acts as a callback whose behaviour is fixed by the kind given at construction, with first and
 * second holding the values that branch needs. Kinds 0 and 1 run the same cleanup against two
 * tracker types: the surface owner is closed, its Surface is removed from the tracker's map, and a
 * mapped Surface is released by the tracker's renderer after the renderer's checks. Any other kind
 * passes both stored values and the incoming event to a static FirebaseFirestore method.
 */
package unnamed;

import android.view.Surface;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.core.FirestoreClient;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CleanupConsumer implements Acceptor {
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupConsumer(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void accept(Object event) {
        Object other = this.second;
        Object peerDep = this.first;
        switch (this.kind) {
            case 0: {
                SurfaceTracker surfaceTracker = (SurfaceTracker) peerDep;
                SurfaceOwner owner = (SurfaceOwner) other;
                FrameEvent frameEvent = (FrameEvent) event;
                // The owner is closed before the map lookup, so it is closed even when no Surface
                // was mapped to it, and a missing entry only skips the release.
                owner.close();
                Surface surface = (Surface) surfaceTracker.surfaces.remove(owner);
                if (surface != null) {
                    SurfaceRenderer renderer = surfaceTracker.renderer;
                    // The renderer's active flag and render thread are checked before release, so
                    // a failing check stops the Surface from being released.
                    ThreadChecks.checkFlag(true, (AtomicBoolean) renderer.active);
                    ThreadChecks.checkThread((Thread) renderer.renderThread);
                    renderer.release(surface, true);
                }
                return;
            }
            case 1: {
                // Same steps as kind 0, using the PreviewTracker's map and renderer.
                PreviewTracker previewTracker = (PreviewTracker) peerDep;
                SurfaceOwner owner = (SurfaceOwner) other;
                FrameEvent frameEvent = (FrameEvent) event;
                owner.close();
                Surface surface = (Surface) previewTracker.surfaces.remove(owner);
                if (surface != null) {
                    SurfaceRenderer renderer = previewTracker.renderer;
                    ThreadChecks.checkFlag(true, (AtomicBoolean) renderer.active);
                    ThreadChecks.checkThread((Thread) renderer.renderThread);
                    renderer.release(surface, true);
                }
                return;
            }
            default:
                FirebaseFirestore.m((InputStream) peerDep, (LoadBundleTask) other,
                        (FirestoreClient) event);
        }
    }

}
