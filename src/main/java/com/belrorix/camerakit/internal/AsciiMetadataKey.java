package com.belrorix.camerakit.internal;

import unnamed.Logger2;

/**
 * Binding for an ASCII metadata key.
 */
public final class AsciiMetadataKey extends BaseMetadataKey {
  public final TrustedAsciiMarshaller marshaller;

  /**
   * Constructor.
   *
   * @param name ASCII header name. Must not end with {@code -bin}.
   * @param marshaller serializes a value.
   */
  public AsciiMetadataKey(String name, boolean isPseudo, TrustedAsciiMarshaller marshaller) {
    super(marshaller, name, isPseudo);
    if (name.endsWith("-bin")) {
      Logger2.fail(
          MessageFormatter.format(
              "ASCII header is named %s.  Only binary headers may end with %s",
              name, "-bin"));
      throw null;
    }
    this.marshaller = marshaller;
  }

  @Override
  public final byte[] toBytes(Object value) {
    return (byte[]) ArgumentChecks2.requireNonNull(
        marshaller.a(value), "null marshaller.toAsciiString()");
  }

  @Override
  public final Object parse(byte[] serialized) {
    return marshaller.a(serialized);
  }
}
