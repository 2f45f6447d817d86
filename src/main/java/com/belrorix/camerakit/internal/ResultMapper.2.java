/*
 * Maps a Result: a Loaded result subscribes to its owner's source through a new ResultSubscriber
 * and returns what subscribe returns. Any other result maps to NoResult.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper implements ValueMapper {
  public final ResultOwner owner;

  public ResultMapper(ResultOwner owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object obj) {
    Result result = (Result) obj;
    Preconditions.checkNotNull(result, "result");

    if (result instanceof Loaded) {
      ResultOwner owner = this.owner;
      return owner.source.subscribe(new ResultSubscriber(owner));
    } else {
      return NoResult.INSTANCE;
    }
  }
}
