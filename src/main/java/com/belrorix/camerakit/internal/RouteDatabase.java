/*
 * Keeps an insertion-ordered set of routes. removeRoute rejects null, runs under the instance lock
 * and does nothing if the route is absent.
 */
package com.belrorix.camerakit.internal;

import okhttp3.Route;
import java.util.LinkedHashSet;

public final class RouteDatabase {
    public final LinkedHashSet routes;

    public RouteDatabase() {
        this.routes = new LinkedHashSet();
    }

    public final synchronized void removeRoute(Route route) {
        RuntimeChecks.checkNotNullParameter(route, "route");
        this.routes.remove(route);
    }
}
