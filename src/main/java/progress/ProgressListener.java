package progress;

/** Told how many bytes of an upload have gone out. */
public interface ProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
