/*
 * Bundles an AssetResolver, a MediaSource2, a ProfilePayload and a ValueProvider5 into one value
 * that also acts as a StreamDisposable. Disposal is delegated to the opener: b() disposes it and
 * p() reports its state, so instances sharing an opener share that state. getDescriptor returns
 * the uri, and equality, hashing and the text form cover all four fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.n16;

public final class WithContentOpened extends LensDescriptorProvider implements StreamDisposable {
    public final AssetResolver opener;
    public final ProfilePayload payload;
    public final ValueProvider5 onResourceConsumed;
    public final MediaSource2 uri;

    public WithContentOpened(AssetResolver assetResolver, MediaSource2 mediaSource2, ProfilePayload profilePayload) {
        // Forwards to the four-argument constructor with a new n16(9) as onResourceConsumed.
        this(assetResolver, mediaSource2, profilePayload, new n16(9));
        en2.d(assetResolver, "resourceOpener");
        en2.d(mediaSource2, "uri");
        en2.d(profilePayload, "payload");
    }

    public WithContentOpened(AssetResolver assetResolver, MediaSource2 mediaSource2, ProfilePayload profilePayload, ValueProvider5 valueProvider5) {
        super();
        en2.d(assetResolver, "opener");
        en2.d(mediaSource2, "uri");
        en2.d(profilePayload, "payload");
        en2.d(valueProvider5, "onResourceConsumed");
        this.opener = assetResolver;
        this.uri = mediaSource2;
        this.payload = profilePayload;
        this.onResourceConsumed = valueProvider5;
    }

    public static final pd5 noOp() {
        return pd5.a;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithContentOpened)) {
            return false;
        }
        WithContentOpened withContentOpened = (WithContentOpened) other;
        // onResourceConsumed is part of equality, so two instances made with the three-argument
        // constructor are equal only if their n16 objects are equal.
        return en2.a(this.opener, withContentOpened.opener) && en2.a(this.uri, withContentOpened.uri) && en2.a(this.payload, withContentOpened.payload) && en2.a(this.onResourceConsumed, withContentOpened.onResourceConsumed);
    }

    @Override
    public final MediaSource2 getDescriptor() {
        return this.uri;
    }

    public final int hashCode() {
        // With all four field hashes equal to 1 this gives ((1*31 + 1)*31 + 1)*31 + 1 = 30784.
        return this.onResourceConsumed.hashCode() + ((this.payload.hashCode() + ((this.uri.hashCode() + (this.opener.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final void b() {
        // Disposes the opener itself, which affects every other holder of that same opener.
        this.opener.dispose();
    }

    @Override
    public final boolean p() {
        return this.opener.isDisposed();
    }

    public final String toString() {
        return "WithContentOpened(opener=" + this.opener + ", uri=" + this.uri + ", payload=" + this.payload + ", onResourceConsumed=" + this.onResourceConsumed + ')';
    }
}
