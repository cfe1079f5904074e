package push.action;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.pushpole.sdk.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import app.core.Logger;

import data.IdGenerator;

import notification.NotificationBuilder;

public final class ApkDownloader {
    public int notificationId;
    public NotificationManager notificationManager;

    public final void download(Context context, String str) {
        File file = new File(context.getFilesDir().getAbsolutePath() + "/temp.apk");
        try {
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            try {
                NotificationBuilder notificationBuilder = new NotificationBuilder(context, null);
                notificationBuilder.notification.icon = R.drawable.ic_file_download;
                notificationBuilder.contentTitle = NotificationBuilder.styleText(context.getString(R.string.pushpole_starting_apk_download_title));
                notificationBuilder.contentText = NotificationBuilder.styleText(context.getString(R.string.pushpole_starting_apk_download));
                notificationBuilder.contentIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder.setFlag(16, false);
                notificationBuilder.progressMax = 100;
                notificationBuilder.progress = 10;
                notificationBuilder.indeterminate = true;
                notificationBuilder.setFlag(2, true);
                this.notificationManager = (NotificationManager) context.getSystemService("notification");
                this.notificationId = IdGenerator.random.nextInt();
                this.notificationManager.notify(this.notificationId, notificationBuilder.build());
            } catch (Exception e) {
                Logger.error("Can't show download started notification. " + e.getLocalizedMessage());
            }
            URLConnection openConnection = new URL(str).openConnection();
            openConnection.setUseCaches(false);
            openConnection.connect();
            InputStream bufferedInputStream = new BufferedInputStream(openConnection.getInputStream());
            byte[] bArr = new byte[1024];
            if (Build.VERSION.SDK_INT >= 24) {
                FileOutputStream openFileOutput = context.openFileOutput("temp.apk", 0);
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    openFileOutput.write(bArr, 0, read);
                }
                openFileOutput.close();
                if (this.notificationManager != null) this.notificationManager.cancel(this.notificationId);
                File file2 = new File(context.getFilesDir().getAbsolutePath());
                File file3 = new File(file2, "temp.apk");
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".com.pushpole.sdk.pushpoleprovider", file3);
                Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                intent.setData(uriForFile).addFlags(1);
                context.startActivity(intent);
                return;
            }
            // Older releases install from a world-readable file URI; only this app writes it
            FileOutputStream openFileOutput2 = context.openFileOutput("temp.apk", Context.MODE_WORLD_READABLE);
            while (true) {
                int read2 = bufferedInputStream.read(bArr);
                if (read2 <= 0) {
                    break;
                }
                openFileOutput2.write(bArr, 0, read2);
            }
            openFileOutput2.close();
            if (this.notificationManager != null) this.notificationManager.cancel(this.notificationId);
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setFlags(268435456);
            intent2.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            context.startActivity(intent2);
        } catch (Exception e2) {
            Logger.error("Error in executing download action", e2);
            if (this.notificationManager != null) this.notificationManager.cancel(this.notificationId);
        }
    }
}
