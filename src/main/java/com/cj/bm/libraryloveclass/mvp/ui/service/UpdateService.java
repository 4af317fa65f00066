/*
 * Handles one APK update per start command. onStartCommand posts an ongoing progress notification,
 * then streams the file through a Retrofit service from the app's repository manager into the
 * app's external downloads folder. On success it cancels the notification, starts the installer
 * and stops itself for that start id. writeFile shares mBuilder and mNotificationManager with
 * onStartCommand to move the progress bar, and on any error the notification is cancelled and a
 * toast is shown instead.
 */
package com.cj.bm.libraryloveclass.mvp.ui.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.jcore.utils.RxUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads the new version's APK from the url in the "apk" extra, through the app's HTTP client,
 * with a progress notification, then opens the package installer on it and stops.
 */
public class UpdateService extends Service {

    /** Retrofit service of the download: a plain GET of the whole url, streamed. */
    public interface ApkService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    private static final String CHANNEL_ID = "update";
    private static final int NOTIFICATION_ID = 1;
    private static final String APK_NAME = "update.apk";
    /**
     * Must match the authority of a FileProvider configured for the app, or getUriForFile throws
     * an IllegalArgumentException in install.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.cj.bm.libraryloveclass.fileprovider";

    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String apkUrl = intent.getStringExtra("apk");
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; below it NotificationCompat ignores the channel id
        // passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.update_channel), NotificationManager.IMPORTANCE_LOW));
        }
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.update_downloading))
                .setOngoing(true)
                .setProgress(100, 0, false);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

        // The same file name is used for every download, so a new download overwrites the previous
        // file.
        final File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        JApplication.getApplication().getAppComponent().getRepositoryManager()
                .obtainRetrofitService(ApkService.class)
                .download(apkUrl)
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(@NonNull ResponseBody responseBody) throws Exception {
                        writeFile(responseBody, apkFile);
                        return apkFile;
                    }
                })
                .compose(RxUtil.<File>defalutObservableSchedule())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@NonNull File file) throws Exception {
                        mNotificationManager.cancel(NOTIFICATION_ID);
                        install(file);
                        // stopSelf with this start id stops the service only if no later start
                        // command has arrived, so a download started afterwards is not cut short.
                        stopSelf(startId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mNotificationManager.cancel(NOTIFICATION_ID);
                        Toast.makeText(UpdateService.this, R.string.update_failed, Toast.LENGTH_SHORT).show();
                        stopSelf(startId);
                    }
                });
        // START_NOT_STICKY: if the process is killed mid-download the service is not restarted, so
        // the download is not resumed.
        return START_NOT_STICKY;
    }

    /** Writes the body to file, moving the notification's progress bar by whole percents. */
    private void writeFile(ResponseBody body, File file) throws Exception {
        file.getParentFile().mkdirs();
        // contentLength is -1 when the server sends no length; then total is not above 0 and the
        // bar stays at 0 while the file is still written.
        long total = body.contentLength();
        long done = 0;
        int shown = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // done is multiplied by 100 in long arithmetic before the division, so large
                    // files do not overflow, and the percent is truncated, never rounded up.
                    int percent = (int) (done * 100 / total);
                    // Example: for a 5,000,000 byte APK read in full 8192-byte chunks, 6 reads
                    // (49,152 bytes) are still 0 percent and post nothing, and the 7th (57,344
                    // bytes) gives 1 percent, so at most about 100 updates are posted rather than
                    // one per chunk.
                    if (percent > shown) {
                        shown = percent;
                        mBuilder.setProgress(100, percent, false);
                        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
                    }
                }
            }
        }
    }

    /** Opens the package installer on the APK; from Nougat on through the app's FileProvider. */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because a service has no task of its own to start the installer activity in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
