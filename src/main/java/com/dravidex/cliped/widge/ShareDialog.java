/*
 * Shows a full-width share sheet at the bottom of the screen, with a four-column grid of share
 * targets that DialogBuilder supplies. The builder collects the context, callback, two data
 * objects and the entry list. build() passes the builder to the constructor, which sets up the
 * window, wires the grid and the cancel button, and then copies the callback and data. A grid tap
 * goes first to the optional OnClickItem; tags 0 to 3 also call the matching ShareCallback method
 * with the stored data.
 */
package com.dravidex.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.ShareMode;
import com.dravidex.cliped.mvp.ui.adapter.ShareAdapter;

import java.util.ArrayList;

/**
 * 分享
 *
 */
public class ShareDialog implements View.OnClickListener {
    private Dialog mDialog = null;
    private ShareCallback mCallback = null;
    /**
     * mData goes to every ShareCallback share method, while mDataTwo goes only to onTencentClick.
     */
    private Object mData = null;
    private Object mDataTwo = null;
    /**
     * Optional and package-visible; when set, it gets each grid tap's tag before the ShareCallback
     * dispatch runs.
     */
    OnClickItem onClickItem;

    public ShareDialog(DialogBuilder builder) {
        this.mDialog = new Dialog(builder.mContext, R.style.Share_Dialog);
        this.mDialog.setContentView(R.layout.dialog_share_layout);
        this.mDialog.setCanceledOnTouchOutside(true);

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        // The changed attributes take effect only once written back. MATCH_PARENT width with
        // BOTTOM gravity turns the dialog into a sheet spanning the screen's bottom edge.
        window.setAttributes(params);

        TextView tvCancel = this.mDialog.findViewById(R.id.share_option_cancel);
        tvCancel.setOnClickListener(this);

        // The lambda below reaches this dialog's fields and dismiss() through this local.
        ShareDialog mContext = ShareDialog.this;

        RecyclerView recyclerView = mDialog.findViewById(R.id.share_recycler);
        // With four columns, the default four entries fill one row, and the six-entry variant
        // wraps to a second row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(builder.mContext, 4));
        ShareAdapter adapter = new ShareAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(builder.shareModeArrayList);
        // The lambda reads mCallback and mData when an item is tapped, not here, so initSetting
        // can run after this setup and still supply them.
        adapter.setShareOnclick((view, tag) -> {

            // When a listener is set, it is told first and the dialog is dismissed, but the switch
            // below still runs for the same tag.
            if (onClickItem != null) {
                onClickItem.onClick(tag);
                mContext.dismiss();
            }

            // Only tags 0 to 3 reach ShareCallback. Any other tag, such as the two extra entries
            // added by init with a non-zero type, falls to default and is seen only by
            // OnClickItem.
            switch (tag) {
                case 0:
                    mContext.mCallback.onWechatClick(mContext.mData);
                    mContext.dismiss();
                    break;

                case 1:
                    mContext.mCallback.onMomentsClick(mContext.mData);
                    mContext.dismiss();
                    break;

                case 2:
                    mContext.mCallback.onTencentClick(mContext.mData, mContext.mDataTwo);
                    mContext.dismiss();
                    break;
                case 3:
                    mContext.mCallback.onQZoneClick(mContext.mData);
                    mContext.dismiss();
                    break;

                default:
                    break;
            }
        });

        initSetting(builder);
    }

    private void initSetting(DialogBuilder builder) {
        this.mCallback = builder.mCallback;
        this.mData = builder.mData;
        this.mDataTwo = builder.mDataTwo;
    }

    @Override
    public void onClick(View view) {
        // The constructor registers only the cancel view with this listener, so this branch
        // reports the cancel to the callback before the dialog closes.
        if (view.getId() == R.id.share_option_cancel) {
            this.mCallback.onShareCancelled();
        }

        dismiss();
    }

    public void show() {
        if (this.mDialog != null) {
            this.mDialog.show();
        }
    }

    public void dismiss() {
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClick(int item);
    }

    public interface ShareCallback {
        void onWechatClick(Object data);

        void onMomentsClick(Object data);

        void onTencentClick(Object data, Object datatwo);

        void onQZoneClick(Object data);

        void onShareCancelled();
    }

    /**
     * Each build() creates a dialog that copies the builder's callback and data as they are at
     * that moment, so setter calls made afterwards do not change dialogs already built.
     */
    public static class DialogBuilder {
        private Context mContext;
        private ShareCallback mCallback;
        private ArrayList<ShareMode> shareModeArrayList = new ArrayList<>();
        private Object mData;
        private Object mDataTwo;

        public DialogBuilder(Context context) {
            this.mContext = context;
            init(0);
        }

        public DialogBuilder(Context context, int isReport) {
            this.mContext = context;
            init(isReport);
        }

        /*type 0 不带举报   ；其他 带举报*/
        public void init(int type) {
            // The list is filled only while it is empty, so a second init call adds nothing. Both
            // constructors already call init, so calling init(1) afterwards will not add the two
            // extra entries.
            if (shareModeArrayList.size() <= 0) {
                shareModeArrayList.add(new ShareMode(R.mipmap.share_wechat, "微信"));
                shareModeArrayList.add(new ShareMode(R.mipmap.share_moments, "朋友圈"));
                shareModeArrayList.add(new ShareMode(R.mipmap.share_tencent, "QQ"));
                shareModeArrayList.add(new ShareMode(R.mipmap.share_qzone, "QQ空间"));
                // Type 0 stops at four entries. Any other value, for example isReport 1, appends
                // two more, for six in total.
                if (0 == type) {
                    return;
                } else {
                    shareModeArrayList.add(new ShareMode(R.mipmap.report, "举报"));
                    shareModeArrayList.add(new ShareMode(R.mipmap.feedback, "意见反馈"));
                }
            }
        }

        /**
         * Each setter returns the builder so calls can be chained before build().
         */
        public DialogBuilder setData(Object data) {
            this.mData = data;
            return this;
        }

        public DialogBuilder setDataTwo(Object data) {
            this.mDataTwo = data;
            return this;
        }

        public DialogBuilder setCallback(ShareCallback callback) {
            this.mCallback = callback;
            return this;
        }

        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
