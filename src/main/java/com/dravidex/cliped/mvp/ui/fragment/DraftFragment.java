/*
 * Shows the video SDK's saved drafts in a two-column grid. Tapping a draft opens it in the SDK
 * editor, and a long press or the delete icon asks for confirmation and then deletes it. initData
 * reloads the list from SdkEntry on every onResume and after every delete. mCurrentDraft remembers
 * the draft being edited, so that onActivityResult can offer to delete it once the edited video is
 * released and then play the result.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.di.component.DaggerDraftComponent;
import com.dravidex.cliped.mvp.contract.DraftContract;
import com.dravidex.cliped.mvp.presenter.DraftPresenter;
import com.dravidex.cliped.utils.SDKUtils;
import com.dravidex.cliped.widge.MineEmptyView;
import com.dravidex.cliped.widge.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rd.lib.utils.FileUtils;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.veuisdk.IShortVideoInfo;
import com.rd.veuisdk.SdkEntry;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DraftFragment extends BaseFragment<DraftPresenter> implements DraftContract.View {

    /**
     * Callbacks for the two buttons of the confirmation dialog built in onAlertDelete.
     */
    public interface IDialog {
        void onDialogPos();
        void onDialogNeg();
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    /**
     * Stays null until initView runs, and initData returns early until then.
     */
    private DraftAdapter mAdapter;
    private MineEmptyView emptyView;

    /**
     * Set when a draft is tapped; cleared if the editor rejects the draft or after the release
     * dialog is answered.
     */
    private IShortVideoInfo mCurrentDraft = null;
    /**
     * Passed to SdkEntry.onEditDraft and matched in onActivityResult to recognise the editor's
     * result.
     */
    private final int REQUEST_EDIT = 500;

    public static DraftFragment newInstance() {
        return new DraftFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDraftComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draft, container, false);
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected boolean useQMUITopBar() {
        return true;
    }

    @Override
    protected void initView() {
        // Only the left padding changes, to 16dp; the other three sides keep their current values.
        TextView title = topBar.setTitle(R.string.save_draft);
        title.setPadding(QMUIDisplayHelper.dp2px(getActivity(), 16), title.getPaddingTop(), title
                .getPaddingRight(), title.getPaddingBottom());
        title.setIncludeFontPadding(false);
        title.getPaint().setFakeBoldText(true);
        topBar.setBackgroundDividerEnabled(false);
        emptyView = new MineEmptyView(getContext());
        // The button closes the host activity and posts a bundle with TabIndex 0 under
        // "show_main_fragment".
        emptyView.show("暂无草稿", null, "开始创作", view -> {
            getActivity().finish();
            Bundle bundle = new Bundle();
            bundle.putInt("TabIndex", 0);
            EventBus.getDefault().post(bundle, "show_main_fragment");
        });

        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        // The decoration's span count of 2 must match the grid's column count, or the 12dp spacing
        // is computed for the wrong columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(mContext, 12), true));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new DraftAdapter();
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The draft is remembered before the editor opens so its result can be tied back to
            // it. If the SDK throws InvalidArgumentException, the draft is reported and deleted
            // without a toast, and the reference is cleared.
            mCurrentDraft = mAdapter.get(position);
            try {
                SdkEntry.onEditDraft(getContext(), mCurrentDraft, REQUEST_EDIT);
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
                somethingNotExits(mCurrentDraft);
                mCurrentDraft = null;
            }
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            final IShortVideoInfo info = mAdapter.get(position);
            onAlertDelete(R.string.draft_dialog_title, new IDialog() {
                @Override
                public void onDialogPos() {
                    onDeleteShortImp(info, true);
                }

                @Override
                public void onDialogNeg() {

                }
            });
            // Returning true consumes the long press, so the ordinary click does not fire as well.
            return true;
        });
        // Child clicks arrive only for views registered in convert; here that is the iv_delete
        // icon.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final IShortVideoInfo info = mAdapter.get(position);
            switch (view.getId()) {
                case R.id.iv_delete:
                    onAlertDelete(R.string.draft_dialog_title, new IDialog() {
                        @Override
                        public void onDialogPos() {
                            onDeleteShortImp(info, true);
                        }

                        @Override
                        public void onDialogNeg() {

                        }
                    });
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mAdapter == null) {
            return;
        }
        List<IShortVideoInfo> list = SdkEntry.getDraftList(getContext());
        // With no drafts, setNewData(null) empties the adapter and the empty view is re-attached.
        // Otherwise the existing data is cleared and the fresh list is appended, so drafts are
        // never duplicated.
        if (list == null || list.size() <= 0) {
            mAdapter.setNewData(null);
            if (mAdapter.getItemCount() == 0) {
                mAdapter.setEmptyView(emptyView);
            }
        } else {
            mAdapter.getData().clear();
            mAdapter.addData(list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up drafts the editor saved or removed while this screen
        // was hidden.
        initData(null);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * An inner (non-static) class because convert calls the fragment's getString.
     */
    class DraftAdapter extends BaseQuickAdapter<IShortVideoInfo, BaseViewHolder> {
        public DraftAdapter() {
            super(R.layout.item_draft_layout, new ArrayList<IShortVideoInfo>());
        }

        @Override
        protected void convert(BaseViewHolder holder, IShortVideoInfo item) {
            SimpleDraweeView draweeView = holder.getView(R.id.ivCover);
            // The cover is loaded only if its file still exists on disk.
            if(FileUtils.isExist(item.getCover())){
                SDKUtils.setCover(draweeView, item.getCover());
            }
            // The creation time is formatted by SDKUtils.getDate, and the duration fills the
            // placeholder of duration_text.
            holder.setText(R.id.tvCreateTime, SDKUtils.getDate(item.getCreateTime()))
                    .setText(R.id.tvDuration, getString(R.string.duration_text, item.getDuration()))
                    .addOnClickListener(R.id.iv_delete);
        }


        /**
         * Throws IndexOutOfBoundsException for a position outside the current data.
         */
        public IShortVideoInfo get(int position) {
            return getData().get(position);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for REQUEST_EDIT, and only when edit_result is non-empty. If a
        // draft is still remembered, the user chooses whether to delete it (without a toast)
        // before the result is played. Either choice clears mCurrentDraft. With no remembered
        // draft, the result is shown as a message.
        if (resultCode == Activity.RESULT_OK ) {
            if(requestCode == REQUEST_EDIT){
                final String result = data.getStringExtra("edit_result");
                if (!TextUtils.isEmpty(result)) {
                        if (mCurrentDraft != null) {
                        onAlertDelete(R.string.draft_dialog_title_release, new IDialog() {
                            @Override
                            public void onDialogPos() {
                                onDeleteShortImp(mCurrentDraft, false);
                                mCurrentDraft = null;
                                onEditResult(result);
                            }

                            @Override
                            public void onDialogNeg() {
                                mCurrentDraft = null;
                                onEditResult(result);
                            }
                        });
                    } else {
                        showMessage(result);
                    }
                }
            }
        }
    }
    private void onEditResult(String result) {
        SDKUtils.onPlayVideo(getContext(), result);
    }

    /**
     * Shows a success or failure toast only when isShowToast is true, then always reloads the list
     * so the grid matches the SDK's drafts.
     */
    final void onDeleteShortImp(IShortVideoInfo videoInfo, boolean isShowToast) {
        boolean deleteDraft = SdkEntry.deleteDraft(getContext(), videoInfo);
        if (isShowToast) {
            showMessage(getString(deleteDraft ? R.string.delete_success : R.string.delete_failed));
        }
        initData(null);
    }
    /**
     * "取消" dismisses and calls onDialogNeg, and "删除", styled as a negative action, dismisses and
     * calls onDialogPos. A null listener just closes the dialog.
     */
    private void onAlertDelete(int resId, final IDialog listener) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(resId)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onDialogNeg();
                    }
                })
                .addAction(0, "删除",
                        QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onDialogPos();
                            }
                        }).create(R.style.DialogTheme2).show();
    }
    /**
     * Tells the user the draft's content is unavailable, then deletes the draft without the delete
     * toast.
     */
    private void somethingNotExits(IShortVideoInfo videoInfo) {
        showMessage(getString(R.string.somethingNotExits));
        onDeleteShortImp(videoInfo, false);
    }



}
