/*
 * Shows a grid of video-editing tools grouped under section headers, with a banner header above
 * them, and opens the matching video SDK screen when a tool is tapped. initView builds the adapter
 * from DataUtil's list and the banner header, and setToolData and setBannerData later replace the
 * rows or drop the header. A tap pushes camera, UI, export or trim settings into the SdkService
 * and then opens the album, camera or editor with a request code. onActivityResult turns MV mode
 * off and passes the result, by request code, to the handlers registered in initData, which chain
 * recording, trimming and editing into the editor or the player. The shared configData is created
 * in initData, and the camera and trim setups read its fields directly, so they rely on initData
 * having run first.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caijin.CommentUtil.Constants;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerTool2Component;
import com.dravidex.cliped.mvp.contract.Tool2Contract;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.ToolBean;
import com.dravidex.cliped.mvp.model.entity.ToolDataBean;
import com.dravidex.cliped.mvp.model.entity.ToolSectionMultipleBean;
import com.dravidex.cliped.mvp.presenter.Tool2Presenter;
import com.dravidex.cliped.mvp.ui.activity.HomeTemplateActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.adapter.ToolMultipleSectionAdapter;
import com.dravidex.cliped.utils.DataUtil;
import com.dravidex.cliped.utils.rd_sdk.CameraWatermarkBuilder;
import com.dravidex.cliped.utils.rd_sdk.ConfigData;
import com.dravidex.cliped.utils.rd_sdk.FunctionHandler;
import com.dravidex.cliped.utils.rd_sdk.authpack;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.vecore.models.Watermark;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SdkService;
import com.rd.veuisdk.manager.CameraConfiguration;
import com.rd.veuisdk.manager.ExportConfiguration;
import com.rd.veuisdk.manager.FaceuInfo;
import com.rd.veuisdk.manager.TrimConfiguration;
import com.rd.veuisdk.manager.UIConfiguration;
import com.rd.veuisdk.manager.VEOSDBuilder;
import com.rd.veuisdk.ui.AppConfig;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Implements the contract's View so the presenter can push banner and tool lists into this
 * fragment.
 */
public class Tool2Fragment extends BaseFragment<Tool2Presenter> implements Tool2Contract.View {


    @BindView(R.id.rv_grid)
    RecyclerView rvGrid;
    private View headView;
    private XBanner banner;
    /**
     * Filled in initData from authpack.A() and read only by initCameraShortVideoConfig;
     * initCameraConfig calls authpack.A() again itself.
     */
    private byte[] authpackArr = null;
    /**
     * Maps request codes to result handlers; it is created lazily on the first registration and
     * filled in initData.
     */
    private SparseArray<ActivityResultHandler> registeredActivityResultHandlers;
    private FunctionHandler mFunctionHandler;
    /**
     * Built in initView and wraps sectionList, so setToolData and setBannerData must not run
     * before initView.
     */
    private ToolMultipleSectionAdapter adapter;
    /**
     * The same list instance is cleared and refilled by getSectionList and is indexed by the
     * span-size lookup.
     */
    private List<ToolSectionMultipleBean> sectionList = new ArrayList<>();


    //我的视频编辑器
    private ConfigData configData;

    public static Tool2Fragment newInstance() {
        Tool2Fragment fragment = new Tool2Fragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment's dependencies before the presenter is used.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTool2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 视频编辑结果回调处理
     */
    private ActivityResultHandler editResultHandler = (context, resultCode, data) -> {
        // A cancelled edit or a missing intent ends the flow here without opening the player.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Results of editor screens opened with request code 102 end here; turnShare does nothing
        // when the "edit_result" extra is absent.
        turnShare(context, data.getStringExtra("edit_result"));

    };

    /**
     * 视频截取结果回调处理
     */
    private ActivityResultHandler trimAlbumResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            // Only the first path in the album result is trimmed.
            ArrayList<String> videoPath = data.getStringArrayListExtra("album_result");
            if (videoPath == null || videoPath.get(0) == null) {
                return;
            }
            String path = videoPath.get(0);
            // Trim settings are pushed from configData before trimVideo so the trim screen starts
            // with them.
            initTrimConfig();
            try {
                // Request code 103 has no registered handler, so its result only triggers the
                // isMV(false) reset in onActivityResult.
                SdkEntry.trimVideo(context, path, 103);
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 视频录制的结果回调处理
     */
    private ActivityResultHandler cameraResultHandler = (context, resultCode, data) -> {
        // Result code 10 from the camera means the user asked for the album, so media selection is
        // reopened with code 102 and its result reaches editResultHandler.
        if (resultCode == 10) {
            //去相册界面
            SdkEntry.selectMedia(context, 102);
            return;
        } else if (resultCode != Activity.RESULT_OK) {
            return;
        }

        FaceuInfo faceUInfo = data.getParcelableExtra("intent_key_faceu");
        if (faceUInfo != null) {

            Log.e("faceu美颜参数", faceUInfo.toString());
        }
        // The list always holds two entries, video path first and picture path second, and either
        // may be null when passed to editMedia.
        ArrayList<String> resultData = new ArrayList<>();
        String videoPath = data.getStringExtra("intent_key_video_path");
        String picturePath = data.getStringExtra("intent_key_picture_path");
        resultData.add(videoPath);

        resultData.add(picturePath);
        String message = String.format("Video path：%s,Picture path：%s", videoPath, picturePath);
        Log.e(TAG, message);
        // When the album is limited to one format and the capture produced that format, media
        // selection opens instead of the editor. For example, with albumSupportFormatType 2 and a
        // non-null video path, selectMedia runs without a request code, so no handler here
        // receives its result.
        if (configData.albumSupportFormatType == 2
                && videoPath != null) {
            SdkEntry.selectMedia(context);
            return;
        } else {
            if (configData.albumSupportFormatType == 1
                    && picturePath != null) {
                SdkEntry.selectMedia(context);
                return;
            }
        }
        // The MV flag set by the camera chooses between the short-video MV setup and the general
        // editor setup before editMedia reads the SDK configuration.
        if (data.getBooleanExtra("intent_key_use_mv_edit", false)) {
            Log.e(TAG, "onActivityResult: mv");
            initCameraShortVideoConfig();
        } else {
            Log.e(TAG, "onActivityResult: false");
            initEditorUIAndExportConfig();
        }
        try {
            // Code 102 routes the finished edit back to editResultHandler, which opens the player.
            SdkEntry.editMedia(context, resultData, 102);
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }
    };

    @Override
    protected void initView() {
        // Fills the grid from DataUtil's local list so it shows rows before setToolData delivers
        // the presenter's list.
        sectionList = getSectionList(DataUtil.getList());

        adapter = new ToolMultipleSectionAdapter(R.layout.item_tool_section, sectionList);

        // The banner header is added before any banner data exists; setBannerData removes it again
        // when the banner list is empty.
        adapter.addHeaderView(getHeaderView());

        // Only taps on the ll_default_grid child are handled, and section-header beans carry no
        // ToolBean, so taps on headers are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ToolSectionMultipleBean toolSectionMultipleBean = ((List<ToolSectionMultipleBean>) adapter.getData()).get(position);
            switch (view.getId()) {
                case R.id.ll_default_grid:
                    if (toolSectionMultipleBean.getToolBean() != null) {

                        onSelectImp(toolSectionMultipleBean.getToolBean().getToolId());
                    }

                    break;
            }

        });
        // Twelve spans per row; with every cell taking 3 spans, four cells fit in each row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 12);
        rvGrid.setLayoutManager(manager);
        rvGrid.setItemAnimator(new DefaultItemAnimator());
        manager.setOrientation(GridLayoutManager.VERTICAL);

        // Returns 3 for every position, whether the item is a tool cell of type 102 or a section
        // header.
        adapter.setSpanSizeLookup((gridLayoutManager, i) -> {
            int type = sectionList.get(i).getItemType();
            if (type != 102) {
                return 3;
            }
            return 3;
        });

        rvGrid.setAdapter(adapter);


    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_tool2, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Asks the presenter for tool data and calls jPush before the SDK settings are prepared.
        mPresenter.getToolData();
        mPresenter.jPush();
        authpackArr = authpack.A();
        // Creates the shared configData through initAndGetConfigData and pushes the default editor
        // and export settings, which the camera and trim setups later read.
        initEditorUIAndExportConfig();

        //注册各个功能的回调事件
        registerAllResultHandlers();
    }


    /**
     * Sets static AppConfig flags that outlive this call; nothing in this fragment resets
     * isToolAction.
     */
    private void addAction(AppConfig.ToolActionType actionType) {
        AppConfig.toolActionType = actionType;
        AppConfig.isToolAction = true;
    }

    /**
     * Each case sends a MobclickAgent event, then pushes the SDK settings the chosen tool needs
     * before opening its screen, because the SDK reads its configuration when the screen opens.
     */
    private void onSelectImp(int toolId) {
        Timber.e("toolId" + toolId);
        switch (toolId) {

            case 101://AE
                MobclickAgent.onEvent(getContext(), "8", "点击ae页面次数");
                Intent intent = new Intent(getActivity(), HomeTemplateActivity.class);
                launchActivity(intent);
                break;
            case 102://MV
                MobclickAgent.onEvent(getContext(), "9", "点击mv模板次数");
                // Turns on MV in the shared configData and pushes the editor settings again before
                // the camera settings and media selection.
                isMV(true);
                addAction(AppConfig.ToolActionType.Mv);
                initCameraConfig(1);
                SdkEntry.selectMedia(getActivity(), 102);
                break;
            case 103://综合编辑
                MobclickAgent.onEvent(getContext(), "10", "点击综合编辑次数");
                initCameraConfig(1);
                SdkEntry.selectMedia(getActivity(), 102);
                break;
            case 104://相册特效
                MobclickAgent.onEvent(getContext(), "11", "点击相册特效次数");
                // Allows up to 20 items for the album-effects flow, then opens the album with type
                // 2 and request code 1018.
                initUIAblumConfig(20);
                SdkEntry.openAlbum(getActivity(), 2, 1018);


                break;

            case 105://在线去水印
                // Opens the in-app web view on a fixed watermark-removal page with a fixed title.
                Bundle bundle = new Bundle();
                Intent webviewIntent = new Intent(getActivity(), WebViewActivity.class);
                bundle.putString("EXTRA_URL", "https://www.app.example/douceH5/watermark");
                bundle.putString("EXTRA_TITLE", "在线去水印");
                webviewIntent.putExtras(bundle);
                launchActivity(webviewIntent);
                MobclickAgent.onEvent(getContext(), "13", "点击去水印次数");
                break;

            case 106://变速
                MobclickAgent.onEvent(getContext(), "14", "点击变速次数");
                // Single-function tools reach onAloneFun with their own request codes; none of
                // these codes has a registered handler in this fragment.
                onAloneFun(2003);
                break;
            case 107://片段编辑
                MobclickAgent.onEvent(getContext(), "16", "点击片段编辑里的编辑次数");
                onAloneFun(2001);
                break;
            case 108://变声
                MobclickAgent.onEvent(getContext(), "17", "点击变声次数");
                onAloneFun(2004);
                break;
            case 109://配音
                MobclickAgent.onEvent(getContext(), "18", "点击配音次数");
                onAloneFun(2005);
                break;
            case 110://片段编辑
                MobclickAgent.onEvent(getContext(), "19", "点击片段编辑次数");
                // Works on a new ConfigData filled from the shared one through setConfig, so
                // setting enableWizard here changes the new object and leaves the shared
                // configData's wizard flag as it is.
                ConfigData data = new ConfigData();
                data.setConfig(configData);
                data.enableWizard = true;
                initEditorUIAndExportConfig(data);

                initCameraConfig(1);
                SdkEntry.selectMedia(getActivity(), 102);
                break;
            case 111://手动字幕
                MobclickAgent.onEvent(getContext(), "20", "点击手动字幕次数");
                // Restricts the album to one item of format 1 before opening it with request code
                // 2010.
                initAlone();
                openAlbumVideo(2010, 1);
                break;
            case 112://剪辑合并
                MobclickAgent.onEvent(getContext(), "21", "点击剪辑合并次数");
                onAloneFun(2009);
                break;
            case 113://配乐
                MobclickAgent.onEvent(getContext(), "22", "点击配乐次数");
                addAction(AppConfig.ToolActionType.Music);
                initCameraConfig(1);
                SdkEntry.selectMedia(getActivity(), 102);
                break;
            case 114:///特效
                MobclickAgent.onEvent(getContext(), "23", "点击特效次数");
                initAlone();
                openAlbumVideo(2013, 1);
                break;
            case 115:///贴纸
                MobclickAgent.onEvent(getContext(), "24", "点击贴纸次数");
                initAlone();
                openAlbumVideo(2011, 1);
                break;
            case 116:///高清拍摄
                MobclickAgent.onEvent(getContext(), "25", "点击高清拍摄次数");
                // Registers CameraWatermarkBuilder for on-screen overlays before recording;
                // request code 100 sends the result to cameraResultHandler.
                SdkEntry.registerOSDBuilder(CameraWatermarkBuilder.class);
                initCameraConfig(1);
                SdkEntry.record(getActivity(), 100);
                break;
            case 117://滤镜美颜
                MobclickAgent.onEvent(getContext(), "26", "点击滤镜美颜次数");
                initAlone();
                openAlbumVideo(2012, 1);
                break;
            case 118://马赛克
                MobclickAgent.onEvent(getContext(), "27", "点击马赛克次数");
                onAloneFun(2014);
                break;

            case 120://视频转码
                onAloneFun(2000);
                MobclickAgent.onEvent(getContext(), "12", "点击视频转码次数");
                break;
            case 121://倒放
                onAloneFun(2007);
                MobclickAgent.onEvent(getContext(), "15", "点击倒放次数");
                break;
            case 122://画中画
                MobclickAgent.onEvent(getContext(), "51", "点击画中画次数");
                onSpliceClick();
                break;
            case 123:
                MobclickAgent.onEvent(getContext(), "52", "转场");
                // Pushes only a UI configuration that carries the transition list URL, then opens
                // the album with type 2 and request code 2006.
                UIConfiguration.Builder builderModule = new UIConfiguration.Builder();
                String url = "http://d.56show.com/filemanage2/public/filemanage/file/appData";
                builderModule.setTransitionUrl(url);
                SdkService service = SdkEntry.getSdkService();
                service.initConfiguration(null, builderModule.get());
                SdkEntry.openAlbum(getActivity(), 2, 0, 2006);
                break;
            case 124:
                MobclickAgent.onEvent(getContext(), "53", "调色");
                onAloneFun(2002);
                break;
            // Id 119 and any unknown id only show a toast.
            case 119:
            default:
                showMessage("敬请期待");

                break;
        }
    }

    ///// 单功能/////////////////////////////////////////////

    private void initAlone() {
        // Album limited to one item of format 1; the resource lists come from initThridServer with
        // a fresh ConfigData, so its default customApi and enableMV apply rather than the shared
        // configData.
        UIConfiguration.Builder builderModule = new UIConfiguration.Builder();
        builderModule.useCustomAlbum(false);
        builderModule.setAlbumSupportFormat(1);
        builderModule.setMediaCountLimit(1);
        ConfigData configData = new ConfigData();
        initThridServer(builderModule, configData);
        SdkService service = SdkEntry.getSdkService();
        // Passes null as the first argument, so only the UI configuration is supplied with this
        // call.
        service.initConfiguration(null, builderModule.get());

    }

    /**
     * 单功能入口
     *
     * @param requestCode
     */
    private void onAloneFun(int requestCode) {
        // Defaults to one selectable item and album type 1.
        onAloneFun(requestCode, 1, 1);
    }

    /**
     * @param requestCode
     * @param maxCount    最大选择个数
     * @param albumType   相册类型
     */
    private void onAloneFun(int requestCode, int maxCount, int albumType) {
        // The builder sets only the item limit, so every other UI option is left at the builder's
        // defaults.
        UIConfiguration.Builder builderModule = new UIConfiguration.Builder();
        builderModule.setMediaCountLimit(maxCount);
        SdkService service = SdkEntry.getSdkService();
        service.initConfiguration(null, builderModule.get());
        openAlbumVideo(requestCode, albumType);
    }

    private void openAlbumVideo(int requestCode, int albumType) {
        // The album result comes back with requestCode, so it reaches a handler only if that code
        // was registered.
        SdkEntry.openAlbum(getActivity(), albumType, requestCode);
    }


    /**
     * Picture-in-picture setup allows up to 9 items with local music, and its resource lists come
     * from a fresh ConfigData through initThridServer.
     */
    private void onSpliceClick() {
        UIConfiguration.Builder builderModule = new UIConfiguration.Builder();
        int maxCount = 9;
        builderModule.setMediaCountLimit(maxCount);
        builderModule.enableLocalMusic(true);
        ConfigData configData = new ConfigData();
        initThridServer(builderModule, configData);
        SdkService service = SdkEntry.getSdkService();
        service.initConfiguration(null, builderModule.get());
        // Opens the album with type 2, an extra argument of 0 and request code 1022.
        SdkEntry.openAlbum(getActivity(), 2, 0, 1022);
    }

    /**
     * 设置是否开启MV并重新配置编辑参数
     *
     * @param isMv
     */
    private void isMV(boolean isMv) {
        // Writes enableMV into the shared configData, creating it if needed, and pushes the editor
        // settings again so the SDK sees the new flag; onActivityResult calls it with false on
        // every result.
        ConfigData configData1 = initAndGetConfigData();
        configData1.enableMV = isMv;
        initEditorUIAndExportConfig();
    }

    /**
     * Activity 结果回调
     */
    public interface ActivityResultHandler {
        /**
         * 回调处理
         *
         * @param context
         * @param resultCode
         * @param data
         */
        void onActivityResult(Context context, int resultCode, Intent data);
    }


    /**
     * 注册activity回调
     *
     * @param requestCode
     * @param handler
     */
    private void registerActivityResultHandler(int requestCode, ActivityResultHandler handler) {
        // Lazy creation lets registration run before any other use of the map.
        if (registeredActivityResultHandlers == null) {
            registeredActivityResultHandlers = new SparseArray<ActivityResultHandler>();
        }
        // Registering a code a second time replaces the earlier handler for that code.
        registeredActivityResultHandlers.put(requestCode, handler);
    }

    /**
     * 注册所有事件回调处理
     */
    private void registerAllResultHandlers() {
        //录制（高清拍摄）
        registerActivityResultHandler(100, cameraResultHandler);
        //视频截取
        registerActivityResultHandler(104, trimAlbumResultHandler);
        //视频编辑
        registerActivityResultHandler(102, editResultHandler);
        // The same SparseArray instance is handed to FunctionHandler, so entries registered here
        // are visible to it as well.
        mFunctionHandler = new FunctionHandler();
        mFunctionHandler.registerActivityResultHandler(registeredActivityResultHandlers);
    }

    /**
     * 预览或分享
     */
    public void turnShare(Context context, String videoPath) {
        // A null path leaves the user on the current screen.
        if (videoPath == null)
            return;
        Log.d(TAG, videoPath);
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The player has to read the extra under this exact key.
        intent.putExtra("视频路径", videoPath);
        context.startActivity(intent);
    }


    /**
     * 初始化截取配置
     */
    private void initTrimConfig() {
        // Without an SDK service the trim settings are not applied, and trimVideo opens with
        // whatever configuration the SDK already holds.
        SdkService service = SdkEntry.getSdkService();
        if (service == null)
            return;
        // Uses the shared configData, so initData must have created it; setTrimDuration is called
        // twice, first with the range trimTime1 to trimTime2 and then with a single fixed
        // duration.
        service.initTrimConfiguration(new TrimConfiguration.Builder().setVideoMaxWH(Constants.VIDEO_MAX_WH).setVideoBitRate(Constants.VIDEO_BIT_RATE)
                .setDefault1x1CropMode(configData.default1x1CropMode)
                .enable1x1(configData.enable1x1)
                .setTrimReturnMode(configData.mTrimReturnMode)
                .setTrimType(configData.mTrimType).setTrimDuration(configData.trimTime1, configData.trimTime2)
                .setTrimDuration(configData.trimSingleFixedDuration)
                .get());
    }


    /**
     * 获取到一些开关配置类
     *
     * @return
     */
    private ConfigData initAndGetConfigData() {

        // Lazily creates the one shared instance that every later settings change reads and
        // writes.
        if (configData == null)
            configData = new ConfigData();

        return configData;
    }

    /**
     * 相机参数配置魔法类。
     * 会根据ConfigData类的属性信息配置参数。
     *
     * @param cameraSupportType
     */
    private void initCameraConfig(int cameraSupportType) {

        // Needs the SDK service and a configData already created by initData; every caller passes
        // cameraSupportType 1.
        SdkService service = SdkEntry.getSdkService();
        // Most values come from configData; fixed ones are unmuted audio, a 2-second header
        // trailer and the pack from authpack.A().
        CameraConfiguration configuration = new CameraConfiguration.Builder()
                .setVideoMinTime(configData.cameraMinTime)//视频录制最小时长
                .setVideoMaxTime(configData.cameraMaxTime)//视频录制最大时长
                .useMultiShoot(configData.useMultiShoot)//多段录制
                .setCameraUIType(cameraSupportType)
                .setSingleCameraSaveToAlbum(configData.isSaveToAlbum)
                .setAudioMute(false)//不静音录制
                .enableFaceu(configData.isDefaultFace)
                .setPack(authpack.A())
                .setDefaultRearCamera(configData.isDefaultRearCamera)//相机启动是否后置
                .enableAlbum(configData.enableAlbum)//是否能选相册
                .useCustomAlbum(configData.useCustomAlbum)
                .hideMV(configData.hideMV)
                .hidePhoto(configData.hidePhoto)
                .hideRec(configData.hideRec)
                .setCameraMVMinTime(configData.cameraMVMinTime)
                .setCameraMVMaxTime(configData.cameraMVMaxTime)
                .enableWatermark(configData.enableCameraWatermark)//是否开启水印
                .setCameraTrailerTime(VEOSDBuilder.OSDState.header, 2.0F)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.end, configData.cameraWatermarkEnd)
                .enableAntiChange(configData.enableAntiChange)
                .enableFrontMirror(configData.enableFrontMirror)
                .setOrientation(configData.mRecordOrientation)//录制界面方向
                .enablePlayMusic(configData.enablePlayMusic)//录制是否播放音乐
                .enableBeauty(configData.enableBeauty)
                .setCloudMusicUrl(configData.enableNewApi ? configData.customApi : ""//云音乐地址
                        , "Jason Shaw" //歌手
                        , "audionautix.com"//网站名
                        , "https://audionautix.com"//网站链接
                        , getString(R.string.yunmusic_sign)//描述
                        , "http://d.56show.com/accredit/accredit.jpg"//授权证书
                )
                .setFilterUrl(configData.enableNewApi ? configData.customApi : "")
                .get();
        service.initConfiguration(configuration);
    }


    /**
     * 配置相册（用于合成特效）
     */
    private void initUIAblumConfig(int maxCount) {
        // Album format 0, with up to maxCount items, no camera entry inside the album, and the
        // sort, proportion, image-duration, transition, edit and copy clip tools hidden.
        UIConfiguration configuration = new UIConfiguration.Builder()
                .useCustomAlbum(false)                              //是否使用非原生相册
                .setAlbumSupportFormat(0)//相册支持类型
                .setMediaCountLimit(maxCount)                                 //相册选择最大数量
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SORT, false)//片段排序
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.PROPORTION, false) //裁切比例
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.IMAGE_DURATION_CONTROL, false)//图片时长控制


                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRANSITION, false)// 转场
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.EDIT, false)//是否可剪裁（矫正）为16:9的视频文件，含预览编辑画面
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.COPY, false)//复制
                .setFilterType(3)
                .enableAlbumCamera(false)
                .get();
        SdkService serviceConfig = SdkEntry.getSdkService();
        // With no SDK service the album settings are dropped and the album opens with its earlier
        // configuration.
        if (serviceConfig != null) {
            serviceConfig.initConfiguration(null, configuration);
        }
    }

    /**
     * 编辑等参数配置魔法类
     * 会根据ConfigData类的属性信息配置参数
     */
    private void initEditorUIAndExportConfig() {

        // This local configData is the shared field, created here on first use, so the flags set
        // elsewhere through isMV and addAction-driven flows apply.
        ConfigData configData = initAndGetConfigData();
        //UI 配置
        UIConfiguration.Builder builder = new UIConfiguration.Builder();
        builder.enableSoundEffect(configData.enableSoundEffect);  //配音：音效
        builder.enableDewatermark(configData.enableDewatermark);  //去水印
        builder.enableDraft(configData.enableDraft); //是否打开草稿箱
        builder.useCustomAlbum(configData.useCustomAlbum); //自定义相册
        builder.enableWizard(configData.enableWizard);//是否显示相册向导
        builder.enableAutoRepeat(configData.enableAutoRepeat); //是否自动重复
        builder.setVoiceLayoutType(configData.voiceLayoutType);// 变声类型
        builder.setAlbumSupportFormat(configData.albumSupportFormatType);//相册支持类型
        builder.setVideoProportion(configData.videoProportionType);
        builder.setFilterType(3);
        builder.setMediaCountLimit(configData.albumMediaCountLimit);
        builder.enableAlbumCamera(configData.enableAlbumCamera);


        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUNDTRACK, configData.enableSoundTrack);//配乐
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, configData.enableDubbing);//是否可配音
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.FILTER, configData.enableFilter);//滤镜
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING, configData.enableTitling);//创意字幕
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS, configData.enableSpecialEffects);//魔法特效

        String AEurl = "http://d.56show.com/filemanage2/public/filemanage/file/appData";
        builder.setEffectUrl(AEurl);
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS, configData.enableEffects);//特效

        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING, configData.enableClipEditing);//片段编辑
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.IMAGE_DURATION_CONTROL, configData.enableImageDuration);//图片时长控制
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.EDIT, configData.enableEdit); //是否可剪裁（矫正）为16:9的视频文件，含预览编辑画面
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRIM, configData.enableTrim);//剪辑
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.VIDEO_SPEED_CONTROL, configData.enableVideoSpeed);//变速工具
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SPLIT, configData.enableSplit);//分割
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.COPY, configData.enableCopy);//复制
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.PROPORTION, configData.enableProportion); //裁切比例
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SORT, configData.enableSort);//片段排序
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TEXT, configData.enableText);  //字幕
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.REVERSE, configData.enableReverse); //倒放
        // Transitions are always shown, whatever the flags in configData say.
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRANSITION, true);// 转场
        // With enableNewApi, every resource list comes from customApi through initThridServer;
        // otherwise MV, background music and cloud music use fixed endpoints and the MV flag comes
        // from configData.enableMV.
        if (configData.enableNewApi) {
            initThridServer(builder, configData);
        } else {

            builder.enableMV(configData.enableMV, "http://dianbook.17rd.com/api/shortvideo/getmvprop3");
            builder.setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic");
            builder.setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic");
        }

        builder.enableLocalMusic(configData.enableLocalMusic);//本地音乐
        builder.enableTitlingAndSpecialEffectOuter(configData.enableTitlingAndSpecialEffectOuter);
        // The UI configuration is built before the export settings: null save path, 30 fps, import
        // duration 0, and a watermark path only when enableWatermark is set.
        UIConfiguration uiConfiguration = builder.get();

        //导出配置
        ExportConfiguration exportConfiguration = new ExportConfiguration.Builder()
                .setSavePath(null) //导出文件保存目录
                .setVideoMaxWH(Constants.VIDEO_MAX_WH)    //导出分辨率宽高最大值
                .setVideoBitRate(Constants.VIDEO_BIT_RATE)  //导出码率
                .useExportVideoSizeDialog(true)
                .setVideoFrameRate(30) //视频帧率
                .setVideoDuration(configData.exportVideoDuration)//导出视频时长
                .setImportVideoDuration(0.0f)//导入视频时长
                .setWatermarkPath(configData.enableWatermark ? Constants.EDIT_WATERMARK_PATH : null)//片尾水印资源地址
                .setWatermarkShowMode(Watermark.MODE_DEFAULT)//设置片尾水印显示模式
                .enableTextWatermark(configData.enableTextWatermark)
                .get();

        // Export and UI settings are pushed together; with no SDK service neither is applied.
        SdkService service = SdkEntry.getSdkService();
        if (service != null)
            service.initConfiguration(exportConfiguration, uiConfiguration);

    }

    /**
     * 编辑等参数配置魔法类
     * 会根据ConfigData类的属性信息配置参数
     */
    private void initEditorUIAndExportConfig(final ConfigData configData) {

        //UI 配置
        UIConfiguration.Builder builder = new UIConfiguration.Builder();

        builder.enableCollage(configData.enableCollage);//画中画
        builder.enableCover(configData.enableCover);//封面
        builder.enableGraffiti(configData.enableGraffiti);//涂鸦
        builder.enableSoundEffect(configData.enableSoundEffect);  //配音：音效
        builder.enableDewatermark(configData.enableDewatermark);  //去水印
        builder.enableDraft(configData.enableDraft); //是否打开草稿箱
        builder.useCustomAlbum(configData.useCustomAlbum); //自定义相册
        builder.enableWizard(configData.enableWizard);//是否显示相册向导
        builder.enableAutoRepeat(configData.enableAutoRepeat); //是否自动重复
        builder.setVoiceLayoutType(configData.voiceLayoutType);// 变声类型
        builder.setAlbumSupportFormat(configData.albumSupportFormatType);//相册支持类型
        builder.setVideoProportion(configData.videoProportionType);
        builder.setFilterType(3);
        builder.setMediaCountLimit(configData.albumMediaCountLimit);
        builder.enableAlbumCamera(configData.enableAlbumCamera);

        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUNDTRACK, configData.enableSoundTrack);//配乐
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, configData.enableDubbing);//是否可配音

        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUND, configData.enableSound);
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.MUSIC_MANY, configData.enableMusicMany);

        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.FILTER, configData.enableFilter);//滤镜
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING, configData.enableTitling);//创意字幕
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS, configData.enableSpecialEffects);//魔法特效

        String AEurl = "http://d.56show.com/filemanage2/public/filemanage/file/appData";
        builder.setEffectUrl(AEurl);
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS, configData.enableEffects);//特效

        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING, configData.enableClipEditing);//片段编辑
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.IMAGE_DURATION_CONTROL, configData.enableImageDuration);//图片时长控制
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.EDIT, configData.enableEdit); //是否可剪裁（矫正）为16:9的视频文件，含预览编辑画面
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRIM, configData.enableTrim);//剪辑
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.VIDEO_SPEED_CONTROL, configData.enableVideoSpeed);//变速工具
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SPLIT, configData.enableSplit);//分割
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.COPY, configData.enableCopy);//复制
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.PROPORTION, configData.enableProportion); //裁切比例
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SORT, configData.enableSort);//片段排序
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TEXT, configData.enableText);  //字幕
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.REVERSE, configData.enableReverse); //倒放
        builder.setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRANSITION, true);// 转场
        if (configData.enableNewApi) {
            initThridServer(builder, configData);
        } else {

            builder.enableMV(configData.enableMV, "http://dianbook.17rd.com/api/shortvideo/getmvprop3");
            builder.setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic");
            builder.setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic");
        }
        // These URLs are set in both branches, after initThridServer, so they apply whether or not
        // enableNewApi is set.
        builder.setSoundUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData", "http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData");
        builder.setResouceTypeUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData");
        builder.setAEUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData");
        builder.enableLocalMusic(configData.enableLocalMusic);//本地音乐
        builder.enableTitlingAndSpecialEffectOuter(configData.enableTitlingAndSpecialEffectOuter);
        UIConfiguration uiConfiguration = builder.get();

        //导出配置
        ExportConfiguration exportConfiguration = new ExportConfiguration.Builder()
                .setSavePath(null) //导出文件保存目录
                .setVideoMaxWH(Constants.VIDEO_MAX_WH)    //导出分辨率宽高最大值
                .setVideoBitRate(Constants.VIDEO_BIT_RATE)  //导出码率
                .setVideoFrameRate(30) //视频帧率
                .setVideoDuration(configData.exportVideoDuration)//导出视频时长
                .setImportVideoDuration(0.0f)//导入视频时长
                .setWatermarkPath(configData.enableWatermark ? Constants.EDIT_WATERMARK_PATH : null)//片尾水印资源地址
                .setWatermarkShowMode(Watermark.MODE_DEFAULT)//设置片尾水印显示模式
                .enableTextWatermark(configData.enableTextWatermark)
                .get();
        // With no SDK service the settings built from the given ConfigData are not applied.
        SdkService service = SdkEntry.getSdkService();
        if (service != null)
            service.initConfiguration(exportConfiguration, uiConfiguration);

    }

    /**
     * Camera, UI and trim settings for the MV short-video flow, mostly fixed: camera UI type 2, MV
     * clips of 3 to 15 seconds, photo and recording modes hidden, and a single format-1 item in
     * the album.
     */
    private void initCameraShortVideoConfig() {
        //set相机参数配置
        CameraConfiguration config = new CameraConfiguration.Builder()
                .useMultiShoot(false)//是否多段录制
                .setCameraUIType(2)//指定拍摄UI界面类型
                .setSingleCameraSaveToAlbum(true)
                .setAudioMute(false)//设置视频录制静音
                .enableFaceu(false)
                .setPack(authpackArr)
                .setDefaultRearCamera(false)//是否默认后置相机
                .enableAlbum(true)
                .useCustomAlbum(false)//使用自定相册
                .hideMV(false)
                .hidePhoto(true)
                .hideRec(true)
                .setCameraMVMinTime(3)
                .setCameraMVMaxTime(15)
                .setCloudMusicUrl(configData.enableNewApi ? configData.customApi : "")
                .setFilterUrl(configData.enableNewApi ? configData.customApi : "")
                .enableBeauty(true)
                .get();
        //set MV参数配置（可根据UI类型选择）
        UIConfiguration.Builder builderThrid = new UIConfiguration.Builder()
                .useCustomAlbum(false);                              //是否使用非原生相册
        // A fresh ConfigData with enableMV true and the shared customApi is used so MV templates
        // come from the custom API without changing the shared flags.
        if (configData.enableNewApi) {
            ConfigData data = new ConfigData();
            data.enableMV = true;
            data.customApi = configData.customApi;
            initThridServer(builderThrid, data);
        } else {
            builderThrid.setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic");
            builderThrid.enableMV(true, "http://dianbook.17rd.com/api/shortvideo/getmvprop3");//开启进入到MV模版选择
            builderThrid.setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic");

            builderThrid.setFilterUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData");
        }
        // Proportion 1 with a single item and most editing modules off leaves only the soundtrack
        // module shown among the edit modules.
        builderThrid.setVideoProportion(1);
        builderThrid.setAlbumSupportFormat(1)
                .setMediaCountLimit(1)
                .enableAlbumCamera(false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUNDTRACK, true)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, false)//是否可配音
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING, false)//创意字幕
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING, false)//片段编辑
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS, false)//魔法特效
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS, false)
                .enableSoundEffect(false)  //配音：音效
                .enableDewatermark(false)  //去水印
                .enableCollage(false)
                .enableGraffiti(false)
                .enableAutoRepeat(true)
                .setSoundUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData", "http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData")
        ;


        // Trim settings that follow: 960 maximum width or height, bit rate 4.0, square crop by
        // default with the 1x1 toggle off, and a fixed 15-second trim.
        UIConfiguration uiConfiguration = builderThrid.get();


        //截取参数
        TrimConfiguration trimConfiguration = new TrimConfiguration.Builder().setVideoMaxWH(960).setVideoBitRate(4.0)
                .setDefault1x1CropMode(true)//默认是否为方形裁剪状态
                .setTrimReturnMode(1)//设置剪切完成后返回后，再次进入截取的状态
                .setTrimType(1)// 剪辑界面默认模式
                .enable1x1(false)
                .setTrimDuration(15)
                .get();

        SdkService service = SdkEntry.getSdkService();
        // Camera and UI settings go in one call, with the export argument null.
        service.initConfiguration(null, uiConfiguration, config);

        // Trim settings are pushed separately, after the camera and UI settings.
        service.initTrimConfiguration(trimConfiguration);
    }

    /**
     * 第三方服务
     */
    private void initThridServer(UIConfiguration.Builder builder, final ConfigData configData) {

        // Every listed resource type (MV templates, titling, fonts, special effects, filters,
        // transitions and local music) uses this one customApi value; cloud music and sound assets
        // use fixed endpoints. Only the builder is changed, so the caller must still build it and
        // push it to the SDK service.
        final String urlServ = configData.customApi;
        //MV模板下载
        builder.enableNewMV(configData.enableMV //开启MV
                ,
                urlServ //MV模板列表请求地址
        );
        //字幕
        builder.setTitlingUrl(
                urlServ //字幕列表请求地址
        );
        //字体
        builder.setFontUrl(
                urlServ //字体列表请求地址
        );

        //魔法字幕
        builder.setSpecialEffectsUrl(
                urlServ //魔法字幕列表请求地址
        );

        //滤镜
        builder.setFilterUrl(
                urlServ
        );

        //转场
        builder.setTransitionUrl(
                urlServ);
        //本地音乐API。
        builder.setNewMusicUrl(urlServ
        );
        //在线音乐API。
        builder.setNewCloudMusicUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData",
                "http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData",
                "Jason Shaw" //歌手
                , "audionautix.com"//网站名
                , "https://audionautix.com"//网站链接
                , getString(R.string.yunmusic_sign)//描述信息
                , "http://d.56show.com/accredit/accredit.jpg"//授权证书
        );

        //音频素材下载。
        builder.setSoundUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData",
                "http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData");
    }

    /**
     * Turns groups into a flat list with a header row per named group followed by its tools. For
     * example, groups A with 2 tools, an unnamed one with 1 tool and B with 1 tool give [A header,
     * A tool 0, A tool 1, B header, B tool 0].
     */
    private List<ToolSectionMultipleBean> getSectionList(List<ToolDataBean> dataBeanList) {
        // Clears and refills the field list itself, so the returned list is the same instance the
        // span-size lookup reads.
        sectionList.clear();
        // Removal works on a copy so the loop can keep indexing the caller's list while groups are
        // dropped.
        List<ToolDataBean> dataBeans = new ArrayList<>();
        dataBeans.addAll(dataBeanList);

        // 去掉没有分类名的分组
        for (int i = 0; i < dataBeanList.size(); i++) {
            // A group whose name is null or empty is dropped along with all its tools.
            if (dataBeanList.get(i).getClassifyName() == null || dataBeanList.get(i).getClassifyName().isEmpty()) {
                dataBeans.remove(dataBeanList.get(i));
            }
        }

        for (ToolDataBean itemData : dataBeans) {
            sectionList.add(new ToolSectionMultipleBean(true, itemData.getClassifyName()));

            // The tools list is cast element by element to ToolBean.
            for (int i = 0; i < itemData.getTools().size(); i++) {
                ToolBean toolBean = (ToolBean) itemData.getTools().get(i);
                toolBean.setToolGridType(102);
                // The position is the tool's index inside its own group, starting again at 0 for
                // each group.
                toolBean.setListPosition(i);
                sectionList.add(new ToolSectionMultipleBean(102, toolBean));
            }
        }
        return sectionList;
    }


    private View getHeaderView() {
        // Layout parameters come from the RecyclerView's parent, but the view is not attached
        // until the adapter adds it as a header.
        headView = getLayoutInflater().inflate(R.layout.school_hot_head, (ViewGroup) rvGrid.getParent(), false);
        banner = headView.findViewById(R.id.banner);
        // Each banner image is drawn in a SimpleDraweeView scaled with FIT_XY to fill the cell.
        banner.loadImage((banner, model, view, position) -> {
            SimpleDraweeView sdv = (SimpleDraweeView) view;
            sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            SchoolBannerBean schoolBannerBean = (SchoolBannerBean) model;
            sdv.setImageURI(schoolBannerBean.getBannerImg());
        });
        banner.setOnItemClickListener((banner, model, view, position) -> {
            SchoolBannerBean schoolBannerBean = (SchoolBannerBean) model;
            // Type 1 opens the link in the in-app web view, type 2 hands androidUrl to an outside
            // app, and any other type does nothing.
            switch (schoolBannerBean.getBannerType()) {
                case 1:
                    //webview
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_URL", schoolBannerBean.getBannerLink());
                    bundle.putString("EXTRA_TITLE", "网页");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                case 2:
                    //外链
                    Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(schoolBannerBean.getAndroidUrl()));
                    // The external intent is started only if some installed activity can handle
                    // it; otherwise the tap does nothing.
                    if (!getActivity().getPackageManager().queryIntentActivities(mIntent, 0).isEmpty()) {
                        startActivity(mIntent);
                    }
                    break;
            }
        });
        return headView;
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is built.
        Preconditions.checkNotNull(message);
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        // The short toast is centred on the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Intentionally does nothing; this view gets its data through setBannerData and setToolData
     * instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Turns MV off in the shared configData and pushes the editor settings again for every
        // result, even for request codes that have no handler.
        isMV(false);

        if (registeredActivityResultHandlers != null) {
            // Codes without a registered handler, such as the single-function tools' codes, are
            // ignored here after the MV reset.
            ActivityResultHandler handle = registeredActivityResultHandlers.get(requestCode);
            if (handle != null) {
                handle.onActivityResult(getActivity(), resultCode, data);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Calls the presenter's getPretend each time the fragment comes back to the foreground.
        mPresenter.getPretend();
    }


    @Override
    public void setBannerData(List<SchoolBannerBean> schoolBannerBeans) {
        // An empty list removes the header so no blank banner area stays above the grid.
        if (schoolBannerBeans.size() == 0) {
            adapter.removeHeaderView(headView);
            return;
        }
        // Auto-play runs only with two or more banners; a single banner stays still.
        banner.setAutoPlayAble(schoolBannerBeans.size() > 1);
        banner.setBannerData(R.layout.layout_banner_imageview, schoolBannerBeans);
    }

    @Override
    public void setToolData(List<ToolDataBean> toolDataBean) {
        // Rebuilds the sections from the new groups in the shared list and hands it to the
        // adapter, so both the adapter's rows and the span-size lookup read the new contents.
        adapter.replaceData(getSectionList(toolDataBean));
    }


}
