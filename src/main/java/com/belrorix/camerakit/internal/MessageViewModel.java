package com.belrorix.camerakit.internal;

/**
 * What a {@link MessageView} shows: a text, a text looked up by key in the string resources, or
 * nothing.
 */
public abstract class MessageViewModel {

    /** Shows text; autoHide fades it out again after a second. */
    public static final class TextMessage extends MessageViewModel {
        public final String text;
        public final boolean autoHide;

        public TextMessage(String text, boolean autoHide) {
            Preconditions.checkNotNullParameter(text, "text");
            this.text = text;
            this.autoHide = autoHide;
        }

        @Override
        public String toString() {
            return "TextMessage(text=" + text + ", autoHide=" + autoHide + ')';
        }
    }
}
