package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.inprocess.InProcessChannelBuilder;

/**
 * The channel the lens repository's stubs call through, over a gRPC channel. The target comes from
 * the settings: "inprocess:NAME" reaches a server in this process registered under NAME.
 */
public final class ChannelDescriptor extends Descriptor {
    public static final String IN_PROCESS_SCHEME = "inprocess:";

    public final Channel delegate;

    public ChannelDescriptor(Channel delegate) {
        Preconditions.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /** A channel to target; only in-process targets can be reached from here. */
    public static ChannelDescriptor forTarget(String target) {
        Preconditions.checkNotNullParameter(target, "target");
        if (!target.startsWith(IN_PROCESS_SCHEME) || target.length() == IN_PROCESS_SCHEME.length()) {
            throw new IllegalArgumentException("Unsupported lens server target [" + target + "]");
        }
        ManagedChannel channel = InProcessChannelBuilder.forName(target.substring(IN_PROCESS_SCHEME.length())).build();
        return new ChannelDescriptor(channel);
    }

    @Override
    public ClientCall create(MethodDescriptor target, CallOptions options) {
        return delegate.newCall(target, options);
    }

    @Override
    public String getName() {
        return delegate.authority();
    }

}
