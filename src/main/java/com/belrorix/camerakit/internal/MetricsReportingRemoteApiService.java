/*
 * Wraps a remote API service to count its traffic. process forwards each request to the wrapped
 * service with the consumer wrapped in a ResponseMetricsCallback. It records a request-count
 * metric in a finally block, so the count is recorded even when the wrapped call throws.
 * deliverResponse hands a response to the consumer and then records a response-count metric named
 * after the response status. close passes straight through to the wrapped service.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Locale;

import unnamed.ResponseMetricsCallback;

public final class MetricsReportingRemoteApiService implements LensesComponent.RemoteApiService {
    public final LensesComponent.RemoteApiService delegate;
    public final MetricsRemoteApiServiceFactory metrics;
    public final LensesComponent.RemoteApiService service;
    /**
     * The service and delegate fields both receive the same wrapped instance; process uses service
     * and close uses delegate.
     */
    public MetricsReportingRemoteApiService(LensesComponent.RemoteApiService remoteApiService, MetricsRemoteApiServiceFactory cl) {
        this.service = remoteApiService;
        this.metrics = cl;
        this.delegate = remoteApiService;
    }
    public static final void deliverResponse(Consumer onResponse, MetricsRemoteApiServiceFactory cl, LensesComponent.RemoteApiService.Response response) {
        try {
            onResponse.accept(response);
        } finally {
            MetricsAccumulator metricsAccumulator = cl.metricsAccumulator;
            StringBuilder sb = new StringBuilder();
            sb.append("lens.remote_api.response.count.");
            // Lower-cased with Locale.ROOT, so the suffix is the status constant's name in lower
            // case, whatever the device locale.
            String lowerCase = response.getStatus().name().toLowerCase(Locale.ROOT);
            en2.c(lowerCase, "toLowerCase(...)");
            sb.append(lowerCase);
            metricsAccumulator.recordMetric(sb.toString());
        }
    }
    @Override
    public final void close() {
        this.delegate.close();
    }
    @Override
    public final LensesComponent.RemoteApiService.Call process(LensesComponent.RemoteApiService.Request request, Consumer consumer) {
        en2.d(request, "request");
        en2.d(consumer, "onResponse");
        try {
            LensesComponent.RemoteApiService children = this.service;
            MetricsRemoteApiServiceFactory metrics = this.metrics;
            // The caller's consumer reaches the wrapped service only inside the
            // ResponseMetricsCallback, which also carries this factory.
            return children.process(request, new ResponseMetricsCallback(1, consumer, metrics));
        } finally {
            this.metrics.metricsAccumulator.recordMetric("lens.remote_api.request.count");
        }
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MetricsReportingRemoteApiServiceFactory$createFor.");
        sb.append(this.service);
        return sb.toString();
    }
}
