package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.RemoteServiceMetadata;

public final class RequestMetadata implements RemoteServiceMetadata
{
    private final byte[] requestContext;
    
    public RequestMetadata(final UserAgent userAgent, final String acceptLanguageHeaderValue) {
        ParamChecks.checkParameter(userAgent, "userAgent");
        ParamChecks.checkParameter(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
        final BaseLensComponent builder = ChannelHelper.newBuilder();
        final String string = userAgent.toString();
        builder.clear();
        ChannelHelper.setUserAgent((ChannelHelper)builder.message, string);
        builder.clear();
        ChannelHelper.setAcceptLanguage((ChannelHelper)builder.message, acceptLanguageHeaderValue);
        this.requestContext = ((ChannelHelper)builder.build()).toByteArray();
    }
    
    @Override
    public byte[] getRequestContext() {
        return this.requestContext;
    }
}
