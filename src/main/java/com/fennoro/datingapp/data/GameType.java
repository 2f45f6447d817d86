/*
 * Lists seven game kinds, each with a readable label and an emoji icon set in its constructor and
 * read back through getLabel and getIcon.
 */
package com.fennoro.datingapp.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GameType {
    LIVE_PK("Live Battle", "⚡"),
    QUIZ("Quiz Battle", "❓"),
    SPIN("Spin & Win", "🎡"),
    MYSTERY("Mystery Box", "🎁"),
    KARAOKE("Karaoke Battle", "🎤"),
    DANCING("Dancing Challenge", "💃"),
    EMOJI("Emoji Guess", "🤔");

    /**
     * Created once from values(), so getEntries returns the same list on every call, in
     * declaration order with LIVE_PK first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    /**
     * Both fields are final, so each constant's label and icon stay fixed after construction.
     */
    private final String icon;

    GameType(String label, String icon) {
        this.label = label;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    public final String getIcon() {
        return icon;
    }
}
