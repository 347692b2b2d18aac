/*
 * Builds the confirm dialog in two steps: a DialogBuilder collects texts, visibilities and the
 * callback, and build() hands it to the private constructor, which reads every builder field once.
 * Later builder changes do not reach a dialog already built. Each button dismisses first and only
 * then calls the callback, so a callback that opens another dialog does so after this one has
 * closed. A null callback just closes the dialog.
 */
package com.dravidex.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravidex.cliped.R;

/**
 * A small confirm dialog: an optional icon, a main text (plain or styled), an optional sub text,
 * and "取消"/confirm buttons. Either button closes the dialog after calling the callback.
 */
public class CommonDialog extends Dialog {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    private Callback callback;

    /**
     * Private, so build() is the only way to create the dialog.
     */
    private CommonDialog(@NonNull DialogBuilder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(true);
        // The callback is copied here. Changing the builder's callback afterwards has no effect on
        // this dialog.
        callback = builder.callback;

        ImageView img = findViewById(R.id.common_dialog_img);
        // Takes View.VISIBLE, INVISIBLE or GONE. The builder's default is VISIBLE.
        img.setVisibility(builder.imgVisible);
        TextView content = findViewById(R.id.common_dialog_content);
        content.setText(builder.contentTxt);
        TextView subContent = findViewById(R.id.common_dialog_sub_content);
        // The sub text starts GONE, so setSubContentTxt alone shows nothing; the caller must also
        // pass View.VISIBLE to setSubContentVisible.
        subContent.setVisibility(builder.subContentVisible);
        subContent.setText(builder.subContentTxt);
        TextView confirm = findViewById(R.id.common_dialog_confirm);
        // A null confirm text keeps the label from the layout.
        if (builder.confirmTxt != null) {
            confirm.setText(builder.confirmTxt);
        }
        confirm.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
        // onCancel comes only from this button. A touch outside closes the dialog without calling
        // either method.
        findViewById(R.id.common_dialog_cancel).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    /**
     * Collects the texts and visibilities; build() makes the dialog without showing it.
     */
    public static class DialogBuilder {
        private final Context context;
        private CharSequence contentTxt;
        private int imgVisible = View.VISIBLE;
        /**
         * Hidden unless asked for, matching the optional sub text.
         */
        private int subContentVisible = View.GONE;
        private String subContentTxt;
        private String confirmTxt;
        private Callback callback;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setContentTxt(CharSequence contentTxt) {
            this.contentTxt = contentTxt;
            return this;
        }

        public DialogBuilder setImgVisible(int visibility) {
            this.imgVisible = visibility;
            return this;
        }

        public DialogBuilder setSubContentVisible(int visibility) {
            this.subContentVisible = visibility;
            return this;
        }

        public DialogBuilder setSubContentTxt(String subContentTxt) {
            this.subContentTxt = subContentTxt;
            return this;
        }

        public DialogBuilder setConfirmTxt(String confirmTxt) {
            this.confirmTxt = confirmTxt;
            return this;
        }

        public DialogBuilder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The dialog is not shown here; the caller must call show().
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
