/*
 * Drives a vertical feed of home videos. On the first load it shows the few feed items cached in
 * shared preferences and then fetches fresh items for the current user, saving the newest few back
 * to that cache. Collect, report and feedback on an item each fetch the user first and open a
 * login screen for a guest. Choosing a template fetches its details, downloads the user audio and
 * the template archive when needed, parses the archive and then opens either the preview or the
 * media picker. During playback it listens to the video cache proxy and prefetches the next two
 * items once the current one is fully cached.
 */
package com.dravidex.cliped.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.manager.VideoCacheManager;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.basic.rx.ObservableOnSubscribeThread;
import com.dravidex.cliped.mvp.contract.NewHomeVerticalFragmentContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.presenter.home.HomePageDataProvideCallback;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.downfile.utils.DownLoadUtils;
import com.rd.downfile.utils.IDownListener;
import com.rd.lib.utils.CoreUtils;
import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.SelectMediaActivity;
import com.rd.veuisdk.ae.AETemplateUtils;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.utils.FileUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Keeps the current download, the parsed template and the playing URL in fields, so each new
 * template flow or played video replaces what the previous one stored there.
 */
@FragmentScope
public class NewHomeVerticalFragmentPresenter extends BasePresenter<NewHomeVerticalFragmentContract.Model, NewHomeVerticalFragmentContract.View> implements HomePageDataProvideCallback, CacheListener {
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Shared by the cache reader, the cache writer and the collect-state update, so all three use
     * the same JSON shape under the "data" key of the "HomeCache" preferences.
     */
    Gson gson = new Gson();
    /**
     * Holds the template rebuilt from a local archive; it is set again on every pass through
     * getDetailTmp, downUserAudio and a finished archive download.
     */
    public AETemplateInfo mAETemplateInfo;
    /**
     * The active download, if any; onFinish and downloadFaild set it back to null, so
     * cancleDownload only acts while a download is still running.
     */
    private DownLoadUtils downLoadUtils;
    /**
     * Passed to the preview screen when the template needs no pictures or videos.
     */
    private final int REQUEST_FOR_PREVIEW_CODE = 600;
    /**
     * Passed to startActivityForResult when the user must pick media for the template.
     */
    private final int REQUEST_FOR_SELECT_MEDIA = 601;
    /**
     * When true, a cancelled or failed download shows no failure message, except for the network
     * error code -1.
     */
    boolean bCancelByUser;
    private HttpProxyCacheServer proxy;
    /**
     * The URL whose cache progress this presenter is registered for; notifyStartPapper unregisters
     * it before switching to a new one.
     */
    String lastPlayUrl;
    /**
     * Upper bound on how many feed items saveCache writes to preferences.
     */
    public static final int CACHE_COUNT = 5;
    /**
     * Set by the first readCacheData call, so only the first getData call goes through the
     * cache-first path.
     */
    boolean isInit;
    /**
     * 时间格式
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set when the presenter is built and moved to "now" after each getData request. Each request
     * therefore sends the time of the previous request, or of presenter creation for the first
     * one.
     */
    String lastRequestTime = simpleDateFormat.format(new Date().getTime());

    @Inject
    public NewHomeVerticalFragmentPresenter(NewHomeVerticalFragmentContract.Model model, NewHomeVerticalFragmentContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Fetches the shared cache proxy and builds the number formatter. Both are needed before
     * playback callbacks and before the first feed response is mapped.
     */
    @Override
    public void onStart() {
        super.onStart();
        proxy = VideoCacheManager.getProxy();
        // Setting a minimum of four fraction digits also raises the maximum to four, so aspect
        // ratios are rounded to four decimals.
        df = new DecimalFormat();
        df.setMinimumFractionDigits(4);
    }

    DecimalFormat df;

    /**
     * Removes this listener from the proxy for every URL, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        proxy.unregisterCacheListener(this);
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Ignores both lists it is given and only asks the view to refresh.
     */
    @Override
    public void callback(CopyOnWriteArrayList<HomeVideoBean> listVerticalData, CopyOnWriteArrayList<HomeVideoBean> cacheData) {
        mRootView.notifyUpdateData();
    }

    /**
     * Loads the feed. The first call only starts the async cache read and returns; that read calls
     * getData again, and from then on each call requests the user and then the feed page for that
     * user's key. If the cache read finds items, the view shows them as a first open and the
     * follow-up call passes firstOpen false; otherwise it passes firstOpen true. Either way the
     * follow-up call passes load false.
     */
    @SuppressLint("CheckResult")
    public void getData(boolean firstOpen, boolean load) {
        getPretend(firstOpen);
        if (readCacheData()) return;
        // Takes a local copy so the request sends the previous request time even though the field
        // is overwritten below before the request completes.
        String lastRequestTime=this.lastRequestTime;
        Observable<ArrayList<HomeVideoBean>> mobservable = mModel.getUser().flatMap(new Function<BaseResponse<UserInfo>, ObservableSource<ArrayList<HomeVideoBean>>>() {
            @Override
            public ObservableSource<ArrayList<HomeVideoBean>> apply(BaseResponse<UserInfo> userInfoBaseResponse) throws Exception {
                UserInfo userInfo = userInfoBaseResponse.getData();
                return mModel.getHomeLarge(userInfo.getUserKey(), lastRequestTime).map(new Function<BaseResponse<List<HomeVideoBean>>, ArrayList<HomeVideoBean>>() {
                    @Override
                    public ArrayList<HomeVideoBean> apply(BaseResponse<List<HomeVideoBean>> listBaseResponse) throws Exception {
                        List<HomeVideoBean> data = listBaseResponse.getData();
                        if (data != null) for (HomeVideoBean bean : data) {//处理小数位数处理
                            // Rounds width over height to four decimals through df. For example, a
                            // 1000 by 3000 cover gives 0.33333…, formatted as "0.3333" and parsed
                            // back to 0.3333. This relies on df having been set in onStart.
                            float coverAspect = (float) ((bean.getCoverWidth() * 1.0f) / bean.getCoverHeight());
                            bean.setCoverAsp(df.parse(df.format(coverAspect)).floatValue());
                        }
                        ArrayList<HomeVideoBean> e = new ArrayList<>();
                        // A null or empty page becomes an empty list, and saveCache then writes
                        // nothing, so the previous cache stays.
                        if (data != null && data.size() > 0) e.addAll(data);
                        saveCache(e);
                        return e;
                    }
                });
            }
        });
        // The view gets the page with the caller's firstOpen and load flags, and errors go to both
        // the error handler and the view.
        mobservable.compose(schedulerProvider.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<ArrayList<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(ArrayList<HomeVideoBean> videoBeans) {
                        mRootView.setData(videoBeans, firstOpen, load);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(t);
                    }
                });
        // Runs right after subscribing, not when the response arrives, so the next request's time
        // marks when this request was started.
        this.lastRequestTime=simpleDateFormat.format(new Date().getTime());
    }

    /**
     *
     * @return true:开始读缓存 false 读缓存结束
     */
    private boolean readCacheData() {
        // Returns true only on the first call, after starting the cache read; the caller must then
        // stop, because the read itself calls getData again. Any later call returns false and the
        // caller goes on to the network request.
        if (isInit){
            return false;
        }
        isInit=true;
        Observable.create(new ObservableOnSubscribeThread<ArrayList<HomeVideoBean>>() {
            @Override
            public void subscribeCapture(ObservableEmitter<ArrayList<HomeVideoBean>> emitter) {
                try {
                    // If parsing throws or gives null, nothing is emitted, so no follow-up getData
                    // call comes from this read.
                    SharedPreferences sharedPreferences = mApplication.getSharedPreferences("HomeCache", Context.MODE_PRIVATE);
                    String data = sharedPreferences.getString("data", null);
                    if (data != null) {
                        Type t = new TypeToken<ArrayList<HomeVideoBean>>() {
                        }.getType();
                        Object o = gson.fromJson(data, t);
                        if (o != null) {
                            ArrayList<HomeVideoBean> list = (ArrayList<HomeVideoBean>) o;
                            emitter.onNext(list);
                        }
                    } else {
                        // No cache yet emits an empty list, which takes the firstOpen true branch
                        // below.
                        emitter.onNext(new ArrayList<>());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(ArrayList<HomeVideoBean> homeVideoBeans) {
                        // Cached items are shown as the first open, so the network result that
                        // follows is passed with firstOpen false.
                        if (homeVideoBeans!=null&&homeVideoBeans.size()>0) {
                            mRootView.setData(homeVideoBeans, true, false);
                            getData(false, false);
                        } else {
                            getData(true, false);
                        }
                    }
                });
        return true;
    }

    /**
     * Runs only on a first open and stores the two response values in the in-memory cache under
     * fixed keys for other code to read.
     */
    private void getPretend(boolean firstOpen) {
        if (!firstOpen) return;
        mModel.getPretend()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PretendBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<PretendBean> pretendBeanBaseResponse) {
                        PretendBean data = pretendBeanBaseResponse.getData();
                        MemoryCacheDouCe.put("pretend_int", data.getIsPretend());
                        MemoryCacheDouCe.put("pretend_msg", data.getPublishMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Keeps at most CACHE_COUNT items from the end of the list, in reverse order. With 8 items,
     * indices 7, 6, 5, 4 and 3 are stored in that order; with 5 or fewer, the list is stored
     * unchanged. An empty or null list writes nothing.
     */
    private void saveCache(ArrayList<HomeVideoBean> e) {
        // Logs whether the write runs on the main thread.
        Timber.e((Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) + "");
        try {
            if (e != null && e.size() > 0) {
                ArrayList<HomeVideoBean> cacheData = new ArrayList<>();
                int count=CACHE_COUNT;
                if (e.size()<=count){//不满足五条缓存全部
                    cacheData.addAll(e);
                }else {
                    for (int i = e.size() - 1; i >= e.size() - count; i--) {
                        cacheData.add(e.get(i));
                    }
                }

                String cache = gson.toJson(cacheData);
                if (cache != null) {
                    // commit writes synchronously, so the write is finished when this returns on
                    // the calling thread.
                    mApplication.getSharedPreferences("HomeCache", Context.MODE_PRIVATE).edit().putString("data", cache).commit();
                }
                Timber.e(cache);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Toggles the collect flag of an item for the logged-in user. A missing response, or a user
     * with an empty key and a zero id, gets the login prompt instead. On success the bean, the
     * cached copy and the row at position are updated to the new state.
     */
    public void collect(int position, HomeVideoBean homeVideoBean) {
        mModel.getUser().compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<UserInfo> userInfoBaseResponse) {
                        if (userInfoBaseResponse != null && userInfoBaseResponse.getData() != null) {
                            UserInfo userInfo = userInfoBaseResponse.getData();
                            if (userInfo.getUserKey().equals("") && userInfo.getUserId() == 0l) {
                                tipsLogin("尚未登录,无法收藏该模板~");
                            } else {
                                // The new state is the opposite of the current one: a bean with
                                // collect 1 sends 0, and any value other than 0 also sends 0.
                                final int state = homeVideoBean.getCollect() == 0 ? 1 : 0;
                                mModel.collect(userInfo.getUserKey(), homeVideoBean.getTpVideoId(), state)
                                        .compose(schedulerProvider.applySchedulers(mRootView))
                                        .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                                            @Override
                                            public void onResult(BaseResponse<Boolean> t) {
                                                // Stores the same state that the request sent.
                                                if (state == 1) {
                                                    homeVideoBean.setCollect(1);
                                                } else {
                                                    homeVideoBean.setCollect(0);
                                                }
                                                // Runs the cache update off the main thread so the
                                                // stored copy of this item keeps its new collect
                                                // state.
                                                updateCache(homeVideoBean);
                                                mRootView.notifyCollectState(position, state);
                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                                mRootView.showMessage("收藏失败~");
                                                super.onError(t);
                                            }
                                        });
                            }
                        } else {
                            tipsLogin("尚未登录,无法收藏该模板~");
                        }
                    }
                });

    }

    /**
     * 更新收藏信息
     *
     * @param homeVideoBean
     */
    private void updateCache(HomeVideoBean homeVideoBean) {
        // Finds the cached item with the same tpVideoId and moves the updated bean to the end of
        // the list before saving again. For example, [A, B, C, D, E] with B updated becomes [A, C,
        // D, E, B']. If no cached item matches, or there is no cache, nothing is written.
        Observable.create(new ObservableOnSubscribeThread<Object>() {
            @Override
            public void subscribeCapture(ObservableEmitter<Object> emitter) {
                try {
                    SharedPreferences sharedPreferences = mApplication.getSharedPreferences("HomeCache", Context.MODE_PRIVATE);
                    String data = sharedPreferences.getString("data", null);
                    if (data != null) {
                        Type t = new TypeToken<ArrayList<HomeVideoBean>>() {
                        }.getType();
                        Object o = gson.fromJson(data, t);
                        if (o != null) {
                            ArrayList<HomeVideoBean> list = (ArrayList<HomeVideoBean>) o;
                            int index = -1;
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getTpVideoId() == homeVideoBean.getTpVideoId()) {
                                    index = i;
                                    Timber.e("updateCache");
                                    break;
                                }
                            }
                            if (index != -1) {
                                list.remove(index);
                                list.add(homeVideoBean);
                                // saveCache applies its usual trim, which leaves a list of five or
                                // fewer in the same order.
                                saveCache(list);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }


    /**
     * 提示登录
     */
    private void tipsLogin(String msg) {
        // Shows the message and opens the re-login screen with zero index extras. The new-task
        // flag is set on the intent.
        mRootView.showMessage(msg);
        Intent intent = new Intent(mRootView.getActivity(), ReLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fgIndex", 0);
        intent.putExtra("clickIndex", 0);
        intent.putExtra("activityFrom", 0);
        mRootView.getActivity().startActivity(intent);
    }


    /**
     * Fetches the template details, sets the selected item's video and audio URLs on them, and
     * hands them to getDetailTmp. A failed fetch shows a message asking the user to contact
     * support.
     */
    public void goToTemplateDo(HomeVideoBean homeVideoBean) {
        mModel.getTemplateDetail(homeVideoBean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        Timber.e("onResult 1");
                        AETemplateInfo info = templateBean.getUserAEInfo();
                        info.setVideoUrl(homeVideoBean.getVideoUrl());
                        info.setUserAudioUrl(homeVideoBean.getVideoAudio());
                        Timber.e("onResult 2");
                        getDetailTmp(info);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("获取模板信息出错,请联系客服反馈,非常感谢您的支持与配合~");
                    }
                });
    }


    /**
     * Picks the path for a template. If the user audio file is already on disk, it tries to
     * rebuild the template from the local archive and go on with that. If the archive is missing
     * or cannot be parsed, it deletes both files so a later attempt downloads them again. If the
     * audio file is not on disk, downUserAudio takes over.
     */
    public void getDetailTmp(final AETemplateInfo aeInfo) {
        String aeUserAudioPath = AEDetailActivity.getAEUserAudioPath(aeInfo);
        Timber.e("getDetailTmp 1");
        if (FileUtils.isExist(aeUserAudioPath)) {
            Timber.e("getDetailTmp 2");
            mAETemplateInfo = null;
            String aeFilePath = AEDetailActivity.getAEFilePath(aeInfo);//aepath
            if (FileUtils.isExist(aeFilePath)) {//ae zip存在
                mAETemplateInfo = initNextAETemp(aeFilePath, aeInfo);//重新生成info对象
            }
            if (mAETemplateInfo != null) {//模板info存在,尝试制作
                onSelectedImp(mAETemplateInfo);
            } else {//删除原来模板,重新下载
                // Both deletions run on an io thread after the message is shown.
                mRootView.showMessage(mApplication.getString(R.string.ae_template_error));
                deletaCahe(aeFilePath);//文件缓存错误,删除aezip文件
                deletaCahe(aeUserAudioPath);//文件缓存错误,删除音乐缓存
            }
        } else {
            Timber.e("getDetailTmp 3");
            downUserAudio(aeInfo);//有些无用户音乐
        }
    }

    /**
     * Handles a template whose user audio is not yet on disk. With an audio URL, it downloads the
     * audio to the template's audio path; a network check result of 0 stops with a message.
     * Without an audio URL, it works from the local archive when present, or falls through to
     * onSelectedImp with the server info, which downloads the archive.
     */
    private void downUserAudio(AETemplateInfo aeInfo) {
        if (!TextUtils.isEmpty(aeInfo.getUserAudioUrl())) {//模板含背景音乐?
            int networkInfo = CoreUtils.checkNetworkInfo(mApplication);
            if (networkInfo == 0) {
                mRootView.showMessage(mApplication.getString(R.string.please_check_network));
            } else {
                String aeUserAudioPath = AEDetailActivity.getAEUserAudioPath(aeInfo);
                // Uses the hash of the URL as the download id.
                downLoadUtils = new DownLoadUtils(mApplication, aeInfo.getUserAudioUrl().hashCode(), aeInfo.getUserAudioUrl(), aeUserAudioPath);
                downLoadUtils.setInterval(1);
                downLoadUtils.setItemTime(100);
                mRootView.showDialogBytext("下载背景音乐中...");
                downLoadUtils.DownFile(new IDownListener() {
                    @Override
                    public void onFailed(long fileId, int errCode) {
                        downloadFaild(errCode);
                        Timber.e("onFailed");
                    }

                    @Override
                    public void Canceled(long fileId) {
                        onCancle();
                        Timber.e("Canceled");
                    }

                    @Override
                    public void onProgress(long fileId, int progress) {
                        mRootView.notifyProgress(progress);
                    }

                    @Override
                    public void Finished(long fileId, String path) {
                        onFinish();
                        // The server info, not a parsed archive, goes on to onSelectedImp.
                        // onSelectedImp downloads the archive when that info has no data path.
                        File audioFile = new File(AEDetailActivity.getAEUserAudioPath(aeInfo));
                        if (audioFile.exists()) {
                            onSelectedImp(aeInfo);
                        } else {
                            Timber.e("onFinish 2");
                        }
                    }
                });
            }
        } else {//不含背景音乐重置视屏信息即可
            String aeFilePath = AEDetailActivity.getAEFilePath(aeInfo);//aepath
            Timber.e(aeFilePath);
            if (FileUtils.isExist(aeFilePath)) {//ae zip存在
                mAETemplateInfo = initNextAETemp(aeFilePath, aeInfo);//重新生成info对象
                if (mAETemplateInfo != null) {//模板info存在,尝试制作
                    onSelectedImp(mAETemplateInfo);
                } else {
                    mRootView.showMessage(mApplication.getString(R.string.ae_template_error));
                    deletaCahe(aeFilePath);//文件缓存错误,删除aezip文件
                }
            } else {//重新下载
                // The archive is missing: onSelectedImp is given the server info and downloads the
                // archive if no data path is set, and an error event with the template id is
                // reported to analytics.
                if (aeInfo != null) {
                    onSelectedImp(aeInfo);
                    MobclickAgent.reportError(App.getInstance(), "AE MODE INCOMPLETE :" + aeInfo.getId());
                    Timber.e("onSelectedImp(info);");
                } else {
                    mRootView.showMessage(mApplication.getString(R.string.ae_template_error));
                    deletaCahe(aeFilePath);//文件缓存错误,删除aezip文件
                }
            }
        }
    }


    /**
     * Deletes the file on an io thread if it exists, and swallows any error. Callers use it to
     * drop a broken archive or audio file so the next attempt downloads it again.
     */
    private void deletaCahe(final String aePath) {
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                try {
                    File file = new File(aePath);
                    if (file.exists()) {
                        file.delete();
                        Timber.e("delete path :" + aePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Called when a download is cancelled. It resets the progress window and shows a failure
     * message unless bCancelByUser is set.
     */
    private void onCancle() {
        mRootView.restWindow();
        if (!bCancelByUser) {
            mRootView.showMessage(mApplication.getResources().getString(R.string.download_failed));
        }
    }

    /**
     * Goes on with a template once its audio is in place. With no data path, it downloads the
     * archive, parses it when the download finishes and calls itself again with the parsed result,
     * or deletes the file if parsing fails. With a data path, it stores the template in the
     * in-memory cache and opens the next screen.
     */
    private void onSelectedImp(AETemplateInfo aeinfo) {
        Timber.e("onSelectedImp");
        if (TextUtils.isEmpty(aeinfo.getDataPath())) {//下载并解压
            final String aeFilePath = AEDetailActivity.getAEFilePath(aeinfo);
            downLoadUtils = new DownLoadUtils(mApplication, aeinfo.getUrl().hashCode(), aeinfo.getUrl(), aeFilePath);
            downLoadUtils.setInterval(1);
            downLoadUtils.setItemTime(100);
            mRootView.showDialogBytext(mApplication.getResources().getString(R.string.dialog_download_ing));
            downLoadUtils.DownFile(new IDownListener() {
                @Override
                public void onFailed(long fileId, int errCode) {
                    downloadFaild(errCode);
                }

                @Override
                public void Canceled(long fileId) {
                    onCancle();
                }

                @Override
                public void onProgress(long fileId, int progress) {
                    mRootView.notifyProgress(progress);
                }

                @Override
                public void Finished(long fileId, String path) {
                    onFinish();
                    File file = new File(AEDetailActivity.getAEFilePath(aeinfo));
                    if (file.exists()) {
                        // The parsed template replaces the server info for the recursive call, and
                        // keeps the URLs, ids and media counts copied over from it.
                        mAETemplateInfo = initNextAETemp(file.getAbsolutePath(), aeinfo);
                        if (mAETemplateInfo != null) {
                            onSelectedImp(mAETemplateInfo);
                        } else {
                            deletaCahe(file.getPath());//文件缓存错误
                            /**此模板不能使用文件丢失*/
                            mRootView.showMessage(mApplication.getString(R.string.ae_template_error));
                        }
                    } else {
                        Timber.e("onFinish 1");
                    }
                }
            });
        } else {//跳转预览页
            // Stored before either screen opens, so the template is already in the in-memory cache
            // when the next screen starts.
            MemoryCacheDouCe.put("upload_template_model", aeinfo);
            // A template that takes no pictures and no videos goes straight to the preview.
            if (aeinfo.getPicNum() == 0 && aeinfo.getVideoNum() == 0) {//无需合成
                AEPreviewActivity.gotoAEPreview(mRootView.getThis().getContext(), aeinfo, null, false, REQUEST_FOR_PREVIEW_CODE);
                return;
            }

            // The media picker is told how many pictures and videos the template takes. Its result
            // comes back to the fragment under REQUEST_FOR_SELECT_MEDIA.
            Intent intent = new Intent(mRootView.getThis().getContext(), SelectMediaActivity.class);
            intent.putExtra("PARAM_AE_MEDIA_detail", true);
            intent.putExtra("ae_media_pic_num", aeinfo.getPicNum());
            intent.putExtra("ae_media_video_num", aeinfo.getVideoNum());
            mRootView.getThis().startActivityForResult(intent, REQUEST_FOR_SELECT_MEDIA);
        }
    }

    /**
     * Shows full progress and closes the dialog. It clears downLoadUtils so a later cancel does
     * nothing.
     */
    private void onFinish() {
        mRootView.restWindow();
        mRootView.notifyProgress(100);
        mRootView.dimissWindow();
        downLoadUtils = null;
    }

    /**
     * An error code of -1 always shows the network message. Any other code shows the generic
     * failure message unless bCancelByUser is set, and the dialog is reset in every case.
     */
    private void downloadFaild(int errCode) {
        downLoadUtils = null;
        if (errCode == -1) {
            mRootView.showMessage(mApplication.getResources().getString(R.string.please_check_network));
        } else {
            if (!bCancelByUser) {
                mRootView.showMessage(mApplication.getResources().getString(R.string.download_failed));
            }
        }
        mRootView.restWindow();
    }

    /**
     * Parses the archive at aefilePath and copies onto the parsed result the audio URL, ids, name,
     * icon, cover aspect, media counts, video URL, archive URL and update time from the server
     * info. It returns null when parsing gives null or throws a JSON or IO exception, which
     * callers treat as a broken archive.
     */
    private AETemplateInfo initNextAETemp(String aefilePath, AETemplateInfo aeInfo) throws NullPointerException {
        Timber.e(aefilePath);
        try {
            AETemplateInfo info = AETemplateUtils.parseAE(aefilePath);
            if (info == null) {
                Timber.e("tmp ==null");
                return null;
            } else {
                info.setUserAudioUrl(aeInfo.getUserAudioUrl());
                info.setTemplateId(aeInfo.getTemplateId());
                info.setName(aeInfo.getName());
                info.setIconPath(aeInfo.getIconPath());
                info.setZipFile(aefilePath);
                info.setCoverAsp(aeInfo.getCoverAsp(), 0, 0);
                info.setMediaNum(aeInfo.getPicNum(), aeInfo.getTextNum(), aeInfo.getVideoNum());
                info.setVideoUrl(aeInfo.getVideoUrl());
                info.setUrl(aeInfo.getUrl());
                info.setUpdatetime(aeInfo.getUpdatetime());
                return info;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //取消下载
    public void cancleDownload() {
        // Only marks the active download as cancelled. The cancel and failure callbacks then reset
        // the dialog.
        if (downLoadUtils != null) {
            downLoadUtils.setCancel();
        }
    }

    /**
     * Moves the cache listener from the previous URL to this one. If the video is already fully
     * cached, prefetching starts at once instead of waiting for a 100 percent callback.
     */
    public void notifyStartPapper(String videoUrl) {
        if (lastPlayUrl !=null){
            proxy.unregisterCacheListener(this,lastPlayUrl);
        }
        lastPlayUrl=videoUrl;
        if (proxy.isCached(lastPlayUrl)) {
            Timber.e("notifyStartPapper");
            cacheNext(lastPlayUrl, 100);
        }
        proxy.registerCacheListener(this,videoUrl);
    }

    /**
     * Only a completed cache, 100 percent, triggers prefetching, so partial progress updates are
     * ignored.
     */
    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        if (percentsAvailable == 100) {
            Timber.e("onCacheAvailable");
            cacheNext(url, percentsAvailable);
        }
    }


    /**
     * Looks at the two items after the view's current position and asks the proxy for a proxy URL
     * for each one that has a URL and is not yet cached. With the current position 3 in a list of
     * 5, only index 4 is checked, because 5 is out of range.
     */
    private void cacheNext(String url, int percentsAvailable) {
        int curPosition = mRootView.getCurPosition();
        List<HomeVideoBean> listVerticalData = ((NewHomeVerticalFragmentContract.View) mRootView).getListData();
        int next = curPosition + 1;
        if (listVerticalData != null && next > -1 && next < listVerticalData.size()) {
            String videoUrl = listVerticalData.get(next).getVideoUrl();
            if (!TextUtils.isEmpty(videoUrl)  &&!proxy.isCached(videoUrl)){
                proxy.getProxyUrl(videoUrl);
            }
        }
        next = curPosition + 2;
        if (listVerticalData != null && next > -1 && next < listVerticalData.size()) {
            String videoUrl = listVerticalData.get(next).getVideoUrl();
            if (!TextUtils.isEmpty(videoUrl)  &&!proxy.isCached(videoUrl)){
                proxy.getProxyUrl(videoUrl);
            }
        }
    }


    /**
     * A null item only shows an error message. Otherwise it checks the user as collect does, and
     * for a logged-in user opens the report page in the web view with the item's tpVideoId and the
     * user's id in the query.
     */
    public void complain(HomeVideoBean homeVideoBean) {
        if (homeVideoBean == null) {
            mRootView.showMessage("举报出问题了,请联系客服反馈,感谢您对我们的支持");
            return;
        }
        mModel.getUser().compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<UserInfo> userInfoBaseResponse) {
                        if (userInfoBaseResponse != null && userInfoBaseResponse.getData() != null) {
                            UserInfo userInfo = userInfoBaseResponse.getData();
                            if (userInfo.getUserKey().equals("") && userInfo.getUserId() == 0l) {
                                tipsLogin("尚未登录,无法举报,请登录后再试~");
                            } else {
                                String reportUrl = "https://www.app-host.example/reportAndroid.html?tpVideoId=" + homeVideoBean.getTpVideoId() + "&reportUserId=" + userInfo.getUserId();
                                Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("EXTRA_URL", reportUrl);
                                bundle.putString("EXTRA_TITLE", "网页");
                                intent.putExtras(bundle);
                                mRootView.getActivity().startActivity(intent);
                            }
                        } else {
                            tipsLogin("尚未登录,无法举报,请登录后再试~");
                        }
                    }
                });
    }

    /**
     * Checks the user as collect does, and for a logged-in user opens the feedback page in the web
     * view with the user's id in the query. The item passed in is not used to build the page.
     */
    public void feedback(HomeVideoBean homeVideoBean) {
        mModel.getUser().compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<UserInfo> userInfoBaseResponse) {
                        if (userInfoBaseResponse != null && userInfoBaseResponse.getData() != null) {
                            UserInfo userInfo = userInfoBaseResponse.getData();
                            if (userInfo.getUserKey().equals("") && userInfo.getUserId() == 0l) {
                                tipsLogin("尚未登录,无法反馈意见,请登录后再试~");
                            } else {
                                String reportUrl = "https://www.app-host.example/suggestAndroidWhite.html?appId=YOUR_APP_ID&userId=" + userInfo.getUserId();
                                Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("EXTRA_URL", reportUrl);
                                bundle.putString("EXTRA_TITLE", "网页");
                                intent.putExtras(bundle);
                                mRootView.getActivity().startActivity(intent);
                            }
                        } else {
                            tipsLogin("尚未登录,无法反馈意见,请登录后再试~");
                        }
                    }
                });
    }
}
