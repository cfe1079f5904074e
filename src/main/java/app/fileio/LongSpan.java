/*
 * Serializable pair of long start and end values, stored without any check on their order.
 */
package app.fileio;

import java.io.Serializable;

public final class LongSpan implements Serializable {
    public final long start;
    public final long end;

    public LongSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
