/*
 * Mutable log entry with fluent Lombok accessors. The explicit getters replace null fields with
 * defaults (empty message, INFO level, a one-slot breadcrumb buffer) and store those defaults back
 * into the record.
 */
package app.core;

import util.BreadcrumbBuffer;

import java.util.IllegalFormatException;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(fluent = true)
@NoArgsConstructor
public final class LogRecord {

    public String title;

    public Object[] args;
    public BreadcrumbBuffer breadcrumbs;
    public LogLevel level;
    public String message;
    public Throwable throwable;
    public long timestamp;
    public boolean handled;

    @NonNull
    public final String getFormattedMessage() {
        // Applies args as format arguments to the message; a malformed pattern such as "100%" with
        // no args throws, and the raw message is returned instead.
        try {
            final String msg = getMessage();
            // Null args become an empty array, so a message without placeholders is returned
            // unchanged.
            if (this.args == null) {
                this.args = new Object[0];
            }
            return String.format(msg, this.args);
        } catch (IllegalFormatException ignored) {
            return getMessage();
        }
    }

    /**
     * Logger.dispatch relies on this getter, so a record with no level is filtered as INFO.
     */
    @NonNull
    public final LogLevel getLevel() {
        if (level == null) {
            level = LogLevel.INFO;
        }
        return level;
    }

    @NonNull
    public final BreadcrumbBuffer getBreadcrumbs() {
        if (breadcrumbs == null) {
            breadcrumbs = new BreadcrumbBuffer(1);
        }
        return breadcrumbs;
    }

    @NonNull
    public final String getMessage() {
        if (message == null) {
            message = "";
        }
        return message;
    }
}
