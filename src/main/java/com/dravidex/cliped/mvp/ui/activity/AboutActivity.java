/*
 * Shows an about screen with a top bar and back button, the app version, a recommendation switch
 * stored through SPUtils, and two links that open web pages for the license and the privacy
 * policy. initView(Bundle) turns on light status bar mode and returns the layout. initView() wires
 * the bar and the switch, and initData fills in the version. Both of those read the @BindView
 * fields, so the views must already be bound when they run.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rd.veuisdk.ui.SwitchButton;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.about_tv_version)
    TextView tvVersion;

    @BindView(R.id.sb_recommend)
    SwitchButton switchButton;

    @Override
    protected void initView() {
        topBar.setTitle("关于快剪");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        topBar.setBackgroundDividerEnabled(false);

        // The switch starts from the stored "sb_recommend" flag, which is false when nothing was
        // saved. Each toggle writes the new state back under the same key, so the choice persists
        // between launches.
        switchButton.setChecked(SPUtils.getBooleanValue(this, "sb_recommend", false));
        switchButton.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            SPUtils.putBooleanValue(this, "sb_recommend", isChecked);
        }));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getPackageInfo is called twice. When it returns null, the label falls back to "1.0.0".
        tvVersion.setText(CommonUtils.getPackageInfo(this) != null ?
                CommonUtils.getPackageInfo(this).versionName : "1.0.0");
    }

    /**
     * Nothing is injected into this activity, so the component hook is empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Both views share one handler and are told apart by id. An id that is not listed reaches
     * default and does nothing.
     */
    @OnClick({R.id.about_tv_license, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_tv_license:
                go2AgreementOrPrivacy("dravidex.html");
                if (CommonUtils.getChannelName(getApplication()) == "huawei") {
                    go2AgreementOrPrivacy("dravidex-huawei.html");
                }
                break;
            case R.id.tv_privacy:
                go2AgreementOrPrivacy("dravidex-privacy.html");
                if (CommonUtils.getChannelName(getApplication()) == "huawei") {
                    go2AgreementOrPrivacy("dravidex-huawei-privacy.html");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens WebViewActivity with EXTRA_URL set to the fixed base plus filePath. For example,
     * "dravidex.html" is appended directly after the base's trailing slash.
     */
    public void go2AgreementOrPrivacy(String filePath) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.video-app.example/" + filePath);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
