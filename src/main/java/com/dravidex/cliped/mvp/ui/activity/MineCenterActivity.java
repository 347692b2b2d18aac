/*
 * Builds its Dagger component on setup. initView binds the views and two click targets, and
 * initData creates the pager before asking the presenter for settings and user data. The presenter
 * answers through showBanner, setUserData, setLogin, logOut and startLoginActivity. initPagers and
 * setLogin share mineAdapter, releaseFragment and isLogin, so a login state reported before the
 * pager exists is kept and applied once the pager is built.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.di.component.DaggerMineCenterComponent;
import com.dravidex.cliped.mvp.contract.MineCenterContract;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.presenter.MineCenterPresenter;
import com.dravidex.cliped.mvp.ui.adapter.MineAdapter;
import com.dravidex.cliped.mvp.ui.fragment.DraftFragment;
import com.dravidex.cliped.mvp.ui.fragment.MyReleaseFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The older "mine" screen (MainActivity's tab uses MineCenter2Fragment): the user's avatar and
 * name, the official banner, the QQ group entry, and pages of published works and drafts. The
 * works page is there only while logged in. Tapping the user opens the profile, or the login
 * screen when logged out.
 */
public class MineCenterActivity extends BaseActivity<MineCenterPresenter> implements MineCenterContract.View {

    private SimpleDraweeView avatar;
    private TextView name;
    private SimpleDraweeView banner;
    private ViewPager pager;
    private MineAdapter mineAdapter;
    private MyReleaseFragment releaseFragment;
    private DraftFragment draftFragment;
    /**
     * Holds the last login state reported, so initPagers can apply it if setLogin ran before the
     * adapter existed.
     */
    private boolean isLogin;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_center;
    }

    @Override
    protected void initView() {
        avatar = findViewById(R.id.mine_center_avatar);
        name = findViewById(R.id.mine_center_name);
        banner = findViewById(R.id.mine_center_banner);
        pager = findViewById(R.id.mine_center_pager);
        findViewById(R.id.mine_center_user).setOnClickListener(v -> mPresenter.getUserDataForRxCache());
        findViewById(R.id.mine_center_qq).setOnClickListener(v -> mPresenter.getQQService());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pager is built before the presenter calls, so any setLogin answer finds the adapter
        // in place.
        initPagers();
        mPresenter.getSettings();
        mPresenter.getUserData();
    }

    @Override
    public void showBanner(SettingsBean settingsBean) {
        // A missing settings object or an empty official image hides the banner instead of leaving
        // a blank area.
        if (settingsBean == null || TextUtils.isEmpty(settingsBean.getOfficialImg())) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setImageURI(settingsBean.getOfficialImg());
    }

    /**
     * Logged in, the works page is put in front of the drafts; logged out it is taken away.
     */
    @Override
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
        // Before initPagers has run, only the flag is stored; initPagers later calls this method
        // again with it.
        if (mineAdapter == null) {
            return;
        }
        if (isLogin) {
            // The works page is created once and reused, so logging out and back in puts back the
            // same fragment instance.
            if (releaseFragment == null) {
                releaseFragment = MyReleaseFragment.newInstance();
            }
            mineAdapter.setFragmentList(releaseFragment, 0);
        } else if (releaseFragment != null) {
            mineAdapter.removeFragmentList(releaseFragment);
        }
    }

    @Override
    public void setUserData(UserInfo data) {
        // A null user leaves the current name and avatar untouched, and an empty profile url keeps
        // the current avatar.
        if (data == null) {
            return;
        }
        name.setText(data.getUserName());
        if (!TextUtils.isEmpty(data.getUserProfile())) {
            avatar.setImageURI(data.getUserProfile());
        }
    }

    @Override
    public void initPagers() {
        // This guard stops a second call from building another adapter and another drafts page.
        if (mineAdapter != null) {
            return;
        }
        mineAdapter = new MineAdapter(getSupportFragmentManager(), this);
        draftFragment = DraftFragment.newInstance();
        // The drafts page goes in with -1 as its position argument and stays for the life of the
        // screen; only the works page is added and removed by setLogin.
        mineAdapter.setFragmentList(draftFragment, -1);
        pager.setAdapter(mineAdapter);
        setLogin(isLogin);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void logOut() {
        // The name goes back to the tap-to-log-in prompt.
        name.setText("点击登录");
        // The cast picks the String overload of setImageURI, because a bare null would match both
        // the String and the Uri forms.
        avatar.setImageURI((String) null);
    }

    @Override
    public void startLoginActivity() {
        launchActivity(new Intent(this, ReLoginActivity.class));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the snackbar.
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
}
