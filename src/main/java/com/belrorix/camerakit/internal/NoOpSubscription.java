/*
 * Empty implementation of NoOpCallbackContract that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpSubscription implements NoOpCallbackContract {}
