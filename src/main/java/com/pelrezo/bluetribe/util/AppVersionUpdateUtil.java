/*
 * Asks the server for the latest app version, decides whether to offer an update, downloads the
 * APK and hands it to the system installer. getAppVersion fills the static state (context, Gson,
 * APK path, preferences, listener) and must run before any instance method. checkVersion posts the
 * request; a valid reply sends message 1 to handler, which compares versions and reports through
 * the listener. The dialog's positive button sends message 2 to start downApk, and a finished
 * download sends 3, which reopens the dialog in install mode.
 */
package com.pelrezo.bluetribe.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.constant.ApiConstant;
import com.pelrezo.bluetribe.constant.ValueConstant;
import com.pelrezo.bluetribe.entity.AppVersionEntity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppVersionUpdateUtil {
    public static final String APK_PATH = "apk_cache/";
    private static Gson mGson;
    /**
     * The static fields are shared by every instance and overwritten by each getAppVersion call.
     */
    public static Context mContext;
    /**
     * Target file for the download and the file given to the installer.
     */
    public static String llsApkFilePath;
    AppVersionEntity appVersionEntity;
    public String ACCOUNT_DIR = "";
    BaseDownloadTask baseDownloadTask;
    AppVersionEntity.DataBean appData;

    /**
     * Recomputed on every message 1 before being reported.
     */
    private boolean isUpdate = false;
    private boolean isDown = false;
    private String downServiceUrl = "";

    public static OnStateChangeListener onStateChangeListener;
    public static SharedPreferences sp;

    /**
     * Resets the shared static state and returns a fresh instance; the listener passed here is the
     * one the handler reports to.
     */
    public static AppVersionUpdateUtil getAppVersion(Context context, OnStateChangeListener listener) {
        mGson = new Gson();
        mContext = context;
        // When no default root is available, the path keeps whatever an earlier call set, or null.
        if(FileDownloadUtils.getDefaultSaveRootPath() != null){
            llsApkFilePath = FileDownloadUtils.getDefaultSaveRootPath() +
                    File.separator + "tmpdir1" + File.separator + "bluetribe.apk";
        }
        sp = mContext.getSharedPreferences("blue_sp_ttit", Context.MODE_PRIVATE);
        onStateChangeListener = listener;
        return new AppVersionUpdateUtil();
    }

    public void checkVersion() {
        OkHttpClient okHttpClient = new OkHttpClient();
        HashMap<String, String> hashMap = new HashMap<>();
        // OkHttp's MultipartBody needs at least one part, and this single empty entry keeps
        // build() from failing.
        hashMap.put("", "");
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String key : hashMap.keySet()) {
            if (hashMap.get(key) != null) {
                builder.addFormDataPart(key, hashMap.get(key));
            }
        }
        String token = InfoSava.getInstance().getUserInfo().getToken();
        String channel = Utils.getAppMetaData(MyApp.getContext(), "CHANNEL");
        Request request = new Request.Builder()
                .addHeader("token", "" + token)
                .addHeader("from-type", "4")
                .addHeader("packageID", MyApp.packName)
                .addHeader("clientIP", MyApp.deviceIp)
                .addHeader("os-system", "Android")
                .addHeader("os-model", MyApp.deviceModel)
                .addHeader("version", "" + Utils.getAppVersionName(MyApp.getContext()))
                .url(ApiConstant.BASE_URL + "api/getVersionUpdate")
                .post(builder.build())
                .build();
        Log.e("版本更新入参", "https://www.app-portal.example/api/getVersionUpdate===" +
                "Header: " + " deviceId=" + MyApp.getInstance().deviceId + "  client=" + ApiConstant.CLIENT
                + "  version=" + Utils.getAppVersionNameCode(mContext) + "  channel=" + channel);
        okHttpClient.newCall(request).enqueue(new Callback() {
            // A network failure is only printed; the listener is not told, so the caller gets no
            // state.
            @Override
            public void onFailure(Call call, IOException e) {
                String error = e.getMessage();
                System.out.println(error);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept for both logging and parsing.
                String body = response.body().string();
                Log.e("版本更新", "===" + body);
                try {
                    appVersionEntity = mGson.fromJson(body, AppVersionEntity.class);
                    // A reply counts only with code 0 and a non-empty version; anything else, or a
                    // JSON parse error, ends silently.
                    if (appVersionEntity != null && appVersionEntity.getCode() == 0 && !TextUtils.isEmpty(appVersionEntity.getData().getVersion())) {
                        // appData is set before the message is sent, so the handler always sees
                        // it.
                        appData = appVersionEntity.getData();
                        Message message = new Message();
                        message.what = 1;
                        // The handler was built with no looper argument, so this moves the
                        // decision off OkHttp's callback thread onto the looper of the thread that
                        // created this object.
                        handler.sendMessage(message);
                        // This writes the "sp_ttit" file, not the one held in sp. The flag is
                        // recorded on every valid reply, whether or not the version is newer.
                        SharedPreferences.Editor editor = mContext.getSharedPreferences("sp_ttit", Context.MODE_PRIVATE).edit();
                        editor.putString("isUpdateCheck", "1");
                        editor.commit();
                    }
                } catch (JsonParseException e) {

                }
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://版本更新
                    if(appVersionEntity != null && appData != null) {
                        // Compared part by part as numbers, a missing part counting as 0: 1.1 is
                        // newer than 1.0.0 and 0.10.1 older.
                        String[] name = Utils.getAppVersionName(MyApp.getContext()).split("\\.");
                        String[] update = appVersionEntity.getData().getVersion().split("\\.");
                        int order = 0;
                        // The loop stops at the first differing part, and every part must be a
                        // plain integer for parseInt. Example: installed 1.2, server 1.2.1 gives 1
                        // vs 1, then 2 vs 2, then 1 vs missing 0, so order = 1.
                        for (int i = 0; order == 0 && i < Math.max(name.length, update.length); i++) {
                            order = Integer.compare(i < update.length ? Integer.parseInt(update[i]) : 0,
                                    i < name.length ? Integer.parseInt(name[i]) : 0);
                        }
                        if (order > 0) {
                            // A newer version whose update type is APP_UPDATE_UNTREAT is still
                            // reported as no update.
                            if (appData.getUpdate() == ValueConstant.APP_UPDATE_UNTREAT) {
                                isUpdate = false;
                            } else {
                                isUpdate = true;
                            }
                        } else {
                            isUpdate = false;
                        }
                    }else{
                        isUpdate = false;
                    }
                    if(onStateChangeListener != null) {
                        // The download URL is passed even when isUpdate is false.
                        onStateChangeListener.getUpdateState(isUpdate, appData.getDownload_url());
                    }
                    break;
                case 2://下载apk安装包
                    downApk();
                    break;
                case 3:
                    showDownApkSuccessDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the dialog in its pre-download mode, where the button starts the download.
     */
    public void showUpdateDialog() {
        showUpdateDialog(false);
    }

    /**
     * With downloaded, the button hands the downloaded file to the system installer instead of
     * downloading it.
     */
    private void showUpdateDialog(final boolean downloaded) {
        // Without an external cache directory, ACCOUNT_DIR stays as it was, empty by default.
        if (MyApp.getContext().getExternalCacheDir() != null) {
            ACCOUNT_DIR = MyApp.getContext().getExternalCacheDir().getAbsolutePath();
        }
        File apkDir = new File(ACCOUNT_DIR, APK_PATH);
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }

        // The button listener is registered before the dialog is shown, so the dialog's buttons
        // reach these callbacks.
        DialogUtils.setAppUpdateOnButtonClickListener(new DialogUtils.OnAppUpdateButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.cancel();
                if (downloaded) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority is the package name plus ".fileprovider" and must match a
                    // provider declared for it. The read grant lets the installer open the content
                    // URI.
                    intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider",
                            new File(llsApkFilePath)), "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mContext.startActivity(intent);
                    return;
                }
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                // Only a forced update ends the caller through forceFinish when declined;
                // otherwise the dialog just closes.
                if (appData.getUpdate() == ValueConstant.APP_UPDATE_FORCE) {

                    if (onStateChangeListener != null) {
                        alertDialog.cancel();
                        onStateChangeListener.forceFinish();
                    } else {
                        alertDialog.cancel();
                    }
                } else {
                    alertDialog.cancel();
                }
            }

        });
        String updateNotes = "1、全新UI设计，体验更加友好 " +
                "2、修复已知Bug，应用更顺畅 " +
                "3、优化了运行效率，操作更丝滑";
        DialogUtils.showAppCheckDialog(mContext, downloaded ? "新版本已下载完成，点击立即更新进行安装" : updateNotes, false);

    }

    public void downApk() {
        // Deleting both the old APK and FileDownloader's temp file makes each download start from
        // zero instead of resuming.
        new File(llsApkFilePath).delete();
        new File(FileDownloadUtils.getTempPath(llsApkFilePath)).delete();
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("下载更新");
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.load_msg_progress);
        progressDialog.setProgressDrawable(drawable);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog can't be dismissed by the user, and max 100 makes the progress a percentage.
        progressDialog.setCancelable(false);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        // setPath with false treats llsApkFilePath as the file itself, not a directory. Progress
        // is reported up to 300 times, with speed sampled no more often than every 400 ms.
        baseDownloadTask = FileDownloader.getImpl().create(appData.getDownload_url())
                .setPath(llsApkFilePath, false)
                .setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).
                        setListener(new FileDownloadSampleListener() {

                            @Override
                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                super.pending(task, soFarBytes, totalBytes);
                                progressDialog.setMessage("连接中...");
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                super.progress(task, soFarBytes, totalBytes);
                                // Float division avoids an integer result of 0. For example,
                                // 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25.
                                progressDialog.setProgress((int) ((float) soFarBytes / totalBytes * 100));
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                super.error(task, e);
                                progressDialog.dismiss();
                                ToastUtil.showShort("更新出错");
                            }

                            @Override
                            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                                super.connected(task, etag, isContinue, soFarBytes, totalBytes);

                            }

                            @Override
                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                super.paused(task, soFarBytes, totalBytes);
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                super.completed(task);
                                progressDialog.setProgress(100);
                                progressDialog.dismiss();
                                // Records in "sp_ttit" that the APK is downloaded and which URL it
                                // came from, then message 3 reopens the dialog in install mode.
                                SharedPreferences.Editor editor = mContext.getSharedPreferences("sp_ttit", Context.MODE_PRIVATE).edit();
                                editor.putBoolean("update_is_down", true);
                                editor.putString("update_down_service_url", appData.getDownload_url());
                                editor.commit();
                                Message message = new Message();
                                message.what = 3;
                                handler.sendMessage(message);
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {
                                super.warn(task);
                                progressDialog.dismiss();
                                ToastUtil.showShort("更新出错");
                            }
                        });
        baseDownloadTask.start();
    }

    public void showDownApkSuccessDialog() {
        showUpdateDialog(true);
    }


    /**
     * Writes the static field, so it replaces the listener for every instance.
     */
    public void setStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    /**
     * getUpdateState receives each successful check's result; forceFinish is called when the user
     * declines a forced update.
     */
    public interface OnStateChangeListener {
        void getUpdateState(boolean isUp, String downUrl);

        void forceFinish();
    }


}
