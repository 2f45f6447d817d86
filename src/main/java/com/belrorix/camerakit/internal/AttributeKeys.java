package com.belrorix.camerakit.internal;

/**
 * The key names copy gRPC's internal GrpcAttributes strings character for character.
 */
public abstract class AttributeKeys {
  public static final Key SECURITY_LEVEL;
  public static final Key CLIENT_EAG_ATTRS;

  static {
    SECURITY_LEVEL = new Key("io.grpc.internal.GrpcAttributes.securityLevel");
    CLIENT_EAG_ATTRS = new Key("io.grpc.internal.GrpcAttributes.clientEagAttrs");
  }
}
