/*
 * Shows a WeChat account and QR code supplied by AddWeChatServicePresenter. The user can copy the
 * account to the clipboard or long-press the QR code to save it to the gallery. Dagger injects the
 * presenter in setupActivityComponent, and initData then asks it for the config. The answer comes
 * back through the View callbacks setWxAccount, setWxQrcode and setTitle, which fill wxAccount and
 * wxQrcode. Until those callbacks run, the copy button and the long press do nothing, because each
 * first checks its field for empty.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.di.component.DaggerAddWeChatServiceComponent;
import com.dravidex.cliped.di.module.AddWeChatServiceModule;
import com.dravidex.cliped.mvp.contract.AddWeChatServiceContract;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.presenter.AddWeChatServicePresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import com.facebook.common.executors.CallerThreadExecutor;

public class AddWeChatServiceActivity extends BaseActivity<AddWeChatServicePresenter> implements AddWeChatServiceContract.View {

    @BindView(R.id.iv_wx_icon)
    SimpleDraweeView iv_wx_icon;
    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.tv_wechect_code)
    TextView tv_wechect_code;
    @BindView(R.id.bt_copy_wx_id)
    Button bt_copy_wx_id;

    /**
     * The last account passed to setWxAccount. It is null until then, which makes the copy button
     * a no-op.
     */
    String wxAccount;
    /**
     * URL of the QR image, set by setWxQrcode and read again by the long-press save.
     */
    private String wxQrcode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter.
        // This must happen before initData, which dereferences mPresenter.
        DaggerAddWeChatServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addWeChatServiceModule(new AddWeChatServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_add_we_chat_service; //这里返回的便是填充你整个界面Activity的xml文件.
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The request goes out before the listeners are attached. Its results land in the setters
        // below whenever they arrive.
        mPresenter.getConfig();
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            killMyself();
        });
        topBar.setBackgroundDividerEnabled(false);

        bt_copy_wx_id.setOnClickListener((v) -> {
            // A null or empty account skips the copy entirely, so no toast appears.
            if (!TextUtils.isEmpty(wxAccount)) {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", wxAccount);
                cmb.setPrimaryClip(mClipData);
                Toast.makeText(this, "已复制微信号到剪贴板~", Toast.LENGTH_SHORT).show();
            }
        });

        // 长按二维码保存到图库
        iv_wx_icon.setOnLongClickListener((v) -> {
            // Does nothing until setWxQrcode has supplied a URL. The decoded image comes back
            // through the subscriber below.
            if (TextUtils.isEmpty(wxQrcode)) {
                return true;
            }
            // Requests the decoded bitmap from Fresco's pipeline, passing the application object
            // as the caller context.
            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(wxQrcode))
                            .setProgressiveRenderingEnabled(true)
                            .build(),
                    App.getInstance());
            // CallerThreadExecutor runs these callbacks on whatever thread delivers the result.
            // For that reason both branches switch to the UI thread with runOnUiThread before
            // reading resources or showing a toast.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // A null bitmap is dropped silently, and neither toast is shown.
                    if (bitmap != null) {
                        runOnUiThread(() -> {
                            String app_name = getResources().getString(R.string.app_name);
                            // Stores the bitmap in the shared image collection, titled with the
                            // app name and described with a phrase built from it.
                            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, app_name, "添加" + app_name + "微信");
                            Toast.makeText(AddWeChatServiceActivity.this, "二维码保存到图库成功", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    runOnUiThread(() -> Toast.makeText(AddWeChatServiceActivity.this, "二维码保存到图库失败~", Toast.LENGTH_SHORT).show());
                }
            }, CallerThreadExecutor.getInstance());
            // Returning true consumes the long press on every path, including the early return
            // above.
            return true;
        });
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * SettingsBean results are ignored; this screen uses only the account, QR code and title
     * setters.
     */
    @Override
    public void setData(SettingsBean bean) {

    }

    @Override
    public void setWxAccount(String wx) {
        // The account is wrapped in a red font tag and parsed by Html.fromHtml. For example, "abc"
        // shows as 微信号:abc with abc in red.
        String htmlString = "微信号:<font color='#FF0000'>" + wx + "</font>";
        tv_wechect_code.setText(Html.fromHtml(htmlString));
        wxAccount = wx;
    }

    @Override
    public void setWxQrcode(String qrCodeUrl) {
        this.wxQrcode = qrCodeUrl;
        // SimpleDraweeView loads the URL for display on its own, and the long-press save requests
        // the same URL separately through the pipeline.
        iv_wx_icon.setImageURI(qrCodeUrl);
    }

    @Override
    public void setTitle(String title) {
        topBar.setTitle(title);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
