package com.dravidex.cliped.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.arch.QMUIFragment;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments (also CommonTabLayout tab fragments through QMUIFragment). onCreate
 * builds the fragment's component (which injects mPresenter) and registers its Subscriber methods
 * with the EventBus; the view comes from {@link #initView(LayoutInflater, ViewGroup, Bundle)}, is
 * bound and kept in rootView, then {@link #initView()} runs; {@link #initData(Bundle)} runs once
 * the activity is created. onDestroy unregisters and destroys the presenter.
 */
public abstract class BaseFragment<P extends IPresenter> extends QMUIFragment {

    /** The fragment's class name, for log tags. */
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    protected Context mContext;

    /** The view made by initView(inflater, container, savedInstanceState). */
    protected View rootView;

    /** True while the fragment's tab is the selected one (between onFragmentResume and onFragmentPause). */
    protected boolean isResume;

    private Unbinder mUnbinder;

    /** Builds the fragment's component from the AppComponent and injects this fragment. */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** Returns the fragment's view. */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Runs once the host activity is created. */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Passes data to the fragment from outside. */
    public abstract void setData(@Nullable Object data);

    /** Sets up the bound views; runs right after the view is made and bound. */
    protected void initView() {
    }

    /**
     * Declares that the fragment is drawn under a translucent status bar (the host activity makes
     * it translucent; the fragment pads its own header).
     */
    protected boolean useTranslucent() {
        return false;
    }

    /** Declares that the fragment's top is a QMUI top bar of its own layout. */
    protected boolean useQMUITopBar() {
        return false;
    }

    /** Whether this fragment's Subscriber methods receive EventBus events. */
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = initView(inflater, container, savedInstanceState);
        if (rootView != null) {
            mUnbinder = ButterKnife.bind(this, rootView);
        }
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        isResume = true;
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        isResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
