/*
 * Feeds a waterfall grid of video template cards. The first inflated card measures its own width
 * once before drawing. That width is stored in itemWidth, and a full rebind then sizes every cover
 * to keep its aspect ratio. addVideoAll replaces the backing list and signals either appended
 * items or a full swap. Clicks reach OnItemClickListener through the position each bind saves on
 * the card, and an optional IsShowImage callback decides whether covers and avatars load real
 * images or a transparent color.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import java.util.ArrayList;
import java.util.List;

public class TempleteSubAdapter extends RecyclerView.Adapter<TempleteSubAdapter.ViewHolder> implements View.OnClickListener {

    private WaterFallListener listener;
    private IsShowImage isShowImage;

    public interface IsShowImage {
        boolean isShow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag written in onBindViewHolder, so it reflects the last
        // bind of this card.
        int position = (int) v.getTag(R.id.all);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface WaterFallListener {
        void scrollTo(int length);
    }

    /**
     * Stays 0 until the first card is measured; while it is 0, getImageResize leaves covers
     * unsized.
     */
    float itemWidth;
    private List<HomeVideoBean> videoList = new ArrayList<>();

    public TempleteSubAdapter(WaterFallListener listener) {
        this.listener = listener;
    }

    /**
     * 设置列表数据
     *
     * @param isOnRefresh  判断是刷新还是加载更多
     */
    public void addVideoAll(List<HomeVideoBean> videoListNew, boolean isOnRefresh) {
        // The old size is taken before clearing so the notify calls can describe the change.
        int currentQueueNum = videoList.size();
        if (isOnRefresh) {
            if (videoListNew != null && videoListNew.size() > 0) {
                videoList.clear();
                videoList.addAll(videoListNew);
                // In this branch the new list is treated as the old items followed by additions.
                // With 20 old and 40 new items, positions 20 to 39 are reported inserted, and
                // because exactly 20 were added, the listener is asked to scroll to 20. A null or
                // empty list leaves everything unchanged.
                notifyItemRangeInserted(currentQueueNum, videoListNew.size() - currentQueueNum);
                if (videoListNew.size() - currentQueueNum == 20){
                    listener.scrollTo(currentQueueNum);
                }
            }
        } else {
            // Full swap: all old rows are reported removed, then every new row is inserted from 0.
            videoList.clear();
            videoList.addAll(videoListNew);
            notifyItemRangeRemoved(0,currentQueueNum);
            notifyItemRangeInserted(0, videoList.size());
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获取 LayoutInflater 对象
        View inflate;
        // A null inflater marks the first card created, and only that card gets the one-time
        // measuring listener.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
            inflate = mLayoutInflater.inflate(R.layout.item_templete_water_fall, parent, false);
            inflate.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so it runs once. Returning false skips that
                    // frame, and notifyDataSetChanged rebinds with the measured width.
                    inflate.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (itemWidth==0f) {
                        itemWidth = inflate.getMeasuredWidth();
                        notifyDataSetChanged();
                    }
                    return false;
                }
            });
        } else {
            inflate = mLayoutInflater.inflate(R.layout.item_templete_water_fall, parent, false);
        }

        inflate.setOnClickListener(this);
        return new ViewHolder(inflate);
    }

    private LayoutInflater mLayoutInflater;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(R.id.all, position);
        HomeVideoBean homeVideoBean = videoList.get(position);
        getImageResize(homeVideoBean, holder.ivTempCover, itemWidth);
        holder.tvUserName.setText(homeVideoBean.getUserName());
        if (isShowImage != null) {
            if (isShowImage.isShow()) {
                holder.ivUserAvatar.setImageURI(homeVideoBean.getUserProfile());
            } else {
                holder.ivUserAvatar.setActualImageResource(R.color.transparent);
            }
        } else {
            holder.ivUserAvatar.setImageURI(homeVideoBean.getUserProfile());
        }

        // Avatar and name are hidden when the cached "pretend_int" value is missing or equals 1,
        // and shown for any other value.
        Object o = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
        if (o == null || (int) o == 1) {
            holder.ivUserAvatar.setVisibility(View.GONE);
            holder.tvUserName.setVisibility(View.GONE);
        } else {
            holder.ivUserAvatar.setVisibility(View.VISIBLE);
            holder.tvUserName.setVisibility(View.VISIBLE);
        }
        holder.tvTemName.setText(homeVideoBean.getTemplateName());
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivTempCover;
        SimpleDraweeView ivUserAvatar;
        TextView tvTemName;
        TextView tvUserName;
        LinearLayout lilyAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            ivTempCover = itemView.findViewById(R.id.templete_item_iv_templete_cover);
            ivUserAvatar = itemView.findViewById(R.id.templete_item_iv_user_avatar);
            tvTemName = itemView.findViewById(R.id.templete_item_tv_templete_name);
            tvUserName = itemView.findViewById(R.id.templete_item_tv_user_name);
            lilyAvatar = itemView.findViewById(R.id.templete_item_lily_avatar);
            // Software layers are applied to both image views only on API level 23 exactly.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                ivTempCover.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ivUserAvatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    public HomeVideoBean getItem(int position) {
        // Positions outside 0 to getItemCount()-1 return null instead of throwing.
        if (position < 0 || position > getItemCount() - 1) {
            return null;
        }
        return videoList.get(position);

    }

    public void getImageResize(HomeVideoBean poolImagesBean, SimpleDraweeView view, float itemWidth) {
        // Returns early while the width is unknown (0) or -1, keeping the layout's own height.
        if (itemWidth == 0f || itemWidth == -1) {
            return;
        }
        int cwidth = poolImagesBean.getCoverWidth();
        int cheight = poolImagesBean.getCoverHeight();
        //最终确定好的高度
        int itemViewNewHeight = Math.round(cheight * (itemWidth / cwidth));
        view.getLayoutParams().height = itemViewNewHeight;
        // Without an IsShowImage callback the cover always loads; with one, a false answer shows a
        // transparent color instead.
        if (isShowImage != null) {
            if (isShowImage.isShow()) {
                view.setImageURI(poolImagesBean.getVideoCover());
            } else {
                view.setActualImageResource(R.color.transparent);
            }
        } else {
            view.setImageURI(poolImagesBean.getVideoCover());
        }
    }


    public void setIsShowImage(IsShowImage isShowImage) {
        this.isShowImage = isShowImage;
    }
}
