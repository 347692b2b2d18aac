/*
 * initData starts the flow by asking the presenter to check permissions. The presenter then drives
 * the screen through the view methods: it chooses an image ad, a video ad or emptyAd, and updates
 * the skip label with setJumpTime and showJumpTime. The default mark, the two ad views and the
 * skip label share the layout and are switched only by visibility. The video view is created on
 * demand and is the one resource this activity releases itself, in onDestroy.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.di.component.DaggerNewSplashComponent;
import com.dravidex.cliped.di.module.NewSplashModule;
import com.dravidex.cliped.mvp.contract.NewSplashContract;
import com.dravidex.cliped.mvp.presenter.NewSplashPresenter;
import com.dravidex.cliped.widge.MyIjkVideView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;

/**
 * The launcher: shows the app's mark, or the cached splash ad with its "Ns 跳过" countdown, while
 * NewSplashPresenter checks the storage permission, restores the user and routes on to
 * WelcomeActivity or MainActivity. Tapping the ad opens it; tapping the skip label goes straight
 * to the main screen.
 */
public class NewSplashActivity extends BaseActivity<NewSplashPresenter> implements NewSplashContract.View {

    private View defaultView;
    private SimpleDraweeView adImage;
    private FrameLayout adVideoContainer;
    private TextView skipView;
    private MyIjkVideView adVideo;
    /**
     * Set by the first skip tap, so repeated taps open the main screen once.
     */
    private boolean skipped;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewSplashComponent
                .builder()
                .appComponent(appComponent)
                .newSplashModule(new NewSplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_splash;
    }

    @Override
    protected void initView() {
        defaultView = findViewById(R.id.splash_default);
        adImage = findViewById(R.id.splash_ad_image);
        adVideoContainer = findViewById(R.id.splash_ad_video);
        skipView = findViewById(R.id.splash_skip);
        // The image and the video container send taps to the same presenter call, so whichever ad
        // is shown opens through one path.
        adImage.setOnClickListener(v -> mPresenter.clickAd());
        adVideoContainer.setOnClickListener(v -> mPresenter.clickAd());
        skipView.setOnClickListener(v -> {
            if (!skipped) {
                skipped = true;
                mPresenter.goToMain();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.checkPermission();
    }

    /**
     * The argument is a local file path, not a remote url, and is wrapped as a file Uri before
     * loading.
     */
    @Override
    public void showAdTypeImage(String imgUrl) {
        defaultView.setVisibility(View.GONE);
        adImage.setVisibility(View.VISIBLE);
        adImage.setImageURI(Uri.fromFile(new File(imgUrl)));
    }

    @Override
    public void showAdTypeVideo(String videoUrl) {
        defaultView.setVisibility(View.GONE);
        adVideoContainer.setVisibility(View.VISIBLE);
        // A new player is built on each call and kept in the field that onDestroy releases.
        adVideo = new MyIjkVideView(this);
        adVideo.setPreparedCallBack(() -> {
            // The null check covers a prepared callback that fires after onDestroy has released
            // and cleared the player.
            if (adVideo != null) {
                adVideo.startInPlaybackState();
            }
        });
        adVideo.setUrl(Uri.fromFile(new File(videoUrl)).toString());
        adVideo.setScreenScale(5);
        adVideo.setMute(true);
        adVideo.start();
        // Index 0 places the player beneath any other children of the container.
        adVideoContainer.addView(adVideo, 0);
    }

    @Override
    public void setJumpTime(String time) {
        // The presenter formats the text; this method only displays it.
        skipView.setText(time);
    }

    @Override
    public void showJumpTime() {
        skipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void emptyAd() {
        // This can run whatever was shown before: it resets all four views to the no-ad state.
        defaultView.setVisibility(View.VISIBLE);
        adImage.setVisibility(View.GONE);
        adVideoContainer.setVisibility(View.GONE);
        skipView.setVisibility(View.GONE);
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player is released and the field cleared before super.onDestroy, which also stops
        // the prepared callback from restarting it.
        if (adVideo != null) {
            adVideo.release();
            adVideo = null;
        }
        super.onDestroy();
    }
}
