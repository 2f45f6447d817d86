package com.belrorix.camerakit.internal;

/**
 * Gives the transformer a remote response goes through before its users see it; one transformer
 * serves both a stream of responses and a single response.
 */
public interface ResponseTransformer {
    Transformer transformer();

    /** Turns a stream of responses, or a single response, into the one its users see. */
    interface Transformer extends ValueMapper, CompletionTransformer {
    }
}
