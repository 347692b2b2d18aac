/*
 * Shows a saved clip in a looping player, hands it to SDKUtils.onVideoExport, and offers share and
 * publish actions. initData reads the path from the ACTION_PATH extra and starts the export. If
 * the SDK is not yet initialized and storage write permission is held, it first initializes the
 * SDK on an io thread. It then builds the player, picks its scale from the video's width and
 * height, and starts an upload when the cached upload_platform flag is true. onPause saves the
 * playback position and playing state, and onResume restores them. Sharing and publishing go to
 * the presenter, and this activity receives the share callbacks.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.utils.PermissionUtils;
import com.dravidex.cliped.di.component.DaggerVideoPlayerComponent;
import com.dravidex.cliped.mvp.contract.VideoPlayerContract;
import com.dravidex.cliped.mvp.presenter.VideoPlayerPresenter;
import com.dravidex.cliped.utils.SDKUtils;
import com.dravidex.cliped.widge.MyIjkVideView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.manager.VideoMetadataRetriever;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class VideoPlayerActivity extends BaseActivity<VideoPlayerPresenter> implements VideoPlayerContract.View, UMShareListener {
    /**
     * Intent extra key under which the caller passes the file path of the video to play.
     */
    public static final String ACTION_PATH = "视频路径";

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.videoParentGroup)
    FrameLayout mVideoViewParent;
    @BindView(R.id.ivPlayerState)
    ImageView mVideoPlayerState;

    /**
     * Created in initData rather than bound from the layout, then added to mVideoViewParent.
     * onDestroy sets it to null, which is why the other methods check it.
     */
    private MyIjkVideView mVideoView;
    /**
     * Position saved in onPause and sought to in onResume; it stays -1 until the first pause.
     */
    private float mLastPlayerPosition = -1;
    /**
     * Starts true, so a resume before any pause calls playVideo. After that it holds whether the
     * player was playing at the last pause.
     */
    private boolean mLastPlaying = true;
    private String path;

    private String userKey;
    /**
     * Metadata value for key 0, read in initData. The prepared callback adds its label only when
     * this equals yes.
     */
    private String mSupportAntiChange;
    /**
     * 是否需要上传
     */
    private boolean isUpload = true;

    @Override
    protected void initView() {
        topBar.setTitle(R.string.share);
        // The right-hand button closes the screen with no further step.
        topBar.addRightTextButton("跳过", R.id.mine_right).setOnClickListener(v -> finish());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userKey = SPUtils.getValue(this, "user_key");
        path = getIntent().getStringExtra(ACTION_PATH);

        // Upload stays enabled only when the cached flag is present and true. When it is absent or
        // false, the entry is also removed from the cache.
        if (MemoryCacheDouCe.getObject("upload_platform") == null
                || !MemoryCacheDouCe.getObject("upload_platform", Boolean.class)) {
            isUpload = false;
            MemoryCacheDouCe.remove("upload_platform");
        }

        // When the SDK is not initialized and write permission is held, initialization and export
        // run in order on an io thread. In every other case export is called directly on the
        // current thread.
        if (!SdkEntry.isInitialized()
                && PermissionUtils.isPermissionValid(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Observable.create((ObservableOnSubscribe<Void>)
                    emitter -> {
                        App.getInstance().initializeSdk();
                        SDKUtils.onVideoExport(VideoPlayerActivity.this, path);
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            SDKUtils.onVideoExport(VideoPlayerActivity.this, path);
        }
        // The toast is shown at once and does not wait for the export started above.
        showMessage("视频已保存到：" + path);
        VideoMetadataRetriever mediaMetadataRetriever = new VideoMetadataRetriever();
        mediaMetadataRetriever.setDataSource(path);
        mVideoView = new MyIjkVideView(VideoPlayerActivity.this);
        // Runs when the player is prepared. Playback starts only while the activity is resumed,
        // and the video_isAntiChang label is added on the UI thread at the bottom left of the
        // player parent.
        mVideoView.setPreparedCallBack(() -> {
            if (null != mVideoView && isResume()) {
                mVideoView.startInPlaybackState();
            }
            if ("yes".equals(mSupportAntiChange)) {

                TextView txt = new TextView(getApplicationContext());
                txt.setText(R.string.video_isAntiChang);
                FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp3.gravity = Gravity.BOTTOM | Gravity.LEFT;
                runOnUiThread(() -> mVideoViewParent.addView(txt, lp3));

            }
        });
        mVideoView.setLooping(true);
        mVideoView.setUrl(Uri.parse("file://" + path).toString());

        // 元数据键：0 防篡改标记，1 码率，2 宽，3 高，4 帧率，5 时长
        String width = mediaMetadataRetriever.extractMetadata(2);
        String height = mediaMetadataRetriever.extractMetadata(3);
        // These parse calls require the width and height entries to be decimal integer strings.
        int videoWith = Integer.parseInt(width);
        int videoHeight = Integer.parseInt(height);
        // Landscape and square videos get scale 0 and portrait ones get 5. For example, 1080x1920
        // has a height greater than its width and gets 5, while 1920x1080 and 1080x1080 get 0.
        if (videoHeight <= videoWith) {
            mVideoView.setScreenScale(0);
        } else {
            mVideoView.setScreenScale(5);
        }
        mVideoView.start();
        mVideoViewParent.addView(mVideoView);
        String s = mediaMetadataRetriever.extractMetadata(5);
        Timber.e("video duration:" + s);
        // Assigned after the prepared callback was registered; the callback reads this field at
        // the time it runs.
        mSupportAntiChange = mediaMetadataRetriever.extractMetadata(0);// "yes"为已支持
        Timber.e("is support anti-change:" + mSupportAntiChange);
        s = mediaMetadataRetriever.extractMetadata(1);
        Timber.e("video bit rate:" + s);
        s = mediaMetadataRetriever.extractMetadata(2);
        Timber.e("video width:" + s);
        s = mediaMetadataRetriever.extractMetadata(3);
        Timber.e("video height:" + s);
        s = mediaMetadataRetriever.extractMetadata(4);
        Timber.e("video frame rate:" + s);
        // The retriever is released only after every extractMetadata call, including the width and
        // height reads above.
        mediaMetadataRetriever.release();
        if (isUpload) {
            upload();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_player;
    }

    // 获取上传凭证并上传视频
    private void upload() {
        // Hands the user key from preferences and the video path to the presenter, which fetches
        // the upload token.
        mPresenter.getOssToken(userKey, path);
    }

    private void onComplete() {
        mVideoPlayerState.setImageResource(R.drawable.btn_play);
        mVideoPlayerState.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView == null) {
            return;
        }
        // Position and playing state are captured before pause, so they reflect playback as it was
        // when the activity left the foreground.
        mLastPlayerPosition = mVideoView.getCurrentPosition();
        mLastPlaying = mVideoView.isPlaying();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView == null) {
            return;
        }
        // Restores the state saved in onPause, then seeks to the saved position, truncated from
        // float to long.
        if (mLastPlaying) {
            playVideo();
        } else {
            pauseVideo();
        }
        mVideoView.seekTo((long) mLastPlayerPosition);
    }

    @Override
    protected void onDestroy() {
        // The player is released and nulled before super.onDestroy, so later null checks in this
        // class find no player.
        mVideoView.release();
        mVideoView = null;
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    /**
     * Starts playback and fades out the state icon, leaving it invisible while the video plays.
     */
    private void playVideo() {
        if (mVideoView == null) {
            return;
        }
        mVideoView.start();
        mVideoPlayerState.setImageResource(R.drawable.btn_pause);
        Animation alpha = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
        mVideoPlayerState.setAnimation(alpha);
        mVideoPlayerState.setVisibility(View.INVISIBLE);
    }

    /**
     * Pauses only if the player is playing, then shows the play icon so a tap can resume.
     */
    private void pauseVideo() {
        if (mVideoView == null) {
            return;
        }
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        mVideoPlayerState.setImageResource(R.drawable.btn_play);
        mVideoPlayerState.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 发布到短视频整个流程
     */
    @Override
    public void publish(String title) {
        // Publishing needs the template model cached under upload_template_model; without it,
        // nothing is sent. Otherwise the template id and name go to the presenter with the user
        // key, title and path.
        AETemplateInfo templateInfo = MemoryCacheDouCe.getObject("upload_template_model", AETemplateInfo.class);
        if (templateInfo == null) {
            return;
        }
        mPresenter.publish(userKey, templateInfo.getTemplateId(), templateInfo.getName(), title, path);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Shows the failure with the throwable's message appended; the start, result and cancel
        // callbacks do nothing.
        showMessage("分享失败" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    /**
     * A tap on the state icon toggles playback. Each share row asks the presenter for share data
     * for its platform, passing this activity as the share listener.
     */
    @OnClick({R.id.ll_share_wechat, R.id.ll_share_moments, R.id.ll_share_qq, R.id.ivPlayerState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPlayerState:
            case R.id.videoParentGroup:
                if (mVideoView.isPlaying()) {
                    pauseVideo();
                } else {
                    playVideo();
                }
                break;
            case R.id.ll_share_wechat:
                mPresenter.getShareData(SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.ll_share_moments:
                mPresenter.getShareData(SHARE_MEDIA.WEIXIN_CIRCLE, this);
                break;
            case R.id.ll_share_qq:
                mPresenter.getShareData(SHARE_MEDIA.QQ, this);
                break;
            default:
                break;
        }
    }

    /**
     * Lets the presenter reach this activity as its concrete type.
     */
    @Override
    public VideoPlayerActivity getActivity() {
        return this;
    }
}
