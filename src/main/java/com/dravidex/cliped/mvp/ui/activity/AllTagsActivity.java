/*
 * Shows the user's effect tag sections in a vertical RecyclerView and lets them switch into a drag
 * mode to reorder tags. initData builds the TagAdapter over tagSectionList and asks the presenter
 * for the user's tags, using a key read from shared preferences. upDateUI refills that same list
 * in place and hands it to the adapter. The right top-bar button toggles isDrag and redraws every
 * non-header tag as draggable or not. Leaving drag mode first sends the second section's tag order
 * to the presenter as a JSON id array.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.di.component.DaggerAllTagsComponent;
import com.dravidex.cliped.mvp.contract.AllTagsContract;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagSection;
import com.dravidex.cliped.mvp.presenter.AllTagsPresenter;
import com.dravidex.cliped.mvp.ui.adapter.TagAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 *
 * @Description: 所有特效分类页
 * <p>
 * ================================================
 */
public class AllTagsActivity extends BaseActivity<AllTagsPresenter> implements AllTagsContract.View, View.OnClickListener {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    private boolean isDrag = false;//是否是可拖拽状态
    private TagAdapter tagAdapter;
    /**
     * Backing list shared with tagAdapter; upDateUI edits it in place rather than replacing the
     * reference, so the adapter, getTagIds and notifyEven all read the same sections.
     */
    private List<TagSection> tagSectionList = new ArrayList<>();
    private String userKey;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, which initData and onClick dereference.
        DaggerAllTagsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_all_tags; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void initView() {
        topBar.setTitle("所有特效");
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(backView -> {
            killMyself();
        });
        //添加右侧文字 menu 用于切换状态
        topBar
                .addRightTextButton("管理", R.id.mine_right)
                .setOnClickListener(this);

        LinearLayoutManager powerLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvTags.setLayoutManager(powerLayoutManager);


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Tag rows use item_tag and header rows use item_tag_head; the list is empty until
        // upDateUI fills it.
        tagAdapter = new TagAdapter(R.layout.item_tag, R.layout.item_tag_head, tagSectionList);
        rvTags.setAdapter(tagAdapter);
        // The key is read once here and reused by saveMyTag when drag mode ends.
        userKey = SPUtils.getValue(this, "user_key");
        mPresenter.getMyTag(userKey);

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
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void upDateUI(List<TagSection> tagSectionList) {
        // Clears then copies instead of assigning, so the adapter keeps the same list object; if
        // the argument were the field itself, clear() would empty it before addAll, which is why
        // updateData passes a copy.
        this.tagSectionList.clear();
        this.tagSectionList.addAll(tagSectionList);
        tagAdapter.replaceData(this.tagSectionList);
    }

    @Override
    public void notifyEven() {
        //刷新首页tab分类数据
        EventBus.getDefault().post(tagSectionList.get(1).t, "template_pager_update");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mine_right) {
            // Saves only when leaving drag mode (isDrag is still true here) and sections exist, so
            // entering drag mode never saves.
            if (isDrag && tagSectionList.size() > 0) {
                mPresenter.saveMyTag(userKey, getTagIds());
            }

            isDrag = !isDrag;

            // Removes the old button before adding the relabelled one so the bar keeps a single
            // right button; it reuses R.id.mine_right and this listener so the next click lands
            // here again.
            topBar.removeAllRightViews();
            topBar
                    .addRightTextButton(isDrag ? "完成" : "管理", R.id.mine_right)
                    .setOnClickListener(this);

            updateData(isDrag);
        }
    }


    /**
     * Collects the second section's tag ids in display order and serializes them with Gson; tags
     * with ids 3 and 12 give [3,12].
     */
    private String getTagIds() {
        List<Integer> tags = new ArrayList<>();
        for (TagBean bean : tagSectionList.get(1).t) {
            tags.add(Integer.valueOf(bean.getTagId()));
        }
        return App.getGson().toJson(tags);
    }

    private void updateData(boolean draggable) {

        // Copies because upDateUI clears tagSectionList before refilling it; the copy is shallow,
        // so the flags set below change the same TagBean objects the field holds.
        List<TagSection> list = new ArrayList<>();
        list.addAll(tagSectionList);
        for (TagSection tagSection : list) {
            // Header sections carry no tag list, so only content sections have their beans
            // flagged.
            if (!tagSection.isHeader) {
                for (TagBean bean : tagSection.t) {
                    bean.setGroupDraggable(draggable);
                }
            }
        }
        upDateUI(list);
    }


}
