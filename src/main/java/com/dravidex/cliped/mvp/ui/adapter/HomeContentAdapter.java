/*
 * Builds the home feed as a vertical list of tag rows, each with its own inner list of videos.
 * getItemViewType picks the row kind from the tag id, and onCreateViewHolder inflates a four-grid
 * or a horizontal holder. onBindViewHolder gives that holder any listener, its outer position, the
 * tag name and a trimmed copy of the tag's videos. The four-grid row takes a random subset through
 * randomHomeFourNormalType and randomSet, and may put an ad card first, depending on the cached
 * settings and hadReplaceFourData.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.mvp.model.entity.HomeShowBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class HomeContentAdapter extends RecyclerView.Adapter<HomeViewHolder> {

    public static int FOUR_TYPE = 1;//四格的类型
    public static int HORIZONTAL_TYPE = 2;//横向滚动的类型

    private List<HomeShowBean> mList;

    //控制是否把为你推荐进行替换
    private boolean hadReplaceFourData;

    public void setHadReplaceFourData(boolean hadReplaceFourData) {
        this.hadReplaceFourData = hadReplaceFourData;
    }

    public List<HomeShowBean> getmList() {
        return mList;
    }

    /**
     * Replaces the backing list reference and redraws every row; getmList returns this same list,
     * not a copy.
     */
    public void setList(List<HomeShowBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public HomeContentAdapter(List<HomeShowBean> mList) {
        this.mList = mList;
    }

    private ClickListener onClickListener;

    public void setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOUR_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_four, parent, false);
            return new HomeFourHolder(parent.getContext(),view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_horizontal, parent, false);
            return new HomeHorizontalHolder(parent.getContext(),view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        if (getItemViewType(position) == FOUR_TYPE) {//四个显示类型
            HomeFourHolder fourHolder = (HomeFourHolder) holder;
            // The listener is handed over on every bind so each holder gets the current one; while
            // it is null, the holder keeps whatever it had.
            if (onClickListener != null) {
                fourHolder.setOnClickListener(onClickListener);
            }
            fourHolder.setPosition(position);
            fourHolder.tvName.setText(mList.get(position).getTagName());
            // Works on a copy, so picking a subset or inserting the ad card never changes the
            // tag's own list.
            List<HomeVideoBean> beans = new ArrayList<>(mList.get(position).getVideoBean());

            //是否存在卡片广告的显示
            SettingsBean settings = MemoryCacheDouCe.getObject("settings", SettingsBean.class);

            List<HomeVideoBean> newBeans = null;

            // The ad card needs all three settings strings to be non-empty: the two link URLs and
            // the official image.
            if (settings != null && !TextUtils.isEmpty(settings.getKuaishouUrl())
                    && !TextUtils.isEmpty(settings.getDouyinUrl())
                    && !TextUtils.isEmpty(settings.getOfficialImg())) {//说明此时有跳转地址,加载随机的模板数量，然后添加一个数据在第一个位置

                if (hadReplaceFourData) {//如果之前已经替换过一次，就不再进行替换了
                    newBeans = randomHomeFourNormalType(beans, 4);
                } else {
                    // Example: with ten videos and the flag false, three random videos are kept
                    // and the ad card goes to index 0, which makes four cells. With only two
                    // videos, both stay and the card makes three.
                    newBeans = randomHomeFourNormalType(beans, 3);
                    HomeVideoBean bean = new HomeVideoBean();
                    bean.setSettingAd(true);
                    bean.setVideoCover(settings.getOfficialImg());
                    //添加到第一个位置
                    newBeans.add(0, bean);
                }
            } else {
                newBeans = randomHomeFourNormalType(beans, 4);
            }
            fourHolder.adapter.setNewData(newBeans);

        } else {//横向滚动显示的类型的类型
            HomeHorizontalHolder horizontalHolder = (HomeHorizontalHolder) holder;
            if (onClickListener != null) {
                horizontalHolder.setOnClickListener(onClickListener);
            }
            horizontalHolder.setPosition(position);
            horizontalHolder.tvName.setText(mList.get(position).getTagName());
            List<HomeVideoBean> beans = new ArrayList<>(mList.get(position).getVideoBean());
            // Example: twelve videos become the first eight, in their original order; subList is a
            // view over the copy.
            if (beans.size() > 8) {//最多只显示8个
                beans = beans.subList(0, 8);
            }
            horizontalHolder.adapter.setNewData(beans);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Tag id 25 is the only one shown as the four-grid row.
        if (mList.get(position).getTagId() == 25) {//为你推荐的数据显示为4个图片的类型
            return FOUR_TYPE;
        } else {
            return HORIZONTAL_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    //=======================================================================随机处理逻辑===========================================================================

    /**
     * 处理4个一组显示的视频模板列表(为你推荐)，随机选取count个
     *
     * @param mFourList
     */
    private List<HomeVideoBean> randomHomeFourNormalType(List<HomeVideoBean> mFourList, int count) {
        // A list that is null or has at most count items comes back as the same object, in its
        // original order.
        List<HomeVideoBean> traingleHomeTemplateNew = mFourList;
        //数据不超过count个不进行处理
        if (mFourList != null && mFourList.size() > count) {
            traingleHomeTemplateNew = new ArrayList<>();
            HashSet<Integer> integerHashSet = new HashSet<>();
            randomSet(0, mFourList.size(), count, integerHashSet);

            // The output order follows the HashSet's iteration, not the order in which the indices
            // were drawn.
            Iterator<Integer> iterator = integerHashSet.iterator();
            while (iterator.hasNext()) {
                Integer integer = iterator.next();
                traingleHomeTemplateNew.add(mFourList.get(integer));
            }
        }
        return traingleHomeTemplateNew;
    }

    /**
     * 获取min-max内 maxCuont个不重复随机数
     *
     * @param min      最小值
     * @param max      最大值
     * @param maxCount 最大个数
     * @param set
     */
    private void randomSet(int min, int max, int maxCount, HashSet<Integer> set) {
        // size is the width of the range from min up to but not including max; callers here pass
        // min 0, max the list size and a count below that size.
        int size = max - min;
        if (maxCount > size + 1 || max < min) {
            return;
        }

        // Each call draws one index from min to max - 1, and the set absorbs duplicates. The
        // method recurses until the set holds maxCount distinct values; for example, min 0, max 10
        // and maxCount 3 yield three distinct indices from 0 to 9.
        int rn = (int) (Math.random() * size) + min;

        set.add(rn);

        if (set.size() < maxCount) {
            randomSet(min, max, maxCount, set);
        }
    }

    /**
     * onClick carries the outer row position and the header view that was tapped; onClickVideo
     * carries the tapped video bean.
     */
    public interface ClickListener {
        void onClick(int currentAdapterPosition, View v);

        void onClickVideo(HomeVideoBean homeVideoBean);
    }
}
