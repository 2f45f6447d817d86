/*
 * Abstract subtype of LiteMessage, empty apart from its inherited members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLiteMessageD extends LiteMessage {}
