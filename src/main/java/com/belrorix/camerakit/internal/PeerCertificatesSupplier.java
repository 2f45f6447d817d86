/*
 * Wraps another supplier of peer certificates and returns its list. An unverified-peer SSL failure
 * is turned into an empty list instead of an exception.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class PeerCertificatesSupplier extends LambdaBase implements ValueSupplier {

    public final LambdaBase delegate;

    public PeerCertificatesSupplier(ValueSupplier provider) {
        // The supplied provider must also be a LambdaBase, or the constructor's cast throws.
        delegate = (LambdaBase)provider;
    }

    @Override public final Object getValue() {
        try {
            // lets the checked exception be caught although the delegate does not declare it
            if (false) {
                throw (SSLPeerUnverifiedException) null;
            }
            return (List)((ValueSupplier)delegate).getValue();
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer yields Kotlin's empty list, so callers see the same result as for
            // a peer with no certificates.
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }
}
