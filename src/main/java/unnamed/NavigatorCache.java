package unnamed;

import java.util.LinkedHashMap;

/** The navigator names already read, by navigator class (see Utils.getNavigatorName). */
public final class NavigatorCache {
    public static final LinkedHashMap annotationNames = new LinkedHashMap();

    private NavigatorCache() {
    }
}
