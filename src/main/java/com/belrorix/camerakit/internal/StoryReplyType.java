/*
 * Singleton applicable context identified by the name STORY_REPLY, which is passed to the
 * superclass.
 */
package com.belrorix.camerakit.internal;

public final class StoryReplyType extends ApplicableContext {
    public static final StoryReplyType INSTANCE = new StoryReplyType();

    public StoryReplyType() {
        super("STORY_REPLY");
    }
}
