/*
 * Pairs a protobuf default message, rejected when null, with the parser that message reports for
 * its type. cachedSize is fixed at -1, and a single static ThreadLocal is shared by all instances.
 */
package unnamed;

public final class DefaultInstanceHolder {

    public static final ThreadLocal threadLocalCache = new ThreadLocal();

    public final com.google.protobuf.MessageLite defaultInstance;
    public final com.google.protobuf.Parser parser;

    public final int cachedSize;

    public DefaultInstanceHolder(com.google.protobuf.MessageLite defaultInstance) {
        Checks.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
        this.cachedSize = -1;
    }
}
