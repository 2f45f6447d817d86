/*
 * Logs object creation to the java.util.logging logger named after grpc's ChannelLogger class. The
 * constructor builds the message "<description> created", maps a severity to a logging level and
 * passes the result to the static log method. log prefixes the owner in brackets and builds a
 * LogRecord only when that level is enabled.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class EventLogger {
    public static final Logger LOGGER = Logger.getLogger(io.grpc.ChannelLogger.class.getName());
    public final Object lock = new Object();
    public final TypeDescriptor owner;

    public EventLogger(TypeDescriptor owner, long time, String str) {
        // A null description makes Guava throw NullPointerException with the name "description".
        com.google.common.base.Preconditions.checkNotNull(str, "description");
        this.owner = owner;
        String concat = str.concat(" created");
        // Severity is fixed to CT_INFO, so the switch below always takes the default branch and
        // the message is logged at FINEST.
        MessageSeverity severity = MessageSeverity.CT_INFO;
        com.google.common.base.Preconditions.checkNotNull(concat, "description");
        com.google.common.base.Preconditions.checkNotNull(severity, "severity");
        MessageSeverity checkedSeverity = (MessageSeverity) com.google.common.base.Preconditions.checkNotNull(severity, "severity");
        Level level;
        switch (checkedSeverity) {
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        synchronized (lock) {
        }
        log(owner, level, concat);
    }

    public static void log(TypeDescriptor owner, Level level, String str) {
        Logger logger = LOGGER;
        if (logger.isLoggable(level)) {
            // For description "camera", the record text becomes "[" + owner + "] camera created".
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            sb.append(owner);
            sb.append("] ");
            sb.append(str);
            LogRecord logRecord = new LogRecord(level, sb.toString());
            // Logger and source names plus the method name "log" are set explicitly, so the
            // framework does not infer them.
            logRecord.setLoggerName(logger.getName());
            logRecord.setSourceClassName(logger.getName());
            logRecord.setSourceMethodName("log");
            logger.log(logRecord);
        }
    }
}
