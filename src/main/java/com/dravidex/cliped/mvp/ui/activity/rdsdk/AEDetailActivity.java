/*
 * initView reads the template from the intent and the list item from the static field, fills the
 * text and author views, sizes the preview frame and starts the sample video. Making a video is a
 * loop: make checks for the music and zip files, download fetches one missing file, and when it
 * finishes make runs again. This repeats until parse turns the zip into mMadeInfo and handToSdk
 * starts the SDK. downLoadUtils and mProgressDialog hold the download state: a non-null
 * downLoadUtils blocks new make calls, and endDownload clears both. onActivityResult chains the
 * picker into the preview and passes the preview's result back.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.di.component.DaggerAEDetailComponent;
import com.dravidex.cliped.mvp.contract.AEDetailContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.dravidex.cliped.mvp.presenter.AEDetailPresenter;
import com.dravidex.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.widge.ShareDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rd.downfile.utils.DownLoadUtils;
import com.rd.downfile.utils.IDownListener;
import com.rd.lib.ui.ExtButton;
import com.rd.lib.ui.PreviewFrameLayout;
import com.rd.lib.utils.CoreUtils;
import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.SelectMediaActivity;
import com.rd.veuisdk.ae.AETemplateUtils;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.ui.ExtProgressDialog;
import com.rd.veuisdk.ui.exoplayer.RdExoPlayerView;
import com.rd.veuisdk.utils.SysAlertDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Template detail: plays the template's sample video and shows its author, title, description and
 * the media it needs. "制作同款" downloads the template's music and zip, reads the zip and hands it
 * to the video SDK (media picker, then preview and export); the SDK refuses without a licence. The
 * edited video's path comes back as the "edit_result" extra of request 700 to whoever opened this
 * screen. The star collects or uncollects (logged in only), the share button opens the share sheet
 * with report and feedback, and the two service links reach QQ and WeChat customer service.
 * <p>
 * Callers pass the AETemplateInfo as the "param_ae_info" extra and the list item through the
 * static mHomeVideoBean.
 */
public class AEDetailActivity extends BaseActivity<AEDetailPresenter> implements AEDetailContract.View,
        ShareDialog.ShareCallback, UMShareListener {

    /**
     * This is also the key under which mMadeInfo goes to the SDK's preview screen in
     * onActivityResult.
     */
    public static final String PARAM_AE_INFO = "param_ae_info";
    /**
     * A preview result counts as a finished edit worth returning only when this extra is non-null.
     */
    private static final String EDIT_RESULT = "edit_result";
    /**
     * The pageSource sent with a collect from this screen.
     */
    private static final int PAGE_SOURCE_DETAIL = 1;
    /**
     * This request code is used both for the direct preview of media-free templates and for the
     * preview that follows the picker.
     */
    private static final int REQUEST_FOR_PREVIEW_CODE = 600;
    private static final int REQUEST_FOR_SELECT_MEDIA = 601;
    /**
     * These are item numbers reported by the share dialog's click callback; only these two are
     * acted on here.
     */
    private static final int SHARE_ITEM_REPORT = 4;
    private static final int SHARE_ITEM_FEEDBACK = 5;

    /**
     * The list item the detail was opened from; set by the caller before starting this screen.
     */
    public static HomeVideoBean mHomeVideoBean;

    @BindView(R.id.btnRight)
    ImageView btnRight;
    @BindView(R.id.btnDraft)
    ImageView btnDraft;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.exoPlayer)
    RdExoPlayerView exoPlayer;
    @BindView(R.id.previewFrame)
    PreviewFrameLayout mPreviewFrame;
    @BindView(R.id.contentFrame)
    PreviewFrameLayout mContentFrame;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_ae_content)
    TextView tvAeContent;
    @BindView(R.id.aeTvTitle)
    TextView tvAETitle;
    @BindView(R.id.aeMedia)
    TextView tvAEMedia;
    @BindView(R.id.btnPreview)
    ExtButton mBtnNext;
    /**
     * "制作完成后发布到我的作品": its state becomes MemoryCacheDouCe "upload_platform", which
     * VideoPlayerActivity reads to upload and publish the made video.
     */
    @BindView(R.id.swAERepeat)
    Switch mSwBox;
    @BindView(R.id.tv_service_qq)
    TextView tvServiceQq;
    @BindView(R.id.tv_service_wx)
    TextView tvServiceWx;

    /**
     * The template from the intent is the server's description, used for display and as the
     * download source.
     */
    private AETemplateInfo mAETemplateInfo;
    /**
     * The template read from the downloaded zip; what the SDK gets.
     */
    private AETemplateInfo mMadeInfo;
    /**
     * This may be null when no list item was supplied; the author row and collect return early in
     * that case.
     */
    private HomeVideoBean mVideoBean;
    /**
     * It is non-null only while a download runs.
     */
    private DownLoadUtils downLoadUtils;
    private ExtProgressDialog mProgressDialog;
    /**
     * Set when the user cancels the dialog or the screen is destroyed, so the resulting cancel or
     * failure callback shows no error message.
     */
    private boolean bCancelByUser;
    private ShareDialog shareDialog;

    /**
     * Opens the detail for a result; an Activity context gets the result back, any other context
     * starts it as a new task without one.
     */
    public static void gotoAEDetail(Context context, AETemplateInfo info, int requestCode) {
        Intent intent = new Intent(context, AEDetailActivity.class);
        intent.putExtra(PARAM_AE_INFO, info);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Where a template's zip is kept: one file per url and update time, so a changed template is
     * fetched again.
     */
    public static String getAEFilePath(AETemplateInfo info) {
        // For example, updatetime 42 and a url whose hash is 255 give ae_ff_42.zip.
        return new File(aeDir(), "ae_" + key(info.getUrl(), info.getUpdatetime()) + ".zip").getPath();
    }

    /**
     * Where a template's background music is kept (the file never exists for a template without
     * music).
     */
    public static String getAEUserAudioPath(AETemplateInfo info) {
        return new File(aeDir(), "ae_audio_" + key(info.getUserAudioUrl(), info.getUpdatetime()) + ".mp3").getPath();
    }

    private static String key(String url, long updateTime) {
        // String.valueOf turns a null url into the text null, so every template without a url
        // shares one hash. A negative hash gives eight hex digits; for example, -1 becomes
        // ffffffff.
        return Integer.toHexString(String.valueOf(url).hashCode()) + "_" + updateTime;
    }

    private static File aeDir() {
        Context context = App.getInstance();
        // getExternalFilesDir returns null when external storage is not available, and the
        // internal files directory is used instead.
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "ae");
        // The directory is made on first use, so callers can build paths without creating it
        // first.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAEDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ae_detail;
    }

    @Override
    protected void initView() {
        // The template arrives as a Serializable extra; when it is missing, the screen ends before
        // any view is filled.
        mAETemplateInfo = (AETemplateInfo) getIntent().getSerializableExtra(PARAM_AE_INFO);
        mVideoBean = mHomeVideoBean;
        mTvTitle.setText("模板详情");
        if (mAETemplateInfo == null) {
            showMessage(getString(R.string.ae_template_error));
            finish();
            return;
        }
        // The list item's name is used over the template's own whenever it is non-empty.
        String title = mVideoBean != null && !TextUtils.isEmpty(mVideoBean.getTemplateName())
                ? mVideoBean.getTemplateName() : mAETemplateInfo.getName();
        tvAETitle.setText(title);
        tvAeContent.setText(mVideoBean != null ? mVideoBean.getContent() : null);
        tvAEMedia.setText(mediaText(mAETemplateInfo));
        showAuthor();
        // Without a list item, the star starts unselected.
        upDateUI(mVideoBean != null ? mVideoBean.getCollect() : 0);

        // For example, with no cover aspect in the template and a 720 by 1280 list item, the ratio
        // is 0.5625; with neither, 16/9, about 1.78, is used.
        double aspect = mAETemplateInfo.getCoverAsp();
        if (aspect <= 0 && mVideoBean != null && mVideoBean.getCoverHeight() > 0) {
            aspect = (double) mVideoBean.getCoverWidth() / mVideoBean.getCoverHeight();
        }
        mPreviewFrame.setAspectRatio(aspect > 0 ? aspect : 16d / 9d);
        exoPlayer.setCacheEnabled(true);
        // The sample plays only when the template has a video url; otherwise the frame keeps its
        // size but stays empty.
        if (!TextUtils.isEmpty(mAETemplateInfo.getVideoUrl())) {
            exoPlayer.setUrl(mAETemplateInfo.getVideoUrl());
            exoPlayer.startPlayer();
        }
    }

    /**
     * Everything is set up in initView, so nothing is loaded here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The author row is hidden while the server's audit switch (pretend_int 1) is on.
     */
    private void showAuthor() {
        // A missing cache entry counts as the switch being off.
        Integer pretend = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
        if (mVideoBean == null || (pretend != null && pretend == 1)) {
            rlUserInfo.setVisibility(View.GONE);
            return;
        }
        rlUserInfo.setVisibility(View.VISIBLE);
        tvUserName.setText(mVideoBean.getUserName());
        if (!TextUtils.isEmpty(mVideoBean.getUserProfile())) {
            sdvIcon.setImageURI(mVideoBean.getUserProfile());
        }
    }

    /**
     * The text depends only on the template. For example, 3 pictures, no videos and 2 texts give
     * 需要素材：3张图片，2段文字, and all zeros give 无需素材，一键生成.
     */
    static String mediaText(AETemplateInfo info) {
        StringBuilder text = new StringBuilder();
        if (info.getPicNum() > 0) {
            text.append(info.getPicNum()).append("张图片");
        }
        if (info.getVideoNum() > 0) {
            // The full-width comma goes only between parts, never before the first one.
            text.append(text.length() > 0 ? "，" : "").append(info.getVideoNum()).append("段视频");
        }
        if (info.getTextNum() > 0) {
            text.append(text.length() > 0 ? "，" : "").append(info.getTextNum()).append("段文字");
        }
        return text.length() > 0 ? "需要素材：" + text : "无需素材，一键生成";
    }

    @OnClick({R.id.btnRight, R.id.btnDraft, R.id.btnPreview, R.id.tv_service_qq, R.id.tv_service_wx, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                mPresenter.getShareData();
                break;
            case R.id.btnDraft:
                collect();
                break;
            case R.id.btnPreview:
                make();
                break;
            case R.id.tv_service_qq:
                mPresenter.getQQService();
                break;
            case R.id.tv_service_wx:
                launchActivity(new Intent(this, AddWeChatServiceActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Collecting needs a logged-in user; the request asks for the opposite of the current state.
     */
    private void collect() {
        // There is nothing to collect without a list item, since the request needs its video id.
        if (mVideoBean == null) {
            return;
        }
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (user == null || TextUtils.isEmpty(user.getUserKey())) {
            showMessage("尚未登录,无法收藏该模板~");
            launchActivity(new Intent(this, ReLoginActivity.class));
            return;
        }
        // For example, getCollect 1 sends 0 to uncollect, and 0 or any other value sends 1. The
        // star is not touched here; it changes only when upDateUI is called.
        mPresenter.collect(String.valueOf(mVideoBean.getTpVideoId()), PAGE_SOURCE_DETAIL,
                mVideoBean.getCollect() == 1 ? 0 : 1);
    }

    @Override
    public void upDateUI(int isTemplateCollect) {
        // The state is also written back into the list item, so the next toggle computes from it.
        if (mVideoBean != null) {
            mVideoBean.setCollect(isTemplateCollect);
        }
        btnDraft.setSelected(isTemplateCollect == 1);
        btnDraft.setImageResource(isTemplateCollect == 1
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    // ------------------------------------------------------------------ make

    /**
     * Each missing file is downloaded first and make runs again when it is there: music (if the
     * template has any), then the zip; then the zip is read and handed to the SDK.
     */
    private void make() {
        // A running download blocks further taps, so repeated presses cannot start a second one.
        if (mAETemplateInfo == null || downLoadUtils != null) {
            return;
        }
        String audioUrl = mAETemplateInfo.getUserAudioUrl();
        String audioPath = getAEUserAudioPath(mAETemplateInfo);
        // An empty music url skips the music step entirely.
        if (!TextUtils.isEmpty(audioUrl) && !new File(audioPath).exists()) {
            download(audioUrl, audioPath, "下载背景音乐中...");
            return;
        }
        String zipPath = getAEFilePath(mAETemplateInfo);
        if (!new File(zipPath).exists()) {
            // With no cached zip and no url, there is nothing to fetch.
            if (TextUtils.isEmpty(mAETemplateInfo.getUrl())) {
                showMessage(getString(R.string.ae_template_error));
                return;
            }
            download(mAETemplateInfo.getUrl(), zipPath, getString(R.string.dialog_download_ing));
            return;
        }
        // This point is reached only when every needed file is on disk.
        AETemplateInfo parsed = parse(zipPath);
        if (parsed == null) {
            // A zip that cannot be read is dropped, so the next tap fetches it again.
            new File(zipPath).delete();
            showMessage(getString(R.string.ae_template_error));
            return;
        }
        handToSdk(parsed);
    }

    private AETemplateInfo parse(String zipPath) {
        try {
            // parseAE reads the zip's own description; a null result and an exception both lead
            // make to delete the zip.
            AETemplateInfo info = AETemplateUtils.parseAE(zipPath);
            if (info == null) {
                return null;
            }
            // The server's facts win over the zip's own description.
            info.setUserAudioUrl(mAETemplateInfo.getUserAudioUrl());
            info.setTemplateId(mAETemplateInfo.getTemplateId());
            info.setName(mAETemplateInfo.getName());
            info.setIconPath(mAETemplateInfo.getIconPath());
            info.setZipFile(zipPath);
            info.setCoverAsp(mAETemplateInfo.getCoverAsp(), 0, 0);
            info.setMediaNum(mAETemplateInfo.getPicNum(), mAETemplateInfo.getTextNum(), mAETemplateInfo.getVideoNum());
            info.setVideoUrl(mAETemplateInfo.getVideoUrl());
            info.setUrl(mAETemplateInfo.getUrl());
            info.setUpdatetime(mAETemplateInfo.getUpdatetime());
            return info;
        } catch (Exception e) {
            Timber.e(e, "parseAE %s", zipPath);
            return null;
        }
    }

    /**
     * A template without pictures or videos goes straight to the SDK's preview; any other goes to
     * its media picker first. The template and the publish choice are left in the memory cache
     * for VideoPlayerActivity.
     */
    private void handToSdk(AETemplateInfo info) {
        mMadeInfo = info;
        MemoryCacheDouCe.put("upload_template_model", info);
        MemoryCacheDouCe.put("upload_platform", mSwBox.isChecked());
        if (info.getPicNum() == 0 && info.getVideoNum() == 0) {
            // A false return from gotoAEPreview is only reported to the user, and nothing is
            // retried.
            if (!AEPreviewActivity.gotoAEPreview(this, info, null, false, REQUEST_FOR_PREVIEW_CODE)) {
                showMessage("视频编辑服务暂不可用，无法制作");
            }
            return;
        }
        Intent intent = new Intent(this, SelectMediaActivity.class);
        // The picker is told the exact picture and video counts the template needs.
        intent.putExtra("PARAM_AE_MEDIA_detail", true);
        intent.putExtra("ae_media_pic_num", info.getPicNum());
        intent.putExtra("ae_media_video_num", info.getVideoNum());
        startActivityForResult(intent, REQUEST_FOR_SELECT_MEDIA);
    }

    private void download(String url, String localPath, String message) {
        // With no network, the download is not started and downLoadUtils stays null, so the next
        // tap can try again.
        if (CoreUtils.checkNetworkInfo(this) == CoreUtils.UNCONNECTED) {
            showMessage(getString(R.string.please_check_network));
            return;
        }
        // The flag is reset for each download, so a cancel from an earlier one does not hide this
        // one's errors.
        bCancelByUser = false;
        // The url's hash is used as the download id.
        downLoadUtils = new DownLoadUtils(this, url.hashCode(), url, localPath);
        downLoadUtils.setInterval(1);
        downLoadUtils.setItemTime(100);
        // Cancelling the dialog marks the cancel as the user's and stops the transfer; the
        // callbacks then clean up.
        mProgressDialog = SysAlertDialog.showProgressDialog(this, message, false, true, dialog -> {
            bCancelByUser = true;
            if (downLoadUtils != null) {
                downLoadUtils.setCancel();
            }
        });
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMax(100);
        // The bar starts at 1 of 100 before any progress report arrives.
        mProgressDialog.setProgress(1);
        // The screen stays on while downloading; endDownload clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        downLoadUtils.DownFile(new IDownListener() {
            @Override
            public void onProgress(long fileId, int progress) {
                // Each callback posts its work to the UI thread before touching views.
                runOnUiThread(() -> {
                    if (mProgressDialog != null) {
                        mProgressDialog.setProgress(progress);
                    }
                });
            }

            @Override
            public void onFailed(long fileId, int errCode) {
                runOnUiThread(() -> {
                    endDownload();
                    // A network error is reported even after a user cancel; other failures stay
                    // silent when the user cancelled.
                    if (errCode == DownLoadUtils.ERROR_NETWORK) {
                        showMessage(getString(R.string.please_check_network));
                    } else if (!bCancelByUser) {
                        showMessage(getString(R.string.download_failed));
                    }
                });
            }

            @Override
            public void Finished(long fileId, String path) {
                runOnUiThread(() -> {
                    // endDownload must run before make, because make returns at once while
                    // downLoadUtils is non-null. This order lets the next step start: the zip
                    // after the music, or parsing after the zip.
                    endDownload();
                    // Success is decided by the file at localPath, not by the path the callback
                    // reports.
                    if (new File(localPath).exists()) {
                        make();
                    } else {
                        showMessage(getString(R.string.download_failed));
                    }
                });
            }

            @Override
            public void Canceled(long fileId) {
                runOnUiThread(() -> {
                    endDownload();
                    if (!bCancelByUser) {
                        showMessage(getString(R.string.download_failed));
                    }
                });
            }
        });
    }

    /**
     * Every end of a download passes through here, clearing the guard make checks, the
     * keep-screen-on flag and the dialog.
     */
    private void endDownload() {
        downLoadUtils = null;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Picker result: the chosen media go to the SDK's preview. Preview result: the exported
     * video's path goes back to this screen's caller under request 700.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results end the chain silently.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_FOR_SELECT_MEDIA) {
            // The picker's chosen media are forwarded unchanged to the preview, with mMadeInfo as
            // the template.
            ArrayList<Parcelable> exportMedias = data.getParcelableArrayListExtra("extra_media_list");
            Intent preview = new Intent(this, AEPreviewActivity.class);
            preview.putExtra(PARAM_AE_INFO, mMadeInfo);
            preview.putExtra("ae_Info_media", exportMedias);
            startActivityForResult(preview, REQUEST_FOR_PREVIEW_CODE);
        } else if (requestCode == REQUEST_FOR_PREVIEW_CODE && data.getStringExtra(EDIT_RESULT) != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    // ------------------------------------------------------------------ share, report, feedback

    @Override
    public void showShareDialog(ShareBean shareBean) {
        // A new dialog is built for each share request, from the presenter's data.
        shareDialog = new ShareDialog.DialogBuilder(this, 1)
                .setCallback(this)
                .setData(shareBean)
                .build();
        shareDialog.setOnClickItem(item -> {
            // Report and feedback go to the presenter with the list item, which may be null.
            if (item == SHARE_ITEM_REPORT) {
                mPresenter.complain(mVideoBean);
            } else if (item == SHARE_ITEM_FEEDBACK) {
                mPresenter.feedback(mVideoBean);
            }
        });
        shareDialog.show();
    }

    @Override
    public void onWechatClick(Object data) {
        // The four share buttons differ only in the target platform, and this activity is also the
        // listener for the outcome.
        CommonUtils.settingShare(this, SHARE_MEDIA.WEIXIN, (ShareBean) data, this);
    }

    @Override
    public void onMomentsClick(Object data) {
        CommonUtils.settingShare(this, SHARE_MEDIA.WEIXIN_CIRCLE, (ShareBean) data, this);
    }

    @Override
    public void onTencentClick(Object data, Object datatwo) {
        CommonUtils.settingShare(this, SHARE_MEDIA.QQ, (ShareBean) data, this);
    }

    @Override
    public void onQZoneClick(Object data) {
        CommonUtils.settingShare(this, SHARE_MEDIA.QZONE, (ShareBean) data, this);
    }

    /**
     * Nothing happens when the dialog is dismissed or a share starts, succeeds or is cancelled;
     * only errors are shown.
     */
    @Override
    public void onShareCancelled() {
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        // A share error reaches the user as 分享失败 followed by the throwable's message.
        showMessage("分享失败" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
    }

    // ------------------------------------------------------------------ view and lifecycle

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sample player is paused and resumed together with the activity.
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
        // A running download is cancelled as if by the user, so its callback shows no message. The
        // dialog is dismissed so it does not outlive the window.
        if (downLoadUtils != null) {
            bCancelByUser = true;
            downLoadUtils.setCancel();
            downLoadUtils = null;
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (exoPlayer != null) {
            // The players are released before super.onDestroy.
            exoPlayer.releasePlayers();
        }
        super.onDestroy();
    }
}
