/*
 * Shows a vertically paged feed of videos that plays one video at a time through a single player,
 * which is moved into whichever page is current. Pull-to-refresh and load-more ask the presenter
 * for data, and the presenter hands results back through setData. The layout manager's page
 * callbacks (onInitComplete, onPageSelected, onPageRelease) then drive startPlay. startPlay loads
 * the page's cover image and only afterwards attaches and starts the player. The shared fields
 * mCurrentPosition and mCoverSource keep stale page changes and late image results from starting
 * the wrong video. The fragment also hosts the share dialog, the download progress dialog and the
 * export loading dialog that the presenter opens and closes through the view contract.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.network.NetWatchdog;
import com.dravidex.cliped.di.component.DaggerNewHomeVerticalComponent;
import com.dravidex.cliped.di.module.NewHomeVerticalFragmentModule;
import com.dravidex.cliped.mvp.contract.NewHomeVerticalFragmentContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.NewHomeVerticalFragmentPresenter;
import com.dravidex.cliped.mvp.ui.activity.HomeTemplateActivity;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;
import com.dravidex.cliped.mvp.ui.adapter.NewHomeVerticalAdapter;
import com.dravidex.cliped.widge.CacheIjkVideoView;
import com.dravidex.cliped.widge.HomeVerticalController;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.dravidex.cliped.widge.OnViewPagerListener;
import com.dravidex.cliped.widge.ShareDialog;
import com.dravidex.cliped.widge.ViewPagerLayoutManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.ui.ExtProgressDialog;
import com.rd.veuisdk.utils.SysAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.LoadMoreViewHideCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * @Description: 视频播放页面fragment
 */

public class NewHomeVerticalFragment extends BaseFragment<NewHomeVerticalFragmentPresenter> implements NewHomeVerticalFragmentContract.View, OnViewPagerListener, OnRefreshListener, OnLoadMoreListener, CacheIjkVideoView.PreparedCallBack, ShareDialog.ShareCallback, NetWatchdog.NetConnectedListener {

    /**
     * Paged list of videos; startPlay treats its first child view as the page being played.
     */
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_lily_bar)
    RelativeLayout lilyLayout;
    @BindView(R.id.home_iv_change_show)
    ImageView homeIvChangeShow;
    @BindView(R.id.home_multi_view)
    MultipleStatusView multipleStatusView;
    private ClassicsFooter footer;//上拉加载提示
    private ExtProgressDialog mProgressDialog;//下载进度框（用户感受一下）
    private QMUITipDialog qmuiTipDialog;//导出进度框
    private NewHomeVerticalAdapter newHomeVerticalAdapter;
    private ViewPagerLayoutManager viewPagerLayoutManager;
    private HomeVerticalController homeVerticalController;
    /**
     * The only player instance. Each new page removes it from its old container and adds it to the
     * new page's container instead of creating another player.
     */
    private CacheIjkVideoView ijkVideoView;
    private ShareDialog shareDialog;
    /**
     * Last position passed to onPageSelected. It starts at 0, so a selection of page 0 is skipped
     * there and page 0 is started by onInitComplete instead.
     */
    int mCurrentPosition;
    /**
     * The most recent cover-image request. Callbacks from older requests compare themselves
     * against this field and do nothing when they no longer match.
     */
    private DataSource<CloseableReference<CloseableImage>> mCoverSource;
    private final int REQUEST_FOR_PREVIEW_CODE = 600;
    /**
     * Only this code is handled in onActivityResult; results for REQUEST_FOR_PREVIEW_CODE fall
     * through to the default branch.
     */
    private final int REQUEST_FOR_SELECT_MEDIA = 601;


    public static NewHomeVerticalFragment newInstance() {
        return new NewHomeVerticalFragment();
    }

    /**
     * Event-bus handler for the "refresh_home" tag; the boolean parameter is ignored. It stops the
     * current video, jumps back to the first page when there is data, and starts a refresh, which
     * reaches onRefresh and the presenter's getData(true, false).
     */
    @Subscriber(tag = "refresh_home")
    public void  getData(boolean isreleasPlayer){
        Timber.e("getData refresh_home");
        // Released before jumping to the top, so the old video does not keep sounding while the
        // list resets.
        releasePlayer();
        if (newHomeVerticalAdapter!=null&&newHomeVerticalAdapter.getItemCount()>0) {
            viewPagerLayoutManager.scrollToPosition(0);
        }
        smartRefreshLayout.autoRefresh();
    }

    private void  releasePlayer(){
        Timber.e("releasePlayer");
        if (ijkVideoView != null) {
            ijkVideoView.release();
        }
    }

    /**
     * Builds the footer, adapter, layout manager, controller and player, then wires them together.
     * initEvent has to come after all of them exist, because it registers listeners on each one.
     */
    @Override
    protected void initView() {
        footer = new ClassicsFooter(getActivity());
        footer.setAccentColor(getResources().getColor(R.color.white));
        footer.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        smartRefreshLayout.setRefreshFooter(footer);
        //找到播放列表容器
        newHomeVerticalAdapter = new NewHomeVerticalAdapter();
        list.setAdapter(newHomeVerticalAdapter);
        //设置竖向滑动
        viewPagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        list.setLayoutManager(viewPagerLayoutManager);
        homeVerticalController = new HomeVerticalController(getActivity());
        ijkVideoView = new CacheIjkVideoView(getActivity());
        ijkVideoView.setLooping(true);
        ijkVideoView.setVideoController(homeVerticalController);
        initEvent();
        // Adds the status bar height to the top bar's current height, so the bar's content sits
        // below the status bar; each run of this line grows the height again.
        lilyLayout.getLayoutParams().height += QMUIStatusBarHelper.getStatusbarHeight(mContext);
    }

    private void initEvent() {
        // The retry button on the error or empty view simply starts another pull-to-refresh.
        multipleStatusView.setOnRetryClickListener(view -> smartRefreshLayout.autoRefresh());
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Tapping the video area toggles playback. The resume path goes through resume(), which
        // can restart the page from scratch when plain resuming fails.
        homeVerticalController.getRely().setOnClickListener(view -> {
            if (ijkVideoView == null) return;
            if (ijkVideoView.isPlaying()) {
                ijkVideoView.pause();
            } else {
                resume();
            }
        });
        //滑动状态回调
        viewPagerLayoutManager.setOnViewPagerListener(this);
        //播放器相关回调
        ijkVideoView.setPreparedCallBack(this);
        //adapter点击事件监听
        newHomeVerticalAdapter.setOnClickView((view,position) -> {
            switch (view.getId()) {
                case R.id.homev_item_lily_collect:
                case R.id.lottie_collect:
                    mPresenter.collect(position,newHomeVerticalAdapter.getData(position));
                    break;
                case R.id.homev_item_lily_share:
                    share();
                    break;
                case R.id.lottie_template:
                case R.id.item_homev_btn_template:
                    mPresenter.goToTemplateDo(newHomeVerticalAdapter.getData(position));
                    break;
                default:
                    break;
            }
        });
        // Both branches return true, so the player treats every error as consumed here. Example:
        // code -10000 with no network shows the network error view; the same code with a
        // connection, or any other code, falls through to setPlayState(-1).
        ijkVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int messageCode, int extra) {
                if(messageCode == -10000) {
                    if(!NetWatchdog.hasNet(getContext())) {
                        homeVerticalController.showNetworkError();
                        return true;
                    }
                }
                homeVerticalController.setPlayState(-1);
                return true;
            }
        });
    }

    /**
     * 分享好友
     */
    private void share(){
        if (shareDialog==null) {
            shareDialog = new ShareDialog.DialogBuilder(getActivity(),1)
                    .setCallback(this)
                    .build();
            shareDialog.setOnClickItem(item -> {
                switch (item){
                    case 4://投诉
                        shareDialog.dismiss();
                        HomeVideoBean data = newHomeVerticalAdapter.getData(viewPagerLayoutManager.findFirstVisibleItemPosition());
                        mPresenter.complain(data);
                        break;
                    case 5://反馈
                        shareDialog.dismiss();
                        HomeVideoBean data1 = newHomeVerticalAdapter.getData(viewPagerLayoutManager.findFirstVisibleItemPosition());
                        mPresenter.feedback(data1);
                        break;
                }
            });
        }
        //审核模式
        Integer pretend_int = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
        // The dialog is shown only when the cached value is exactly 0. A missing value or any
        // other number shows the not-supported snackbar instead.
        if (pretend_int!=null&&pretend_int==0) {
            shareDialog.show();
        }else{
            showMessage("暂不支持该功能,敬请期待~");
        }
    }

    @Override
    public void showDialogBytext(String msg) {
        // Keeps the screen on during the download. Only restWindow clears this flag; dimissWindow
        // closes the dialog but leaves the flag set.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Cancelling the dialog asks the presenter to stop the download and drops the reference,
        // so later notifyProgress and dimissWindow calls become no-ops.
        mProgressDialog = SysAlertDialog.showProgressDialog(getContext(), msg, false, true, (DialogInterface.OnCancelListener) dialog -> {
            mPresenter.cancleDownload();
            mProgressDialog = null;
        });
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMax(100);
        // Progress runs on a 0–100 scale and starts at 1, so the bar is not empty when it first
        // appears.
        mProgressDialog.setProgress(1);
    }

    @Override
    public void restWindow() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void downloadCancle(String msg) {
        dimissWindow();
    }

    @Override
    public void notifyProgress(int progress){
        if (mProgressDialog != null) {
            this.mProgressDialog.setProgress(progress);
        }
    }

    @Override
    public void dimissWindow() {
        if (mProgressDialog != null) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
    }

    /**
     * Returns no view. This class inflates its layout in the initView(LayoutInflater, ViewGroup,
     * Bundle) overload.
     */
    @Override
    protected View onCreateView() {
        return null;
    }

    /**
     * Returns -1 before initView has created the layout manager; otherwise it returns the first
     * visible position.
     */
    @Override
    public int getCurPosition() {
        if (viewPagerLayoutManager!=null){
            int firstVisibleItemPosition = viewPagerLayoutManager.findFirstVisibleItemPosition();
            return firstVisibleItemPosition;
        }
        return -1;
    }

    @Override
    public List<HomeVideoBean> getListData() {
        if (newHomeVerticalAdapter!=null){
            return newHomeVerticalAdapter.getDatas();
        }
        return null;
    }

    @Override
    public void showError(Throwable t) {
        // The error view replaces the list only when nothing is loaded yet, so a failed load-more
        // keeps the existing feed. Both finish calls run, so whichever indicator was active stops.
        if (newHomeVerticalAdapter==null||newHomeVerticalAdapter.getItemCount()<=0){
            multipleStatusView.showError();
        }
        if (smartRefreshLayout!=null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Requires ijkVideoView to be non-null; every caller checks this. When the player cannot
     * simply resume, it is released and the first visible page is started again; with no visible
     * page (-1), nothing happens.
     */
    private void resume() {
        Timber.e("resume play");
        if (!ijkVideoView.resume()){
            int position = viewPagerLayoutManager.findFirstVisibleItemPosition();
            if (position != -1) {
                ijkVideoView.release();
                startPlay(position);
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    /**
     * Both header icons open an activity with FLAG_ACTIVITY_NEW_TASK through the ArmsUtils
     * launcher.
     */
    @OnClick({R.id.home_iv_search, R.id.home_iv_change_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //模板变装记录
            case R.id.home_iv_change_show:
                launchActivity(new Intent(getActivity(), HomeTemplateActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            //视频搜索
            case R.id.home_iv_search:
                launchActivity(new Intent(getActivity(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

    @Override
    public void onInitComplete() {
        // The first page has been laid out, so its video starts here rather than in
        // onPageSelected.
        startPlay(0);
    }

    /**
     * Assumes the list shows one page at a time, with the target page as child 0. If the item has
     * no data or no view is attached yet, nothing is played.
     */
    private void startPlay(int position) {
        HomeVideoBean data = newHomeVerticalAdapter.getData(position);
        View itemView = list.getChildAt(0);
        if (data == null || itemView == null) return;
        FrameLayout playerContainer = itemView.findViewById(R.id.item_homev_video_parent);
        ImageView thumb = homeVerticalController.getThumb();
        //判断视频是否为竖屏
        double parseDouble = Double.parseDouble(String.format(Locale.US, "%1.2f", data.getCoverAsp()));
        if (parseDouble<=0.56) {
            ijkVideoView.setScreenScale(5);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else {
            ijkVideoView.setScreenScale(0);
            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Blanks the shared thumbnail so the previous page's cover is not shown while the new
        // cover loads.
        thumb.setImageResource(R.color.transparent);
        showColver(data, playerContainer, thumb);
        Timber.e("startPlay");
    }

    /**
     * Starts playback only after the cover request finishes. On success, the cover is shown first;
     * on failure, the video starts without it. Both paths set the URL, start the player, tell the
     * presenter which URL began, and move the player into this page's container.
     */
    private void showColver(HomeVideoBean data, FrameLayout playerContainer, ImageView thumb) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(data.getVideoCover())).setProgressiveRenderingEnabled(true).build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, App.getInstance());
        mCoverSource = dataSource;
        // Callbacks may arrive off the main thread, so every view and player call is posted
        // through runOnUiThread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                Timber.e("onFailureImpl");
                Activity activity = getActivity();
                // A result arriving after the fragment has left its activity is dropped, since
                // there is no UI thread to post to.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops results from a superseded request. Example: after a fast swipe
                        // from page 3 to page 4, page 3's late failure finds mCoverSource pointing
                        // at page 4's request and returns.
                        if (dataSource != mCoverSource) return;
                        String videoUrl = data.getVideoUrl();
                        ijkVideoView.setUrl(videoUrl);
                        ijkVideoView.start();
                        //发送消息
                        mPresenter.notifyStartPapper(videoUrl);
                        // An Android view can have only one parent, so the player is detached from
                        // the previous page's container before it is added here.
                        ViewParent parent = ijkVideoView.getParent();
                        if (parent != null && parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeView(ijkVideoView);
                        }
                        playerContainer.addView(ijkVideoView);
                    }
                });
            }

            @Override
            protected void onNewResultImpl(final Bitmap bitmap) {
                // A null bitmap ends the callback without starting playback, so that page stays
                // idle until it is selected or resumed again.
                if (bitmap == null) {
                    return;
                }
                final Bitmap copy = Bitmap.createBitmap(bitmap);
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same stale-request check as the failure path. It stops an older cover
                        // and video from replacing the current page's content.
                        if (dataSource != mCoverSource) return;
                        thumb.setImageBitmap(copy);
                        Timber.e(String.valueOf(copy.getHeight()));
                        Timber.e(String.valueOf(copy.getWidth()));
                        String videoUrl = data.getVideoUrl();
                        ijkVideoView.setUrl(videoUrl);
                        ijkVideoView.start();
                        //发送消息
                        mPresenter.notifyStartPapper(videoUrl);
                        ViewParent parent = ijkVideoView.getParent();
                        if (parent != null && parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeView(ijkVideoView);
                        }
                        playerContainer.addView(ijkVideoView);
                    }
                });
            }
        }, CallerThreadExecutor.getInstance());
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if (ijkVideoView != null) {
            ijkVideoView.pause();
        }
        Timber.e("onPause");
    }

    @Override
    public void onFragmentResume() {
        // Resumes the current video and, if the feed is still empty (for example, after an earlier
        // failed load), starts a refresh.
        super.onFragmentResume();
        if (ijkVideoView != null) {
            resume();
        }
        if (newHomeVerticalAdapter!=null&&newHomeVerticalAdapter.getItemCount()<=0){
            if (smartRefreshLayout!=null){
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases only the controller; the player itself is not released here.
        homeVerticalController.release();
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        if (mCurrentPosition == position) {
            if (ijkVideoView != null) {
                releasePlayer();
            }
        }
    }


    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Ignores repeat selections of the page already playing. Example: with mCurrentPosition 2,
        // selecting 2 again does nothing, while selecting 3 starts page 3 and records 3.
        if (mCurrentPosition == position) return;
        startPlay(position);
        mCurrentPosition = position;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //记录用户新手引导
        int sign = getContext().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).getInt("guideAction", 0);
        if (sign==0) {
            NewbieGuide.with(getActivity())
                    .setLabel("guideAction")
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // When the guide is shown, the first data load waits until the user
                            // closes the guide.
                            smartRefreshLayout.autoRefresh();
                        }
                    })
                    .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_first))
                    .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_second).setOnLayoutInflatedListener((view, controller) -> {
                        RelativeLayout rely = view.findViewById(R.id.guide_rely_second);
                        // Extends the second guide page by the status bar height and pads it by
                        // the same amount at the top and by 36dp on the right.
                        rely.getLayoutParams().height += QMUIStatusBarHelper.getStatusbarHeight(mContext);
                        // The same status bar height is also used as top padding, so the page's
                        // content starts below the status bar.
                        rely.setPadding(0,QMUIStatusBarHelper.getStatusbarHeight(mContext), QMUIDisplayHelper.dp2px(getContext(),36),0);
                    }))
                    .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_third))
                    .show();
        }else{
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoadingDialog() {
        if (qmuiTipDialog != null) {
            qmuiTipDialog.dismiss();
        }
    }

    /**
     * The export dialog is built once and reused. The user cannot cancel it, so only
     * hideLoadingDialog closes it.
     */
    @Override
    public void showLoadingDialog() {
        if (qmuiTipDialog == null) {
            qmuiTipDialog = new QMUITipDialog.Builder(getActivity())
                    .setTipWord("正在导出~")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
            qmuiTipDialog.setCancelable(false);
            qmuiTipDialog.setCanceledOnTouchOutside(false);
        }
        qmuiTipDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Passing a null message fails here rather than inside the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setData(ArrayList<HomeVideoBean> largeData,boolean isRefresh,boolean isLoadMore) {
        if (isRefresh){
            releasePlayer();
            if (newHomeVerticalAdapter!=null) {
                newHomeVerticalAdapter.setData(largeData);
            }
            if (smartRefreshLayout!=null){
                smartRefreshLayout.finishRefresh();
            }
            // A refresh that returns null or an empty list shows the empty view instead of the
            // list.
            if (largeData==null||largeData.size()==0) {
                multipleStatusView.showEmpty();
            }else{
                multipleStatusView.showContent();
            }
            return;
        }
        if (isLoadMore) {
            // Blocks touches on the list while the footer animates away, so the user cannot swipe
            // during the append. The block is lifted again in onHide.
            smartRefreshLayout.setDisableContentWhenLoading(true);
            smartRefreshLayout.finishLoadMore(new LoadMoreViewHideCallback() {
                @Override
                public void onHide() {
                    newHomeVerticalAdapter.addData(largeData);
                    //smoothScrollToPosition 能自动播放下一个视频
                    if (newHomeVerticalAdapter!=null&&viewPagerLayoutManager!=null&&newHomeVerticalAdapter.getItemCount()>0){
                        int firstVisibleItemPosition = viewPagerLayoutManager.findFirstVisibleItemPosition();
                        // Scrolls one page forward after the append, so playback moves on to the
                        // first newly loaded video. Example: with page 9 visible, the list scrolls
                        // to page 10.
                        viewPagerLayoutManager.smoothScrollToPosition(list,null,firstVisibleItemPosition+1);
                    }
                    smartRefreshLayout.setDisableContentWhenLoading(false);
                }
            });
            return;
        }
        newHomeVerticalAdapter.addData(largeData);
    }

    @Override
    public void notifyUpdateData() {
        // Rebinds every row, which recreates all visible page views.
        Timber.e("notifyUpdateData");
        newHomeVerticalAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyCollectState(int position, int isCollect) {
        if (viewPagerLayoutManager!=null){
            if (viewPagerLayoutManager.findFirstVisibleItemPosition()==position){
                View viewByPosition = viewPagerLayoutManager.findViewByPosition(position);
                if (viewByPosition==null) {
                    return;
                }
                TextView homev_item_tv_collect = viewByPosition.findViewById(R.id.homev_item_tv_collect);
                ImageView homev_item_iv_collect = viewByPosition.findViewById(R.id.homev_item_iv_collect);
                LottieAnimationView lottie_collect = viewByPosition.findViewById(R.id.lottie_collect);
                homev_item_tv_collect.setText(isCollect==0?"收藏":"已收藏");
                homev_item_iv_collect.setImageResource(isCollect==0?R.mipmap.home_vertical_not_collect:R.mipmap.home_vertical_collect);
                lottie_collect.setSpeed(isCollect==0?-2.0f:2.0f);
                lottie_collect.playAnimation();
            }else{
                if (newHomeVerticalAdapter!=null){
                    newHomeVerticalAdapter.notifyItemChanged(position);
                }
            }
        }

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewHomeVerticalComponent
                .builder()
                .appComponent(appComponent)
                .newHomeVerticalFragmentModule(new NewHomeVerticalFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The flags (true, false) mark a refresh, so the result reaches the replace branch of
        // setData.
        if (mPresenter != null){
            mPresenter.getData(true,false);
        }
    }

    /**
     * 加载更多
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Timber.e("onLoadMore");
        // The flags (false, true) mark a load-more, so the result is appended through the
        // footer-hide branch of setData.
        if (mPresenter != null){
            mPresenter.getData(false,true);
        }
    }

    @Override
    public void onPrepared() {
        if (isResume) {
            if (ijkVideoView != null) {
                ijkVideoView.startInPlaybackState();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //导出视频预览
            case REQUEST_FOR_SELECT_MEDIA:
                if (resultCode == Activity.RESULT_OK) {
                    final ArrayList<Parcelable> exportMedias = data.getParcelableArrayListExtra("extra_media_list");

                    Intent previewintent = new Intent(getContext(), AEPreviewActivity.class);
                    previewintent.putExtra("param_ae_info", mPresenter.mAETemplateInfo);
                    previewintent.putExtra("ae_Info_media", exportMedias);
                    startActivityForResult(previewintent, REQUEST_FOR_PREVIEW_CODE);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onShareCancelled() {

    }

    /**
     * Each platform button in the share dialog calls share(SHARE_MEDIA) with its own platform.
     */
    @Override
    public void onWechatClick(Object object) {
        share(SHARE_MEDIA.WEIXIN);
    }
    /**
     * Shares the first visible page as a web link, built from the item's video id, with the
     * template name as description. It returns without sharing when there is no list, no visible
     * position, no laid-out view or no item data.
     */
    private void share(SHARE_MEDIA media){
        if (viewPagerLayoutManager==null||newHomeVerticalAdapter==null){return;}
        int firstVisibleItemPosition = viewPagerLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition==-1){return;}
        //取出当前item
        View viewByPosition = viewPagerLayoutManager.findViewByPosition(firstVisibleItemPosition);
        if (viewByPosition==null){return;}
        HomeVideoBean data = newHomeVerticalAdapter.getData(firstVisibleItemPosition);
        if (data==null){return;}

        String tpVideoId = String.valueOf(data.getTpVideoId());
        String url = "https://share.example/h5/tpVideo?tpVideoId="+tpVideoId;
        UMWeb web = new UMWeb(url);
        web.setTitle("快剪视频编辑");//标题
        if (data!=null){
            web.setDescription(data.getTemplateName());
            // The share listener's callbacks are all empty, so neither success nor failure gives
            // the user any feedback here.
            new ShareAction(getActivity()).setPlatform(media)
                    .withMedia(web)//分享内容
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })//回调监听器
                    .share();
        }
    }

    @Override
    public void onMomentsClick(Object object) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void onTencentClick(Object object, Object o1) {
        share(SHARE_MEDIA.QQ);
    }

    @Override
    public void onQZoneClick(Object object) {
        share(SHARE_MEDIA.QZONE);
    }

    /**
     * The isReconnect flag is not used. An empty feed is reloaded; otherwise the controller's
     * overlay is removed and the current video replays.
     */
    @Override
    public void onReNetConnected(boolean isReconnect) {
        //如果网络可用重新加载
        if(newHomeVerticalAdapter!=null){
            if (newHomeVerticalAdapter.getDatas().size()<=0) {
                if (smartRefreshLayout!=null){
                    smartRefreshLayout.autoRefresh();
                }
            }else{
                if (ijkVideoView!=null) {
                    homeVerticalController.remove();
                    ijkVideoView.replay(false);
                }
            }
        }
    }

    @Override
    public void onNetUnConnected() {

    }

    @Override
    public Fragment getThis() {
        return this;
    }
}
