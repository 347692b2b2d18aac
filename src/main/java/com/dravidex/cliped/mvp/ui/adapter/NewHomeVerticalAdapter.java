/*
 * Feeds a vertical home video list to a RecyclerView. Each row shows a cover, author name, avatar
 * and text, a collect button with its state, and template and share actions. Each holder registers
 * the adapter itself as the click listener for its action views, and every bind tags those views
 * with the row position under R.id.all. onClick reads that tag back and hands the view and
 * position to the registered OnClickView. The collect and template Lottie animations are requested
 * from a URL when a holder is created, and the holder falls back to bundled assets when the loader
 * reports a throwable.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.view.AbstractScaleType;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewHomeVerticalAdapter extends RecyclerView.Adapter<NewHomeVerticalAdapter.Holder> implements View.OnClickListener {

    /**
     * The adapter's own copy of the feed: setData and addData copy into it. getDatas hands out
     * this same list, so edits made through it reach RecyclerView only after the caller notifies.
     */
    private ArrayList<HomeVideoBean> largeData = new ArrayList<>();

    LayoutInflater layoutInflater;

    private OnClickView onClickView;
    private Context context;
    private Resources resources;
    private ViewGroup viewGroup;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewGroup = parent;
        // The inflater, context and resources are taken from the first parent and reused for later
        // rows; onBindViewHolder relies on resources having been set here.
        if (layoutInflater == null) {
            this.context = parent.getContext();
            layoutInflater = LayoutInflater.from(context);
            resources = context.getResources();
        }
        View inflate = layoutInflater.inflate(R.layout.item_home_video, parent, false);
        Holder holder = new Holder(inflate, this);
        return holder;
    }

    public HomeVideoBean getData(int position) {
        // Position -1, the RecyclerView no-position value, and any position at or past the end
        // return null instead of throwing.
        if (largeData != null && position < largeData.size() && position != -1)
            return largeData.get(position);
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The tags are refreshed on every bind because a recycled holder now stands for another
        // position, and onClick takes the position from these tags.
        holder.setPosition(position);
        HomeVideoBean homeVideoBean = largeData.get(position);
        // A collect value of 0 means not collected: that label, the static icon and animation
        // progress 0. Any other value shows the collected label and icon with the animation at
        // progress 1, its last frame.
        if (homeVideoBean.getCollect() == 0) {
            holder.tvCollect.setText("收藏");
            holder.ivCollect.setImageDrawable(resources.getDrawable(R.mipmap.home_vertical_not_collect));
            holder.lottieCollect.setProgress(0f);
        } else {
            holder.tvCollect.setText("已收藏");
            holder.ivCollect.setImageDrawable(resources.getDrawable(R.mipmap.home_vertical_collect));
            holder.lottieCollect.setProgress(1f);
        }
        // When the cached pretend_int value is 1, the author, avatar, description and bottom bar
        // are made invisible but keep their space. A missing value or any other number shows them
        // and fills them in.
        Integer pretendInt = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
        if (pretendInt != null && pretendInt == 1) {
            holder.homev_item_lily_bottom.setVisibility(View.INVISIBLE);
            holder.tvName.setVisibility(View.INVISIBLE);
            holder.ivAvatar.setVisibility(View.INVISIBLE);
            holder.home_video_tv_desc.setVisibility(View.INVISIBLE);
        } else {

            holder.homev_item_lily_bottom.setVisibility(View.VISIBLE);

            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(homeVideoBean.getUserName());

            holder.ivAvatar.setVisibility(View.VISIBLE);
            holder.ivAvatar.setImageURI(homeVideoBean.getUserProfile());


            holder.home_video_tv_desc.setVisibility(View.VISIBLE);
            holder.home_video_tv_desc.setText(homeVideoBean.getContent());
        }
        //图片居中裁剪，注意这句要放在setImageURI方法的上面
        double format = Double.parseDouble(String.format(Locale.US, "%1.2f", homeVideoBean.getCoverAsp()));
        // The cover aspect ratio is rounded to two decimals with Locale.US, so the text always
        // uses a dot that parseDouble can read. For example, 0.5625 becomes 0.56 and is
        // center-cropped, while 0.566 becomes 0.57 and gets AbstractScaleType.
        if (format <= 0.56) {
            ((GenericDraweeHierarchy) holder.ivThumb.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }
        else {
            ((GenericDraweeHierarchy) holder.ivThumb.getHierarchy()).setActualImageScaleType(new AbstractScaleType());
        }
        holder.ivThumb.setImageURI(homeVideoBean.getVideoCover());
    }

    @Override
    public int getItemCount() {
        return largeData.size();
    }

    @Override
    public void onClick(View view) {
        //点击事件
        int position = (int) view.getTag(R.id.all);
        // Only views tagged by setPosition carry the R.id.all tag read above; with no OnClickView
        // set, the click is dropped.
        if (onClickView != null) {
            onClickView.onClick(view, position);
        }

    }


    /**
     * Replaces the contents with a copy of data and redraws every row; data must not be null.
     */
    public void setData(ArrayList<HomeVideoBean> data) {
        this.largeData.clear();
        this.largeData.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * The insert starts at the old size: with 10 rows and 5 new ones, rows 10 to 14 are announced
     * as inserted without redrawing the existing rows.
     */
    public void addData(ArrayList<HomeVideoBean> data) {
        int size = largeData.size();
        largeData.addAll(data);
        this.notifyItemRangeInserted(size, data.size());
    }

    public List<HomeVideoBean> getDatas() {
        return largeData;
    }

    public void clear() {
        largeData.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Looks up all row views once, wires the action views to the adapter's click listener and
     * starts loading both animations. It also receives the load results for those animations.
     */
    public class Holder extends RecyclerView.ViewHolder implements LottieAnimationView.OnLoadAnimation {
        private final Button btnTemplate;
        private final TextView tvName;
        private final SimpleDraweeView ivAvatar;
        private final TextView home_video_tv_desc;
        private final LinearLayout lilyCollect;
        private final TextView tvCollect;
        private final ImageView ivCollect;
        private final SimpleDraweeView ivThumb;
        private final LinearLayout homev_item_lily_share;
        private final LinearLayout homev_item_lily_bottom;
        private LottieAnimationView lottieCollect;
        private LottieAnimationView lottieTemplate;

        public Holder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);
            btnTemplate = itemView.findViewById(R.id.item_homev_btn_template);
            ivAvatar = itemView.findViewById(R.id.item_homev_iv_avatar);
            tvName = itemView.findViewById(R.id.item_homev_tv_name);
            home_video_tv_desc = itemView.findViewById(R.id.home_video_tv_desc);
            lilyCollect = itemView.findViewById(R.id.homev_item_lily_collect);
            tvCollect = itemView.findViewById(R.id.homev_item_tv_collect);
            ivCollect = itemView.findViewById(R.id.homev_item_iv_collect);
            ivThumb = itemView.findViewById(R.id.item_homev_iv_thumb);
            homev_item_lily_bottom = itemView.findViewById(R.id.homev_item_lily_bottom);
            homev_item_lily_share = itemView.findViewById(R.id.homev_item_lily_share);
            lilyCollect.setOnClickListener(listener);
            btnTemplate.setOnClickListener(listener);
            homev_item_lily_share.setOnClickListener(listener);
            lottieCollect = itemView.findViewById(R.id.lottie_collect);
            lottieTemplate = itemView.findViewById(R.id.lottie_template);
            lottieTemplate.setOnLoadAnimation(this);
            lottieCollect.setOnLoadAnimation(this);
            lottieTemplate.setAnimationFromUrl("https://www.videoapp.example/ae-json/template.json");
            lottieCollect.setAnimationFromUrl("https://www.videoapp.example/ae-json/collect.json");
            lottieCollect.setOnClickListener(listener);
            lottieTemplate.setOnClickListener(listener);
            // Only on API level 23 does the avatar draw with a software layer; other versions keep
            // the default layer.
            if (Build.VERSION.SDK_INT == 23) {
                ivAvatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        public void setPosition(int position) {
            lilyCollect.setTag(R.id.all, position);
            btnTemplate.setTag(R.id.all, position);
            homev_item_lily_share.setTag(R.id.all, position);
            lottieCollect.setTag(R.id.all, position);
            lottieTemplate.setTag(R.id.all, position);
        }

        public String getJson(String fileName, Context context) {
            //将json数据变成字符串
            StringBuilder stringBuilder = new StringBuilder();
            try {
                //获取assets资源管理器
                AssetManager assetManager = context.getAssets();
                //通过管理器打开文件并读取
                try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                        assetManager.open(fileName)))) {
                    String line;
                    while ((line = bf.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return stringBuilder.toString();
        }

        @Override
        public void onResult(Throwable throwable, View view) {
            //网络加载失败，改为读取本地动画
            throwable.printStackTrace();
            // The view is cast to LottieAnimationView, so only the two animation views may arrive
            // here. Each is matched by id to the bundled asset of the same file name, and views
            // with other ids are left unchanged.
            LottieAnimationView animationView = (LottieAnimationView) view;
            switch (view.getId()) {
                case R.id.lottie_collect:
                    animationView.setAnimation("collect.json");
                    break;
                case R.id.lottie_template:
                    animationView.setAnimation("template.json");
                    break;
            }
        }
    }

    /**
     * Receives clicks from a row's action views, together with the row position read from the
     * view's tag.
     */
    public interface OnClickView {
        void onClick(View v, int position);
    }

    public void setOnClickView(OnClickView onClickView) {
        this.onClickView = onClickView;
    }
}
