package unnamed;

import android.net.Uri;

/**
 * Uri helpers for image sources.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /** A file: uri into the app's assets ("file:///android_asset/..."), which a plain File can't open. */
    public static boolean isAssetUri(Uri uri) {
        return "file".equals(uri.getScheme()) && "android_asset".equals(firstSegment(uri));
    }

    private static String firstSegment(Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        return segments.isEmpty() ? null : segments.get(0);
    }
}
