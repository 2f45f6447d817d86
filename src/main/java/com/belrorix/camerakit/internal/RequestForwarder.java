package com.belrorix.camerakit.internal;

/** Forwards each request a lens makes to the web socket request handler's queue. */
public final class RequestForwarder implements ResultConsumer {
    public final StyledModifierNode node;

    public RequestForwarder(StyledModifierNode node) {
        this.node = node;
    }

    @Override
    public void accept(Object request) {
        StyledModifierNode.forwardRequest(node, (ApiClient) request);
    }
}
