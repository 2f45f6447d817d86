/*
 * Ordered states for a decoder that reads header fields, inflates the body, then reads a trailer.
 */
package com.belrorix.camerakit.internal;

public enum InflaterState {

  HEADER,

  HEADER_EXTRA_LEN,

  HEADER_EXTRA,

  HEADER_NAME,

  HEADER_COMMENT,

  HEADER_CRC,

  INITIALIZE_INFLATER,

  INFLATING,

  INFLATER_NEEDS_INPUT,

  TRAILER

}
