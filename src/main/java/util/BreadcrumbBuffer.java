package util;

import java.util.HashMap;

/**
 * Key/value data attached to a log record (LogRecord.getBreadcrumbs); the int is the initial
 * capacity of the map.
 */
public final class BreadcrumbBuffer extends HashMap<String, String> {
    public BreadcrumbBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
