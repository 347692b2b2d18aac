/*
 * Sets up process-wide services: the Fresco image pipeline, a video cache proxy, a network
 * watcher, third-party share, analytics, crash, push and video-editing SDKs, and a list of live
 * activities. onCreate runs its body once per process, guarded by isInit; image and lifecycle
 * setup run on the calling thread, and the rest runs in an RxJava block on an io thread.
 * Third-party SDKs start only once the stored "user_agreement" flag is true, or when MyReceiver
 * gets the "confirm.agreement" broadcast. The activity list, kept by the lifecycle callbacks,
 * drives network-change fan-out and the forced-logout dialog in onError.
 */
package com.dravidex.cliped.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import cn.jpush.android.api.JPushInterface;

import com.caijin.CommentUtil.Constants;
import com.caijin.CommentUtil.SPUtils;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseApplication;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.rdsdk.FaceHandler;
import com.dravidex.cliped.app.rdsdk.SdkHandler;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.manager.VideoCacheManager;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.DownlineCallback;
import com.dravidex.cliped.basic.network.DownlineUserMode;
import com.dravidex.cliped.basic.network.NetWatchdog;
import com.dravidex.cliped.basic.utils.JudgePhoneLevel;
import com.dravidex.cliped.basic.utils.ThreadPoolUtils;
import com.dravidex.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.utils.MyOkHttpImagePipelineConfigFactory;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class App extends BaseApplication implements Application.ActivityLifecycleCallbacks, DownlineCallback {

    /**
     * Assigned in onCreate, so getInstance returns null for anything that runs earlier, including
     * attachBaseContext.
     */
    private static App instance;

    /**
     * Created at field initialisation so attachBaseContext can register it before onCreate runs.
     */
    private MyReceiver receiver = new MyReceiver();


    /**
     * Static flag checked at the top of onCreate; once it is set, later calls to onCreate in this
     * process return at once.
     */
    static boolean isInit;

    /**
     * Once-only guard for initializeSdk, which initPUBSdk can reach both from onCreate and from
     * the agreement broadcast.
     */
    static boolean isIsInitSdk;

    /**
     * Built lazily by getGson; stays null until its first call.
     */
    static Gson gson;

    /**
     * Kept in a static field so the watcher stays referenced after networkCallback returns.
     */
    static NetWatchdog mNetWatchdog;

    private static MemoryCacheDouCe memoryCache;
    /**
     * 存放当前活动的页面
     */
    static CopyOnWriteArrayList<Activity> activitys = new CopyOnWriteArrayList<>();

    /**
     * Set only by initializeSdk; getCustomPath returns null before the video SDK is initialised.
     */
    private String mStrCustomPath;

    private ThreadPoolUtils threadPoolUtils;


    /**
     * Filled by initJpush only when the push SDK already returns a non-empty id; otherwise it
     * stays null.
     */
    public static String registrationId;

    /**
     * 方法描述：初始化Gson
     * <p>
     * return Gson GSON对象
     *
     * @see Gson
     */
    public static Gson getGson() {
        // Built on first call; serializeNulls writes null fields as JSON null, and
        // enableComplexMapKeySerialization writes maps with non-string keys as arrays of key/value
        // pairs.
        if (gson == null) {
            gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        }
        return gson;
    }

    /**
     * 方法描述：获取应用程序上下文实例
     *
     * @return App 应用实例
     */
    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // The receiver is registered here, before onCreate, and is only matched by the
        // "confirm.agreement" action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("confirm.agreement");
        // From API 33 the RECEIVER_NOT_EXPORTED flag limits delivery to broadcasts sent from
        // inside this app; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 存放当前活动的页面
     */
    public static CopyOnWriteArrayList<Activity> getActivitys() {
        return activitys;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (isInit) return;
        isInit = true;
        // instance has to be set before the calls below, which read it directly or through
        // getInstance.
        instance = this;

        QMUISwipeBackActivityManager.init(instance);

        registerActivityLifecycleCallbacks(this);

        VideoCacheManager.initProxy(App.getInstance());//初始化proxy

        // Makes this App the downline callback of ErrorHandleSubscriber, so its onError below is
        // where those reports land.
        ErrorHandleSubscriber.setDownlineCallback(this);

        // Runs on the calling thread, so the pipeline is configured before onCreate returns,
        // unlike the work in the block below.
        initFresco();

        // The block runs on an io thread once subscribed; it never emits, so the Observable only
        // serves to move this setup off the calling thread.
        Observable.create(e -> {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.black);
                return new MaterialHeader(context);
            });

            networkCallback();

            // Without a stored agreement the SDKs wait for MyReceiver to call initPUBSdk after the
            // broadcast.
            if (SPUtils.getBooleanValue(this, "user_agreement", false)) {
                initPUBSdk();
            }

            LeakCanary.isInAnalyzerProcess(instance);
            memoryCache = MemoryCacheDouCe.getInstance();

            // -1 means the user has not picked an export size, so a saved choice takes precedence
            // over the detected device level; for example, a stored 0 gives 640 and 8.
            int videoExportSize = SPUtils.getIntValue(this, "sp_user_select_export_size", -1);
            if (videoExportSize != -1) {
                setVideoExportConfig(videoExportSize);
                Timber.e("保存等级 : %d", videoExportSize);
            } else {
                // The detected level is saved under "sp_phone_level", not under the export-size
                // key, so each launch without a user choice detects it again.
                int level = JudgePhoneLevel.judgeDeviceLevel(this);
                setVideoExportConfig(level);
                SPUtils.putIntValue(this, "sp_phone_level", level);
                Timber.e("手机等级 : %d", level);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Undoes the registration made in attachBaseContext.
        unregisterReceiver(receiver);
    }

    /**
     * Sets the shared export limits from a level: 1 gives 1080 and 14, 0 gives 640 and 8, and
     * every other value gives 1920 and 20.
     */
    private void setVideoExportConfig(int level) {
        if (level == 1) {
            Constants.VIDEO_MAX_WH = 1080;
            Constants.VIDEO_BIT_RATE = 14;
        } else if (level == 0) {
            Constants.VIDEO_MAX_WH = 640;
            Constants.VIDEO_BIT_RATE = 8;
        } else {
            Constants.VIDEO_MAX_WH = 1920;
            Constants.VIDEO_BIT_RATE = 20;
        }
    }

    private void initFresco() {
        // 64 is the fallback used when the property is empty or has no 'm', so such a device lands
        // in the lowest tier below.
        long downSize = 64;
        // A value like "256m" has its 'm' removed and parses to 256; a value such as "512k" has no
        // 'm' and keeps the default.
        String memPropCall = MySystemProperties.get("dalvik.vm.heapgrowthlimit");
        if (!TextUtils.isEmpty(memPropCall) && memPropCall.contains("m")) {
            String substring = memPropCall.replace("m", "");
            downSize = Long.parseLong(substring);
        }

        long fastMemSize;
        Bitmap.Config bitmapConfig;

        // Tiers by heap limit: 64 or 128 give 60 MB with ARGB_4444, 256 gives 80 MB, 384 gives 100
        // MB, and 1024 gives 120 MB, the last three with ARGB_8888. 120 * 1024 * 1024 is
        // 125829120, which still fits an int.
        if (downSize <= 128) {
            fastMemSize = 60 * 1024 * 1024;
            bitmapConfig = Bitmap.Config.ARGB_4444;
        } else if (downSize <= 256) {
            fastMemSize = 80 * 1024 * 1024;
            bitmapConfig = Bitmap.Config.ARGB_8888;
        } else if (downSize <= 512) {
            fastMemSize = 100 * 1024 * 1024;
            bitmapConfig = Bitmap.Config.ARGB_8888;
        } else {
            fastMemSize = 120 * 1024 * 1024;
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // Only the total-size bound depends on the device tier; the other four limits are the same
        // on every device.
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                (int) fastMemSize, // 内存缓存中总图片的最大大小,以字节为单位。
                -1, // 内存缓存中图片的最大数量。
                512 * 1024, // 内存缓存中准备清除的总图片的最大大小,以字节为单位。
                5, // 内存缓存中准备清除的总图片的最大数量。
                Integer.MAX_VALUE); // 内存缓存中单个图片的最大大小。
        // Returns the same params object on every call, so the cache limits stay fixed for the
        // life of the process.
        Supplier mBcps = new Supplier() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };
        // An OkHttp-backed pipeline builder is used when the factory supplies a client; otherwise
        // Fresco's default builder is used.
        OkHttpClient httpClient = MyOkHttpImagePipelineConfigFactory.getHttpClient();
        ImagePipelineConfig.Builder config = null;
        if (httpClient != null) {
            config = MyOkHttpImagePipelineConfigFactory.newBuilder(instance, httpClient);
        } else {
            config = ImagePipelineConfig.newBuilder(instance);
        }
        config.setBitmapMemoryCacheParamsSupplier(mBcps);
        config.setBitmapsConfig(bitmapConfig);
        // With downsampling on, Fresco can decode images at a reduced size instead of only
        // resizing after full decoding.
        config.setDownsampleEnabled(true);
        Fresco.initialize(instance, config.build());
        Timber.e(String.valueOf(fastMemSize));
    }

    /**
     * 方法描述：获取系统剩余内存
     * @param context 应用上下文实例
     * @return long 系统剩余内存
     */
    public static long getFreeMem(Context context) {
        // availMem is the memory, in bytes, that ActivityManager reports as available to the whole
        // system, not to this app alone.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        return mi.availMem;
    }

    private void networkCallback() {
        // Each connectivity event is forwarded to every tracked activity that implements the
        // listener; other activities are skipped. The copy-on-write list lets this loop run while
        // activities are added or removed.
        mNetWatchdog = new NetWatchdog(instance);
        mNetWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                for (Activity activity : activitys) { //要求在每一个 activity 中设置如下代码

                    if (activity instanceof NetWatchdog.NetConnectedListener) {
                        ((NetWatchdog.NetConnectedListener) activity).onReNetConnected(isReconnect);
                    }
                }
            }

            @Override
            public void onNetUnConnected() {
                for (Activity activity : activitys) { //要求在每一个 activity 中设置如下代码

                    if (activity instanceof NetWatchdog.NetConnectedListener) {
                        ((NetWatchdog.NetConnectedListener) activity).onNetUnConnected();
                    }
                }
            }
        });
        // Started only after the listener is set, so the first event it reports reaches the
        // listener.
        mNetWatchdog.startWatch();
    }

    public void initializeSdk() {
        if (isIsInitSdk) {
            return;
        }
        isIsInitSdk = true;

        /*是否开启接口打印，建议正式发布关闭，测试使用打开*/
        SdkEntry.enableDebugLog(true);

        /*选填，指定SDK内部与APP关联的文件夹路径(非外置卡的绝对路径)，需要应用的读写权限*/
        mStrCustomPath = getExternalFilesDirEx(this, "dravidex").getAbsolutePath();

        //视频SDK初始化
        SdkEntry.initialize(this, mStrCustomPath, CommonUtils.getPropertiesValue("RD_KEY"),
                CommonUtils.getPropertiesValue("RD_SECRET"), new SdkHandler().getCallBack());

        // Runs after SdkEntry.initialize, inside the same once-only guard.
        FaceHandler.initialize(this);
        //人脸融合 SDK初始化
    }

    /**
     * Sets share platform keys, then starts analytics, crash reporting and push, then the video
     * SDK; only initializeSdk, the last step, has its own once-only guard.
     */
    private void initPUBSdk() {
        PlatformConfig.setWeixin(CommonUtils.getWXIDProperties("ID_WEIXIN"),
                CommonUtils.getPropertiesValue("KEY_WEIXIN"));
        //微信 appid appsecret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
                "http://sns.whalecloud.com");
        //新浪微博 appkey appsecret
        PlatformConfig.setQQZone(CommonUtils.getPropertiesValue("QQ_APP_ID"),
                CommonUtils.getPropertiesValue("QQ_APP_KEY"));
        //QQ和Qzone appid appkey
        PlatformConfig.setDing("YOUR_DING_APP_ID");
        //钉钉 appid


        //友盟
        initUM();
        //bugly
        initBugly();
        //jpush推送初始化
        initJpush();

        initializeSdk();
    }

    private void initJpush() {
        // Push debug mode follows the manifest's debuggable flag, not a build constant.
        JPushInterface.setDebugMode((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        JPushInterface.init(this);
        // registrationId is left unchanged when the SDK has no id yet.
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(instance))) {
            registrationId = JPushInterface.getRegistrationID(instance);
        }
        Timber.e("registrationId:" + JPushInterface.getRegistrationID(instance));
    }

    private void initUM() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, CommonUtils.getPropertiesValue("YOUMENG_KEY"));
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 创建BUGLY初始化代码
     */
    private void initBugly() {
        // 获取当前包名
        String packageName = instance.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(instance);
        String channelName = CommonUtils.getChannelName(instance);
        strategy.setAppChannel(channelName);

        // Crash uploads come only from the process whose name equals the package name; a null name
        // from getProcessName also counts as that process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        // Each crash report gets the stored user's id and name; when "user_info" is missing or not
        // a UserInfo, the extra map is empty.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                Map<String, String> userDatas = new LinkedHashMap<>();
                Object objectUserInfo = SPUtils.getObj(instance, "user_info");
                if (objectUserInfo instanceof UserInfo) {
                    UserInfo userInfo = (UserInfo) objectUserInfo;
                    userDatas.put("user_id", String.valueOf(userInfo.getUserId()));
                    userDatas.put("nick_name", String.valueOf(userInfo.getUserName()));
                }
                return userDatas;

            }
        });

        // The third argument turns on debug mode only when the manifest marks the app debuggable.
        Bugly.init(instance, CommonUtils.getPropertiesValue("BUGLY_APPID"),
                (getApplicationInfo().flags
                        & ApplicationInfo.FLAG_DEBUGGABLE) != 0, strategy);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * 获取SDK的路径
     *
     * @return string
     */
    public String getCustomPath() {
        return mStrCustomPath;
    }

    /**
     * Returns the app-specific external directory when storage is mounted and the directory
     * exists; otherwise it returns a File named by type under the external storage root, for
     * example ".../dravidex", without creating it.
     */
    private File getExternalFilesDirEx(Context context, String type) {
        String state = null;
        File appFilesDir = null;
        state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            appFilesDir = context.getExternalFilesDir(type);
            if (null != appFilesDir && appFilesDir.isDirectory()) {
                return appFilesDir;
            }
        }
        File externalStorageFilesDir = Environment.getExternalStorageDirectory();
        appFilesDir = new File(externalStorageFilesDir, type);
        return appFilesDir;
    }


    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // /proc/<pid>/cmdline holds the process name; trim also strips trailing NUL padding,
            // since it removes every character up to and including space.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.e("onActivityCreated " + activity.getLocalClassName());
        // Added on create and removed on destroy, so the list holds each created, not yet
        // destroyed activity in creation order, with the newest last.
        activitys.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activitys.remove(activity);
    }

    /**
     * 被踢下线
     *
     * @param downlineModel
     */
    @Override
    public void onError(DownlineUserMode downlineModel) {
        // The cached user id comes first; when it is missing or "0", the id from the server's
        // downline data is used, for example a cached id of 0 falls back to data.getUserId().
        String userId = null;
        UserInfo userInfo = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (userInfo != null) {
            userId = String.valueOf(userInfo.getUserId());
        }
        if ((TextUtils.isEmpty(userId) || TextUtils.equals("0", userId)) && downlineModel != null) {
            DownlineUserMode.DataBean data = downlineModel.getData();
            if (data != null) {
                String userId1 = data.getUserId();
                userId = userId1;
            }
        }

        if (activitys != null && activitys.size() > 0 && activitys != null) {

            // The logout dialog is started from the newest tracked activity; with no tracked
            // activity, nothing is shown.
            Activity activity = activitys.get(activitys.size() - 1);
            if (activity != null) {
                Intent intent = new Intent(activity, DownlineNotifyWindowActivity.class);
                if (!TextUtils.isEmpty(userId)) {
                    intent.putExtra("userId", userId);
                }
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(this, DownlineNotifyWindowActivity.class);
                if (!TextUtils.isEmpty(userId)) {
                    intent.putExtra("userId", userId);
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Inner, non-static class, so onReceive can call initPUBSdk on the enclosing App.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action starts the SDKs; it is also the only action in the registered
            // filter.
            if ("confirm.agreement".equals(action)) {
                initPUBSdk();
            }
        }
    }
}
