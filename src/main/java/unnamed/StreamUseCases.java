/*
 * Static tables and checks that decide which camera capture types may carry a given
 * stream-use-case value, and that attach that value to a camera config. The class initializer
 * fills two maps keyed by Long values only on API 33 and above, so on older versions both stay
 * empty and isStreamUseCaseSupported returns false. withStreamUseCase returns a copy of a config
 * with the option set, and shouldUseStreamSharing tests a config's image-capture settings.
 */
package unnamed;

import android.os.Build;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StreamUseCases {
    /**
     * Option under which the long use-case value is stored in a config; it is created with no
     * default.
     */
    public static final Config.Option STREAM_USE_CASE_KEY = Config.Option.create("camera2.streamSpec.streamUseCase", Long.TYPE, null);
    /**
     * Maps each value to the capture types allowed to carry it on their own: 4 for preview and
     * metering, 1 for those two plus image analysis, 2 for image capture, and 3 for video capture.
     */
    public static final HashMap allowedUseCasesByType;
    /**
     * Maps each value allowed for stream sharing to the exact set of captures the shared stream
     * must contain: 4 for preview, image capture and video, and 3 for preview and video.
     */
    public static final HashMap sharingUseCasesByType;

    static {
        Long valueOf = 4L;
        Long valueOf2 = 3L;
        allowedUseCasesByType = new HashMap();
        sharingUseCasesByType = new HashMap();
        if (Build.VERSION.SDK_INT >= 33) {
            HashSet hashSet = new HashSet();
            hashSet.add(CaptureType.PREVIEW);
            hashSet.add(CaptureType.METERING_REPEATING);
            allowedUseCasesByType.put(valueOf, hashSet);
            HashSet hashSet2 = new HashSet();
            hashSet2.add(CaptureType.PREVIEW);
            hashSet2.add(CaptureType.METERING_REPEATING);
            hashSet2.add(CaptureType.IMAGE_ANALYSIS);
            allowedUseCasesByType.put(1L, hashSet2);
            HashSet hashSet3 = new HashSet();
            hashSet3.add(CaptureType.IMAGE_CAPTURE);
            allowedUseCasesByType.put(2L, hashSet3);
            HashSet hashSet4 = new HashSet();
            hashSet4.add(CaptureType.VIDEO_CAPTURE);
            allowedUseCasesByType.put(valueOf2, hashSet4);
            HashSet hashSet5 = new HashSet();
            hashSet5.add(CaptureType.PREVIEW);
            hashSet5.add(CaptureType.IMAGE_CAPTURE);
            hashSet5.add(CaptureType.VIDEO_CAPTURE);
            sharingUseCasesByType.put(valueOf, hashSet5);
            HashSet hashSet6 = new HashSet();
            hashSet6.add(CaptureType.PREVIEW);
            hashSet6.add(CaptureType.VIDEO_CAPTURE);
            sharingUseCasesByType.put(valueOf2, hashSet6);
        }
    }

    public static Camera2ImplConfig withStreamUseCase(Config element, long j) {
        Config.Option ovVar = STREAM_USE_CASE_KEY;
        // A new config is built when the option is absent or holds a different value. Null means
        // the config already carries j, so callers must treat null as no change.
        if (!element.containsOption(ovVar) || ((Long) element.retrieveOption(ovVar)).longValue() != j) {
            // The given config is copied into a mutable bundle and is itself left unmodified.
            MutableOptionsBundle k = MutableOptionsBundle.from(element);
            k.insertOption(ovVar, Long.valueOf(j));
            return new Camera2ImplConfig(k);
        }
        return null;
    }

    public static boolean isStreamUseCaseSupported(CaptureType key, long j, List list) {
        Set set;
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        // STREAM_SHARING requires the list to match the table's set: same size, and every element
        // in the set. For example, with j 3, [PREVIEW, VIDEO_CAPTURE] passes, [PREVIEW] fails on
        // size, and [PREVIEW, PREVIEW] also passes because only size and membership are checked.
        if (key == CaptureType.STREAM_SHARING) {
            Long valueOf = j;
            HashMap hashMap = sharingUseCasesByType;
            if (hashMap.containsKey(valueOf) && list.size() == (set = (Set) hashMap.get(Long.valueOf(j))).size()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!set.contains((CaptureType) it.next())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        Long valueOf2 = j;
        HashMap hashMap2 = allowedUseCasesByType;
        // Any other capture type passes when j is a known value whose set contains key; for
        // example, IMAGE_ANALYSIS passes only with j 1.
        return hashMap2.containsKey(valueOf2) && ((Set) hashMap2.get(Long.valueOf(j))).contains(key);
    }

    /**
     * Returns true only for key ordinal 0 when ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE is present and equals 2 and UseCaseConfig.OPTION_ZSL_DISABLED
     * is not true. A missing f2 counts as false.
     */
    public static boolean shouldUseStreamSharing(Config element, CaptureType key) {
        // OPTION_ZSL_DISABLED is tested first and rejects the config before the mode is read. The
        // mode option must be present, because it is read below without a default.
        if (((Boolean) element.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, Boolean.FALSE)).booleanValue() || !element.containsOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE)) {
            return false;
        }
        int intValue = ((Integer) element.retrieveOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE)).intValue();
        int ordinal = key.ordinal();
        if (ordinal == 0) {
            return intValue == 2;
        }
        return false;
    }
}
