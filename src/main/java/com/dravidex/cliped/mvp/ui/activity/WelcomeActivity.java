/*
 * Login screen that plays a muted, looping splash video behind three entry paths: skip straight to
 * MainActivity, WeChat login, or phone login through PhoneLoginActivity. WeChat login is allowed
 * only while the agreement checkbox is ticked. On first launch a consent dialog is shown, and
 * accepting it stores the choice in SPUtils under "user_agreement". A WeChat tap shows a loading
 * tip and sends a SendAuth request. The response comes back as a SendAuth.Resp event on the
 * EventBus subscriber, which passes it to the Dagger-injected presenter, and the isTwoWechat flag
 * decides whether onResume takes the tip down.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.di.component.DaggerWelcomeComponent;
import com.dravidex.cliped.mvp.contract.WelcomeContract;
import com.dravidex.cliped.mvp.presenter.WelcomePresenter;
import com.dravidex.cliped.utils.AlertDialogUtils;
import com.dravidex.cliped.widge.MyIjkVideView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录页面
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    @BindView(R.id.dc_welcome)
    TextView dcWelcome;
    @BindView(R.id.dc_wxlogin)
    LinearLayout dcWxlogin;
    @BindView(R.id.dc_phonelogin)
    LinearLayout dcPhonelogin;
    @BindView(R.id.welcome_video)
    FrameLayout welcomeVideo;
    /**
     * Created in initData; the only use here is clearing its queued messages and callbacks in
     * onDestroy.
     */
    private Handler mHandler = null;

    /**
     * Built in code in initData rather than bound from the layout, then added into the
     * welcomeVideo container; released in onDestroy.
     */
    MyIjkVideView videoView;//主视频播放
    /**
     * WeChat API handle created in initView and used by the WeChat login tap to send the auth
     * request.
     */
    private IWXAPI api;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    private boolean isBack = true;
    /**
     * Set on each WeChat login tap and cleared when a successful SendAuth.Resp arrives. While it
     * is true, onResume dismisses the loading tip, so returning from WeChat without a successful
     * response clears it. After one it stays up while the presenter fetches the token.
     */
    private boolean isTwoWechat = true;
    /**
     * Created lazily on the first WeChat tap and reused after that. It is made non-cancelable, so
     * only code (onResume) dismisses it.
     */
    QMUITipDialog qmuiTipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component and this view, then injects
        // the presenter into the base class before any click can reach mPresenter.
        DaggerWelcomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initView() {
        //微信SDK
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), true);
        // Registers the same app ID that createWXAPI received; both values are read from
        // CommonUtils under the "ID_WEIXIN" key.
        api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
        //隐私政策弹框 同意弹框
        if (!SPUtils.getBooleanValue(this, "user_agreement", false)) {
            // Shown only while the stored flag is false, which is its default, so a fresh install
            // always sees this dialog first.
            AlertDialogUtils.showDialogAgreementTip(this,
                    (dialog, which) -> {
                        // Declining does not leave at once; it opens a second dialog that gives
                        // the user one more chance.
                        showAlertDialogTipAgain();
                    },
                    (dialog, which) -> {
                        // Persisting the flag makes later launches take the else branch, which
                        // only ticks the checkbox.
                        SPUtils.putBooleanValue(this, "user_agreement", true);
                        checkBox.setChecked(true);
                        Intent intent = new Intent();//创建Intent对象
                        // Announces consent to any registered receivers through the action string
                        // alone; the intent carries no extras.
                        intent.setAction("confirm.agreement");//设置Intent action属性
                        sendBroadcast(intent);//发送广播
                    });
        } else {
            checkBox.setChecked(true);
        }
    }


    /**
     * 二次提示
     */
    public void showAlertDialogTipAgain() {
        // The first listener closes the login screen and the second ticks the checkbox. Accepting
        // here does not write the user_agreement flag; only the first dialog stores it.
        AlertDialogUtils.showDialogAgreementTipAgain(this,
                (dialog, which) -> {
                    finish();
                },
                (dialog, which) -> {
                    checkBox.setChecked(true);
                });
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mHandler = new Handler();

        //视频播放
        videoView = new MyIjkVideView(this);
        // Playback starts only once the player reports it is prepared. The null check guards
        // against a callback that arrives without a player.
        videoView.setPreparedCallBack(() -> {
            if (videoView != null) {
                videoView.startInPlaybackState();
            }
        });
        videoView.setLooping(true);
        String url = "android.resource://" + getPackageName() + "/" + R.raw.slide_splash_video;
        videoView.setUrl(url);
        videoView.setScreenScale(5);
        videoView.start();
        //设置默认声音，必要
        videoView.setMute(true);
        welcomeVideo.addView(videoView);
    }

    /**
     * 返回页面时关闭登录提示框
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 状态栏深色模式
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        //微信登录回调
        if (isTwoWechat) {
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
        }
    }

    /**
     * 跳转界面刷新
     *
     * @param requestCode 请求码
     * @param resultCode  响应码
     * @param data        Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. In this class only the phone-login tap (request 1000)
        // uses startActivityForResult, so a successful phone login opens MainActivity and closes
        // this screen.
        if (resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * 退出界面,释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both guards cover an onDestroy that runs before initData created these objects.
        if (videoView != null) {
            videoView.release();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);  // 避免内存泄漏
        }
    }

    /**
     * 修改isBack变量
     *
     * @param isBack
     */
    @Override
    public void setIsBack(boolean isBack) {
        this.isBack = isBack;
    }

    /**
     * 刷新用户信息
     */
    @Override
    public void updateUser() {
        // Notifies subscribers elsewhere by tag: "refresh_home" receives false and "updateUser"
        // receives true.
        EventBus.getDefault().post(false, "refresh_home");
        EventBus.getDefault().post(true, "updateUser");
    }

    /**
     * 使用 Toast 显示文本消息
     *
     * @param message 待显示的信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Throws on a null message before Toast is called.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 控件的点击事件
     *
     * @param view View
     */
    @OnClick({R.id.dc_welcome, R.id.dc_wxlogin, R.id.dc_phonelogin, R.id.agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dc_welcome:
                //免登录
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.dc_wxlogin:
                //微信登录
                if (checkBox.isChecked()) {
                    // The dialog is built once and reused on each later WeChat tap.
                    if (qmuiTipDialog == null) {
                        qmuiTipDialog = new QMUITipDialog.Builder(this)
                                .setTipWord("正在登录中~")
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .create();
                        qmuiTipDialog.setCancelable(false);
                        qmuiTipDialog.setCanceledOnTouchOutside(false);
                    }
                    // Re-armed on every tap. If the user comes back from WeChat without a
                    // successful response, the next onResume dismisses the tip.
                    isTwoWechat = true;
                    qmuiTipDialog.show();
                    SendAuth.Req req = new SendAuth.Req();
                    // Asks WeChat to authorize access to the user's profile. The result is
                    // delivered to getAccessToken below as a SendAuth.Resp.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                } else {
                    // With the box unchecked, no request is sent and no loading tip is shown.
                    ArmsUtils.snackbarText("请先勾选同意《服务条款》和《隐私政策》");
                }
                break;
            case R.id.dc_phonelogin:
                // Request code 1000; the result is handled in onActivityResult.
                startActivityForResult(new Intent(this, PhoneLoginActivity.class), 1000);
                break;
            case R.id.agreement:
                // The presenter receives only the page file name; the agreement and the privacy
                // policy differ only in that argument.
                mPresenter.go2AgreementOrPrivacy("dravidex.html");
                break;
            case R.id.tv_privacy:
                mPresenter.go2AgreementOrPrivacy("dravidex-privacy.html");
                break;
        }
    }

    /**
     * 回调获取access_token
     *
     * @param code 回调信息
     */
    @Subscriber
    public void getAccessToken(SendAuth.Resp code) {
        // Cleared on success before the presenter call so that the following onResume keeps the
        // loading tip up during the token request.
        if (code.errCode == BaseResp.ErrCode.ERR_OK) {
            isTwoWechat = false;
        }
        // Every response reaches the presenter, whatever its error code. On failure isTwoWechat
        // stays true, so returning to this screen dismisses the tip.
        mPresenter.getAccessToken(code);
    }

    /**
     * 获取当前的 activity
     *
     * @return
     */
    @Override
    public Activity getActivity() {
        // The activity serves as both the Activity and the Context the presenter asks for.
        return this;
    }

    /**
     * 获取当前 context
     *
     * @return
     */
    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * 透明状态栏
     *
     * @return 返回是否透明
     */
    @Override
    protected boolean useTranslucent() {
        return true;
    }
}
