/*
 * A concrete request that turns RequestData and its options into a BaseRequest and builds its own
 * RequestLoader. The constructor passes the scheduler, listener, transport and error callback to
 * the base class. It keeps the request's path, label and attributes, and gives the loader the
 * interceptor, formatter, options and both int settings.
 */
package unnamed;

public final class RequestSession extends BaseRequest {
    public static final LogSink DEFAULT_LOGGER = new LogSink();
    public final CallbackAdapter callback = new CallbackAdapter(this, 17);
    public boolean closed = false;
    public final Scheduler scheduler;
    public final RequestAttributes attributes;
    public final RequestLoader loader;
    public final String label;
    public final String path;
    public final RequestData request;

    public RequestSession(RequestData requestData, Transport transport, Interceptor interceptor, RequestOptions requestOptions, Formatter formatter, Object obj, int i, int flags, String path, String label, Scheduler scheduler, SnapshotListener listenerHandle, ErrorCallback errorCallback) {
        super(new ErrorMapper(21), scheduler, listenerHandle, transport, errorCallback, false);
        this.scheduler = scheduler;
        this.request = requestData;
        this.path = path;
        this.label = label;
        this.attributes = requestOptions.attributes;
        Object loaderDefault = RequestLoader.DEFAULT;
        String requestKey = requestData.key;
        // Built last, once path, label and attributes are assigned, with this session passed in as
        // the loader's owner.
        this.loader = new RequestLoader(this, i, scheduler, obj, interceptor, formatter, requestOptions, flags);
    }

    @Override
    public RequestAttributes getAttributes() {
        // Returns the attributes taken from requestOptions at construction.
        return this.attributes;
    }
}
