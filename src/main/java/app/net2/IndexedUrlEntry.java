/*
 * Immutable entry that pairs an index and a URL with a createdAt value, all fixed at construction.
 */
package app.net2;

import java.net.URL;

public final class IndexedUrlEntry {
    public final  int index;

    public final URL url;

    public final long createdAt;

    public IndexedUrlEntry(int index, URL url, long createdAt) {
        this.index = index;
        this.url = url;
        this.createdAt = createdAt;
    }
}
