package unnamed;

import com.belrorix.camerakit.internal.SpinData;

import java.io.File;
import java.io.FilenameFilter;

/** Picks files in the config cache; kind 1 picks the config files other than the named one. */
public final class CameraKitFileFilter implements FilenameFilter {
    public final String fileName;
    public final int kind;

    public CameraKitFileFilter(String fileName, int kind) {
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (kind) {
            case 1:
                return SpinData.isStaleConfig(fileName, dir, name);
            default:
                throw new UnsupportedOperationException("CameraKitFileFilter kind " + kind);
        }
    }
}
