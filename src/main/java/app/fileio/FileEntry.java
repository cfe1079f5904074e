/*
 * Wraps a File together with a label that the only constructor sets to null.
 */
package app.fileio;

import java.io.File;

public final class FileEntry {
    public final File file;
    public final String label;

    public FileEntry(File file) {
        this.file = file;
        this.label = null;
    }
}
