package com.belrorix.camerakit.internal;

public final class PrioritySubjectProvider implements Provider2 {

    public final Provider2 prioritySource;

    public PrioritySubjectProvider(Provider2 prioritySource) {
        this.prioritySource = prioritySource;
    }

    @Override
    public final Object get() {
        ScopeState prioritySubject = (ScopeState) prioritySource.get();
        Preconditions.checkNotNullParameter(prioritySubject, "downloadPrioritySubject");
        // Each get wraps the current priority subject in a new stream.
        return new DownloadPriorityStream(prioritySubject);
    }
}
