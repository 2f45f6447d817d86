package unnamed;

import java.util.concurrent.Executor;

public abstract class RequestAuthenticator
{
  /**
   * Implementations receive the header, an executor and the handler that takes the result.
   */
  public abstract void applyRequestMetadata(j50 header, Executor executor, i50 handler);
}
