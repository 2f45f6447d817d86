package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Tables of which camera keys each stream use-case value allows. Below API 33 both maps stay empty
 * and every support check returns false.
 */
public abstract class StreamUseCases {
    public static final ov STREAM_USE_CASE_KEY = new ov("camera2.streamSpec.streamUseCase", Long.TYPE, null);
    public static final HashMap allowedUseCasesByType;
    public static final HashMap sharingUseCasesByType;

    static {
        Long valueOf = 4L;
        Long valueOf2 = 3L;
        allowedUseCasesByType = new HashMap();
        sharingUseCasesByType = new HashMap();
        // The maps are filled only on API 33 and above, once, when the class loads.
        if (Build.VERSION.SDK_INT >= 33) {
            HashSet hashSet = new HashSet();
            hashSet.add(Key.PREVIEW);
            hashSet.add(Key.METERING_REPEATING);
            allowedUseCasesByType.put(valueOf, hashSet);
            HashSet hashSet2 = new HashSet();
            hashSet2.add(Key.PREVIEW);
            hashSet2.add(Key.METERING_REPEATING);
            hashSet2.add(Key.IMAGE_ANALYSIS);
            allowedUseCasesByType.put(1L, hashSet2);
            HashSet hashSet3 = new HashSet();
            hashSet3.add(Key.IMAGE_CAPTURE);
            allowedUseCasesByType.put(2L, hashSet3);
            HashSet hashSet4 = new HashSet();
            hashSet4.add(Key.VIDEO_CAPTURE);
            allowedUseCasesByType.put(valueOf2, hashSet4);
            HashSet hashSet5 = new HashSet();
            hashSet5.add(Key.PREVIEW);
            hashSet5.add(Key.IMAGE_CAPTURE);
            hashSet5.add(Key.VIDEO_CAPTURE);
            // Sharing entries are exact sets. A sharing request must list exactly these keys, for
            // example PREVIEW and VIDEO_CAPTURE for value 3.
            sharingUseCasesByType.put(valueOf, hashSet5);
            HashSet hashSet6 = new HashSet();
            hashSet6.add(Key.PREVIEW);
            hashSet6.add(Key.VIDEO_CAPTURE);
            sharingUseCasesByType.put(valueOf2, hashSet6);
        }
    }

    /**
     * Returns a new h80 with the key set to j. Returns null when element already holds j, so null
     * means nothing needs changing.
     */
    public static h80 withStreamUseCase(Element element, long j) {
        ov ovVar = STREAM_USE_CASE_KEY;
        if (!element.e(ovVar) || ((Long) element.h(ovVar)).longValue() != j) {
            oj3 k = oj3.k(element);
            k.p(ovVar, Long.valueOf(j));
            return new h80(k);
        }
        return null;
    }

    public static boolean isStreamUseCaseSupported(Key key, long j, List list) {
        Set set;
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        if (key == Key.STREAM_SHARING) {
            Long valueOf = j;
            HashMap hashMap = sharingUseCasesByType;
            // Sizes must match and every listed key must be in the set. For distinct keys, this
            // means the list equals the set.
            if (hashMap.containsKey(valueOf) && list.size() == (set = (Set) hashMap.get(Long.valueOf(j))).size()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!set.contains((Key) it.next())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        Long valueOf2 = j;
        HashMap hashMap2 = allowedUseCasesByType;
        return hashMap2.containsKey(valueOf2) && ((Set) hashMap2.get(Long.valueOf(j))).contains(key);
    }

    /**
     * Returns true only for key ordinal 0 when h92.c is present and equals 2 and UserDescriptor.f2
     * is not true. A missing f2 counts as false.
     */
    public static boolean shouldUseStreamSharing(Element element, Key key) {
        if (((Boolean) element.b(UserDescriptor.f2, Boolean.FALSE)).booleanValue() || !element.e(h92.c)) {
            return false;
        }
        int intValue = ((Integer) element.h(h92.c)).intValue();
        int ordinal = key.ordinal();
        if (ordinal == 0) {
            return intValue == 2;
        }
        return false;
    }
}
