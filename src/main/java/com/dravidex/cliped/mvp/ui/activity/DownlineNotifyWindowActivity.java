/*
 * Shows a notice window whose buttons copy the user id from the launching intent to the clipboard,
 * ask the presenter to call the server, or close the window. initData asks the presenter to clear
 * user data, so that happens as soon as the window opens. The presenter comes from a Dagger
 * component built with a module that receives this activity as its view.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.di.component.DaggerDownlineNotifyWindowComponent;
import com.dravidex.cliped.di.module.DownlineNotifyWindowModule;
import com.dravidex.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.dravidex.cliped.mvp.presenter.DownlineNotifyWindowPresenter;

import timber.log.Timber;

public class DownlineNotifyWindowActivity extends BaseActivity<DownlineNotifyWindowPresenter> implements DownlineNotifyWindowContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDownlineNotifyWindowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .downlineNotifyWindowModule(new DownlineNotifyWindowModule(this))
                .build()
                .inject(this);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Dispatches by view id; these three ids match the listeners attached at binding, and any
	 * other id does nothing.
	 */
	@OnClick({R.id.copy_id, R.id.call_server,R.id.cancle, })
	public void onClick(View view) {
		switch (view.getId()) {
            case R.id.copy_id:
                copyUserId();
                break;
            case R.id.call_server:
                mPresenter.callServer();
                break;

			case R.id.cancle:
				finish();
				break;



		}
    }


    private void copyUserId() {
	    Intent intent =getIntent();
        // Without a userId extra nothing is copied, and a failure toast is shown instead.
        if (intent.hasExtra("userId")) {
            String userId = intent.getStringExtra("userId");
            ClipboardManager myClipboard;
            myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData myClip;
            // The clip is plain text with the label Label.
            myClip = ClipData.newPlainText("Label", userId);//text是String型
			// 设置剪贴板内容
            myClipboard.setPrimaryClip(myClip);
			Toast.makeText(this, "已复制用户ID到剪贴板~", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "粘贴失败~", Toast.LENGTH_SHORT).show();
        }
    }
	
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		//清除用户数据
		mPresenter.clearData();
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
	
	@Override
	protected void initView() {
    	// Only logs at error level via Timber; the layout needs no further setup here.
    	Timber.e("initView");
	}
	
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_downline_notify_window; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
	}
	
}
