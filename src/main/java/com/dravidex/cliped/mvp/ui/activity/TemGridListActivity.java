/*
 * Shows one template category as a grid. initView reads a serialized HomeAEBean from the launching
 * intent's "data" extra, puts its classify name as a bold title on the top bar and hands its
 * templates to a TemGridListAdapter for the GridView. The presenter is injected through the Dagger
 * component built in setupActivityComponent, and the view binding fills topBar and gridView before
 * initView uses them. An OK result that carries an edited video path opens VideoPlayerActivity
 * with that path.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.di.component.DaggerTemGridListComponent;
import com.dravidex.cliped.mvp.contract.TemGridListContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.presenter.TemGridListPresenter;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.adapter.TemGridListAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TemGridListActivity extends BaseActivity<TemGridListPresenter> implements TemGridListContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;

    @BindView(R.id.temlist_grid)
    GridView gridView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTemGridListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only supplies the layout resource; the views are set up in the no-argument initView.
        return R.layout.activity_tem_grid_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        // Without the extra, the bar keeps only its back button and no adapter is set, so the grid
        // stays empty.
        HomeAEBean dataBean = (HomeAEBean) getIntent().getSerializableExtra("data");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setBackgroundDividerEnabled(false);
        if (dataBean != null) {

            TextView textView = topBar.setTitle(dataBean.getClassifyName());
            // setTitle returns the title TextView, so the bold look is applied through its paint
            // rather than through a typeface.
            textView.getPaint().setFakeBoldText(true);
            TemGridListAdapter temGridListAdapter = new TemGridListAdapter(this, dataBean.getTemplates());
            gridView.setAdapter(temGridListAdapter);
        }
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    // 处理视频编辑结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result with an "edit_result" string starts
        // the player; a missing extra or null data does nothing.
        if (resultCode == RESULT_OK && data != null) {
            String editedVideoPath = data.getStringExtra("edit_result");
            if (editedVideoPath != null) {
                // 创建Intent并传递新的视频路径
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtra("视频路径", editedVideoPath);
                startActivity(intent);
            }
        }
    }
}
