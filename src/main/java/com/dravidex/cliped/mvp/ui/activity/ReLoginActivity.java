/*
 * Login screen offering WeChat or phone sign-in, plus links to the terms and privacy pages. WeChat
 * login requires the consent checkbox, shows a loading dialog that cannot be cancelled and sends
 * an auth request through the WeChat SDK. The answer arrives as a SendAuth.Resp event that
 * getAccessToken hands to the presenter. isTwoWechat links these steps: until an answer arrives,
 * coming back to the screen dismisses the dialog, and after that only hideLoading does.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.di.component.DaggerReLoginComponent;
import com.dravidex.cliped.mvp.contract.ReLoginContract;
import com.dravidex.cliped.mvp.presenter.ReLoginPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class ReLoginActivity extends BaseActivity<ReLoginPresenter> implements ReLoginContract.View, ErrorHandleSubscriber.UserDownlineCloseActivity {
    /**
     * Created in initView and used by the WeChat login click to send the auth request.
     */
    private IWXAPI api;
    private int activityFrom;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    /**
     * Built on the first WeChat login click and reused afterwards; it stays null until then, so
     * onResume and hideLoading check for null.
     */
    QMUITipDialog qmuiTipDialog;

    /**
     * True until getAccessToken receives a WeChat auth response; onResume reads it to decide
     * whether to dismiss the dialog.
     */
    private boolean isTwoWechat = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_re_login;
    }

    @Override
    protected void initView() {
        // The same app id is used for creation and for registerApp; the final true asks the SDK to
        // check the app signature.
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), true);
        api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to -1 when the caller passed no value.
        activityFrom = getIntent().getIntExtra("activityFrom", -1);
    }

    @OnClick({R.id.tv_privacy, R.id.login_iv_back, R.id.agreement, R.id.login_wx_login, R.id.login_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                mPresenter.go2AgreementOrPrivacy("dravidex.html");
                if ("huawei".equals(CommonUtils.getChannelName(getApplication()))){
                    mPresenter.go2AgreementOrPrivacy("dravidex-huawei.html");
                }
                break;
            case R.id.tv_privacy:
                mPresenter.go2AgreementOrPrivacy("dravidex-privacy.html");
                if ("huawei".equals(CommonUtils.getChannelName(getApplication()))){
                    mPresenter.go2AgreementOrPrivacy("dravidex-huawei-privacy.html");
                }
                break;
            case R.id.login_phone_login://手机号登录
                startActivityForResult(new Intent(this, PhoneLoginActivity.class), 1000);
                break;
            case R.id.login_iv_back:
                finish();
                break;
            case R.id.login_wx_login: //微信登录
                // Without consent, show a hint and return before any dialog or request is created.
                if (!checkBox.isChecked()) {
                    ArmsUtils.snackbarText("请先勾选同意《服务条款》和《隐私政策》");
                    return;
                }
                if (qmuiTipDialog == null) {
                    qmuiTipDialog = new QMUITipDialog.Builder(this)
                            .setTipWord("正在登录中~").setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
                    qmuiTipDialog.setCancelable(false);
                    qmuiTipDialog.setCanceledOnTouchOutside(false);
                }
                qmuiTipDialog.show();
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
        }
    }

    /**
     * If the user comes back from WeChat before any response, isTwoWechat is still true and the
     * loading dialog is closed here; once a response has arrived, the dialog stays until
     * hideLoading.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //第一次尝试登陆微信
        if (isTwoWechat && qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
            qmuiTipDialog.dismiss();
        }
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    /**
     * 防止内存泄漏
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(getApplicationContext()).release();
    }

    /**
     * 显示信息
     *
     * @param message 消息体
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 启动界面
     *
     * @param intent 意图
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 结束本页面方法
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 更新用户
     */
    @Override
    public void updateUser() {
        // Posts false under the refresh_home tag and true under the updateUser tag; subscribers
        // match on these tags and payload types.
        EventBus.getDefault().post(false, "refresh_home");
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to UMShareAPI first, so its callbacks run for every request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any successful result, such as one from the phone login
        // started with request 1000, also closes this screen.
        if (resultCode == -1) {
            finish();
        }
    }

    /**
     * Receives the SendAuth.Resp posted on the EventBus after WeChat authorization; clearing
     * isTwoWechat first keeps onResume from dismissing the dialog while the presenter handles the
     * response.
     */
    @Subscriber
    public void getAccessToken(SendAuth.Resp resp) {
        Timber.e("ReLoginPresenter111");
        isTwoWechat = false;
        mPresenter.getAccessToken(resp);
    }

    @Override
    public void hideLoading() {
        // Null-checked because the dialog exists only after a WeChat login click.
        if (qmuiTipDialog != null) {
            qmuiTipDialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setIsBack(boolean isBack) {
    }
}
