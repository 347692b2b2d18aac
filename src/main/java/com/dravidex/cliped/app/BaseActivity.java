package com.dravidex.cliped.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate builds the screen's component (which injects mPresenter),
 * registers the screen's Subscriber methods with the EventBus, sets up the status bar, sets the
 * layout returned by {@link #initView(Bundle)}, binds the views, then calls {@link #initView()} and
 * {@link #initData(Bundle)}. onDestroy undoes this and destroys the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    /** The screen's class name, for log tags. */
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    /** True from onCreate until onDestroy: dialogs and views may still be touched. */
    protected boolean isRunning;

    private boolean mResumed;

    private Unbinder mUnbinder;

    /** Builds the screen's component from the AppComponent and injects this activity. */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout resource to show, or 0 to set none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /** Runs last in onCreate, after {@link #initView()}. */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Sets up the bound views; runs after the layout is set and bound. */
    protected void initView() {
    }

    /** True to draw the screen under a translucent status bar. */
    protected boolean useTranslucent() {
        return false;
    }

    /**
     * True when the screen's top is a light QMUI top bar: the status bar then gets dark icons.
     * Screens with their own header return false.
     */
    protected boolean useQMUITopBar() {
        return true;
    }

    /**
     * Whether the screen hosts fragments. In MVPArms this switched on fragment lifecycle
     * callbacks; the app's fragments set themselves up, so nothing here depends on it.
     */
    public boolean useFragment() {
        return true;
    }

    /** Whether this screen's Subscriber methods receive EventBus events. */
    public boolean useEventBus() {
        return true;
    }

    /** True between onResume and onPause. */
    public boolean isResume() {
        return mResumed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning = true;
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Set before initView(Bundle), so a screen's own status bar calls there win.
        if (useTranslucent()) {
            QMUIStatusBarHelper.translucent(this);
        }
        if (useQMUITopBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initView();
        initData(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
