/*
 * Feeds a waterfall list of paid recommendations, where each card shows a video cover sized to the
 * card width plus a fixed VIP badge. The width comes from measuring the first card once before
 * drawing; a full rebind then applies it through getImageResize. addVideoAll swaps the list
 * contents and reports either appended rows or a full replacement. Card clicks travel from the
 * position stored in the card's tag to OnItemClickListener, and an optional IsShowImage callback
 * can blank the covers.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐列表的瀑布流后台数据管理
 */
public class VipRecommendListAdapter extends RecyclerView.Adapter<VipRecommendListAdapter.ViewHolder> implements View.OnClickListener{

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
        // Reads the position saved by onBindViewHolder under R.id.all; with no listener set, the
        // click is ignored.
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
     * Stays 0 until measured, and getImageResize skips sizing while it is 0.
     */
    float itemWidth;
    private List<HomeVideoBean> videoList = new ArrayList<>();

    public VipRecommendListAdapter(WaterFallListener listener) {
        this.listener = listener;
    }

    /**
     * 设置列表数据
     *
     * @param isOnRefresh 判断是刷新还是加载更多
     */
    public void addVideoAll(List<HomeVideoBean> videoListNew, boolean isOnRefresh) {
        int currentQueueNum = videoList.size();
        if (isOnRefresh) {
            if (videoListNew != null && videoListNew.size() > 0) {
                videoList.clear();
                videoList.addAll(videoListNew);
                // The new list is treated as the old items plus additions. For example, 20 old and
                // 40 new items report 20 inserted at 20, and an exact 20-item increase asks the
                // listener to scroll to 20. Null or empty input changes nothing.
                notifyItemRangeInserted(currentQueueNum, videoListNew.size() - currentQueueNum);
                if (videoListNew.size() - currentQueueNum == 20){
                    listener.scrollTo(currentQueueNum);
                }
            }
        } else {
            videoList.clear();
            videoList.addAll(videoListNew);
            // Full swap: old rows are reported removed, then all new rows are inserted from 0.
            notifyItemRangeRemoved(0,currentQueueNum);
            notifyItemRangeInserted(0, videoList.size());
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获取 LayoutInflater 对象
        View inflate;
        // Only the first card created gets the one-time measuring listener; the inflater's null
        // state marks that first call.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
            inflate = mLayoutInflater.inflate(R.layout.item_vip_recommend_list, parent, false);
            inflate.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Runs once, skips the frame by returning false, and rebinds everything with
                    // the measured width.
                    inflate.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (itemWidth==0f) {
                        itemWidth = inflate.getMeasuredWidth();
                        notifyDataSetChanged();
                    }
                    return false;
                }
            });
        } else {
            inflate = mLayoutInflater.inflate(R.layout.item_vip_recommend_list, parent, false);
        }

        inflate.setOnClickListener(this);
        return new ViewHolder(inflate);
    }

    private LayoutInflater mLayoutInflater;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(R.id.all,position);
        HomeVideoBean homeVideoBean = videoList.get(position);
        getImageResize(homeVideoBean, holder.ivTempCover,itemWidth);
        // The badge is the same resource for every card.
        holder.vipTag.setImageResource(R.mipmap.pay_vip_tag);
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivTempCover;
        ImageView vipTag;

        ViewHolder(View itemView) {
            super(itemView);
            ivTempCover = (SimpleDraweeView) itemView.findViewById(R.id.iv_pay_cover);
            vipTag = (ImageView) itemView.findViewById(R.id.iv_vip);
            // Only the cover gets a software layer, and only on API level 23.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                ivTempCover.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    public HomeVideoBean getItem(int position) {
        // Out-of-range positions return null.
        if (position < 0 || position > getItemCount() - 1) {
            return null;
        }
        return videoList.get(position);

    }

    public void getImageResize(HomeVideoBean poolImagesBean, SimpleDraweeView view,float itemWidth) {
        // -1 is also treated as no width, so covers keep their layout height until a real width is
        // known.
        if (itemWidth==0f || itemWidth==-1){
            return;
        }
        int cwidth = poolImagesBean.getCoverWidth();
        int cheight = poolImagesBean.getCoverHeight();
        //最终确定好的高度
        int itemViewNewHeight = Math.round(cheight*(itemWidth/cwidth));
        view.getLayoutParams().height = itemViewNewHeight;
        // With no callback the cover always loads; a false answer shows a transparent color.
        if (isShowImage !=null) {
            if (isShowImage.isShow()) {
                view.setImageURI(poolImagesBean.getVideoCover());
            } else {
                view.setActualImageResource(R.color.transparent);
            }
        }else {
            view.setImageURI(poolImagesBean.getVideoCover());
        }
    }


    public void setIsShowImage(IsShowImage isShowImage) {
        this.isShowImage = isShowImage;
    }
}
