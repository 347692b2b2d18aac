/*
 * Runs the home screen: a header with a tool grid and an image carousel sits above a vertical list
 * of tag rows, each holding a batch of videos, all filled by the injected presenter through the
 * HomeContract.View callbacks. setTagList clears the rows and asks for each tag's videos; each
 * reply then adds a row through setTagPublicity, and a "swap batch" tap replaces a single row
 * through setSelectTagPublicity. Tapping a tool runs onSelectImp, which pushes settings into the
 * shared SdkService held by SdkEntry before it opens an album, the camera or an activity. Activity
 * results come back through onActivityResult, which looks up a handler by request code in a
 * SparseArray filled by registerAllResultHandlers. The configData field, created in initData, is
 * shared by most of the SDK configuration builders, so initData must run before any tool or result
 * path that reads it.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.caijin.CommentUtil.Constants;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.di.component.DaggerHomeComponent;
import com.dravidex.cliped.mvp.contract.HomeContract;
import com.dravidex.cliped.mvp.model.entity.HomeShowBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.ToolBean;
import com.dravidex.cliped.mvp.presenter.HomePresenter;
import com.dravidex.cliped.mvp.ui.activity.HomeTemplateActivity;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;
import com.dravidex.cliped.mvp.ui.activity.TagAllDataActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.adapter.HomeContentAdapter;
import com.dravidex.cliped.mvp.ui.adapter.HomeToolAdapter;
import com.dravidex.cliped.utils.rd_sdk.CameraWatermarkBuilder;
import com.dravidex.cliped.utils.rd_sdk.ConfigData;
import com.dravidex.cliped.utils.rd_sdk.HomeFunctionHandler;
import com.dravidex.cliped.utils.rd_sdk.authpack;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.vecore.models.Watermark;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SdkService;
import com.rd.veuisdk.manager.CameraConfiguration;
import com.rd.veuisdk.manager.ExportConfiguration;
import com.rd.veuisdk.manager.FaceuInfo;
import com.rd.veuisdk.manager.TrimConfiguration;
import com.rd.veuisdk.manager.UIConfiguration;
import com.rd.veuisdk.manager.UIConfiguration.ClipEditingModules;
import com.rd.veuisdk.manager.VEOSDBuilder;
import com.rd.veuisdk.ui.AppConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as the view side of HomeContract; the presenter supplies data by calling setBannerData,
 * setToolData, setTagList, setTagPublicity, setSelectTagPublicity and setMultiViewStatus.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.home_search_layout)
    FrameLayout homeSearchLayout;
    @BindView(R.id.home_iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.home_banner)
    XBanner banner;
    @BindView(R.id.home_srl)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.home_multi)
    MultipleStatusView mMultiView;
    @BindView(R.id.home_rv_tool)
    RecyclerView rvTool;
    @BindView(R.id.home_rv_content)
    RecyclerView rvContent;
    //适配器
    private HomeToolAdapter toolAdapter;
    /**
     * Backs rvContent; its rows are the HomeShowBean entries that this class gathers in mDataList.
     */
    private HomeContentAdapter contentAdapter;
    //数据
    private List<TagBean> mTagList;
    /**
     * One entry per tag that returned at least one video, in the order the replies arrived;
     * created together with mTagList on the first setTagList call.
     */
    private List<HomeShowBean> mDataList;
    //rd模块
    private HomeFunctionHandler mHomeFunctionHandler;
    /**
     * Maps a request code to the handler that onActivityResult invokes; created lazily on the
     * first registration and also handed to HomeFunctionHandler.
     */
    private SparseArray<ActivityResultHandler> registeredActivityResultHandlers;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Builds the generated Dagger component from the app component and this view, then injects
     * this fragment, which supplies the mPresenter used by every presenter call below.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates fragment_home without attaching it, leaving the container to the fragment
     * machinery.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected void initView() {
        //多状态控制
        mMultiView.setOnRetryClickListener(v -> mPresenter.getHomeData(true));
        //刷新控制
        mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getHomeData(false));
        // Only pull-to-refresh is wired up; the list has no paging, so load-more stays off.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setEnableScrollContentWhenLoaded(true);
        mRefresh.setEnableScrollContentWhenRefreshed(true);
        //内容
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        contentAdapter = new HomeContentAdapter(new ArrayList<>());
        rvContent.setAdapter(contentAdapter);
        // Pull-to-refresh is turned on only when the list cannot scroll further up, so a downward
        // drag in the middle of the list scrolls the content rather than starting a refresh. The
        // check runs on each scroll-state change, not on every scrolled pixel.
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(-1)) {
                    //处于顶部时才允许刷新
                    mRefresh.setEnableRefresh(true);
                } else {
                    mRefresh.setEnableRefresh(false);
                }
            }
        });
        // Row buttons report their adapter position and the clicked view; the position indexes
        // contentAdapter.getmList().
        contentAdapter.setOnClickListener(new HomeContentAdapter.ClickListener() {
            @Override
            public void onClick(int pos, View view) {
                switch (view.getId()) {
                    case R.id.item_home_horizontal_rl_more:
                    case R.id.item_home_four_rl_more://更多数据
                        Intent intent = new Intent(getActivity(), TagAllDataActivity.class);
                        // TagAllDataActivity receives the row's tag id under the extra key
                        // positionId, so any reader must use that exact key.
                        intent.putExtra("positionId", contentAdapter.getmList().get(pos).getTagId());
                        startActivity(intent);
                        break;
                    case R.id.item_home_four_ll_replace://换一批
                        // The adapter flag is raised before the request goes out; the reply
                        // arrives later in setSelectTagPublicity with the same pos.
                        contentAdapter.setHadReplaceFourData(true);
                        HomeShowBean row = contentAdapter.getmList().get(pos);
                        // Builds a TagBean from the row's id and name, with its three boolean
                        // flags all false, and asks for a fresh batch for that one tag. The pos
                        // argument travels with the request so the reply can overwrite the same
                        // row.
                        mPresenter.getSelectTagPublicity(new TagBean(row.getTagId(), row.getTagName(), false, false, false), pos);
                        break;
                }

            }

            @Override
            public void onClickVideo(HomeVideoBean bean) {//点击视频去模板页面
                // Video taps are handed straight to the presenter, which decides where to
                // navigate.
                mPresenter.goTemplate(bean);
            }
        });
        // Runs after rvContent already has its layout manager and adapter, because initHeadView
        // ends by attaching the header to rvContent.
        initHeadView();
    }

    /**
     * Order matters here: the home data request starts first, then initEditorUIAndExportConfig
     * creates configData and pushes the default editor and export settings, then the result
     * handlers are registered.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化数据
        mPresenter.getHomeData(true);
        initEditorUIAndExportConfig();
        // Registering here means results can be dispatched only after initData has run; before
        // that, registeredActivityResultHandlers is null and onActivityResult ignores every
        // result.
        registerAllResultHandlers();
    }

    /**
     * 初始化头部数据
     */
    private void initHeadView() {
        //工具
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        // Lays out the tool grid four items per row.
        ArmsUtils.configRecyclerView(rvTool, gridLayoutManager);
        // Starts empty; setToolData later replaces the items.
        toolAdapter = new HomeToolAdapter(R.layout.item_home_tool, new ArrayList<>());
        rvTool.setAdapter(toolAdapter);
        // Uses a child-click listener, so only views registered as clickable children in
        // HomeToolAdapter, such as item_home_tool_ll, fire it.
        toolAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ToolBean bean = (ToolBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_home_tool_ll:
                    if (bean != null) {
                        // The tool id alone picks the action; ids that onSelectImp does not list
                        // fall through to its default branch.
                        onSelectImp(bean.getToolId());
                    }
                    break;
            }
        });
        //广告
        banner.setPointsIsVisible(false);
        // Page dots are hidden and the default page transition is used; clip-children mode lets
        // neighbouring pages show at the sides.
        banner.setPageTransformer(Transformer.Default);
        banner.setIsClipChildrenMode(true);
        banner.loadImage((banner, model, view, position) -> {
            //图片铺满显示
            SimpleDraweeView imageViewDraweeView = (SimpleDraweeView) view;
            GenericDraweeHierarchy draweeHierarchy = imageViewDraweeView.getHierarchy();
            // FIT_XY stretches the image to the view's exact bounds, ignoring its aspect ratio, so
            // every slide fills the frame.
            draweeHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            imageViewDraweeView.setImageURI(((SchoolBannerBean) model).getBannerImg());
        });
        banner.setOnItemClickListener((banner, model, view, position) -> {
            SchoolBannerBean bean = (SchoolBannerBean) model;
            // The banner type picks the action: 1 opens the in-app web page at bannerLink, 2 hands
            // androidUrl to an external viewer, and 3 calls a helper with androidUrl. Any other
            // type does nothing.
            switch (bean.getBannerType()) {
                case 1:
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The in-app web screen reads the EXTRA_URL and EXTRA_TITLE keys, so both keys
                    // must match what WebViewActivity reads.
                    bundle.putString("EXTRA_URL", bean.getBannerLink());
                    bundle.putString("EXTRA_TITLE", "网页");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                case 2:
                    Intent intentAndroidBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getAndroidUrl()));
                    // Asks the package manager which activities can handle the ACTION_VIEW intent;
                    // when the list is empty the tap is dropped, instead of startActivity throwing
                    // ActivityNotFoundException.
                    List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(intentAndroidBrowser, 0);
                    if (!resInfo.isEmpty()) {
                        startActivity(intentAndroidBrowser);
                    }
                    break;
                // CommonUtils.joinQQGroup returns a boolean; a false result produces the snackbar
                // message below instead of any navigation.
                case 3:
                    //如未安装手Q或安装的版本不支持
                    if (!CommonUtils.joinQQGroup(getContext(), bean.getAndroidUrl())) {
                        showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                    }
                    break;
            }
        });
        // Attaches the header, which holds the tool grid and the banner, to the top of rvContent,
        // so both scroll away with the list.
        header.attachTo(rvContent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before ArmsUtils shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent; every in-app navigation in this class goes through here
        // except the banner's external view, the tag list, the player started in turnShare and the
        // SDK calls.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * ButterKnife binds this to home_ll_search; the switch has one case, so adding a new id means
     * listing it in both the annotation and the switch.
     */
    @OnClick({R.id.home_ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_ll_search:
                //跳转到搜索页面
                launchActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void setBannerData(List<SchoolBannerBean> list) {
        // Null and empty lists are handled the same way: the banner is hidden rather than showing
        // an empty carousel.
        if (list == null || list.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            //加载轮播广告
            banner.setVisibility(View.VISIBLE);
            // Autoplay runs only when there is more than one slide; for example a list of 3 slides
            // plays itself, while a list of 1 stays still.
            banner.setAutoPlayAble(list.size() > 1);
            banner.setBannerData(R.layout.layout_banner_imageview, list);
        }
    }

    /**
     * Replaces the tool grid's items with the given list.
     */
    @Override
    public void setToolData(List<ToolBean> list) {
        toolAdapter.setNewData(list);
    }

    /**
     * Called at the start of each load; it resets the rows, and setTagPublicity then rebuilds them
     * one reply at a time.
     */
    @Override
    public void setTagList(List<TagBean> datas) {
        //多标签数据
        if (mTagList == null) {
            // Both lists are created together, so after the first call mDataList is never null;
            // setTagPublicity and setSelectTagPublicity depend on that.
            mTagList = new ArrayList<>();
            mDataList = new ArrayList<>();
        }
        // Clearing before addAll lets the presenter pass a fresh list on each refresh, without
        // duplicate tags building up.
        mTagList.clear();
        mTagList.addAll(datas);
        // Rows are dropped here but the adapter is only updated when the next row arrives in
        // setTagPublicity.
        mDataList.clear();
        //加载数据
        if (mTagList.size() > 0) {
            // With zero tags no request goes out, so mDataList stays empty.
            mPresenter.getTagPublicity(mTagList);
        }
    }

    /**
     * Shows the loading, empty, error or content state chosen by the presenter.
     */
    @Override
    public void setMultiViewStatus(int status) {
        // Guards against a call arriving while the bound view field is null.
        if (mMultiView != null) {
            mMultiView.showViewByStatus(status);
        }
    }

    /**
     * Called once per tag; each call adds at most one row, so the list grows in the order the
     * replies arrive, not in mTagList order.
     */
    @Override
    public void setTagPublicity(TagBean bean, List<HomeVideoBean> videoList) {
        // The refresh spinner is stopped on every reply, including replies with no videos, so a
        // refresh whose tags are all empty still finishes.
        mRefresh.finishRefresh();
        //数据
        if (videoList == null || videoList.size() == 0) {
            // Tags without videos get no row.
            return;
        }
        //显示题卡视频
        HomeShowBean showBean = new HomeShowBean();
        showBean.setTagId(bean.getTagId());
        showBean.setTagName(bean.getTagName());
        showBean.setVideoBean(videoList);
        // Appends to the shared list and hands the whole list to the adapter again; for example,
        // after three replies with videos, mDataList holds three rows.
        mDataList.add(showBean);
        // setList receives the same mDataList instance on every call.
        contentAdapter.setList(mDataList);
    }

    /**
     * Completes the swap-batch request from the content click listener, replacing a single row at
     * the adapter position captured at click time.
     */
    @Override
    public void setSelectTagPublicity(TagBean bean, List<HomeVideoBean> videoList, int position) {
        //数据
        if (videoList == null || videoList.size() == 0) {
            // An empty batch leaves the current row on screen unchanged.
            return;
        }
        //显示题卡视频
        HomeShowBean showBean = new HomeShowBean();
        showBean.setTagId(bean.getTagId());
        showBean.setTagName(bean.getTagName());
        showBean.setVideoBean(videoList);
        // Overwrites the row at position in mDataList; this matches the row the user tapped as
        // long as mDataList is the list the adapter reports through getmList.
        mDataList.set(position, showBean);
        // A full redraw, since the whole row bean was replaced.
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Settings shared by most SDK configuration builders in this class; created by
     * initAndGetConfigData, first from initData.
     */
    private ConfigData configData;

    /**
     * Creates configData on first use and returns that same instance on every later call, so
     * changes such as isMV's enableMV persist.
     */
    private ConfigData initAndGetConfigData() {
        if (configData == null) {
            configData = new ConfigData();
        }
        return configData;
    }

    /**
     * Reads the configData field directly, so it must not run before initData has created it;
     * cameraUIType is passed through as the camera mode.
     */
    private void initCameraConfig(int cameraUIType) {
        // The header trailer length is fixed at 2f while the end trailer length comes from
        // configData. When enableNewApi is off, the cloud music and filter URLs are passed as
        // empty strings.
        CameraConfiguration cameraConfiguration = new CameraConfiguration.Builder()
                .setVideoMinTime(configData.cameraMinTime)
                .setVideoMaxTime(configData.cameraMaxTime)
                .useMultiShoot(configData.useMultiShoot)//启用推荐类型.
                .setCameraUIType(cameraUIType)//设置当前拍摄模式类型.
                .setSingleCameraSaveToAlbum(configData.isSaveToAlbum)//设置拍摄单视频相册是否可见
                .setAudioMute(false)//设置是否是静音
                .enableFaceu(configData.isDefaultFace)//设置全民star功能开关
                .setPack(authpack.A())//设置权限包.
                .setDefaultRearCamera(configData.isDefaultRearCamera)//设置进入拍摄是否是后置摄像头
                .enableAlbum(configData.enableAlbum)
                .useCustomAlbum(configData.useCustomAlbum)//使用自定义相册.
                .hideMV(configData.hideMV)//隐藏MV
                .hidePhoto(configData.hidePhoto)//隐藏拍照
                .hideRec(configData.hideRec)//隐藏录制
                .setCameraMVMinTime(configData.cameraMVMinTime)//设置MV最低秒数.
                .setCameraMVMaxTime(configData.cameraMVMaxTime)//设置MV最大秒数.
                .enableWatermark(configData.enableCameraWatermark)//启用拍摄水印
                .setCameraTrailerTime(VEOSDBuilder.OSDState.header, 2f)//设置头部时长
                .setCameraTrailerTime(VEOSDBuilder.OSDState.end, configData.cameraWatermarkEnd)//设置尾部水印时长
                .enableAntiChange(configData.enableAntiChange)//启用防抖动
                .enableFrontMirror(configData.enableFrontMirror)//启用拍摄镜像
                .setOrientation(configData.mRecordOrientation)
                .enablePlayMusic(configData.enablePlayMusic)
                .enableBeauty(configData.enableBeauty)//启用美颜
                .setCloudMusicUrl(configData.enableNewApi ? configData.customApi : "", "Jason Shaw", "audionautix.com", "https://audionautix.com", getString(R.string.yunmusic_sign), "http://d.56show.com/accredit/accredit.jpg")//启用云音乐
                .setFilterUrl(configData.enableNewApi ? configData.customApi : "")
                .get();
        // Replaces the camera configuration held by the shared SdkService, which the following
        // SdkEntry call then uses.
        SdkEntry.getSdkService()
                .initConfiguration(cameraConfiguration);
    }

    /**
     * 相册配置
     */
    private void initUIAblumConfig(int mediaCountLimit) {
        // An album-only setup: six clip editing modules are hidden, the album camera is off, and
        // the media limit comes from the argument (20 for tool 104).
        UIConfiguration uiConfiguration = new UIConfiguration.Builder()
                .useCustomAlbum(false)
                .setAlbumSupportFormat(0)
                .setMediaCountLimit(mediaCountLimit)
                .setClipEditingModuleVisibility(ClipEditingModules.SORT, false)
                .setClipEditingModuleVisibility(ClipEditingModules.PROPORTION, false)
                .setClipEditingModuleVisibility(ClipEditingModules.IMAGE_DURATION_CONTROL, false)
                .setClipEditingModuleVisibility(ClipEditingModules.TRANSITION, false)
                .setClipEditingModuleVisibility(ClipEditingModules.EDIT, false)
                .setClipEditingModuleVisibility(ClipEditingModules.COPY, false)
                .setFilterType(3)
                .enableAlbumCamera(false)
                .get();

        // The export configuration is passed as null, so only the UI side is set here.
        SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null)
            sdkService.initConfiguration(null, uiConfiguration);
    }

    /**
     * 初始化编辑和导出配置
     */
    private void initEditorUIAndExportConfig() {
        // Makes sure configData exists before the builder reads its fields; this call from
        // initData is where configData is first created.
        initAndGetConfigData();
        // Unlike the overload that takes a ConfigData, this builder sets no collage, cover,
        // graffiti, sound or multi-music switches, and no sound, resource-type or AE URLs.
        UIConfiguration.Builder builder = new UIConfiguration.Builder()
                .enableSoundEffect(configData.enableSoundEffect)//启用拍摄页面音效菜单
                .enableDewatermark(configData.enableDewatermark)//启用去水印功能
                .enableDraft(configData.enableDraft)//启用草稿箱
                .useCustomAlbum(configData.useCustomAlbum)//使用自定义相册.
                .enableWizard(configData.enableWizard)//启用导航界面
                .enableAutoRepeat(configData.enableAutoRepeat)//自动延长音乐
                .setVoiceLayoutType(configData.voiceLayoutType)
                .setAlbumSupportFormat(configData.albumSupportFormatType)//设置内置相册可选格式
                .setVideoProportion(configData.videoProportionType)//设置视频比例
                .setFilterType(3)
                .setMediaCountLimit(configData.albumMediaCountLimit)
                .enableAlbumCamera(configData.enableAlbumCamera)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUNDTRACK, configData.enableSoundTrack)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, configData.enableDubbing)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.FILTER, configData.enableFilter)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING, configData.enableTitling)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS, configData.enableSpecialEffects)
                .setEffectUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData")
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS, configData.enableEffects)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING, configData.enableClipEditing)
                .setClipEditingModuleVisibility(ClipEditingModules.IMAGE_DURATION_CONTROL, configData.enableImageDuration)
                .setClipEditingModuleVisibility(ClipEditingModules.EDIT, configData.enableEdit)
                .setClipEditingModuleVisibility(ClipEditingModules.TRIM, configData.enableTrim)
                .setClipEditingModuleVisibility(ClipEditingModules.VIDEO_SPEED_CONTROL, configData.enableVideoSpeed)
                .setClipEditingModuleVisibility(ClipEditingModules.SPLIT, configData.enableSplit)
                .setClipEditingModuleVisibility(ClipEditingModules.COPY, configData.enableCopy)
                .setClipEditingModuleVisibility(ClipEditingModules.PROPORTION, configData.enableProportion)
                .setClipEditingModuleVisibility(ClipEditingModules.SORT, configData.enableSort)
                .setClipEditingModuleVisibility(ClipEditingModules.TEXT, configData.enableText)
                .setClipEditingModuleVisibility(ClipEditingModules.REVERSE, configData.enableReverse)
                .setClipEditingModuleVisibility(ClipEditingModules.TRANSITION, true);

        // With enableNewApi, every resource URL comes from configData.customApi through
        // initThridServer; otherwise MV, background music and cloud music use fixed endpoints.
        if (configData.enableNewApi) {
            initThridServer(builder, configData);
        } else {
            builder.enableMV(configData.enableMV, "http://dianbook.17rd.com/api/shortvideo/getmvprop3")//mv模块开关
                    .setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic") //配置UI音乐资源接口
                    .setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic");//配置云音乐资源接口
        }

        // Local music and the outer titling and effects switches are set last, after either
        // branch, so both branches get them.
        UIConfiguration uiConfiguration = builder.enableLocalMusic(configData.enableLocalMusic)//启用本地音乐
                .enableTitlingAndSpecialEffectOuter(configData.enableTitlingAndSpecialEffectOuter)
                .get();

        // The frame rate is fixed at 30 and the import duration limit is 0. A watermark path is
        // set only when configData.enableWatermark is on, and the custom export-size dialog is
        // turned on here.
        ExportConfiguration exportConfiguration = new ExportConfiguration.Builder()
                .setSavePath(null)//导出目录.
                .setVideoMaxWH(Constants.VIDEO_MAX_WH)//导出视频最大宽高.
                .setVideoBitRate(Constants.VIDEO_BIT_RATE)//视频码率
                .useExportVideoSizeDialog(true)//是否使用自定义导出分辨率设置对话框
                .setVideoFrameRate(30)//导出文件的帧率.
                .setVideoDuration(configData.exportVideoDuration)//导出最大时长 视频
                .setImportVideoDuration(0) // 导入时长限制
                .setWatermarkPath(configData.enableWatermark ? Constants.EDIT_WATERMARK_PATH : null)//导出视频水印
                .setWatermarkShowMode(Watermark.MODE_DEFAULT)//水印显示模式
                .enableTextWatermark(configData.enableTextWatermark)//启用文字水印
                .get();

        // Sets the export and UI configurations together; when no SdkService is available the call
        // is skipped and nothing changes.
        SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null)
            sdkService.initConfiguration(exportConfiguration, uiConfiguration);
    }

    /**
     * 初始化编辑和导出配置
     */
    private void initEditorUIAndExportConfig(ConfigData configData) {

        // Builds from the ConfigData passed in rather than the field, so tool 110 can turn on the
        // wizard without writing to the shared configData.
        UIConfiguration.Builder builder = new UIConfiguration.Builder()
                .enableCollage(configData.enableCollage)//启用画中画
                .enableCover(configData.enableCover)//启用设置封面
                .enableGraffiti(configData.enableGraffiti)//启用涂鸦
                .enableSoundEffect(configData.enableSoundEffect)//启用拍摄页面音效菜单
                .enableDewatermark(configData.enableDewatermark)//启用去水印功能
                .enableDraft(configData.enableDraft)//启用草稿箱
                .useCustomAlbum(configData.useCustomAlbum)//使用自定义相册.
                .enableWizard(configData.enableWizard)//启用导航界面
                .enableAutoRepeat(configData.enableAutoRepeat)//自动延长音乐
                .setVoiceLayoutType(configData.voiceLayoutType)
                .setAlbumSupportFormat(configData.albumSupportFormatType)//设置内置相册可选格式
                .setVideoProportion(configData.videoProportionType)//设置视频比例
                .setFilterType(3)//滤镜类型
                .setMediaCountLimit(configData.albumMediaCountLimit)
                .enableAlbumCamera(configData.enableAlbumCamera)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUNDTRACK, configData.enableSoundTrack)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, configData.enableDubbing)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUND, configData.enableSound)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.MUSIC_MANY, configData.enableMusicMany)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.FILTER, configData.enableFilter)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING, configData.enableTitling)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS, configData.enableSpecialEffects)
                .setEffectUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData")
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS, configData.enableEffects)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING, configData.enableClipEditing)
                .setClipEditingModuleVisibility(ClipEditingModules.IMAGE_DURATION_CONTROL, configData.enableImageDuration)
                .setClipEditingModuleVisibility(ClipEditingModules.EDIT, configData.enableEdit)
                .setClipEditingModuleVisibility(ClipEditingModules.TRIM, configData.enableTrim)
                .setClipEditingModuleVisibility(ClipEditingModules.VIDEO_SPEED_CONTROL, configData.enableVideoSpeed)
                .setClipEditingModuleVisibility(ClipEditingModules.SPLIT, configData.enableSplit)
                .setClipEditingModuleVisibility(ClipEditingModules.COPY, configData.enableCopy)
                .setClipEditingModuleVisibility(ClipEditingModules.PROPORTION, configData.enableProportion)
                .setClipEditingModuleVisibility(ClipEditingModules.SORT, configData.enableSort)
                .setClipEditingModuleVisibility(ClipEditingModules.TEXT, configData.enableText)
                .setClipEditingModuleVisibility(ClipEditingModules.REVERSE, configData.enableReverse)
                .setClipEditingModuleVisibility(ClipEditingModules.TRANSITION, true);

        // The same URL choice as the no-argument overload, driven by the passed ConfigData's
        // enableNewApi and customApi.
        if (configData.enableNewApi) {
            initThridServer(builder, configData);
        } else {
            builder.enableMV(configData.enableMV, "http://dianbook.17rd.com/api/shortvideo/getmvprop3")
                    .setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic")
                    .setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic");
        }
        // These three URL setters run after either branch, so they apply whichever branch ran;
        // setSoundUrl repeats the value initThridServer already sets when enableNewApi is on.
        builder.setSoundUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData", "http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData");//这个是赋值音效混音的
        builder.setResouceTypeUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData");//这个是赋值编辑时贴纸等等
        builder.setAEUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData");//这个是赋值AE特效
        UIConfiguration uiConfiguration = builder.enableLocalMusic(configData.enableLocalMusic)//启用本地音乐
                .enableTitlingAndSpecialEffectOuter(configData.enableTitlingAndSpecialEffectOuter)
                .get();

        // Matches the no-argument overload's export settings except that useExportVideoSizeDialog
        // is not set.
        ExportConfiguration exportConfiguration = new ExportConfiguration.Builder()
                .setSavePath(null)//导出目录.
                .setVideoMaxWH(Constants.VIDEO_MAX_WH)//导出视频最大宽高.
                .setVideoBitRate(Constants.VIDEO_BIT_RATE)//视频码率
                .setVideoFrameRate(30)//导出文件的帧率.
                .setVideoDuration(configData.exportVideoDuration)//导出最大时长 视频
                .setImportVideoDuration(0) // 导入时长限制
                .setWatermarkPath(configData.enableWatermark ? Constants.EDIT_WATERMARK_PATH : null)//导出视频水印
                .setWatermarkShowMode(Watermark.MODE_DEFAULT)//水印显示模式
                .enableTextWatermark(configData.enableTextWatermark)//启用文字水印
                .get();

        SdkService sdkService = SdkEntry.getSdkService();

        if (sdkService != null)
            sdkService.initConfiguration(exportConfiguration, uiConfiguration);
    }

    /**
     * Points MV, titling, font, effects, filter, transition and music resources at the single URL
     * in configData.customApi; only enableMV is also read from the passed ConfigData. Cloud music
     * and sound use fixed endpoints.
     */
    private void initThridServer(UIConfiguration.Builder builder, ConfigData configData) {
        // When customApi is null or empty, that value is passed to every setter unchanged.
        String serverUrl = configData.customApi;
        builder.enableNewMV(configData.enableMV, serverUrl)//启用mv
                .setTitlingUrl(serverUrl)//字例的url资源
                .setFontUrl(serverUrl)//字体远程url接口
                .setSpecialEffectsUrl(serverUrl)//特效远程url接口
                .setFilterUrl(serverUrl) //传入滤镜远程url接口
                .setTransitionUrl(serverUrl)//设置转场远程url接口
                .setNewMusicUrl(serverUrl) //配置UI音乐资源接口
                .setNewCloudMusicUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData",
                        "http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData",
                        "Jason Shaw", "audionautix.com", "https://audionautix.com",
                        getString(R.string.yunmusic_sign), "http://d.56show.com/accredit/accredit.jpg")//云音乐资源
                .setSoundUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData",
                        "http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData");//配置音效配音远程url接口
    }

    /**
     * 是否为MV模式.编辑或导出时,true为mv编辑,false为普通编辑或导出.
     */
    private void isMV(boolean isMVEdit) {
        // Writes to the shared configData, so the MV flag stays set for every later rebuild until
        // isMV is called again.
        ConfigData configData = initAndGetConfigData();
        configData.enableMV = isMVEdit;
        // Rebuilds and pushes the full editor and export configuration with the new flag.
        initEditorUIAndExportConfig();
    }

    /**
     * Request codes that key registeredActivityResultHandlers; a result is handled only if its
     * code was registered.
     */
    private final static int REQUEST_CAMERA = 100;
    private final static int REQUEST_TRIM = 103;
    /**
     * Used both to pick media and to edit it, so the results of selectMedia and editMedia both go
     * to editResultHandler.
     */
    private final static int REQUEST_EXPORT_MV = 102;
    private final static int REQUEST_ALBUM = 104;


    /**
     * Runs for REQUEST_CAMERA, the request started by tool 116's record call.
     */
    private ActivityResultHandler cameraResultHandler = new ActivityResultHandler() {
        @Override
        public void onActivityResult(Context context, int resultCode, Intent data) {//拍摄之后
            // A result code of 10 opens media selection under REQUEST_EXPORT_MV, so the eventual
            // edit result also reaches editResultHandler.
            if (resultCode == 10) {//点击相册
                SdkEntry.selectMedia(context, REQUEST_EXPORT_MV);//跳转到相册

            } else if (resultCode == Activity.RESULT_OK) {
                //从拍摄获取到资源路径
                //faceu美颜参数.
                final FaceuInfo faceuInfo = data.getParcelableExtra("intent_key_faceu");
                // The beauty parameters are only logged; they are not passed on.
                if (null != faceuInfo)
                    Log.e("faceu美颜参数", faceuInfo.toString());
                // Only the paths that came back are added, so the list passed to editMedia holds
                // no null entry when only one kind of capture came back.
                ArrayList<String> pathList = new ArrayList<>();
                // A capture can return a video path, a picture path or both. For example, video
                // only gives pathList = [videoPath], and both give [videoPath, picturePath].
                final String outVideoPath = data.getStringExtra("intent_key_video_path");
                final String outPicPath = data.getStringExtra("intent_key_picture_path");
                if (outVideoPath != null) pathList.add(outVideoPath);
                if (outPicPath != null) pathList.add(outPicPath);
                // For logging only; String.format prints a missing path as the text null.
                String msg = String.format("Video path：%s,Picture path：%s", outVideoPath, outPicPath);
                Log.e(TAG, msg);
                //如果只允许相册选择一种格式,这面判断防止路径为空.
                if (configData.albumSupportFormatType == 2 && outVideoPath != null) {
                    // When the album supports only one format (2 or 1 in albumSupportFormatType)
                    // and that kind of path came back, media selection opens instead of the
                    // editor, and no request code is passed.
                    SdkEntry.selectMedia(context);
                    return;
                }
                if (configData.albumSupportFormatType == 1 && outPicPath != null) {
                    SdkEntry.selectMedia(context);
                    return;
                }
                // The intent_key_use_mv_edit extra picks the configuration: true loads the fixed
                // short-video camera, UI and trim setup, and false or missing rebuilds the editor
                // config from configData.
                if (data.getBooleanExtra("intent_key_use_mv_edit", false)) {//true说明点击了下一步
                    Log.e(TAG, "onActivityResult: mv");
                    initCameraShortVideoConfig();
                } else {
                    Log.e(TAG, "onActivityResult: false");
                    initEditorUIAndExportConfig();
                }
                // editMedia can throw InvalidArgumentException; it is logged and the user stays on
                // this screen.
                try {
                    SdkEntry.editMedia(context, pathList, REQUEST_EXPORT_MV);//编辑
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Registered for REQUEST_ALBUM; it uses only the first selected path and opens the trim screen
     * for it.
     */
    private ActivityResultHandler trimAlbumResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> selectList = data.getStringArrayListExtra("album_result");
            // Checks that the list exists and that its first entry is non-null before that path is
            // used.
            if (selectList != null && selectList.get(0) != null) {
                String filePath = selectList.get(0);
                // Pushes the trim settings before trimVideo, since the SDK reads the configuration
                // held by the service.
                initTrimConfig();
                try {
                    // The trim result comes back under REQUEST_TRIM, which dispatches only if a
                    // handler is registered for that code.
                    SdkEntry.trimVideo(context, filePath, REQUEST_TRIM);//剪裁

                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Registered for REQUEST_EXPORT_MV, the code used by selectMedia and editMedia throughout this
     * class.
     */
    private ActivityResultHandler editResultHandler = (context, resultCode, data) -> {//编辑之后
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Passed on as is; turnShare returns early when it is null.
            String outPath = data.getStringExtra("edit_result");
            //可以在编辑过程中退出. outPath = null.
            turnShare(context, outPath);//跳转
        }

    };

    /**
     * 选择添加工具触发
     */
    private void onSelectImp(int toolId) {
        // Logs every tool id tapped, whether or not it is handled below.
        Timber.e("toolId" + toolId);
        // Each case pushes whatever SDK configuration it needs before the SDK or activity call
        // that uses it, so reordering those two steps would open the screen with the previous
        // settings.
        switch (toolId) {
            case 110:
                //片段编辑
                MobclickAgent.onEvent(getContext(), "19", "点击片段编辑次数");
                // Works on a separate ConfigData so that turning on the wizard here does not set
                // enableWizard on the shared configData.
                ConfigData configData = new ConfigData();
                configData.setConfig(this.configData);
                configData.enableWizard = true;
                initEditorUIAndExportConfig(configData);
                // Camera mode 1 uses all the other camera settings from the shared configData.
                initCameraConfig(1);
                SdkEntry.selectMedia(getActivity(), REQUEST_EXPORT_MV);
                break;
            case 102:
                //MV 模板
                MobclickAgent.onEvent(getContext(), "9", "点击mv模板次数");
                // Sets enableMV on the shared configData and rebuilds the editor config; the next
                // onActivityResult resets it through isMV(false).
                isMV(true);
                // Raises the static AppConfig tool-action fields; being static, they outlive this
                // fragment.
                addAction(AppConfig.ToolActionType.Mv);
                initCameraConfig(1);
                SdkEntry.selectMedia(getActivity(), REQUEST_EXPORT_MV);
                break;
            case 101:
                //AE模板
                MobclickAgent.onEvent(getContext(), "8", "点击ae页面次数");
                Intent intent = new Intent(getActivity(), HomeTemplateActivity.class);
                launchActivity(intent);
                break;
            case 103:
                //综合编辑
                MobclickAgent.onEvent(getContext(), "10", "点击综合编辑次数");
                // Changes only the camera setup, and reuses the editor configuration last pushed
                // to the service, which initData and every onActivityResult rebuild from
                // configData.
                initCameraConfig(1);
                SdkEntry.selectMedia(getActivity(), REQUEST_EXPORT_MV);
                break;
            case 104:
                //相册特效
                MobclickAgent.onEvent(getContext(), "11", "点击相册特效次数");
                // Opens the album with a limit of 20 media and hides the clip editing modules
                // listed in initUIAblumConfig.
                initUIAblumConfig(20);
                SdkEntry.openAlbum(getActivity(), 2, 1018);
                break;
            case 105:
                //在线去水印
                Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
                // Uses the same EXTRA_URL and EXTRA_TITLE keys as the banner's web-page branch.
                Bundle webBundle = new Bundle();
                webBundle.putString("EXTRA_URL", "https://www.videoapp.example/douceH5/watermark");
                webBundle.putString("EXTRA_TITLE", "在线去水印");
                webIntent.putExtras(webBundle);
                // Analytics events are sent after launch in this case and in 120 and 121, and
                // before it in the others; the order has no effect on navigation.
                launchActivity(webIntent);
                MobclickAgent.onEvent(getContext(), "13", "点击去水印次数");
                break;
            case 106:
                //变速
                MobclickAgent.onEvent(getContext(), "14", "点击变速次数");
                // The single-argument overload limits selection to 1 item of format 1.
                onAloneFun(2003);
                break;
            case 107:
                //片段编辑
                MobclickAgent.onEvent(getContext(), "16", "点击片段编辑里的编辑次数");
                onAloneFun(2001);
                break;
            case 108:
                //变声
                MobclickAgent.onEvent(getContext(), "17", "点击变声次数");
                onAloneFun(2004);
                break;
            case 109:
                //配音
                MobclickAgent.onEvent(getContext(), "18", "点击配音次数");
                onAloneFun(2005);
                break;
            case 111:
                //手动字幕
                MobclickAgent.onEvent(getContext(), "20", "点击手动字幕次数");
                // Pushes a single-item, format-1 album setup with resource URLs built from a new
                // default ConfigData, not from the shared configData.
                this.initAlone();
                openAlbumVideo(2010, 1);
                break;
            case 112:
                //剪辑合并
                MobclickAgent.onEvent(getContext(), "21", "点击剪辑合并次数");
                onAloneFun(2009);
                break;
            case 113:
                //配乐
                MobclickAgent.onEvent(getContext(), "22", "点击配乐次数");
                addAction(AppConfig.ToolActionType.Music);
                initCameraConfig(1);
                SdkEntry.selectMedia(getActivity(), REQUEST_EXPORT_MV);
                break;
            case 114:
                //特效
                MobclickAgent.onEvent(getContext(), "23", "点击特效次数");
                this.initAlone();
                openAlbumVideo(2013, 1);
                break;
            case 115:
                //贴纸
                MobclickAgent.onEvent(getContext(), "24", "点击贴纸次数");
                this.initAlone();
                openAlbumVideo(2011, 1);
                break;
            case 116:
                //高清拍摄
                MobclickAgent.onEvent(getContext(), "25", "点击高清拍摄次数");
                // Registers CameraWatermarkBuilder with the SDK before the camera opens, so the
                // recording can use it.
                SdkEntry.registerOSDBuilder(CameraWatermarkBuilder.class);
                initCameraConfig(1);
                // The result returns under REQUEST_CAMERA and is handled by cameraResultHandler.
                SdkEntry.record(getActivity(), REQUEST_CAMERA);
                break;
            case 117:
                //滤镜美颜
                MobclickAgent.onEvent(getContext(), "26", "点击滤镜美颜次数");
                this.initAlone();
                openAlbumVideo(2012, 1);
                break;
            case 118:
                //马赛克
                MobclickAgent.onEvent(getContext(), "27", "点击马赛克次数");
                this.onAloneFun(2014);
                break;
            case 120:
                //视频转码
                this.onAloneFun(2000);
                // Tools 106 to 124 that call onAloneFun differ only in the mode value handed to
                // the SDK album.
                MobclickAgent.onEvent(getContext(), "12", "点击视频转码次数");
                break;
            case 121:
                //倒放
                this.onAloneFun(2007);
                MobclickAgent.onEvent(getContext(), "15", "点击倒放次数");
                break;
            case 122:
                //画中画
                MobclickAgent.onEvent(getContext(), "51", "点击画中画次数");
                // Opens the album with a limit of 9 items and local music on.
                onSpliceClick();
                break;
            case 123:
                //转场
                MobclickAgent.onEvent(getContext(), "52", "转场");
                // Builds a UI configuration that sets only the transition URL, replacing the
                // previously pushed UI settings.
                UIConfiguration.Builder builder = new UIConfiguration.Builder();
                builder.setTransitionUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData");
                SdkEntry.getSdkService().initConfiguration(null, builder.get());
                // Uses the four-argument openAlbum form with 2 and 0, then 2006.
                SdkEntry.openAlbum(getActivity(), 2,
                        0, 2006);
                break;
            case 124:
                //调色
                MobclickAgent.onEvent(getContext(), "53", "调色");
                this.onAloneFun(2002);
                break;
            // Tool 119 shows the same placeholder message as unknown ids.
            case 119:
                //敬请期待
                showMessage("敬请期待");
                break;
            // Any unlisted tool id shows the placeholder message instead of failing.
            default:
                showMessage("敬请期待");
                break;
        }
    }

    /**
     * Used by tools 111, 114, 115 and 117: one item, format 1, and the built-in album.
     */
    private void initAlone() {
        UIConfiguration.Builder builder = new UIConfiguration.Builder().
                useCustomAlbum(false).
                setAlbumSupportFormat(1)
                .setMediaCountLimit(1);
        // A new ConfigData is passed, so enableMV and customApi come from that object's defaults,
        // not from the shared configData.
        initThridServer(builder, new ConfigData());
        // The export configuration is passed as null; only the UI side is replaced.
        SdkEntry.getSdkService().initConfiguration(null, builder.get());
    }

    private void onAloneFun(int mode) {
        // Defaults to at most 1 item of format 1; for example onAloneFun(2003) opens the album
        // allowing one item of format 1 with mode 2003.
        this.onAloneFun(mode, 1, 1);
    }

    /**
     * Sets only the media limit, so every other UI setting takes the builder's defaults once this
     * configuration replaces the previous one.
     */
    private void onAloneFun(int mode, int maxCount, int format) {
        UIConfiguration.Builder builder = new UIConfiguration.Builder();
        builder.setMediaCountLimit(maxCount);
        SdkEntry.getSdkService().initConfiguration(null, builder.get());

        // The album opens after the configuration is pushed, so it uses the new limit.
        openAlbumVideo(mode, format);
    }

    private void openAlbumVideo(int mode, int format) {
        // format travels as the second argument and mode as the last; callers pass them in the
        // order mode, format, so the two must not be swapped.
        SdkEntry.openAlbum(getActivity(), format, mode);
    }

    /**
     * Drives tool 122: up to 9 items, local music on, resource URLs from a new default ConfigData,
     * then the album opens with the fixed values 2, 0 and 1022.
     */
    private void onSpliceClick() {
        UIConfiguration.Builder builder = new UIConfiguration.Builder();
        builder.setMediaCountLimit(9);
        builder.enableLocalMusic(true);
        initThridServer(builder, new ConfigData());
        SdkEntry.getSdkService().initConfiguration(null, builder.get());
        SdkEntry.openAlbum(getActivity(), 2, 0, 1022);
    }

    /**
     * Runs from cameraResultHandler when the MV-edit flag is set, just before editMedia; only
     * enableNewApi and customApi are read from configData, and every other camera, UI and trim
     * value is fixed here.
     */
    private void initCameraShortVideoConfig() {
        // Camera mode 2 hides photo and recording modes, and MV length is limited to between 3 and
        // 15 seconds.
        CameraConfiguration cameraConfiguration = new CameraConfiguration.Builder()
                .useMultiShoot(false)//启用推荐类型.
                .setCameraUIType(2)//设置当前拍摄模式类型.
                .setSingleCameraSaveToAlbum(true)//设置拍摄单视频相册是否可见
                .setAudioMute(false)//设置是否是静音
                .enableFaceu(false)//设置全民star功能开关
                .setPack(authpack.A())//设置权限包.
                .setDefaultRearCamera(false)//设置进入拍摄是否是后置摄像头
                .enableAlbum(true)//设置是否显示相册.
                .useCustomAlbum(false)//使用自定义相册.
                .hideMV(false)//隐藏MV
                .hidePhoto(true)//隐藏拍照
                .hideRec(true)//隐藏录制
                .setCameraMVMinTime(3)//设置MV最低秒数.
                .setCameraMVMaxTime(15)//设置MV最大秒数.
                .setCloudMusicUrl(configData.enableNewApi ? configData.customApi : "")
                .setFilterUrl(configData.enableNewApi ? configData.customApi : "")
                .enableBeauty(true)
                .get();

        final UIConfiguration.Builder uiBuilder = new UIConfiguration.Builder()
                .useCustomAlbum(false);
        if (configData.enableNewApi) {
            // A new ConfigData carries only enableMV = true and the shared customApi, so
            // initThridServer turns MV on no matter what the shared flag says.
            ConfigData newApiConfig = new ConfigData();
            newApiConfig.enableMV = true;
            newApiConfig.customApi = configData.customApi;
            initThridServer(uiBuilder, newApiConfig);
        } else {
            uiBuilder.setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic") //配置UI音乐资源接口
                    .enableMV(true, "http://dianbook.17rd.com/api/shortvideo/getmvprop3")//mv模块开关
                    .setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic")//配置云音乐资源接口
                    .setFilterUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData");
        }
        // The editor allows one item of format 1, keeps the soundtrack module, and turns off
        // dubbing, titling, clip editing and both effects modules.
        uiBuilder.setVideoProportion(1)
                .setAlbumSupportFormat(1)//设置内置相册可选格式
                .setMediaCountLimit(1)
                .enableAlbumCamera(false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUNDTRACK, true)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING, false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING, false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS, false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS, false)
                .enableSoundEffect(false)
                .enableDewatermark(false)
                .enableCollage(false)
                .enableGraffiti(false)
                .enableAutoRepeat(true)
                .setSoundUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData", "http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData");//这个是赋值音效混音
        final UIConfiguration uiConfig = uiBuilder.get();
        // Trim output is capped at 960 for width and height with bit rate 4, and trim length at
        // 15; 1x1 is off while the 1x1 default crop mode is set.
        TrimConfiguration trimConfig = new TrimConfiguration.Builder()
                .setVideoMaxWH(960)
                .setVideoBitRate(4)
                .setDefault1x1CropMode(true)
                .setTrimReturnMode(1)//返回剪裁范围
                .setTrimType(1)//裁剪界面显示类型
                .enable1x1(false)
                .setTrimDuration(15)//裁剪总时长
                .get();

        // Camera and UI configuration are pushed in one call with no export configuration, then
        // the trim configuration separately.
        SdkEntry.getSdkService().initConfiguration(null, uiConfig, cameraConfiguration);
        SdkEntry.getSdkService().initTrimConfiguration(trimConfig);

    }

    /**
     * Replaces any handler already stored under the same request code.
     */
    private void registerActivityResultHandler(int requestCode, ActivityResultHandler resultHandler) {
        if (registeredActivityResultHandlers == null) {
            registeredActivityResultHandlers = new SparseArray<>();
        }

        registeredActivityResultHandlers.put(requestCode, resultHandler);
    }

    /**
     * 回调处理接口，所有回调都参照这个方式来做.
     */
    public interface ActivityResultHandler {
        /**
         * context is the activity passed by onActivityResult; data can be null when an activity
         * finishes without setting a result.
         */
        void onActivityResult(Context context, int resultCode, Intent data);
    }

    /**
     * Writes two static fields on AppConfig; this class never clears them.
     */
    private void addAction(AppConfig.ToolActionType type) {
        // Stores the tool type on AppConfig.
        AppConfig.toolActionType = type;
        AppConfig.isToolAction = true;
    }

    /**
     * Every result, including unhandled codes, first resets MV mode and rebuilds the editor and
     * export settings from configData; the handler then runs and may push its own settings over
     * them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        isMV(false);
        // Null until registerAllResultHandlers runs in initData; until then results are ignored.
        if (registeredActivityResultHandlers != null) {
            ActivityResultHandler handler = registeredActivityResultHandlers.get(requestCode);
            if (handler != null) {
                // Handlers get the hosting activity, not the fragment, as their context.
                handler.onActivityResult(getActivity(), resultCode, data);
            }
        }
    }


    /**
     * Registers the three handlers defined in this class, then hands the same SparseArray to
     * HomeFunctionHandler, so any handlers it adds to that array are dispatched by
     * onActivityResult too.
     */
    private void registerAllResultHandlers() {
        registerActivityResultHandler(REQUEST_CAMERA, cameraResultHandler);
        registerActivityResultHandler(REQUEST_ALBUM, trimAlbumResultHandler);
        registerActivityResultHandler(REQUEST_EXPORT_MV, editResultHandler);

        mHomeFunctionHandler = new HomeFunctionHandler();
        // The map must exist before this call; the three registrations above create it.
        mHomeFunctionHandler.registerActivityResultHandler(registeredActivityResultHandlers);
    }


    /**
     * 分享视频.
     */
    public void turnShare(Context context, String outPath) {
        // Editing can end without an output file, so a null path means there is nothing to play
        // and the method returns.
        if (outPath == null)
            return;
        Log.d(TAG, outPath);
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The extra key is the literal string used here, so the player must read the path under
        // that identical key.
        intent.putExtra("视频路径", outPath);
        context.startActivity(intent);
    }

    /**
     * 裁剪配置
     */
    private void initTrimConfig() {
        // Skipped when no SdkService is available; when one exists, configData must already exist,
        // since its fields are read directly.
        final SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null) {
            // Output size and bit rate come from Constants, while crop mode, 1x1, return mode,
            // trim type and the duration values come from configData.
            TrimConfiguration trimConfiguration = new TrimConfiguration.Builder()
                    .setVideoMaxWH(Constants.VIDEO_MAX_WH)
                    .setVideoBitRate(Constants.VIDEO_BIT_RATE)
                    .setDefault1x1CropMode(configData.default1x1CropMode)
                    .enable1x1(configData.enable1x1)
                    .setTrimReturnMode(configData.mTrimReturnMode)//返回剪裁范围
                    .setTrimType(configData.mTrimType)//裁剪界面显示类型
                    .setTrimDuration(configData.trimTime1, configData.trimTime2)//裁剪最小时间与最大时间
                    .setTrimDuration(configData.trimSingleFixedDuration)
                    .get();

            // Takes effect for the trimVideo call that follows in trimAlbumResultHandler.
            sdkService.initTrimConfiguration(trimConfiguration);
        }
    }
}
