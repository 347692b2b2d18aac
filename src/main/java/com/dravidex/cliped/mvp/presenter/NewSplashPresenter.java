/*
 * Drives the splash screen: it settles a device UUID, loads the user, then shows a cached ad with
 * a countdown or moves on to the welcome or main screen. onStart builds the RxPermissions object
 * that checkPermission, the entry point, needs. With storage read access, initSDK restores or
 * creates the UUID on an IO thread, and getUserToNext starts at once without waiting for that
 * work. Without access, HeaderParmsUtils makes the UUID and the user load starts directly. loadAd
 * reads the ad cache in the "home_ad_cache" preferences, and timeCount and clickAd share the
 * countdown Disposable so that opening an ad can cancel the jump to the main screen.
 */
package com.dravidex.cliped.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.GlobalHttpHandlerImpl;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.utils.HeaderParmsUtils;
import com.dravidex.cliped.basic.utils.LoginCacheUtils;
import com.dravidex.cliped.basic.utils.PermissionUtils;
import com.dravidex.cliped.mvp.contract.NewSplashContract;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.WelcomeActivity;
import com.dravidex.cliped.utils.AdUtils;
import com.rd.veuisdk.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class NewSplashPresenter extends BasePresenter<NewSplashContract.Model, NewSplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Null until onStart runs; checkPermission passes it to the permission request.
     */
    RxPermissions rxPermissions;
    /**
     * Set only on the ad path by timeCount. clickAd disposes it so the countdown cannot also open
     * the main screen.
     */
    private Disposable subscribe;

    @Inject
    public NewSplashPresenter(NewSplashContract.Model model, NewSplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        rxPermissions = new RxPermissions(mRootView.getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Later callbacks test mRootView, or getUserToNext tests these fields, before using them.
        // A late answer then skips its work instead of touching a destroyed screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @SuppressLint("CheckResult")
    public void checkPermission() {
        // Only read access to external storage is checked. When it is already granted, no request
        // is shown and initSDK runs straight away.
        if (!PermissionUtils.isPermissionValid(mRootView.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    initSDK();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // Returning here means a denial that arrives after the view is gone starts no
                    // navigation.
                    if (mRootView == null) return;
                    HeaderParmsUtils.noPermissionCreateUUID(mApplication.getApplicationContext(), null);
                    getUserToNext();
                    Log.e(TAG, "onRequestPermissionFailure");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    if (mRootView == null) return;
                    // After the long toast this takes the same path as a plain denial: a UUID made
                    // without storage, then the user load.
                    Toast.makeText(mRootView.getActivity(), "您没有打开存储权限，会严重影响该App的使用体验", Toast.LENGTH_LONG).show();
                    HeaderParmsUtils.noPermissionCreateUUID(mApplication.getApplicationContext(), null);
                    getUserToNext();
                }
            }, rxPermissions, mErrorHandler);
        } else {
            initSDK();
        }
    }

    private void initSDK() {
        // The lambda catches every Exception itself, so a storage or JSON failure only prints a
        // stack trace. The rest of the splash flow still goes on through the getUserToNext call
        // below.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                // The "uuid" preferences file stores, under key "uuid", a JSON map with string
                // entries "uuid" and "time".
                SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("uuid", Context.MODE_PRIVATE);
                Map uuidMap = null;
                String uuidJson = sharedPreferences.getString("uuid", null);
                Gson gson = new Gson();
                if (uuidJson != null) {
                    uuidMap = gson.fromJson(uuidJson, Map.class);
                }
                // The same JSON is also kept in ud/UUID.dat on shared storage, so either copy can
                // restore the other.
                File uuidFile = new File(Environment.getExternalStorageDirectory().getPath() + "/ud/UUID.dat");
                File uuidFileDir = new File(Environment.getExternalStorageDirectory().getPath() + "/ud/");
                // If mkdir fails, createNewFile below throws, and the catch ends this work with
                // the UUID possibly unset.
                if (!uuidFileDir.exists()) {
                    uuidFileDir.mkdir();
                }
                // Both copies may exist, or only the file; checkUUID decides which one wins.
                if (uuidFile.exists()) {//文件存在
                    checkUUID(sharedPreferences, gson, uuidMap, uuidFile);
                } else {//建立并写入UUID文件  不存在
                    // Neither copy exists: the ID is the Android ID, then Build.SERIAL, then a
                    // random UUID joined as one string. It is stamped with the current epoch
                    // milliseconds as a string and written to both stores.
                    if (uuidMap == null) {
                        StringBuffer uuid = new StringBuffer();
                        uuid.append(Settings.System.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID)).append(Build.SERIAL).append(UUID.randomUUID().toString());
                        HashMap<String, String> hashMap = new HashMap<>();
                        String stringUUID = uuid.toString();
                        hashMap.put("uuid", stringUUID);
                        hashMap.put("time", String.valueOf(System.currentTimeMillis()));
                        String json = gson.toJson(hashMap);
                        // commit() writes synchronously, which is acceptable here because this
                        // runs on an IO thread.
                        sharedPreferences.edit().putString("uuid", json).commit();
                        saveUUID2Memory(stringUUID);
                        uuidFile.createNewFile();
                        FileUtils.writeText2File(json, uuidFile.getPath());
                    } else {//缓存里面有
                        // Only the preferences copy exists, so its raw JSON text is written back
                        // out to recreate the file.
                        String uuid = (String) uuidMap.get("uuid");
                        // An empty "uuid" entry puts nothing in memory, but the file is still
                        // written with the stored text.
                        if (!TextUtils.isEmpty(uuid)) {
                            saveUUID2Memory(uuid);
                        }
                        File file = new File(uuidFile.getPath());
                        file.createNewFile();
                        FileUtils.writeText2File(uuidJson, file.getPath());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
        getUserToNext();
    }

    /**
     * Runs on the IO thread. It makes the ID available to the memory cache and the HTTP handler,
     * then refreshes device info from the Application.
     */
    private void saveUUID2Memory(String stringUUID) {
        MemoryCacheDouCe.put("uuid", stringUUID);
        GlobalHttpHandlerImpl.setUUID(stringUUID);
        HeaderParmsUtils.initDeviceInfo(mApplication);
    }

    /**
     * An empty or unreadable file leaves everything as it is, and no UUID reaches memory on this
     * path.
     */
    private void checkUUID(SharedPreferences sharedPreferences, Gson gson, Map uuidMap, File uuidFile) {
        String readUUIDFromFile = FileUtils.readTxtFile(uuidFile.getPath());
        if (!TextUtils.isEmpty(readUUIDFromFile)) {
            if (uuidMap != null) {
                try {
                    Map map = gson.fromJson(readUUIDFromFile, Map.class);
                    // Both "uuid" and "time" must match for the copies to agree. On any difference
                    // the file's text replaces the preferences copy, so the file is the source of
                    // truth.
                    if (TextUtils.equals((CharSequence) map.get("uuid"), (CharSequence) uuidMap.get("uuid"))
                            && TextUtils.equals((CharSequence) map.get("time"), (CharSequence) uuidMap.get("time"))

                    ) {
                        saveUUID2Memory((String) map.get("uuid"));
                        Log.e("uuid", (String) map.get("uuid"));
                    } else {
                        sharedPreferences.edit().putString("uuid", readUUIDFromFile).commit();
                        saveUUID2Memory((String) map.get("uuid"));
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    File file = new File(uuidFile.getPath());
                    if (file.exists())
                        file.delete();
                    saveUUID2Memory((String) uuidMap.get("uuid"));
                }
            } else {
                // With no preferences copy, the file's text is parsed and then stored into the
                // preferences.
                Map userInfo = gson.fromJson(readUUIDFromFile, Map.class);
                // Gson returns null for a file holding the JSON literal null, and in that case
                // nothing is stored.
                if (userInfo != null) {
                    sharedPreferences.edit().putString("uuid", readUUIDFromFile).commit();
                    saveUUID2Memory((String) userInfo.get("uuid"));
                }
            }

        }
    }

    private void getUserToNext() {
        // If any dependency is null, for example after onDestroy, the user request is skipped and
        // the flow goes straight on.
        if (mModel != null && schedulerProvider != null && mRootView != null && mErrorHandler != null) {
            mModel.getUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                        @Override
                        public void onResult(UserInfo userInfo) {
                            // The user is cached only when it has a non-empty user key. The flow
                            // moves on whether or not that holds.
                            if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserKey())) {
                                LoginCacheUtils.cacheUserInfo(userInfo, App.getInstance());
                            }
                            toNext();
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            toNext();
                        }
                    });
        } else {
            toNext();
        }
    }

    private void toNext() {
        loadAd();
    }

    public void loadAd() {
        // A missing "user" entry in the memory cache sends the app to the welcome screen instead
        // of the ad and main screens.
        UserInfo userInfo = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (userInfo == null) {
            if (mRootView != null) {
                mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), WelcomeActivity.class));
                mRootView.getActivity().finish();
            } else {
                // Without a view there is no Activity to launch from, so the Application context
                // is used. That requires FLAG_ACTIVITY_NEW_TASK.
                App app = App.getInstance();
                Intent intent = new Intent(app, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            }
            return;
        }
        if (mRootView == null) return;
        SharedPreferences sharedPreferences = mApplication.getApplicationContext()
                .getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
        String path = sharedPreferences.getString("path", null);
        // -1 is the default meaning no ad type was cached. An empty path counts as no ad as well.
        int type = sharedPreferences.getInt("type", -1);
        if (type == -1 || TextUtils.isEmpty(path)) {
            // 没有广告
            mRootView.emptyAd();
            // intervalRange(1, 1, 1, 1, SECONDS) emits a single tick after a 1 s delay and then
            // completes, so goToMain runs about one second after emptyAd. Binding the flow to the
            // view's lifecycle stops it if the screen goes away first.
            Flowable.intervalRange(1, 1, 1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnNext(aLong -> {

                    })
                    .doOnComplete(this::goToMain)
                    .subscribe();
        } else {
            // 有广告
            mRootView.showJumpTime();
            // Type 0 counts 3 s and type 1 counts 5 s. Any other type shows the jump label but
            // starts no countdown, so nothing moves on by timer.
            if (type == 0) {
                // 图片 3s跳转
                mRootView.showAdTypeImage(path);
                timeCount(3);
            } else if (type == 1) {
                // 视频 5s跳转
                mRootView.showAdTypeVideo(path);
                timeCount(5);
            }
        }
    }

    /**
     * Needs mRootView to be non-null. Its callers run either from a countdown bound to the view's
     * lifecycle or after a null check.
     */
    public void goToMain() {
        mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), MainActivity.class));
        mRootView.killMyself();
    }

    public void timeCount(final int countTime) {
        mRootView.setJumpTime(countTime + "s 跳过");
        // Ticks run 1..countTime with the first one at once and 1 s apart, and the flow completes
        // right after the last tick. For 3 the label reads 3s, then 2s at 0 s, 1s at 1 s and 0s at
        // 2 s, and goToMain fires at about 2 s.
        subscribe = Flowable.intervalRange(1, countTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(aLong -> mRootView.setJumpTime(countTime - aLong.intValue() + "s 跳过"))
                .doOnComplete(this::goToMain)
                .subscribe();
    }

    /**
     * Reads the tap target from the same "home_ad_cache" preferences that loadAd used to show the
     * ad.
     */
    public void clickAd() {
        SharedPreferences sharedPreferences = mApplication.getApplicationContext()
                .getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
        int jumpType = sharedPreferences.getInt("jumpType", -1);
        String url = null;
        // jumpType 1 reads htmlUrl and 2 reads androidUrl. For any other value, with no stored url,
        // or with nothing to open it, the countdown goes on to the main screen.
        if (jumpType == 1) {
            url = sharedPreferences.getString("htmlUrl", null);
        } else if (jumpType == 2) {
            url = sharedPreferences.getString("androidUrl", null);
        }
        if (url == null) {
            return;
        }
        Timber.e("clickAd " + url);
        // 跳转广告详情
        Intent adDetail = AdUtils.goToAdDetail(mRootView.getActivity(), jumpType, url);
        if (adDetail != null) {
            // Cancelling the countdown stops goToMain from also firing after the ad opens.
            if (subscribe != null) {
                subscribe.dispose();
            }
            // Launching the main screen and the ad detail together puts the main screen under the
            // ad, so leaving the ad returns to the main screen.
            mRootView.getActivity().startActivities(
                    new Intent[]{
                            new Intent(mRootView.getActivity(), MainActivity.class)
                            , adDetail});
        }
    }
}
