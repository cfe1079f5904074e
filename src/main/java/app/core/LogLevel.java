/*
 * Severity levels; callers compare ordinals, so declaration order runs from least to most severe.
 */
package app.core;

public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL;
}
