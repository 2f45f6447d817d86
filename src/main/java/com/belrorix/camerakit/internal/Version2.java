/*
 * Skips two bytes, then reads two packed bytes and turns them into a version string for a few
 * profile values, returning null for any other profile.
 */
package com.belrorix.camerakit.internal;

import unnamed.StringAppender;

public final class Version2 {

    public final String versionString;

    public Version2(String versionString) {
        this.versionString = versionString;
    }

    public static Version2 parse(ScratchBuffer buffer) {
        // Two bytes are skipped and two more are read, so four bytes must remain from the current
        // position.
        buffer.setPosition(buffer.position + 2);
        int i = buffer.readUnsignedByte();
        int profile = i >> 1;
        int i3 = buffer.readUnsignedByte();
        // Example: bytes 8 and 48 give profile 4 and level 6, while a first byte of 9 also gives
        // profile 4 but raises the level to 38.
        int level = (i3 >> 3) & 31 | ((i & 1) << 5);
        String prefix;
        if (profile == 4 || profile == 5 || profile == 7) {
            prefix = "";
        } else if (profile == 8) {
            prefix = "";
        } else if (profile == 9) {
            prefix = "";
        } else {
            return null;
        }
        String versionText = StringAppender.appendNumber(level, level >= 10 ? "." : ".0", new StringBuilder().append(prefix).append(".0").append(profile));
        return new Version2(versionText);
    }
}
