/*
 * Abstract payload type that adds nothing to LiteMessage; subclasses supply all content.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPayload extends LiteMessage {}
