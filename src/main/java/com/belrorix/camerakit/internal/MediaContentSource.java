/*
 * Serves one content URI as a single-entry asset resolver. Every read opens contentUri itself. The
 * uri argument only gates isFile and exists by prefix and appears in error messages. Each opened
 * descriptor or stream is added to compositeDisposable, so it is tied to dispose. Metadata comes
 * from metadataLazy and is the same for every uri.
 */
package com.belrorix.camerakit.internal;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.IoErrors;
import unnamed.MediaContentFunction;
import unnamed.StringConcat;

public final class MediaContentSource
implements AssetResolver {

    public final CompositeDisposable compositeDisposable;

    public final ContentResolver contentResolver;
    
    public final Uri contentUri;

    public final LazyValue metadataLazy;

    /**
     * Fixed at 1 and returned by size(); nothing else changes it.
     */
    public final int priority;

    public MediaContentSource(ContentResolver contentResolver, Uri uri) {
        Preconditions.checkNotNullParameter(contentResolver, "contentResolver");
        Preconditions.checkNotNullParameter(uri, "contentUri");
        this.contentResolver = contentResolver;
        this.contentUri = uri;
        MediaContentFunction initializer = new MediaContentFunction(this, 7);
        this.metadataLazy = CheckedFactory.createChecked(initializer, "initializer", initializer);
        this.compositeDisposable = new CompositeDisposable();
        this.priority = 1;
    }

    /**
     * Reads size-style columns 0 and 1 from the first row. A null or empty cursor or any authority other
     * than "media" gives EMPTY_METADATA.
     */
    public static final FileMetadata queryMetadata(MediaContentSource source) {
        String authority = source.contentUri.getAuthority();
        // Only the "media" provider exposes the queried columns
        if ("media".equals(authority)) {
            Cursor cursor = source.contentResolver.query(source.contentUri, MediaContentDefaults.PROJECTION, null, null, null);
            FileMetadata fileMetadata;
            try {
                if (cursor != null && cursor.moveToPosition(0)) {
                    // Column order follows MediaContentDefaults.PROJECTION; both columns of row 0
                    // are read as longs.
                    fileMetadata = new FileMetadata(cursor.getLong(0), cursor.getLong(1));
                } else {
                    fileMetadata = MediaContentDefaults.EMPTY_METADATA;
                }
            } catch (Throwable th) {
                // On failure, the cursor is closed with the throwable passed along, and the
                // throwable is then rethrown.
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                }
            }
            // On success, the cursor is closed with no pending error before the result is
            // returned.
            kotlin.io.CloseableKt.closeFinally(cursor, null);
            return fileMetadata;
        }
        return MediaContentDefaults.EMPTY_METADATA;
    }

    @Override
    public final FileMetadata getEntry(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        return (FileMetadata) this.metadataLazy.getValue();
    }

    @Override
    public final boolean isFile(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        // A disposed source matches no uri, which also makes exists return false.
        if (!this.compositeDisposable.disposed) {
            String contentUriText = this.contentUri.toString();
            Preconditions.checkNotNullExpressionValue(contentUriText, "toString(...)");
            // Prefix match: any uri that begins with the full content URI text, including that
            // text itself, counts as this file.
            if (StringMatching.startsWith(uri, contentUriText, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean exists(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        // exists and isFile apply the same rule.
        return isFile(uri);
    }

    @Override
    public final int size() {
        return this.priority;
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(String uri) throws FileNotFoundException {
        // Always opens contentUri read-only ("r"), whatever uri is passed; uri appears only in the
        // error message.
        AssetFileDescriptor openAssetFileDescriptor = this.contentResolver.openAssetFileDescriptor(this.contentUri, "r");
        if (openAssetFileDescriptor != null) {
            // Registered so that disposing this source also covers the descriptor.
            SubscriptionWrapper closeSubscription = Closeables.asDisposable(openAssetFileDescriptor);
            CompositeDisposable compositeDisposable = this.compositeDisposable;
            Preconditions.checkNotNull(compositeDisposable, "compositeDisposable");
            compositeDisposable.add(closeSubscription);
            return openAssetFileDescriptor;
        }
        // A null result from the resolver becomes a FileNotFoundException that names the uri.
        IoErrors.throwFileNotFound(StringConcat.concat('.', "Can't open AssetFileDescriptor for ", uri));
        return null;
    }

    @Override
    public final String getMimeType(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        String contentUriText = this.contentUri.toString();
        Preconditions.checkNotNullExpressionValue(contentUriText, "toString(...)");
        return contentUriText;
    }

    @Override
    public final FileType getInfo(String uri) {
        // Every uri reports a regular file.
        return FileType.REGULAR;
    }

    @Override
    public final boolean isDisposed() {
        return this.compositeDisposable.disposed;
    }

    @Override
    public final InputStream openInputStream(String uri) throws FileNotFoundException {
        Preconditions.checkNotNullParameter(uri, "uri");
        // Follows the same pattern as openAssetFileDescriptor: it opens contentUri, registers the
        // stream, or fails with a message naming uri.
        InputStream openInputStream = this.contentResolver.openInputStream(this.contentUri);
        if (openInputStream != null) {
            SubscriptionWrapper closeSubscription = Closeables.asDisposable(openInputStream);
            CompositeDisposable compositeDisposable = this.compositeDisposable;
            Preconditions.checkNotNull(compositeDisposable, "compositeDisposable");
            compositeDisposable.add(closeSubscription);
            return openInputStream;
        }
        IoErrors.throwFileNotFound(StringConcat.concat('.', "Can't open inputStream for ", uri));
        return null;
    }

    @Override
    public final void dispose() {
        // After this call, isDisposed reads the disposed flag of compositeDisposable, and isFile
        // and exists return false.
        this.compositeDisposable.dispose();
    }

    @Override
    public final List listEntries(String uri) {
        // Returns no child entries for any uri.
        return EmptyList.INSTANCE;
    }
}
