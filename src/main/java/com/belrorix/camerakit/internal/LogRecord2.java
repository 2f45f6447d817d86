/*
 * Immutable log entry holding a level, an optional tag, a message and a timestamp. It has
 * value-based equals, hashCode and a Log(...) style toString. Level and message are null-checked;
 * tag may be null.
 */
package com.belrorix.camerakit.internal;

public final class LogRecord2 extends AbstractSubscriberHandle {

    public final LogLevel level;
    public final String tag;
    public final String message;
    public final long timestamp;

    public LogRecord2(LogLevel level, String tag, String message, long timestamp) {
        Checks.checkParameter(level, "level");
        Checks.checkParameter(message, "message");
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogRecord2)) {
            return false;
        }
        LogRecord2 log = (LogRecord2) obj;
        if (this.level != log.level) {
            return false;
        }
        // Checks.equal is used for tag and message, so a null tag compares without dereferencing.
        if (!Checks.equal((Object) this.tag, (Object) log.tag)) {
            return false;
        }
        if (!Checks.equal((Object) this.message, (Object) log.message)) {
            return false;
        }
        // Timestamps must match exactly; records differing only in time are unequal.
        return this.timestamp == log.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // Starts from level's hash times 31, mixes in tag then message through HashCodes.mix, and
        // adds the timestamp's hash last, so all four fields that equals compares contribute.
        return Long.hashCode(this.timestamp) + HashCodes.mix(this.message, HashCodes.mix(this.tag, this.level.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Log(level=");
        sb.append(this.level);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", timestamp=");
        // appendLast appends the timestamp and the closing parenthesis.
        return StringBuilders.appendLast(sb, this.timestamp, ')');
    }
}
