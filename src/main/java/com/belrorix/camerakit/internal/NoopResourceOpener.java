/*
 * Resolves no resources. exists and isFile always answer false, and every other AssetResolver
 * method throws UnsupportedOperationException. Callers can probe with exists or isFile safely, but
 * any open, listing, size or metadata call fails. The disposable side rests on the shared
 * EmptyQueue instance.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import java.util.List;

public final class NoopResourceOpener implements AssetResolver, DisposableResource {
    public static final NoopResourceOpener INSTANCE = new NoopResourceOpener();
    public final EmptyQueue delegate = EmptyQueue.INSTANCE;

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final AssetFileDescriptor openAssetFileDescriptor(String uri) {
        // There is no uri null check here, so any uri, null included, goes straight to the
        // exception.
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final InputStream openInputStream(String uri) {
        // The null check runs first, so a null uri fails with the null-parameter error instead of
        // UnsupportedOperationException.
        Preconditions.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final String getMimeType(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final boolean exists(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        // Absence is reported for every non-null uri instead of throwing, so existence probes
        // return normally.
        return false;
    }

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final int size() {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final List listEntries(String uri) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final boolean isFile(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        return false;
    }

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final FileType getInfo(String uri) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override // com.belrorix.camerakit.internal.AssetResolver
    public final FileMetadata getEntry(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override // com.belrorix.camerakit.internal.DisposableResource
    public final void dispose() {
        // getClass only null-checks the delegate; dispose changes no state, and isDisposed reports
        // whatever EmptyQueue reports.
        this.delegate.getClass();
    }

    @Override // com.belrorix.camerakit.internal.DisposableResource
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }
}
