/*
 * Declares one abstract hook that takes gRPC request info, an executor and a metadata applier.
 */
package unnamed;

import io.grpc.CallCredentials;
import java.util.concurrent.Executor;

public abstract class RequestAuthenticator
{
  public abstract void applyRequestMetadata(CallCredentials.RequestInfo header, Executor executor, CallCredentials.MetadataApplier handler);
}
