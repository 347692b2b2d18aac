/*
 * Renders tag sections whose header string packs a title and an image URI, and whose item rows are
 * drag-flow layouts of tag chips. Index 1 of the shared section list acts as the focus list.
 * Clicking an unfocused chip copies it there, clicking a removable focused chip deletes it, and
 * finishing a drag rewrites it in the new order. Chips whose group is not draggable open search
 * with their name instead. Each chip view carries its TagBean as its view tag, which the drag
 * adapter and the click handler read back.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagSection;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import timber.log.Timber;

public class TagAdapter extends BaseSectionQuickAdapter<TagSection, BaseViewHolder> {
    /**
     * The same list object is handed to the superclass, so changes made through it alter the
     * adapter's own data. Index 1 must exist for the click and drag handlers.
     */
    private List<TagSection> tagSectionList;

    public TagAdapter(int layoutResId, int sectionHeadResId, List<TagSection> data) {
        super(layoutResId, sectionHeadResId, data);
        tagSectionList = data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TagSection item) {
        LinearLayout linearLayout = helper.itemView.findViewById(R.id.ll_title);
        // Headers without a description get 36dp top padding and described ones get 10dp; bottom
        // padding is 12dp in both cases.
        if (!item.isDesc()) {
            linearLayout.setPadding(0, QMUIDisplayHelper.dpToPx(36), 0, QMUIDisplayHelper.dpToPx(12));
        } else {
            linearLayout.setPadding(0, QMUIDisplayHelper.dpToPx(10), 0, QMUIDisplayHelper.dpToPx(12));
        }
        // The header must contain an '&'. Text before the first one is the title and text after it
        // is the image URI, so "Games&img" yields title "Games" and image "img".
        String title = item.header.substring(0, item.header.indexOf("&"));
        String tagImg = item.header.substring(item.header.indexOf("&") + 1);
        ((TextView) helper.getView(R.id.tv_tag_title)).setText(title);
        helper.setVisible(R.id.tv_tag_title_desc, item.isDesc());
        ((SimpleDraweeView) helper.getView(R.id.iv_tag_img)).setImageURI(tagImg);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagSection item) {
        if (item == null) {
            return;
        }
        DragFlowLayout dragFlowLayout = helper.getView(R.id.dfl_tag);
        // A fresh adapter is installed on every bind. It keeps each chip's TagBean in the view
        // tag, so getData and the click listener can recover it.
        dragFlowLayout.setDragAdapter(new DragAdapter<TagBean>() {
            @Override
            public void onBindData(View v, int index, TagBean tp) {
                v.setTag(tp);
                // Focused chips show the close icon only when both the tag and its group are
                // draggable; unfocused chips show the add icon when the group is draggable.
                if (tp.isFocus()) {
                    v.findViewById(R.id.iv_close).setVisibility(tp.isDraggable() && tp.isGroupDraggable() ? View.VISIBLE : View.INVISIBLE);
                    v.findViewById(R.id.iv_add).setVisibility(View.INVISIBLE);
                } else {
                    v.findViewById(R.id.iv_add).setVisibility(tp.isGroupDraggable() ? View.VISIBLE : View.INVISIBLE);
                    v.findViewById(R.id.iv_close).setVisibility(View.INVISIBLE);
                }
                ((TextView) v.findViewById(R.id.tv_text)).setText(tp.getTagName());
            }

            @NonNull
            @Override
            public TagBean getData(View v) {
                return (TagBean) v.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow;
            }
        });

        // The first tag decides drag mode for the whole section, so only a non-empty focused
        // section in a draggable group becomes draggable.
        if (item.t.size() > 0 && item.t.get(0).isFocus() && item.t.get(0).isGroupDraggable()) {
            dragFlowLayout.setDraggable(true);
            dragFlowLayout.beginDrag();
        } else {
            dragFlowLayout.setDraggable(false);
        }

        // Clearing the old chip views first keeps a recycled holder from accumulating chips from
        // an earlier bind.
        dragFlowLayout.removeAllViews();
        dragFlowLayout.getDragItemManager().addItems(item.t);

        final List<TagBean> data = item.t;
        if (data != null && data.size() > 0 && data.get(0).isFocus()) {
            dragFlowLayout.setOnDragStateChangeListener((layout, dragState) -> {
                Timber.i("on drag state change : dragState = " + dragState);
                // sync the reordered tags back into the focus section
                if (dragState == 3) {
                    tagSectionList.get(1).t.clear();
                    tagSectionList.get(1).t.addAll(layout.getDragItemManager().getItems());
                }
            });
        }

        dragFlowLayout.setOnItemClickListener((srcLayout, child, event, index) -> {
            final TagBean item1 = (TagBean) child.getTag();
            // The three checks are independent. A focused, removable chip is dropped from both the
            // layout and the focus list without a full refresh.
            if (item1.isFocus() && item1.isDraggable() && item1.isGroupDraggable()) {
                dragFlowLayout.getDragItemManager().removeItem(child);
                tagSectionList.get(1).t.remove(item1);
            }
            if (!item1.isFocus() && item1.isGroupDraggable()) {
                // Tags are matched by id, so a tag already in the focus list is not added twice;
                // the toast is shown and the click ends there.
                for (TagBean tag : tagSectionList.get(1).t) {
                    if (tag.getTagId() == item1.getTagId()) {
                        Toast.makeText(mContext, "已有该标签", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                // The copy is flagged as focused while keeping the original's drag flags, and
                // notifyDataSetChanged rebinds all sections so the focus row shows it.
                TagBean tagBean = new TagBean(item1.getTagId(), item1.getTagName(), true, item1.isDraggable(), item1.isGroupDraggable());
                tagSectionList.get(1).t.add(tagBean);
                notifyDataSetChanged();
            }
            if (!item1.isGroupDraggable()) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("searchKey", item1.getTagName());
                mContext.startActivity(intent);
            }
            return false;
        });
    }
}
