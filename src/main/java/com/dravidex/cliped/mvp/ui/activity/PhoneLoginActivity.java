/*
 * Runs the phone-number login screen: the user types a number, requests a verification code,
 * enters it and submits. Login only goes to the presenter while a terms checkbox is ticked. Two
 * text watchers show the clear icon, enable the code button, hide the keyboard once enough
 * characters are typed, and switch the login button to its light style once the number passes
 * validation and a code is present. The presenter, injected in setupActivityComponent, calls back
 * through the view methods for the blocking dialog, the resend countdown, the user-update events
 * and finishing with RESULT_OK.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.di.component.DaggerNewLoginComponent;
import com.dravidex.cliped.di.module.NewLoginModule;
import com.dravidex.cliped.mvp.contract.PhoneLoginContract;
import com.dravidex.cliped.mvp.presenter.PhoneLoginPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {

    /**
     * Filled from the layout by PhoneLoginActivity_ViewBinding. del, login_code, btn_login and the
     * license text are also click targets routed to onViewClicked.
     */
    @BindView(R.id.login_ed_phone_number)
    EditText loginEdPhoneNumber;
    @BindView(R.id.del)
    ImageView inputDel;
    @BindView(R.id.login_ed_code)
    EditText loginEdCode;
    @BindView(R.id.login_code)
    TextView loginCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.login_lily_license)
    TextView loginLilyLicense;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    /**
     * Built on the first showLoading and reused for every later call.
     */
    private QMUITipDialog qmuiTipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component with a module that holds this view, then injects this
        // activity, which sets mPresenter before any click can use it.
        DaggerNewLoginComponent
                .builder()
                .appComponent(appComponent)
                .newLoginModule(new NewLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each watcher fires on every edit, including a programmatic setText such as the clear
        // button's.
        loginEdPhoneNumber.addTextChangedListener(phoneWatcher);
        loginEdCode.addTextChangedListener(codeWatcher);
    }

    @OnClick({R.id.btn_login, R.id.iv_back, R.id.del, R.id.login_code, R.id.login_lily_license, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Only a ticked agreement box sends the phone and code, with null as the third
                // argument; otherwise a toast asks the user to accept the terms and privacy policy
                // first.
                if (checkBox.isChecked()) {
                    mPresenter.login(loginEdPhoneNumber.getText().toString(), loginEdCode.getText().toString(), null);
                } else {
                    ArmsUtils.makeText(getActivity(),"请先勾选同意《服务条款》和《隐私政策》");
                }
                break;
            case R.id.iv_back:
                finish();
            case R.id.del:
                loginEdPhoneNumber.setText("");
                break;
            case R.id.login_code:
                // Sends the raw field text; phoneWatcher enables this button only while the number
                // field is non-empty.
                mPresenter.getVCode(loginEdPhoneNumber.getText().toString());
                break;
            case R.id.login_lily_license:{//用户条款
                // The general terms page is always requested; the huawei page is requested in
                // addition, not instead, when the channel check passes.
                mPresenter.go2AgreementOrPrivacy("dravidex.html");
                if(CommonUtils.getChannelName(getApplication())=="huawei"){
                    mPresenter.go2AgreementOrPrivacy("dravidex-huawei.html");
                }
                break;
            }
            case R.id.tv_privacy:{//隐私协议
                mPresenter.go2AgreementOrPrivacy("dravidex-privacy.html");
                if(CommonUtils.getChannelName(getApplication())=="huawei"){
                    mPresenter.go2AgreementOrPrivacy("dravidex-huawei-privacy.html");
                }
            }
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: the screen finishes and true is returned, so the default handling
        // does not run.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        // The dialog cannot be cancelled by back or by an outside touch, so only hideLoading
        // removes it.
        if (qmuiTipDialog == null) {
            qmuiTipDialog = new QMUITipDialog.Builder(getActivity())
                    .setTipWord("等待中~")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
            qmuiTipDialog.setCancelable(false);
            qmuiTipDialog.setCanceledOnTouchOutside(false);
        }
        qmuiTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran, since the dialog is only built there.
        if (qmuiTipDialog != null) {
            qmuiTipDialog.dismiss();
        }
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
        // RESULT_OK is set before finishing, so an activity that started this one for a result can
        // tell this path apart from a plain back press.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void timeCount() {
        PhoneLoginActivity activity = this;
        // Emits 1 through 60, the first at once and then one per second. The label shows 60 minus
        // the value, reading 59s down to 0s, and the completion then restores the label, light
        // background and enabled state. The lifecycle binding stops the timer early if the
        // activity goes away, and observing on the main thread lets the callbacks touch views.
        Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .doOnNext(aLong -> {
                    activity.loginCode.setEnabled(false);
                    activity.loginCode.setText(Long.toString(60 - aLong).concat("s"));
                    activity.loginCode.setBackground(activity.getResources().getDrawable(R.drawable.btn_phone_bg_dark));
                }).doOnComplete(() -> {
                    activity.loginCode.setText(activity.getResources().getText(R.string.phone_code));
                    activity.loginCode.setBackground(activity.getResources().getDrawable(R.drawable.btn_phone_bg_light));
                    activity.loginCode.setEnabled(true);
                }).subscribe();
    }

    @Override
    public void updateUser() {
        // Posts two tagged events on the shared bus: false under refresh_home and true under
        // updateUser.
        EventBus.getDefault().post(false, "refresh_home");
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit first resets the button to the dark background; isCanLogin restores the
            // light one only if both inputs still qualify.
            btnLogin.setBackgroundResource(R.drawable.btn_phone_bg_dark);
            if (s.length() > 0) {
                inputDel.setVisibility(View.VISIBLE);
                loginCode.setEnabled(true);
                // More than 10 characters, for example an 11-digit number, hides the keyboard.
                if(s.length()>10){
                    hideInput();
                }
            } else {
                inputDel.setVisibility(View.GONE);
                loginCode.setEnabled(false);
            }
            isCanLogin();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            btnLogin.setBackgroundResource(R.drawable.btn_phone_bg_dark);
            // The keyboard hides from the fourth character on, for example once a 4-digit code is
            // typed.
            if (s.length() > 3) {
                hideInput();
            }
            isCanLogin();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void isCanLogin() {
        // Only the background changes; the button stays clickable either way, and this method
        // never sets the dark style back.
        if (CommonUtils.phoneValidation(loginEdPhoneNumber.getText().toString())
                && loginEdCode.getText().toString().length() > 0) {
            btnLogin.setBackgroundResource(R.drawable.btn_phone_bg_light);
        }
    }


    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor yet, and then no window token
        // exists and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected void initView() {

    }

}
