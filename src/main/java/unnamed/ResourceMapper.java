/*
 * Converts one input value into a form chosen by type, returning null when it does not handle the
 * input. Type 0 wraps a byte array in a ByteBuffer, type 1 turns a local file Uri into a File, and
 * type 2 renders an HttpUrl as text. Type 3 turns a resource id into an android.resource Uri, type
 * 4 rewrites a name-based android.resource Uri into an id-based one, and any other type parses a
 * String as a Uri. Checked exceptions are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import coil.request.Options;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import okhttp3.HttpUrl;

public final class ResourceMapper {
    public final int type;

    public ResourceMapper(int i) {
        this.type = i;
    }

    public final Object map(Object data,
                            Options deserialize) {
        try {
            String charIsSlash;
            final int i = 2;
            switch (this.type) {
                case 0:
                    final byte[] load = ((byte[]) data);
                    // ByteBuffer.wrap shares the array, so later changes to the array show through
                    // the buffer.
                    return ByteBuffer.wrap(load);
                case 1:
                    final Uri uri = (Uri) data;
                    if (UriUtils.isAssetUri(uri)) {
                        return null;
                    }

                    // A null scheme passes this check and is treated as a plain path.
                    final String scheme = uri.getScheme();
                    if (scheme != null && !scheme.equals("file")) {
                        return null;
                    }

                    charIsSlash = uri.getPath();
                    final String path = (charIsSlash != null) ? charIsSlash : "";
                    if (!(path.length() > 0 && CharsKt.equals(path.charAt(0), '/', false)
                            && (String) CollectionsKt.firstOrNull(uri.getPathSegments()) != null)) {
                        return null;
                    }
                    if (ObjectUtils.areEqual(uri.getScheme(), "file")) {
                        final String filePath = uri.getPath();
                        return (filePath != null) ? new File(filePath) : null;
                    }
                    // Reached only with a null scheme. For example, "/sdcard/a.jpg" becomes
                    // File("/sdcard/a.jpg") built from the Uri's text.
                    return new File(uri.toString());
                case 2:
                    return ((HttpUrl) data).toString();
                case 3:
                    final int intValue = ((Number) data).intValue();
                    final Context context = deserialize.getContext();
                    try {
                        if (context.getResources().getResourceEntryName(intValue) == null) {
                            return null;
                        }

                        return Uri.parse("android.resource://" + context.getPackageName() + '/' + intValue);
                    }
                    catch (Resources.NotFoundException ex) {
                        return null;
                    }
                case 4:
                    final Uri load2 = (Uri) data;
                    if (!ObjectUtils.areEqual(load2.getScheme(), "android.resource")) {
                        return null;
                    }

                    final String authority = load2.getAuthority();
                    // Requires a non-blank package in the authority and exactly two path segments:
                    // type, then name.
                    if (authority == null || StringUtils.isBlank(authority) || ((Collection) load2.getPathSegments()).size() != i) {
                        return null;
                    }
                    charIsSlash = load2.getAuthority();
                    String defPackage;
                    if (charIsSlash != null) {
                        defPackage = charIsSlash;
                    }
                    else {
                        defPackage = "";
                    }

                    // getResourcesForApplication throws a checked exception for an unknown
                    // package, which reaches the caller through the outer catch.
                    final Resources resourcesForApplication = deserialize.getContext().getPackageManager().getResourcesForApplication(defPackage);
                    final List<String> pathSegments = load2.getPathSegments();
                    charIsSlash = pathSegments.get(0);
                    final int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), charIsSlash, defPackage);
                    if (identifier != 0) {
                        return Uri.parse("android.resource://" + defPackage + '/' + identifier);
                    }

                    ErrorUtils.reportInvalid(load2, "Invalid android.resource URI: ");
                    return null;
                default:
                    final String load3 = (String) data;
                    return Uri.parse(load3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
