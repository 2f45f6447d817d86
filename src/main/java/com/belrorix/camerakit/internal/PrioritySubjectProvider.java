/*
 * Provider that takes a ScopeState from the wrapped provider on each get call and wraps it in a
 * new DownloadPriorityStream, so every call yields a separate stream.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class PrioritySubjectProvider implements Provider {

    public final Provider prioritySource;

    public PrioritySubjectProvider(Provider prioritySource) {
        this.prioritySource = prioritySource;
    }

    @Override
    public final Object get() {
        ScopeState prioritySubject = (ScopeState) prioritySource.get();
        Preconditions.checkNotNullParameter(prioritySubject, "downloadPrioritySubject");
        return new DownloadPriorityStream(prioritySubject);
    }
}
