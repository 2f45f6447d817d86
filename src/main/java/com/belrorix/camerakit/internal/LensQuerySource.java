/*
 * Answers lens queries for one group through a blocking gRPC call over the given channel. The
 * constructor builds one pipeline: deferred job creation, flatMapResult with a
 * GrpcLensGroupRepository, the response transformer, a keyed mapping with an empty default,
 * subscription on the background scheduler, share, then delivery on the result scheduler. query
 * returns that shared stream for all-lens criteria and flat-maps it through LensLookup for a
 * single lens id.
 */
package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;

import java.util.concurrent.TimeUnit;

import unnamed.MediaSdkAdapter;

/** Implementation of {@link QueryEngine} which queries the lenses of a group through a channel. */
public final class LensQuerySource implements QueryEngine {

  public final String groupId;
  public final Descriptor channel;
  public final LensScheduler qualifiedSchedulers;
  public final ResponseTransformer responseTransformer;
  public final LensResponseSource jobSource;
  public final CachedQueryResult allLenses;

  public LensQuerySource(String groupId, Descriptor channel, LensScheduler qualifiedSchedulers,
                  ResponseTransformer responseTransformer,
                  LensClock clock) {
    Preconditions.checkParameterNotNull(channel, "channel");
    Preconditions.checkParameterNotNull(qualifiedSchedulers, "qualifiedSchedulers");
    Preconditions.checkParameterNotNull(responseTransformer, "responseTransformer");
    Preconditions.checkParameterNotNull(clock, "clock");
    Preconditions.checkParameterNotNull(TimeUnit.SECONDS, "cacheTimeoutTimeUnit");

    this.groupId = groupId;
    this.channel = channel;
    this.qualifiedSchedulers = qualifiedSchedulers;
    this.responseTransformer = responseTransformer;
    jobSource = ReactiveSource.fromCallable(() -> createJob(this));

    QueryResult lenses = jobSource.flatMapResult(new GrpcLensGroupRepository(this))
      .compose(responseTransformer.transformer());

    // Example: group "g1" gives the key "allLenses:g1".
    String cacheKey = "allLenses:".concat(groupId);
    lenses = lenses.map(new KeyedOperator(cacheKey))
      .withDefault(EmptyLensValue.INSTANCE);

    // The cast means qualifiedSchedulers must be a DefaultLensScheduler; any other implementation
    // throws ClassCastException here.
    DefaultLensScheduler schedulers = (DefaultLensScheduler) qualifiedSchedulers;
    allLenses = lenses.subscribeOn(
        schedulers.backgroundScheduler
      )
      .share()
      .observeOn(
        schedulers.resultScheduler
      );
  }

  public static ChannelScopedJob createJob(LensQuerySource lensQuerySource) {
    Descriptor channel = lensQuerySource.channel;
    // Marks the call options for a blocking stub, matching the job created per subscription.
    CallOptions options = CallOptions.DEFAULT.withOption(StubKeys.STUB_TYPE, StubMode.BLOCKING);

    return new ChannelScopedJob(channel, options, 0);
  }

  @Override public final QueryResult query(QueryCriteria q) {
    Preconditions.checkParameterNotNull(q, "queryCriteria");

    // Only AllCriteria and KeyCriteria are handled; any other criteria type reaches
    // throwUnreachable.
    if (q instanceof AllCriteria) {
      return allLenses;
    } else if (q instanceof KeyCriteria) {
      LensId lensId = ((KeyCriteria) q).lensId;
      QueryResult result = allLenses;
      result = result.flatMap(new LensLookup(this, lensId),
        QueryResult.BUFFER_SIZE,
        QueryResult.BUFFER_SIZE
      );

      return result;
    } else {
      MediaSdkAdapter.throwUnreachable();
      return null;
    }
  }
}
