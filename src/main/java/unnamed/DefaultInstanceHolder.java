package unnamed;

public final class DefaultInstanceHolder {

    public static final ThreadLocal threadLocalCache = new ThreadLocal();

    public final ProtoMessage defaultInstance;
    public final MessageParser parser;

    public final int cachedSize;

    /**
     * Rejects a null default instance before asking it for its parser.
     */
    public DefaultInstanceHolder(ProtoMessage defaultInstance) {
        Checks.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
        this.cachedSize = -1;
    }
}
