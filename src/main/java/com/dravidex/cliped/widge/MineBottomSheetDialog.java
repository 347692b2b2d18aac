/*
 * Wraps a Material BottomSheetDialog with a cancel row and three action rows, built through
 * DialogBuilder. The builder collects the context, a Callback and a data object. The constructor
 * inflates the sheet, wires the rows, and copies the callback and data through initSetting. An
 * action row reports a fixed code along with the data, and every tap, cancel included, dismisses
 * the sheet.
 */
package com.dravidex.cliped.widge;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravidex.cliped.R;

public class MineBottomSheetDialog implements View.OnClickListener {

    /**
     * Created once in the constructor; show and dismiss still check it for null.
     */
    private BottomSheetDialog mDialog = null;

    private Callback mCallback = null;

    private Object mData = null;

    public MineBottomSheetDialog(DialogBuilder builder) {
        mDialog = new BottomSheetDialog(builder.mContext, R.style.Common_Dialog);
        mDialog.setContentView(R.layout.dialog_mine_bottom_sheet);

        TextView cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView qrCode = mDialog.findViewById(R.id.tv_qr_code);
        TextView callServer = mDialog.findViewById(R.id.tv_call_server);
        TextView joinQq = mDialog.findViewById(R.id.tv_join_qq);

        cancel.setOnClickListener(this);
        qrCode.setOnClickListener(this);
        callServer.setOnClickListener(this);
        joinQq.setOnClickListener(this);

        initSetting(builder);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_qr_code:
                // Codes are 1 for the QR code row, 2 for the call-server row and 3 for the join
                // row; the data is passed back as given.
                mCallback.onClick(1, mData);
                break;
            case R.id.tv_call_server:
                mCallback.onClick(2, mData);
                break;
            case R.id.tv_join_qq:
                mCallback.onClick(3, mData);
                break;
        }

        // Runs after any click, so cancel only closes the sheet and never calls the callback.
        dismiss();
    }

    public void show() {
        if (mDialog == null) return;
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog == null) return;
        mDialog.dismiss();
    }

    public static class DialogBuilder {

        private Context mContext;

        private Callback mCallback;

        /**
         * Passed back as the second argument of Callback.onClick.
         */
        private Object mData;

        public DialogBuilder(Context context) {
            mContext = context;
        }

        public DialogBuilder setCallback(Callback callback) {
            mCallback = callback;
            return this;
        }

        public DialogBuilder setData(Object data) {
            mData = data;
            return this;
        }

        public MineBottomSheetDialog build() {
            return new MineBottomSheetDialog(this);
        }
    }

    private void initSetting(DialogBuilder builder) {
        mCallback = builder.mCallback;
        mData = builder.mData;
    }

    public interface Callback {
        void onClick(int which, Object data);
    }
}
