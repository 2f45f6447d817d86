/*
 * Serializes a user agent and an Accept-Language value into request-context bytes once, at
 * construction. The builder calls copyOnWrite before each setter writes into its instance.
 * getRequestContext then returns that same stored array on every call.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.RemoteServiceMetadata;

public final class RequestMetadata implements RemoteServiceMetadata
{
    private final byte[] requestContext;
    
    public RequestMetadata(final UserAgent userAgent, final String acceptLanguageHeaderValue) {
        ParamChecks.checkParameter(userAgent, "userAgent");
        ParamChecks.checkParameter(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
        final BaseLensComponent builder = ChannelHelper.newBuilder();
        // The user agent is stored in its toString form.
        final String string = userAgent.toString();
        builder.copyOnWrite();
        ChannelHelper.setUserAgent((ChannelHelper)builder.instance, string);
        builder.copyOnWrite();
        ChannelHelper.setAcceptLanguage((ChannelHelper)builder.instance, acceptLanguageHeaderValue);
        this.requestContext = ((ChannelHelper)builder.build()).toByteArray();
    }
    
    @Override
    public byte[] getRequestContext() {
        return this.requestContext;
    }
}
