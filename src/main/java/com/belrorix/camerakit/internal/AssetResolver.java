/*
 * Read access to a store of assets, each addressed by a path string. Callers can check whether a
 * path exists or is a file, read its metadata, type and MIME type, list entries, or open it as a
 * stream or an asset descriptor. The store also reports a size, and it is disposable.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface AssetResolver extends Disposable {
    boolean exists(String str);

    FileMetadata getEntry(String str);

    FileType getInfo(String str);

    String getMimeType(String str);

    boolean isFile(String str);

    List listEntries(String str);

    AssetFileDescriptor openAssetFileDescriptor(String str) throws IOException;

    InputStream openInputStream(String str) throws IOException;

    int size();
}
