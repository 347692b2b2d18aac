/*
 * Runs the tag page of the search screen, with two drag flow layouts of tags: hot words that the
 * presenter loads, and the search history that the host SearchActivity keeps in its
 * historyTagBeans list. The presenter returns hot words through showHotTag. The history is not
 * copied: initData reads the activity's list, and the delete button clears that same list. Tapping
 * a tag in either layout switches the host to its result fragment with that word and then saves
 * the word to history. The host must be a SearchActivity, because every handler casts
 * getActivity() to it.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerSearchTagComponent;
import com.dravidex.cliped.mvp.contract.SearchTagContract;
import com.dravidex.cliped.mvp.model.entity.TagSearchHotBean;
import com.dravidex.cliped.mvp.presenter.SearchTagPresenter;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;

import java.util.List;

public class SearchTagFragment extends BaseFragment<SearchTagPresenter> implements SearchTagContract.View {


    @BindView(R.id.dfl_search_tag_hot)
    DragFlowLayout dflSearchTagHot;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.dfl_search_tag)
    public DragFlowLayout dflSearchTag;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    public static SearchTagFragment newInstance() {
        SearchTagFragment fragment = new SearchTagFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the page's component from the app component and this view, then injects it, which
        // fills mPresenter. initData calls mPresenter.getHotTag(), so this injection must already
        // have run.
        DaggerSearchTagComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_tag, container, false);
    }

    @Override
    protected void initView() {
        // Each item is bound by writing its bean into the view's tag. getData and the click
        // listener read it back from there, so they never need a position.
        dflSearchTagHot.setDragAdapter(new DragAdapter<TagSearchHotBean>() {
            @Override
            public void onBindData(View view, int i, TagSearchHotBean tag) {
                // A null item leaves the inflated view as it is, with no text and no tag set.
                if (tag == null) {
                    return;
                }
                TextView tvText = view.findViewById(R.id.tv_text);
                tvText.setText(tag.getHotWord());
                view.setTag(tag);
            }

            @NonNull
            @Override
            public TagSearchHotBean getData(View view) {
                return (TagSearchHotBean) view.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow_search;
            }
        });
        // A hot tag's word does two things, in this order: it opens the host's search result
        // fragment with that word, and then it is added to the history through the host.
        dflSearchTagHot.setOnItemClickListener((flow, child, event, position) -> {
            ((SearchActivity) getActivity()).changeFragment(((SearchActivity) getActivity()).searchResultFragment,
                    ((TagSearchHotBean) child.getTag()).getHotWord());
            ((SearchActivity) getActivity()).saveHistoryTags(((TagSearchHotBean) child.getTag()).getHotWord());
            return false;
        });

        dflSearchTagHot.setDraggable(true);
        dflSearchTagHot.beginDrag();


        // History items are plain strings rather than beans, and they use item_drag_flow instead
        // of the layout used for hot tags.
        dflSearchTag.setDragAdapter(new DragAdapter<String>() {
            @Override
            public void onBindData(View view, int i, String tag) {
                if (tag == null) {
                    return;
                }
                TextView tvText = view.findViewById(R.id.tv_text);
                tvText.setText(tag);
                view.setTag(tag);
            }

            @NonNull
            @Override
            public String getData(View view) {
                return (String) view.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow;
            }
        });
        // This matches the hot-tag handler, except that the word is the string stored in the
        // view's tag.
        dflSearchTag.setOnItemClickListener((flow, child, event, position) -> {
            ((SearchActivity) getActivity()).changeFragment(((SearchActivity) getActivity()).searchResultFragment,
                    (String) child.getTag());
            ((SearchActivity) getActivity()).saveHistoryTags((String) child.getTag());
            return false;
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null or empty history hides both the history header row and its layout, so no empty
        // section is shown. Hot tags are requested in either case.
        List<String> historyTagBeans = ((SearchActivity) getActivity()).historyTagBeans;
        if (historyTagBeans != null && historyTagBeans.size() > 0) {
            dflSearchTag.getDragItemManager().addItems(historyTagBeans);
        } else {
            llHistory.setVisibility(View.GONE);
            dflSearchTag.setVisibility(View.GONE);
        }
        mPresenter.getHotTag();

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
    public void setData(@Nullable Object data) {

    }


    /**
     * This empties the host's list in place, so the fragment's next read of historyTagBeans sees
     * no entries. It then passes an empty string to saveHistoryTags.
     */
    @OnClick(R.id.iv_search_delete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                ((SearchActivity) getActivity()).historyTagBeans.clear();
                ((SearchActivity) getActivity()).saveHistoryTags("");
                break;
        }
    }


    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void showHotTag(List<TagSearchHotBean> tagSearchHotBeans) {

        // Nothing is cleared first, so each call adds its tags after the ones already shown.
        dflSearchTagHot.getDragItemManager().addItems(tagSearchHotBeans);
    }

    /**
     * Shows the history row and layout again after initData hid them for an empty history. Only
     * visibility changes here; no items are added.
     */
    public void setRefreshData() {
        llHistory.setVisibility(View.VISIBLE);
        dflSearchTag.setVisibility(View.VISIBLE);
    }

}
