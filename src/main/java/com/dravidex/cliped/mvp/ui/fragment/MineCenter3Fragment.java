/*
 * Fragment that inflates the fragment_mine_center3 layout and acts as the view side of
 * MineCenter3Contract. setupFragmentComponent builds the MineCenter3 component from the app-wide
 * AppComponent and this fragment, then injects the fragment so its presenter is set. Messages are
 * shown as snackbars and intents are launched through ArmsUtils.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.di.component.DaggerMineCenter3Component;
import com.dravidex.cliped.mvp.contract.MineCenter3Contract;
import com.dravidex.cliped.mvp.presenter.MineCenter3Presenter;

public class MineCenter3Fragment extends BaseFragment<MineCenter3Presenter> implements MineCenter3Contract.View {


    public static MineCenter3Fragment newInstance() {
        MineCenter3Fragment fragment = new MineCenter3Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineCenter3Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the container to the fragment
        // machinery.
        return inflater.inflate(R.layout.fragment_mine_center3, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before anything reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void setData(@Nullable Object data) {

    }
}
