package unnamed;

/** Receives the values a consumer hands on. */
public interface ValueSink {
}
