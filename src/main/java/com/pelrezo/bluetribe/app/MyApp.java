/*
 * On start it registers lifecycle callbacks, keeps static handles to itself, builds a presenter
 * and schedules the first usage report five minutes out. The runnable reports and then reposts
 * itself at that interval. The callbacks cancel it when the started-activity count drops to zero.
 * On the first start after that, they report the return and schedule the runnable afresh. initData
 * sets up device fields and SDKs, and the static helpers serve TTS setup, cache paths,
 * preferences, screen size and permission requests.
 */
package com.pelrezo.bluetribe.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.pelrezo.bluetribe.constant.ValueConstant;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.AppManager;
import com.pelrezo.bluetribe.util.DeviceIdUtil;
import com.pelrezo.bluetribe.util.PushHelper;
import com.pelrezo.bluetribe.util.Utils;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Application singleton. It tracks whether any activity is visible and, while one is, reports usage
 * to the server on a timer. Request results are ignored.
 */
public class MyApp extends Application implements ViewI {

  /**
   * Set in onCreate; the static getters return null before then.
   */
  private static MyApp mContent;
  private static Gson mGson;
  public static IWXAPI mWXapi;
  public static String deviceId;
  public static String deviceModel;
  public static String packName;
  public static String deviceIp;

  private Intent mServiceIntent;
  private boolean mIsServiceAlive;
  /**
   * Holds started minus stopped activities. isBackground marks that the count reached zero and the
   * report timer was cancelled.
   */
  private int countActivity = 0;
  private boolean isBackground = false;
  private PresenterImpl presenter;

  public static final String PRIVACY_KEY = "privacy_key";

  Handler handler = new Handler();
  /**
   * The interval in minutes: 5 * 60 * 1000 gives 300000 ms between reports.
   */
  private int requestTime = 5;
  Runnable runnable = new Runnable() {
    // Reposting from inside run forms the repeating loop, and removeCallbacks in onActivityStopped
    // is what breaks it.
    public void run() {
      upDurationOfUseToday();
      handler.postDelayed(this, requestTime * 60 * 1000);
    }
  };

  /**
   * 上传使用时长
   */
  public void upDurationOfUseToday() {
    presenter.onPostBodyStartRequest("api/upDurationOfUseTodayWithIntegral", null, GeneralEntity.class, false);
  }

  /**
   * 上报切回前台
   */
  public void upCutscreenToday() {
    // Called only from onActivityStarted when the app returns from the background, never on the
    // first launch.
    presenter.onPostBodyStartRequest("api/upCutScreenToday", null, GeneralEntity.class, false);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The callbacks are registered before any activity can start, and presenter is set before the
    // first report runs five minutes later.
    initBackgroundCallBack();
    mContent = (MyApp) getApplicationContext();
    initPush();
    presenter = new PresenterImpl(this, this);
    // This is the only initial schedule. The first activity start does not post again, because
    // isBackground is still false then.
    handler.postDelayed(runnable, requestTime * 60 * 1000);
  }

  @Override
  public void success(String url, Object entity) {

  }

  @Override
  public void error(String url, Object entity) {

  }

  private void initBackgroundCallBack() {
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

      @Override
      public void onActivityStopped(Activity activity) {
        countActivity--;
        // In the background the usage reports stop; the return starts them again.
        if (countActivity <= 0 && !isBackground) {
          isBackground = true;
          handler.removeCallbacks(runnable);
        }
      }

      @Override
      public void onActivityStarted(Activity activity) {
        countActivity++;
        // Example: starting activities A and B gives 2, and stopping both gives 0, which cancels
        // the timer. Restarting A gives 1 with isBackground true, so the return is reported and a
        // full fresh interval begins.
        if (countActivity == 1 && isBackground) {
          isBackground = false;
          upCutscreenToday();
          handler.postDelayed(runnable, requestTime * 60 * 1000);
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {

      }

      @Override
      public void onActivityPaused(Activity activity) {

      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

      }

      @Override
      public void onActivityDestroyed(Activity activity) {

      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

      }
    });
  }

  public static Context getContext() {
    return mContent;
  }

  public static MyApp getInstance() {
    return mContent;
  }

  public void initPush() {
  }

  public void initData() {
    mGson = new Gson();
    // The static device fields are filled here, not in onCreate, so they stay null until initData
    // runs.
    deviceId = DeviceIdUtil.getDeviceId(getContext());
    deviceModel = android.os.Build.MODEL;
    packName = Utils.getAppPackName(this);
    deviceIp = Utils.getLocalIpAddress();
    // 初始化RxJava错误处理
    setRxJavaErrorHandler();
    // 初始化FileDownloader
    FileDownloader.setupOnApplicationOnCreate(this)
      .connectionCreator(new FileDownloadUrlConnection
        .Creator(new FileDownloadUrlConnection.Configuration()
        .connectTimeout(15000) //连接超时
        .readTimeout(15000))) //读取超时
      .commit();
    registerToWX();
    Utils.getAppMetaData(getContext(), "CHANNEL");

    // A second WeChat API object, created with signature checking on, is kept in ValueConstant
    // apart from mWXapi.
    ValueConstant.wx_api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
    ValueConstant.wx_api.registerApp("YOUR_WX_APP_ID");

    AppManager.getAppManager().setmApplication(this);

    initUmSdk();
    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
  }

  public void initUmSdk() {
    //友盟
    UMConfigure.setLogEnabled(true);
    // preInit runs on the calling thread, while the full init goes to a new background thread so
    // it does not block the caller.
    PushHelper.preInit(this);
    new Thread(new Runnable() {
      @Override
      public void run() {
        PushHelper.init(getApplicationContext());
      }
    }).start();
  }

  // 讯飞tts语音
  private static boolean mscInitialize;

  public static void initializeMsc(Context context) {
    // The static flag makes repeat calls do nothing. The id comes from saved preferences, falling
    // back to the given default.
    if (mscInitialize) {
      return;
    }
    SpeechUtility.createUtility(context,
      new StringBuffer().append("appid=" + getInstance().queryVal("tts_appid", "YOUR_TTS_APP_ID")).append(",").append("engine_mode=msc").toString());
    mscInitialize = true;
  }

  static String getAppCacheDir(Context context) {
    String cacheDir = null;
    try {
      // Prefers the canonical external cache path. If that directory is unavailable or resolving
      // it throws, the fallback below is used.
      if (context.getExternalCacheDir() != null) {
        cacheDir = context.getExternalCacheDir().getCanonicalPath();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(cacheDir)) {
      // The fallback is the external storage root plus "/" plus the package name.
      cacheDir = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
    }
    return cacheDir;
  }

  public String queryVal(String key, String val) {
    // Reads from the private "sp_ttit" preferences file and returns the stored value, or the
    // passed default when the key is absent.
    SharedPreferences sp = getSharedPreferences("sp_ttit", Context.MODE_PRIVATE);
    val = sp.getString(key, val);
    return val;
  }

  private void setRxJavaErrorHandler() {
    // With a global handler set, RxJava passes errors here instead of to the thread's
    // uncaught-exception handler, so undeliverable errors are logged rather than crashing the app.
    RxJavaPlugins.setErrorHandler(throwable -> {
      throwable.printStackTrace();
      Log.e("MyApplication", "MyApplication" + " setRxJavaErrorHandler " + throwable.getMessage());
    });
  }

  public static int getScreenWidth(Context context) {
    // Returns the pixel size of the default display as reported by its metrics.
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  public static int getScreenHeight(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.heightPixels;
  }

  private void registerToWX() {
    mWXapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    mWXapi.registerApp("YOUR_WX_APP_ID");
    //注册广播接收器
    registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        mWXapi.registerApp("YOUR_WX_APP_ID");
      }
    }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
  }

  private void stopService() {
    if (mIsServiceAlive) {
      stopService(mServiceIntent);
      mServiceIntent = null;
      mIsServiceAlive = false;
    }
  }

  public static boolean checkPermission(Activity context, int requestCode) {
    String[] permissions = {Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.MODIFY_AUDIO_SETTINGS,
      Manifest.permission.ACCESS_NETWORK_STATE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //是否需要申请权限
    List<String> mPermissionList = new ArrayList<>();
    for (String permission : permissions) {
      // Permissions are checked against the application context, while the request below goes
      // through the given activity.
      boolean hasPermission = ContextCompat.checkSelfPermission(mContent, permission) ==
        PackageManager.PERMISSION_GRANTED;
      if (!hasPermission) {
        mPermissionList.add(permission);
      }
    }
    if (mPermissionList.isEmpty()) {//未授予的权限为0，表示将程序需要的权限都授予了
      return true;
    } else {//请求权限方法
      String[] p = new String[mPermissionList.size()];
      mPermissionList.toArray(p);
      // The missing permissions are requested asynchronously, and the outcome arrives in the
      // activity's onRequestPermissionsResult with requestCode. So false means "asked", not
      // "denied". For example, if only CAMERA is missing, a single permission is requested.
      ActivityCompat.requestPermissions(context, p, requestCode);

      return false;
    }
  }

  private String licenseID = "";
}
