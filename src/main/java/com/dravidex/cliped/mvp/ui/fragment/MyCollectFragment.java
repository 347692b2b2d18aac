/*
 * Fragment listing the signed-in user's collected items in a RecyclerView, as the view side of
 * MyCollectContract. The layout manager, adapter and item list are injected through the MyPublish
 * component. updateData drives loading: it runs on initData and on every resume, reads the cached
 * user, and asks the presenter either to fetch data or to clear it. A tap asks the presenter for
 * template details, and a long press confirms through a dialog before asking the presenter to
 * cancel the collect. The templateDo contract callback opens the detail screen with a template and
 * a video item.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.di.component.DaggerMyPublishComponent;
import com.dravidex.cliped.mvp.contract.MyCollectContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.MyCollectPresenter;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.dravidex.cliped.mvp.ui.adapter.MyPublishAdapter;
import com.dravidex.cliped.widge.MineEmptyView;
import com.dravidex.cliped.widge.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class MyCollectFragment extends BaseFragment<MyCollectPresenter> implements MyCollectContract.View {

    /**
     * Injected as a plain RecyclerView.Adapter and cast to MyPublishAdapter wherever listeners or
     * the empty view are set, so the component must supply that adapter type or those casts throw.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * The tap handler indexes this list with the adapter position, so its order must match the
     * order the adapter shows.
     */
    @Inject
    List<HomeVideoBean> myPublishBeans;

    @BindView(R.id.rv_my_publish)
    RecyclerView rvMyPublish;

    public static MyCollectFragment newInstance() {
        MyCollectFragment fragment = new MyCollectFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyPublishComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_collect, container, false);
    }

    @Override
    protected void initView() {
        // Spacing is 12dp converted to pixels for the screen density. The decoration and listeners
        // are set up before the adapter is attached at the end of this method.
        rvMyPublish.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(mContext, 12.0F), true));
        ArmsUtils.configRecyclerView(rvMyPublish, mLayoutManager);
        ((MyPublishAdapter) mAdapter).setOnItemClickListener((adapter, view, i) -> {
            mPresenter.getTemplateDetail(myPublishBeans.get(i));
        });
        ((MyPublishAdapter) mAdapter).setOnItemLongClickListener((adapter, view, i) -> {

            // The positive action cancels the collect at the pressed position using user, which
            // only updateData sets. The negative action adds nothing beyond dismissing the dialog.
            onAlertDelete(R.string.collect_dialog_title, new DraftFragment.IDialog() {
                @Override
                public void onDialogPos() {
                    mPresenter.cancelCollect(user.getUserKey(), i);
                }

                @Override
                public void onDialogNeg() {

                }
            });
            // Returning true reports the long press as consumed.
            return true;
        });
        rvMyPublish.setAdapter(mAdapter);
    }

    /**
     * User read by the last updateData call; null when the cache held none.
     */
    UserInfo user;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateData();
    }

    private void updateData() {
        // Reading the cache on each call means a sign-in or sign-out made elsewhere is picked up
        // on the next resume.
        user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (user != null && user.getUserKey() != null) {
            // Both the user and its key must be present, with fixed arguments 1 and 100; otherwise
            // cleanData asks the presenter to clear the list instead of keeping stale items.
            mPresenter.getNetData(user.getUserKey(), 1, 100);
        } else {
            cleanData();
        }
    }

    @Override
    public void onFragmentResume() {
        updateData();
    }


    private void onAlertDelete(int msg, DraftFragment.IDialog dialog) {
        // The cancel action dismisses the dialog and calls onDialogNeg. The delete action, styled
        // as negative, dismisses it and calls onDialogPos. With a null callback, either action
        // only dismisses.
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(msg)
                .addAction("取消", (dialog1, index) -> {
                    dialog1.dismiss();
                    if (dialog != null)
                        dialog.onDialogNeg();
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog12, index) -> {
                    dialog12.dismiss();
                    if (dialog != null)
                        dialog.onDialogPos();
                })
                .create(R.style.DialogTheme2).show();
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
    public void setEmptyView() {
        MineEmptyView mineEmptyView = new MineEmptyView(getContext());
        // The button posts a Bundle with TabIndex 1 on the EventBus under the tag
        // show_main_fragment, for whichever subscriber handles that tag.
        mineEmptyView.show("暂无收藏", null, "去看看", v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("TabIndex", 1);
            EventBus.getDefault().post(bundle, "show_main_fragment");
        });
        ((MyPublishAdapter) mAdapter).setEmptyView(mineEmptyView);

    }

    public void cleanData() {
        // Skipped when the presenter is null.
        if (mPresenter != null)
            mPresenter.cleanData();
    }


    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void templateDo(HomeAEBean.TemplateBean mAeResource, HomeVideoBean mHomeVideoBean) {
        // Marks the item as collected and copies its video and audio URLs onto the template info.
        // The item is handed to AEDetailActivity through a static field, which must be set before
        // gotoAEDetail is called with the argument 700.
        AETemplateInfo templateInfo = mAeResource.getUserAEInfo();
        mHomeVideoBean.setCollect(1);
        templateInfo.setVideoUrl(mHomeVideoBean.getVideoUrl());
        templateInfo.setUserAudioUrl(mHomeVideoBean.getVideoAudio());
        AEDetailActivity.mHomeVideoBean = mHomeVideoBean;
        AEDetailActivity.gotoAEDetail(getContext(), templateInfo, 700);
    }
}
