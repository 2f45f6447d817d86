package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * What the camera kit knows of the application it runs in: its id, the API token it gave, whether
 * it is a debug build, and the configs set on the session builder. DEFAULT stands for "not yet
 * read from the application" (see ContextInfoProvider).
 */
public final class Callback {
    public static final Callback DEFAULT = new Callback("", "", false, Collections.emptyMap());
    public static final Callback INSTANCE = DEFAULT;

    public final String applicationId;
    public final String apiToken;
    public final boolean debug;
    public final Map configs;
    /**
     * Where the remote services are reached ("host:port"), the user info of their authority, and
     * whether the channel skips TLS. Nothing in the application sets them, so they keep their
     * defaults (no host, no user info, TLS).
     */
    public String host;
    public String userInfo;
    public boolean plaintext;
    /**
     * The currency the application prefers, which a config request carries; nothing in the
     * application sets one.
     */
    public String requestOption;

    public Callback(String applicationId, String apiToken, boolean debug, Map configs) {
        Preconditions.checkNotNullParameter(applicationId, "applicationId");
        Preconditions.checkNotNullParameter(apiToken, "apiToken");
        Preconditions.checkNotNullParameter(configs, "configs");
        this.applicationId = applicationId;
        this.apiToken = apiToken;
        this.debug = debug;
        this.configs = Collections.unmodifiableMap(new LinkedHashMap(configs));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Callback)) {
            return false;
        }
        Callback that = (Callback) other;
        return applicationId.equals(that.applicationId) && apiToken.equals(that.apiToken) && debug == that.debug
                && configs.equals(that.configs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(applicationId, apiToken, debug, configs);
    }

    /** The token is left out, so logs never show it. */
    @Override
    public String toString() {
        return "ApplicationInfo(applicationId=" + applicationId + ", debug=" + debug + ", configs=" + configs.keySet() + ')';
    }
}
