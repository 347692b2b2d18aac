/*
 * Presents a login screen at the bottom of its window, offering phone-plus-verification-code login
 * and WeChat login, with a toggle between the two. The login button first makes sure a JPush
 * registration id is available. It then either sends the phone number and code to the presenter,
 * or fetches WeChat user info through UMShareAPI and passes that on. A Handler-driven runnable
 * counts down 60 seconds on the get-code button. On finish, the activity posts EventBus events
 * chosen by the activityFrom extra and the isBack flag.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.caijin.CommentUtil.QDTCProtect;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.di.component.DaggerLoginComponent;
import com.dravidex.cliped.mvp.contract.LoginContract;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;
import com.dravidex.cliped.mvp.presenter.LoginPresenter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@QDTCProtect
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, ErrorHandleSubscriber.UserDownlineCloseActivity {
    @BindView(R.id.login_lily_full)
    LinearLayout lilyFull;

    @BindView(R.id.login_lily_phone_top)
    LinearLayout lilyPhoneLoginTop;
    @BindView(R.id.login_iv_wechat_top)
    ImageView ivWechatLoginTop;

    @BindView(R.id.login_option_wechat)
    LinearLayout mLoginWechat;
    @BindView(R.id.login_option_phone)
    LinearLayout mLoginPhone;
    @BindView(R.id.login_et_phonenumber)
    EditText edPhoneNum;
    @BindView(R.id.login_et_vcode)
    EditText edVCode;
    @BindView(R.id.login_btn_vcode)
    Button btnGetCode;
    @BindView(R.id.login_btn)
    Button btnLogin;
    @BindView(R.id.login_lily_license)
    LinearLayout mWatchLicense;
    @BindView(R.id.login_iv_back)
    ImageView ivExit;

    /**
     * Starts true and changes only through setIsBack. finish uses it to pick between mFgIndex and
     * clickIndex and to decide whether login_success is posted.
     */
    private boolean isBack = true;
    /**
     * Fragment点击索引
     */
    private int mFgIndex;
    private int clickIndex;

    /**
     * Created in initData; timeCount, the timer, resetTimer and onDestroy all use it.
     */
    private Handler mHandler = null;
    /**
     * Seconds left in the code countdown. 60 means idle, and it is the only value at which
     * timeCount starts a countdown.
     */
    private byte remainTime = 60;
    /**
     * Read from the intent with a default of -1; finish acts only on 0 and 1, so any other value
     * posts no event.
     */
    private int activityFrom;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_login_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFgIndex = getIntent().getIntExtra("fgIndex", 0);
        clickIndex = getIntent().getIntExtra("clickIndex", 0);
        activityFrom = getIntent().getIntExtra("activityFrom", -1);
        getWindow().setGravity(Gravity.BOTTOM);
        // Touching outside the window does not close the activity.
        setFinishOnTouchOutside(false);
        // Touching the background takes focus and hides the soft keyboard. Returning false lets
        // the view handle the touch as usual.
        lilyFull.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() != R.id.login_et_phonenumber && v.getId() != R.id.login_et_vcode) {
                    v.setFocusable(true);
                    v.setFocusableInTouchMode(true);
                    v.requestFocus();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });
        mHandler = new Handler();
    }

    @Override
    protected void initView() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.login_iv_back, R.id.login_btn, R.id.login_lily_license, R.id.login_btn_vcode, R.id.login_option_wechat, R.id.login_option_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Without a registration id, the tap only re-initialises JPush and reports the
                // failure, so the user has to tap again once an id exists.
                if (TextUtils.isEmpty(App.registrationId)) {
                    if (TextUtils.isEmpty(App.registrationId = JPushInterface.getRegistrationID(this))) {
                        MobclickAgent.reportError(App.getInstance(), "jpush init failed");
                        JPushInterface.init(getApplicationContext());
                        break;
                    }
                }
                // mLoginWechat is visible while phone mode is active, so its visibility selects
                // the phone-and-code path; otherwise WeChat login runs.
                if (mLoginWechat.getVisibility() == View.VISIBLE) {
                    mPresenter.login(edPhoneNum.getText().toString(), edVCode.getText().toString(), App.registrationId);
                } else {
                    UMShareAPI.get(getApplicationContext()).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {
                            Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
                            // The auth map is written out as JSON and parsed back, so its keys
                            // fill WxEntryBean's fields.
                            WxEntryBean loginEntity = gson.fromJson(gson.toJson(map), WxEntryBean.class);
                            Timber.e(loginEntity.toString());
                            // Only a "wxsession" result reaches the presenter, and a missing
                            // avatar gets a default image. The toast is shown either way.
                            if (media.getName().equals("wxsession")) {
                                if (TextUtils.isEmpty(map.get("iconurl")))
                                    loginEntity.setIconurl("https://source.app-host.example/oss/headPortrait/default.png");
                                mPresenter.wechatLogin(loginEntity,App.registrationId);
                            }
                            Toast.makeText(getApplicationContext(),"登录中",Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                            Toast.makeText(getApplicationContext(),"登录失败",Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int i) {

                        }
                    });
                }
                break;
            case R.id.login_lily_license:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_URL", "https://www.app-host.example/user-agreement.html");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.login_btn_vcode:
                mPresenter.getVCode(edPhoneNum.getText().toString());
                // The countdown starts as soon as the request is sent, without waiting for its
                // result.
                timeCount();
                break;
            case R.id.login_option_phone:
                lilyPhoneLoginTop.setVisibility(View.VISIBLE);
                ivWechatLoginTop.setVisibility(View.INVISIBLE);
                mLoginPhone.setVisibility(View.GONE);
                mLoginWechat.setVisibility(View.VISIBLE);
                btnLogin.setBackgroundResource(R.drawable.selector_login_loginbtn);
                btnLogin.setEnabled(false);
                btnLogin.setEnabled(true);
                break;
            case R.id.login_option_wechat:
                lilyPhoneLoginTop.setVisibility(View.INVISIBLE);
                ivWechatLoginTop.setVisibility(View.VISIBLE);
                mLoginPhone.setVisibility(View.VISIBLE);
                mLoginWechat.setVisibility(View.GONE);
                btnLogin.setBackgroundResource(R.drawable.selector_login_wechat_loginbtn);
                btnLogin.setEnabled(false);
                btnLogin.setEnabled(true);
                break;
            // The only bound id not handled above is the back icon, which closes the screen.
            default:
                killMyself();
        }
    }

    @Override
    public synchronized void timeCount() {
        // Taps during a countdown are ignored because remainTime stays below 60 until resetTimer
        // restores it.
        if (remainTime == 60) {
            if (btnGetCode != null)
                btnGetCode.setEnabled(false);
            mHandler.removeCallbacks(timer);
            mHandler.postDelayed(timer, 1000);
        }
    }

    /**
     * Each run subtracts one second and reposts itself after 1000 ms, handing over to resetTimer
     * at zero. Starting from 60, the label reads 59s after the first run, and the reset comes on
     * the 60th run.
     */
    Runnable timer = new Runnable() {
        @Override
        public void run() {
            remainTime--;
            if (remainTime <= 0) {
                resetTimer();
            } else {
                if (btnGetCode != null) {
                    btnGetCode.setText(String.valueOf(remainTime).concat("s"));
                }
                // Removing pending callbacks first keeps a single copy of the runnable queued.
                mHandler.removeCallbacks(timer);
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void resetTimer() {
        // Cancels any pending tick. Only while the button is bound does it restore the label,
        // enable the button and set remainTime back to 60.
        mHandler.removeCallbacks(timer);
        if (btnGetCode != null) {
            btnGetCode.setText("重新获取");
            btnGetCode.setEnabled(true);
            remainTime = 60;
        }
    }

    @Override
    public void setIsBack(boolean isBack) {
        this.isBack = isBack;
    }

    @Override
    public void updateUser() {
        // Posts refresh_home with false and updateUser with true for subscribers elsewhere.
        EventBus.getDefault().post(false, "refresh_home");
        EventBus.getDefault().post(true, "updateUser");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through killMyself, so the exit animation and the events posted in
        // finish both happen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        // The screen underneath appears with no enter animation, while this activity leaves with
        // hidden_anim.
        overridePendingTransition(0, R.anim.hidden_anim);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the runnable no longer runs after destruction, and releases
        // UMShareAPI.
        mHandler.removeCallbacks(timer);
        UMShareAPI.get(this.getApplicationContext()).release();
    }

    @Override
    public void finish() {
        // For activityFrom 0, show_main_fragment carries TabIndex mFgIndex when isBack is true and
        // clickIndex otherwise. For 1, login_success is posted only when isBack is false. The
        // events go out before super.finish().
        Bundle bundle = new Bundle();
        switch (activityFrom) {
            case 0:
                if (isBack) {
                    bundle.putInt("TabIndex", mFgIndex);
                    EventBus.getDefault().post(bundle, "show_main_fragment");
                } else {
                    bundle.putInt("TabIndex", clickIndex);
                    EventBus.getDefault().post(bundle, "show_main_fragment");
                }
                break;
            case 1:
                if (!isBack) {
                    EventBus.getDefault().post(bundle, "login_success");
                }
                break;
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so the WeChat authorization started from the login button
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
