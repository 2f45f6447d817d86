/*
 * Two gRPC Attributes keys built once at class load; callers must reuse these same objects,
 * because keys match by identity, not by name.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Attributes;

public abstract class AttributeKeys {
  public static final Attributes.Key SECURITY_LEVEL;
  public static final Attributes.Key CLIENT_EAG_ATTRS;

  static {
    SECURITY_LEVEL = Attributes.Key.create("io.grpc.internal.GrpcAttributes.securityLevel");
    CLIENT_EAG_ATTRS = Attributes.Key.create("io.grpc.internal.GrpcAttributes.clientEagAttrs");
  }
}
