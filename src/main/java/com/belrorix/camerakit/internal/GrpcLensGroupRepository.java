/*
 * Maps a ChannelScopedJob to a stream that fetches one lens group over gRPC. When the stream
 * invokes its emitter lambda, requestLensGroup builds a request carrying the group ID, makes a
 * blocking unary call on the job's channel and options, converts each returned lens message to a
 * descriptor, and emits the list. Request start, result size and elapsed time are logged.
 */
package com.belrorix.camerakit.internal;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.ClientCalls;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class GrpcLensGroupRepository implements ValueMapper {

  public final LensQuerySource groupRequest;

  public GrpcLensGroupRepository(LensQuerySource lensQuerySource) {
    this.groupRequest = lensQuerySource;
  }

  @Override
  public final Object apply(Object obj) {
    return lensGroupObservable((ChannelScopedJob) obj);
  }

  public final LensGroupStream lensGroupObservable(ChannelScopedJob job) {
    // requestLensGroup runs when the stream invokes this lambda with an emitter, not when this
    // method returns.
    return QueryResult.create(emitter -> requestLensGroup(groupRequest, job, emitter), BackpressureStrategy.LATEST);
  }

  public static final void requestLensGroup(LensQuerySource request, ChannelScopedJob job, LensGroupEmitter emitter) {
    ArgumentChecks.checkNotNull(emitter, "emitter");
    Logger2 logger2 = Logger3.INSTANCE;
    logger2.info("GrpcLensRepository", StringBuilderUtils.appendWithSeparator(new StringBuilder("Requesting lenses group with ID ["), request.groupId, ']'));

    try {
      // Start time in milliseconds, subtracted after the call to log how long the request took.
      long fetchRequest = TimeSource.INSTANCE.now(TimeUnit.MILLISECONDS);
      BaseLensComponent builder = LensGroupRequest.newBuilder();
      String cacheKey = request.groupId;
      // copyOnWrite() is called before the static setter writes the group ID into
      // builder.instance.
      builder.copyOnWrite();
      LensGroupRequest.setGroupId((LensGroupRequest) builder.instance, cacheKey);
      // Blocks the current thread until the server replies or the call fails with
      // StatusRuntimeException.
      LensGroup fetchLensGroup = (LensGroup) ClientCalls.blockingUnaryCall(job.channel, MethodDescriptors.lensGroup(), job.options, (LensGroupRequest) builder.build());
      long now = TimeSource.INSTANCE.now(TimeUnit.MILLISECONDS) - fetchRequest;
      logger2.info("GrpcLensRepository", "Got lenses group with ID [" + request.groupId + "] of size [" + (fetchLensGroup.getLenses().size() + "" + now + ""));
      Iterable<LensMessage2> fromGroup = (Iterable<LensMessage2>) fetchLensGroup.getLenses();
      ArgumentChecks.checkNotNull(fromGroup);
      ArrayList<LensDescriptor2> arrayList = new ArrayList<>();
      for (LensMessage2 fromLensMessage: fromGroup) {
        ArgumentChecks.checkNotNull(fromLensMessage);
        // The group ID is passed along with each message; a null result drops that lens, so an
        // entry that cannot be converted does not fail the whole group.
        Object lensDescriptor = LensSessionFactory.create(fromLensMessage, request.groupId);
        if (lensDescriptor != null) {
          arrayList.add((LensDescriptor2) lensDescriptor);
        }
      }
      // Emits the list once, after the loop, even if it is empty.
      emitter.onSuccess(arrayList);
    } catch (StatusRuntimeException requestException) {
      Logger3.INSTANCE.error("GrpcLensRepository", requestException, StringBuilderUtils.appendWithSeparator(new StringBuilder("Failure while getting lenses group with ID ["), request.groupId, ']'));
      emitter.onSuccess(EmptyLensValue.INSTANCE);
      ((EmitterBase) emitter).fail(requestException);
    }
  }
}
