/*
 * Adds an Authorization header to outgoing calls. intercept asks the token provider for a token
 * asynchronously, and onTokenResult builds gRPC metadata carrying a Bearer value and resumes the
 * chain with it. An empty or failed token is replaced by the fallback token given at construction.
 * Each pending provider request is added to the CompositeDisposable passed in at construction.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.auth.AuthTokenProvider;

import java.util.concurrent.Executor;

import io.grpc.Metadata;

import unnamed.MediaSdkAdapter;

public final class AuthHeaderInterceptor extends InterceptorBase {
    public final AuthTokenProvider tokenProvider;
    public final String fallbackToken;
    public final CompositeDisposable disposables;

    @Override
    public final void intercept(Request2 request, Executor appExecutor,
            final Chain chain) {
        Preconditions.checkNotNullParameter(appExecutor, "appExecutor");
        // The provider's returned handle is adapted to a Disposable; the chain proceeds only from
        // the callback, not from intercept itself.
        Disposable disposable = DisposableAdapters.fromCloseable(this.tokenProvider.get(
                result -> onTokenResult(this, chain, (AuthTokenProvider.Result) result)));
        CompositeDisposable compositeDisposable = this.disposables;
        Preconditions.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    public static final void onTokenResult(AuthHeaderInterceptor interceptor, Chain chain, AuthTokenProvider.Result result) {
        Metadata headers = new Metadata();
        String token;
        if (result instanceof AuthTokenProvider.Result.Success) {
            token = ((AuthTokenProvider.Result.Success) result).getAuthToken();
            // An empty token such as "" counts as absent and is replaced by the fallback below.
            if (token.length() <= 0) {
                token = null;
            }

            if (token == null) {
                token = interceptor.fallbackToken;
            }
        } else {
            // A result that is neither Success nor Failure reports no match and returns without
            // calling proceed, so that call never continues.
            if (!(result instanceof AuthTokenProvider.Result.Failure)) {
                MediaSdkAdapter.noBranchMatched();
                return;
            }

            token = interceptor.fallbackToken;
        }

        // Example: token "abc" yields the header value "Bearer abc".
        headers.put(NetworkHelpers.AUTHORIZATION_HEADER.grpcKey(), "Bearer " + token);
        chain.proceed(headers);
    }

    public AuthHeaderInterceptor(AuthTokenProvider tokenProvider, String fallbackToken, CompositeDisposable disposables) {
        super();
        Preconditions.checkNotNullParameter(fallbackToken, "fallbackToken");
        Preconditions.checkNotNullParameter(disposables, "disposeOnClose");
        this.tokenProvider = tokenProvider;
        this.fallbackToken = fallbackToken;
        this.disposables = disposables;
    }
}
