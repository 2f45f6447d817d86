package com.belrorix.camerakit.internal;

/** A message type's parser, as GET_PARSER hands it out (WrappedSource). */
public interface MessageParser {
}
