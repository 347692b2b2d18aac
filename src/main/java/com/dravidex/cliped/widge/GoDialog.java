/*
 * A themed dialog with a close icon and two share buttons. Views are looked up and wired in
 * onCreate, so clicks reach the listener only after the dialog has been created. The close icon
 * dismisses the dialog. Each share button only forwards to the OnShareClickListener given through
 * setOnShareClickListener and leaves the dialog open.
 */
package com.dravidex.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravidex.cliped.R;

public class GoDialog extends Dialog implements View.OnClickListener {

    /**
     * Stays null until setOnShareClickListener is called; onClick checks it, so share taps are
     * ignored until then.
     */
    private OnShareClickListener onSignClickListener;
    private ImageView goClose;
    private Button kuaiShou;
    private Button douYin;

    public GoDialog(@NonNull Context context) {
        // Without an explicit theme, the dialog uses the SignDialog style.
        this(context, R.style.SignDialog);
    }

    public GoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public GoDialog(@NonNull Context context, boolean cancelable,
                            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_go);
        initView();
        initEvent();
    }

    private void initView() {
        goClose = findViewById(R.id.iv_close);
        kuaiShou = findViewById(R.id.bt_kuaishou);
        douYin = findViewById(R.id.bt_douyin);
    }

    private void initEvent() {
        goClose.setOnClickListener(this);
        kuaiShou.setOnClickListener(this);
        douYin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; any other id reaches the default branch and does nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_kuaishou:
                if (onSignClickListener != null) {
                    onSignClickListener.ClickGoKuaiShou();
                }
                break;
            case R.id.bt_douyin:
                if (onSignClickListener != null) {
                    onSignClickListener.ClickGoDouYin();
                }
                break;
            default:
                break;
        }
    }

    public void setOnShareClickListener(OnShareClickListener onSignClickListener) {
        this.onSignClickListener = onSignClickListener;
    }

    public interface OnShareClickListener {
        void ClickGoDouYin();
        void ClickGoKuaiShou();
    }
}
