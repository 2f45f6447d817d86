/*
 * Serves one local file as a single resource tied to an origin URI. The constructor opens the file
 * once, and every openInputStream call wraps that same FileInputStream, while
 * openAssetFileDescriptor opens a new descriptor over the whole file on each call. The volatile
 * closed flag is set by dispose. After that the open calls throw IOException and isFile and exists
 * answer false. URI matching compares the requested string with the origin's URI string, and entry
 * metadata is read straight from the File.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FileResourceOpener implements AssetResolver {
    public final File file;
    public final int resourceCount;
    public final MediaSource2 originUri;
    /**
     * Written by dispose and read by every accessor; it is volatile so a dispose on one thread is
     * seen by reads on other threads.
     */
    public volatile boolean closed;
    public final FileInputStream inputStream;

    /**
     * Opens the stream right away, so a missing or unreadable file makes construction throw
     * FileNotFoundException instead of failing at a later read.
     */
    public FileResourceOpener(File file, MediaSource2 originUri) throws FileNotFoundException {
        NullChecks.checkParameterNotNull(file, "file");
        this.file = file;
        this.originUri = originUri;
        FileInputStream fileInputStream = new FileInputStream(file);
        this.inputStream = fileInputStream;
        this.resourceCount = 1;
    }

    @Override
    public final InputStream openInputStream(String uri) throws IOException {
        NullChecks.checkParameterNotNull(uri, "uri");
        if (!this.closed) {
            // Each returned wrapper is built over the single stream opened in the constructor, not
            // over a newly opened one.
            return new RewindableFileInputStream(this.inputStream);
        }
        throw new IOException(new IllegalStateException("openResource: resource to [" + this.originUri + "] has been disposed already"));
    }

    @Override
    public final void dispose() {
        // The flag is set before the close, so a dispose that runs after an earlier one has
        // finished finds wasClosed true and does nothing.
        boolean wasClosed = this.closed;
        this.closed = true;
        if (!wasClosed) {
            NullChecks.checkParameterNotNull(this.inputStream, "<this>");
            try {
                this.inputStream.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                Logger2 logger = Logger3.DEFAULT;
                FileInputStream fileInputStream = this.inputStream;
                logger.error("Closeables", e, "Failure while closing " + fileInputStream);
            }
        }
    }

    @Override
    public final boolean exists(String uri) {
        NullChecks.checkParameterNotNull(uri, "uri");
        return isFile(uri);
    }

    @Override 
    public final FileType getInfo(String uri) {
        // Always reports a regular file, whatever the URI and even after dispose.
        return FileType.REGULAR;
    }

    @Override
    public final String getMimeType(String uri) {
        // Returns the origin's URI string itself; the requested uri is only null-checked and plays
        // no part in the result.
        NullChecks.checkParameterNotNull(uri, "uri");
        MediaSource2 origin = this.originUri;
        NonEmptyUri nonEmptyUri = null;
        if (origin instanceof NonEmptyUri) {
            nonEmptyUri = (NonEmptyUri) origin;
        }
        if (nonEmptyUri != null) {
            String uriString = nonEmptyUri.uriString();
            if (uriString != null) {
                return uriString;
            }
        }
        // An origin that isn't a NonEmptyUri, or one whose string is null, goes to the failure
        // helper; the null below is returned only if that helper returns.
        unnamed.ValueErrors.fail(origin, "Unexpected empty Uri: ");
        return null;
    }

    @Override
    public final FileMetadata getEntry(String uri) {
        NullChecks.checkParameterNotNull(uri, "uri");
        // Length and last-modified time are read from the file on each call, and File reports 0
        // for both when the file no longer exists.
        return new FileMetadata(this.file.length(), this.file.lastModified());
    }

    @Override
    public final boolean isDisposed() {
        return this.closed;
    }

    @Override
    public final boolean isFile(String uri) {
        NullChecks.checkParameterNotNull(uri, "uri");
        if (!this.closed) {
            MediaSource2 origin = this.originUri;
            NonEmptyUri nonEmptyUri = null;
            if (origin instanceof NonEmptyUri) {
                nonEmptyUri = (NonEmptyUri) origin;
            }
            if (nonEmptyUri != null) {
                String uriString = nonEmptyUri.uriString();
                if (uriString != null) {
                    // Example: with origin string abc, the uri abcd matches and abx does not.
                    return StringMatching.startsWith(uri, uriString, false);
                }
            }
            unnamed.ValueErrors.fail(origin, "Unexpected empty Uri: ");
        }
        // Once disposed, every uri answers false without looking at the origin.
        return false;
    }

    @Override
    public final List listEntries(String uri) {
        // A single-file resource has no child entries, so the list is always empty.
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int size() {
        return this.resourceCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileResourceOpener(file=");
        sb.append(this.file);
        sb.append(", originUri=");
        sb.append(this.originUri);
        sb.append(", disposed=");
        sb.append(this.closed);
        sb.append(", inputStream=");
        sb.append(this.inputStream);
        sb.append(", resourceCount=");
        return StringBuilders.finish(sb, this.resourceCount, ')');
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(String uri) throws IOException {
        if (!this.closed) {
            // Offset 0 and length -1 describe the whole file with unknown length; the caller must
            // close the descriptor created on each call.
            return new AssetFileDescriptor(ParcelFileDescriptor.open(this.file, 268435456), 0, -1);
        }
        throw new IOException(new IllegalStateException("openResourceFd: resource to [" + this.originUri + "] has been disposed already"));
    }
}
