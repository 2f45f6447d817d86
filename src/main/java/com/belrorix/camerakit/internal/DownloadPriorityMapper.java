package com.belrorix.camerakit.internal;

public final class DownloadPriorityMapper implements Provider2 {

    public final Provider2 priorityProvider;

    public DownloadPriorityMapper(final Provider2 priorityProvider) {
        this.priorityProvider = priorityProvider;
    }

    @Override
    public final Object get() {
        er3 downloadPriority = (er3) this.priorityProvider.get();
        en2.d(downloadPriority, "downloadPriority");

        return new LensBatchLoader(ContentLensUriHelper.INSTANCE, downloadPriority);
    }

}
