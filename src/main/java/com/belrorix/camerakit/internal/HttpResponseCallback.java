/*
 * Turns HTTP call results into LensesComponent.HttpHandler.Response objects and passes each one to
 * a consumer. On a response, header names go into a case-insensitive sorted set, so names that
 * differ only in case collapse to one entry. Each name is mapped to the value headers.get returns
 * for it, or to an empty string. A failed call yields status 400 with an error-type header and no
 * body.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class HttpResponseCallback implements HttpCallback {
    public final Consumer consumer;
    public final LensesComponent.HttpHandler.Request request;
    public HttpResponseCallback(LensesComponent.HttpHandler.Request request, Consumer consumer) {
        this.consumer = consumer;
        this.request = request;
    }
    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        int code = response.code;
        // LinkedHashMap keeps the sorted order of the name set in the map passed on.
        Map<String, String> headerMap = new LinkedHashMap<>();
        HttpHeaders headers = response.headers;
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        Preconditions.checkExpressionNotNull(comparator, "CASE_INSENSITIVE_ORDER");
        TreeSet<String> names = new TreeSet<>(comparator);
        // namesAndValues alternates name and value, so names sit at even indices; a length of 6
        // gives three names at 0, 2 and 4.
        int count = headers.namesAndValues.length / 2;
        for (int i = 0; i < count; i++) {
            names.add(headers.namesAndValues[i * 2]);
        }
        Set<String> nameSet = Collections.unmodifiableSet(names);
        Preconditions.checkExpressionNotNull(nameSet, "unmodifiableSet(result)");
        for (String name : nameSet) {
            String value = response.headers.get(name);
            if (value == null) {
                value = "";
            }
            headerMap.put(name, value);
        }
        HttpResponseBody body = response.body;
        // A response without a body passes null bytes.
        byte[] bytes = body != null ? body.bytes() : null;
        this.consumer.accept(
                new LensesComponent.HttpHandler.Response(this.request,
                        code,
                        headerMap,
                        bytes
                ));
    }
    @Override
    public final void onFailure(HttpCall call, IOException exception) {
        // The failure response carries only this header; the IOException itself is not passed on.
        Map map = Collections.singletonMap("x-camera-kit-error-type", "UnknownError");
        Preconditions.checkExpressionNotNull(map, "singletonMap(...)");
        this.consumer.accept(
                new LensesComponent.HttpHandler.Response(
                        this.request,
                        400,
                        map,
                        (byte[]) null));
    }
}
