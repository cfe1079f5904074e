/*
 * PayloadType lists the two payload kinds, each carrying the file extension that toString returns.
 */
package app.net;

public enum PayloadType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    PayloadType(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
