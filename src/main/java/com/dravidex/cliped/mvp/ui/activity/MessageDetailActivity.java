/*
 * Shows the title, date and content of a single message passed in by intent. initData reads a
 * serialized MsgBean.Msg from the extra "data" and fills the three text views, which the bindings
 * must already have set. There is no presenter: setupActivityComponent is empty, so nothing is
 * injected.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.mvp.model.entity.MsgBean;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.mine_msg_detail_tv_title)
    TextView tvTitle;
    @BindView(R.id.mine_msg_detail_tv_date)
    TextView tvDate;
    @BindView(R.id.mine_msg_detail_tv_content)
    TextView tvContent;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {
        topBar.setTitle("消息详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setBackgroundDividerEnabled(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the message stored under the extra key "data"; when that value is null, the text
        // views keep what the layout gives them.
        MsgBean.Msg data = (MsgBean.Msg) getIntent().getExtras().getSerializable("data");
        if (data != null) {
            tvTitle.setText(data.getMsgTitle());
            tvDate.setText(data.getCreateTime());
            tvContent.setText(data.getMsgContent());
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
