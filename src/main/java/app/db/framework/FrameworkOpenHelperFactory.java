/*
 * Implements SupportSQLiteOpenHelper by creating one FrameworkOpenHelper on first use and sending
 * every open and close through it. The lock guards both that creation and the write-ahead logging
 * setting. The setting can be changed before the helper exists and is applied when the helper is
 * built.
 */
package app.db.framework;

import android.content.Context;
import android.os.Build;

import java.io.File;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkOpenHelperFactory implements SupportSQLiteOpenHelper {

    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDir;
    public final Object lock;
    public FrameworkOpenHelper helper;
    /**
     * The last requested write-ahead logging state, kept so that a helper created later starts
     * with it.
     */
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelperFactory(Context context2, String name2, SupportSQLiteOpenHelper.Callback Callback, boolean z) {
        this.context = context2;
        this.name = name2;
        this.callback = Callback;
        this.useNoBackupDir = z;
        this.lock = new Object();
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        return getHelper().getWritable();
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return getHelper().getWrapper(getHelper().getReadableDatabase());
    }

    /**
     * On API 23 and later, a named database with useNoBackupDir set is opened by its absolute path
     * inside getNoBackupFilesDir(). In every other case the name is passed as given, and the
     * platform treats a null name as an in-memory database.
     */
    public final FrameworkOpenHelper getHelper() {
        synchronized (this.lock) {
            if (this.helper == null) {
                FrameworkDatabase[] databases = new FrameworkDatabase[1];
                if (Build.VERSION.SDK_INT < 23 || this.name == null || !this.useNoBackupDir) {
                    this.helper = new FrameworkOpenHelper(this.context, this.name, databases, this.callback);
                } else {
                    this.helper = new FrameworkOpenHelper(this.context, new File(this.context.getNoBackupFilesDir(), this.name).getAbsolutePath(), databases, this.callback);
                }
                this.helper.setWriteAheadLoggingEnabled(this.writeAheadLoggingEnabled);
            }
            return this.helper;
        }
    }

    @Override
    public final void close() {
        getHelper().close();
    }

    @Override
    public final String getDatabaseName() {
        return this.name;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        synchronized (this.lock) {
            if (this.helper != null) {
                this.helper.setWriteAheadLoggingEnabled(z);
            }
            this.writeAheadLoggingEnabled = z;
        }
    }
}
