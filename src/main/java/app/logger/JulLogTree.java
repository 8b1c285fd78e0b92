/*
 * A Timber tree that forwards each accepted log call to a java.util.logging Logger as one
 * preformatted text line. Timber asks PriorityTree.isLoggable before calling log. log then
 * consults only the replaceable filter, maps the Android priority to a logging Level through
 * toLevel, builds the line and hands it to the logger. A throwable follows as a second record.
 * MessageFormatter returns a record's message alone, and RecordLogger makes a named Logger
 * constructible.
 */
package app.logger;

import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public final class JulLogTree extends PriorityTree {
    public final Logger logger;

    /**
     * Error and assert (6 and 7) both become SEVERE. Any value outside 2 to 7, such as 0 or 8,
     * falls to FINEST.
     */
    public final Level toLevel(int priority) {
        Level level;
        switch (priority) {
            case 2:
                level = Level.FINER;
                break;
            case 3:
                level = Level.FINE;
                break;
            case 4:
                level = Level.INFO;
                break;
            case 5:
                level = Level.WARNING;
                break;
            case 6:
            case 7:
                level = Level.SEVERE;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        return level;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(message, "message");
        // isLoggable has already applied the minimum priority. This is the second check, which can
        // look at the message and throwable. It uses the replaceable filter, and the default
        // filter never drops.
        if (!filter.shouldDrop(priority, tag, message, t)) {
            Logger julLogger = this.logger;
            Level level = toLevel(priority);
            Intrinsics.checkNotNullParameter(message, "message");
            PriorityPrefixes none = PriorityPrefixes.NONE;
            PriorityPrefixes priorityPrefixes = PriorityPrefixes.INSTANCE;
            Objects.requireNonNull(priorityPrefixes);
            Intrinsics.checkNotNullParameter(message, "message");
            long currentTimeMillis = System.currentTimeMillis();
            // On API 24 and above the timestamp ends with the zone offset (XXX), and below that it
            // has no offset. A new SimpleDateFormat is built for each call, so threads share no
            // formatter instance.
            String pattern = Build.VERSION.SDK_INT >= 24 ? "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" : "yyyy-MM-dd'T'HH:mm:ss.SSS";
            String format = new SimpleDateFormat(pattern).format(Long.valueOf(currentTimeMillis));
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(pattern).format(this)");
            // A priority with no entry gets an empty prefix, so the line reads "<time> -- <tag>
            // <message>".
            String prefix = priorityPrefixes.prefixes.get(priority);
            if (prefix == null) {
                prefix = "";
            }
            // For priority 5, tag "Net" and message "down", the line is "<time> -- W/Net down"
            // plus a newline. The newline is part of the message because MessageFormatter returns
            // the message unchanged.
            StringBuilder line = new StringBuilder().append(format).append(" -- ").append(prefix);
            if (tag == null) {
                // A missing tag is replaced by the fixed placeholder, so something always sits
                // between the prefix and the message.
                tag = "[VSM_TAG]:";
            }
            line.append(tag);
            line.append(' ');
            line.append(message);
            line.append('\n');
            julLogger.log(level, line.toString());
            if (t != null) {
                // The throwable goes out as a separate record with an empty message at the same
                // level, and the logger's handlers decide how to render it.
                this.logger.log(toLevel(priority), "", t);
            }
        }
    }

    @Override
    public String createStackElementTag(StackTraceElement stackTraceElement) {
        String shortTag;
        Intrinsics.checkNotNullParameter(stackTraceElement, "element");
        String className = stackTraceElement.getClassName();
        Matcher matcher = java.util.regex.Pattern.compile("(\\$\\d+)+$").matcher(className);
        if (matcher.find()) {
            className = matcher.replaceAll("");
        }
        String tag = className.substring(className.lastIndexOf(46) + 1);
        if (Build.VERSION.SDK_INT >= 24 || tag.length() <= 23) {
            shortTag = tag;
        } else {
            shortTag = tag.substring(0, 23);
        }
        return "(" + StringsKt.split(shortTag, new String[]{"$"}, false, 0).get(0) + ".kt:" + stackTraceElement.getLineNumber() + ")#" + stackTraceElement.getMethodName();
    }

    /**
     * Returns only the record's message, with no level, time or source added, because log has
     * already put those into the text.
     */
    public static final class MessageFormatter extends Formatter {
        @Override // java.util.logging.Formatter
        public String format(LogRecord logRecord) {
            Intrinsics.checkNotNullParameter(logRecord, "record");
            String message = logRecord.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "record.message");
            return message;
        }
    }

    /**
     * Logger's two-argument constructor is protected, so this subclass exposes it to create a
     * named logger with no resource bundle. The marker argument is not used.
     */
    public static final class RecordLogger extends Logger {
        public RecordLogger(String name, DefaultConstructorMarker marker) {
            super(name, null);
        }
    }

    /**
     * The priority becomes the minimum accepted level through PriorityTree, and the logger
     * receives every line that passes.
     */
    public JulLogTree(int priority, Logger logger, FileHandler fileHandler, String path, int mask) {
        super(priority);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(path, "path");
        this.logger = logger;
    }
}
