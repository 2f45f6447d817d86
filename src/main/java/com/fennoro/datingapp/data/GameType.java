package com.fennoro.datingapp.data;

import unnamed.h94;
import unnamed.he1;

public enum GameType {
    LIVE_PK("Live Battle", "⚡"),
    QUIZ("Quiz Battle", "❓"),
    SPIN("Spin & Win", "🎡"),
    MYSTERY("Mystery Box", "🎁"),
    KARAOKE("Karaoke Battle", "🎤"),
    DANCING("Dancing Challenge", "💃"),
    EMOJI("Emoji Guess", "🤔");

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final he1 $ENTRIES = h94.F(values());
    private final String label;
    /**
     * Icon lengths vary: "⚡" is one UTF-16 char, "🎡" two, so don't index by char.
     */
    private final String icon;

    GameType(String label, String icon) {
        this.label = label;
        this.icon = icon;
    }

    public static he1 getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    public final String getIcon() {
        return icon;
    }
}
