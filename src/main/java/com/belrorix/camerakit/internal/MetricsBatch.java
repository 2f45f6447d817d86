/*
 * Protobuf-lite style message with a single repeated field, metrics_ (field number 1), holding
 * Metric entries. A shared default instance is created and registered when the class loads.
 * dynamicMethod answers the runtime's requests for new instances, builders, message info, the
 * default instance, the parser and the memoized initialization flag. addAllMetrics appends to the
 * list, first swapping in a mutable copy if needed.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

import unnamed.ErrorLogger;

public final class MetricsBatch extends GeneratedMessageLite {
  public static final int METRICS_FIELD_NUMBER = 1;
  private static final MetricsBatch DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private ProtoList metrics_;

  public MetricsBatch() {
    // Starts with the shared ArrayMessageList.EMPTY; addAllMetrics copies it before any element is
    // added.
    this.metrics_ = ArrayMessageList.EMPTY;
  }

  static {
    MetricsBatch defaultInstance = new MetricsBatch();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration happens during class initialization, so the default instance is known before
    // any builder or parser asks for it.
    GeneratedMessageLite.registerDefaultInstance(MetricsBatch.class, DEFAULT_INSTANCE);
  }

  public static MetricsBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MetricsBatchBuilder newBuilder() {
    // The builder comes from the default instance's NEW_BUILDER case and is cast through
    // BaseLensComponent to MetricsBatchBuilder.
    return (MetricsBatchBuilder) (BaseLensComponent)
        DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
  }

  @Override
  public final Object dynamicMethod(MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new MetricsBatch();
      case NEW_BUILDER:
        return new MetricsBatchBuilder();
      case BUILD_MESSAGE_INFO:
        {
          // Pairs the field name metrics_ with Metric.class, its element type, for the message
          // info.
          Object[] objects =
              new Object[] {
                "metrics_", Metric.class,
              };
          MetricsBatch defaultInstance = DEFAULT_INSTANCE;
          return new MessageInfoFactory(defaultInstance, "", objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // Double-checked locking: the volatile PARSER is read once without a lock, then read
          // again under the class lock. This way only one WrappedSource is ever stored, even when
          // several threads race on the first call.
          MessageParser parser = PARSER;
          if (parser == null) {
            MessageParser parser1;
            synchronized (MetricsBatch.class) {
              parser1 = PARSER;
              if (parser1 == null) {
                WrappedSource defaultInstanceBasedParser = new WrappedSource(DEFAULT_INSTANCE);
                PARSER = defaultInstanceBasedParser;
                parser1 = defaultInstanceBasedParser;
              }
            }
            return parser1;
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports 1, and the SET case returns null without storing anything.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        unnamed.UnsupportedOps.unsupported();
        return null;
    }
  }

  public static void addAllMetrics(MetricsBatch values, ArrayList metrics) {
    ProtoList metrics_ = values.metrics_;
    // An immutable list is replaced by a mutable copy before the add. Its capacity is 10 when the
    // list is empty, or twice its size otherwise; for example, 4 entries give capacity 8.
    if (!((AbstractMessageList) metrics_).isMutable) {
      int size = metrics_.size();
      values.metrics_ = metrics_.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
    AbstractMessageLite.addAll(metrics, values.metrics_);
  }
}
