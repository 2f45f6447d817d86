/*
 * A provider that builds a new LensBatchLoader on each get, pairing the shared
 * ContentLensUriHelper with the priority stream taken from the wrapped provider.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class DownloadPriorityMapper implements Provider {

    public final Provider priorityProvider;

    public DownloadPriorityMapper(final Provider priorityProvider) {
        this.priorityProvider = priorityProvider;
    }

    @Override
    public final Object get() {
        // The wrapped provider is read on every call, so each loader gets whatever stream it
        // returns at that moment.
        AbstractStream downloadPriority = (AbstractStream) this.priorityProvider.get();
        en2.d(downloadPriority, "downloadPriority");

        return new LensBatchLoader(ContentLensUriHelper.INSTANCE, downloadPriority);
    }

}
