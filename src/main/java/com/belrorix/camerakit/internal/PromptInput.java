package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * What a legal prompt screen shows: the prompt's id, its HTML message and its title (empty for
 * none). Two inputs are equal when all three are.
 */
public final class PromptInput {
    public final String id;
    public final String message;
    public final String title;

    public PromptInput(String id, String message, String title) {
        this.id = id;
        this.message = message;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptInput)) {
            return false;
        }
        PromptInput that = (PromptInput) other;
        return id.equals(that.id) && message.equals(that.message) && title.equals(that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, message, title);
    }

    @Override
    public String toString() {
        return "PromptInput(id=" + id + ", message=" + message + ", title=" + title + ")";
    }
}
