/*
 * Declares an empty abstract subtype of LiteMessage that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractMessage extends LiteMessage {}
