package com.belrorix.camerakit.internal;

/** The emitter ({@link Producer}) of a lens request's responses, under the name its users give it. */
public interface ResponseEmitter extends Producer {
}
