package unnamed;

import android.graphics.Bitmap;

import com.belrorix.camerakit.support.camera.AllowsPhotoCapture;
import com.belrorix.camerakit.support.camera.AllowsSnapshotCapture;
import com.fennoro.datingapp.data.ProfileFrame;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions of several callers, chosen by variant: 1 takes a captured photo,
 * 2 a captured snapshot, 26 keys a profile frame.
 */
public final class ProfileComparator implements Function1<Object, Object> {
    public final int variant;

    public ProfileComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 1:
                return AllowsPhotoCapture.DefaultImpls.acceptPhoto((Bitmap) value);
            case 2:
                return AllowsSnapshotCapture.DefaultImpls.acceptSnapshot((Bitmap) value);
            case 26:
                // A profile frame's list key.
                return ((ProfileFrame) value).getId();
            default:
                throw new IllegalStateException("No function for variant " + variant);
        }
    }
}
