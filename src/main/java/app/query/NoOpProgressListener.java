/*
 * ProgressListener that ignores both its int constructor argument and every progress report.
 */
package app.query;

import progress.ProgressListener;

public final class NoOpProgressListener implements ProgressListener {
    public NoOpProgressListener(int i) {
    }

    @Override
    public final void onProgress(long j, long j2) {
    }
}
