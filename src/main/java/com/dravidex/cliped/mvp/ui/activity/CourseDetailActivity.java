/*
 * Plays a course video passed in the launching intent and lets the user share it through a dialog.
 * initData reads the CourseVideoBean extra and starts the player, which onResume, onPause and
 * onDestroy drive through its lifecycle. The share button lazily builds a ShareDialog whose
 * callbacks forward to CommonUtils.share with this activity as the result listener. The preview
 * button records a bundle that onDestroy posts on the EventBus once the activity is finishing.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.widge.ShareDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rd.lib.ui.ExtButton;
import com.rd.lib.utils.CoreUtils;
import com.rd.veuisdk.ui.exoplayer.RdExoPlayerView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.simple.eventbus.EventBus;

/**
 * @description:课程详情
 */
public class CourseDetailActivity extends BaseActivity<BasePresenter> implements ShareDialog.ShareCallback, UMShareListener {


    @BindView(R.id.exoPlayer)
    RdExoPlayerView exoPlayer;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.btnPreview)
    ExtButton btnPreview;


    /**
     * Set only by the preview button; a non-null value tells onDestroy to post it under
     * show_main_fragment.
     */
    private Bundle skipBundle = null;
    private CourseVideoBean mData;
    /**
     * Built on the first share click and reused afterwards, so its share data reflects mData at
     * that moment.
     */
    private ShareDialog shareDialog;

    /**
     * Builds no Dagger component, so this activity injects nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void initView() {
        DisplayMetrics dm = App.getInstance().getResources().getDisplayMetrics();
        // The + 0.0f forces float division, since integer division would give 0; a 1080x1920
        // screen gives 0.5625, equal to 9/16, so with a virtual bar it goes fullscreen, while
        // 1080x2340 gives about 0.46 and stays windowed.
        if (dm.widthPixels / (dm.heightPixels + 0.0f) >= (9.0f / 16) && CoreUtils.checkDeviceVirtualBar(this)) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //视频地址
        mData = (CourseVideoBean) getIntent().getSerializableExtra("bean");
        // Without the bean there is no video to play, so the screen closes before the player is
        // touched.
        if(mData==null){
            finish();
            return;
        }
        exoPlayer.setCacheEnabled(false);
        exoPlayer.setUrl(mData.getVideoFile());
        exoPlayer.startPlayer();
    }

    @OnClick({R.id.btnPreview, R.id.iv_back, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPreview:
                skipBundle = new Bundle();
                // TabIndex 2 reaches the show_main_fragment subscriber only when onDestroy runs
                // after this finish().
                skipBundle.putInt("TabIndex", 2);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_share:
                // Ignores a click that CommonUtils treats as a repeat of a recent one.
                if (CommonUtils.isDoubleClick()) {
                    return;
                }
                if (shareDialog == null) {
                    SettingsBean shareData = new SettingsBean();
                    shareData.setShareTitle(mData.getVideoName());
                    shareData.setShareLink("https://www.share-host.example/douceH5/hotVideo?videoId=" + mData.getVideoId());
                    shareDialog = new ShareDialog.DialogBuilder(this).setCallback(this)
                            .setData(shareData)
                            .build();
                }
                shareDialog.show();
                break;
        }
    }

    @Override
    protected boolean useQMUITopBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (exoPlayer != null) {
            exoPlayer.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            exoPlayer.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (exoPlayer != null) {
            exoPlayer.releasePlayers();
            // Nulling the field makes the null checks in onResume and onPause skip a released
            // player.
            exoPlayer = null;
        }
        super.onDestroy();

        // Posted after super.onDestroy; back and share exits leave skipBundle null, so only a
        // preview-button exit sends it.
        if (skipBundle != null) {
            EventBus.getDefault().post(skipBundle, "show_main_fragment");
        }
        UMShareAPI.get(this).release();
    }

    /**
     * 点击微信分享
     *
     * @param data
     */
    @Override
    public void onWechatClick(Object data) {
        CommonUtils.share(this, SHARE_MEDIA.WEIXIN, (SettingsBean) data, this);
    }

    /**
     * 点击微信朋友圈分享
     *
     * @param data
     */
    @Override
    public void onMomentsClick(Object data) {
        // 进行深拷贝
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        // The JSON round trip yields a separate SettingsBean, so the prefixed title below leaves
        // the passed-in object untouched for later shares; serializeNulls keeps null fields in the
        // JSON.
        SettingsBean copySair = gson.fromJson(gson.toJson(data), SettingsBean.class);
        String shareTitle = copySair.getShareTitle();
        // Only the moments target gets this prefix; the other share targets use the title as is.
        String demomentsTitle = "快剪——".concat(shareTitle);
        copySair.setShareTitle(demomentsTitle);
        CommonUtils.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, copySair, this);
    }

    /**
     * 点击qq分享
     *
     * @param data
     * @param qGroupKey
     */
    @Override
    public void onTencentClick(Object data, Object qGroupKey) {
        CommonUtils.share(this, SHARE_MEDIA.QQ, (SettingsBean) data, this);
    }

    /**
     * 点击qq空间分享
     *
     * @param data
     */
    @Override
    public void onQZoneClick(Object data) {
        CommonUtils.share(this, SHARE_MEDIA.QZONE, (SettingsBean) data, this);
    }

    /**
     * 点击分享框上的取消图标
     */
    @Override
    public void onShareCancelled() {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only failures give feedback; the start, result and cancel callbacks do nothing.
        Toast.makeText(this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

    }

    /**
     * 分享取消时的回调
     *
     * @param share_media
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
