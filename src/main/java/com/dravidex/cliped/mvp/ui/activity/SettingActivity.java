/*
 * Builds the settings screen as a vertical list of eight fixed entries, framed by a header with a
 * back button and a footer with a logout button, and turns taps into navigation, presenter
 * requests or dialogs. initView() creates the adapter, and initData() then reads the cached "user"
 * object to set the login state and decide whether the footer stays, so initView() has to run
 * first. Dagger injects the presenter in setupActivityComponent, and the SettingContract.View
 * methods here build the logout, contact, share and bottom-sheet dialogs. The activity is also the
 * share listener for ShareDialog's platform buttons.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.di.component.DaggerSettingComponent;
import com.dravidex.cliped.mvp.contract.SettingContract;
import com.dravidex.cliped.mvp.model.entity.SettingBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.dravidex.cliped.mvp.presenter.SettingPresenter;
import com.dravidex.cliped.mvp.ui.adapter.SettingAdapter;
import com.dravidex.cliped.widge.CommonDialog;
import com.dravidex.cliped.widge.MineBottomSheetDialog;
import com.dravidex.cliped.widge.ShareDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

public class SettingActivity extends BaseActivity<SettingPresenter> implements
        ShareDialog.ShareCallback, UMShareListener, SettingContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SettingAdapter adapter;
    private List<SettingBean> settingBeanList;
    private View headView;
    private View footView;
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * Ids 0 to 7 are the cases handled in selectImp; the action follows the id, not the slot, so
     * entries can be reordered without changing what a tap does.
     */
    private SettingBean[] datas = {
            new SettingBean(0, "setting_go_vip", "开通VIP会员"),
            new SettingBean(1, "setting_user_info", "用户信息"),
            new SettingBean(2, "setting_add_group", "添加QQ群", "福利限时领"),
            new SettingBean(3, "setting_share", "分享APP"),
            new SettingBean(4, "setting_kefu", "联系客服"),
            new SettingBean(5, "setting_about", "关于我们"),
            new SettingBean(6, "setting_clean_cache", "清除缓存"),
            new SettingBean(7, "setting_feedback", "意见反馈")
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);

        // Arrays.asList wraps datas as a fixed-size list backed by the same array, so entries
        // cannot be added or removed through settingBeanList.
        settingBeanList = Arrays.asList(datas);
        adapter = new SettingAdapter(R.layout.item_setting, settingBeanList, this);
        // Header and footer are added before the adapter is attached; initData takes the footer
        // back out when no user is cached.
        adapter.addHeaderView(getHeaderView());
        adapter.addFooterView(getFooterView());
        recyclerView.setAdapter(adapter);
    }

    private View getHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // that parent's layout params without adding it there; the adapter places it as the first
        // row.
        headView = getLayoutInflater().inflate(R.layout.setting_head, (ViewGroup) recyclerView.getParent(), false);
        headView.findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        return headView;
    }

    private View getFooterView() {
        footView = getLayoutInflater().inflate(R.layout.setting_footer, (ViewGroup) recyclerView.getParent(), false);
        footView.findViewById(R.id.cd_logout).setOnClickListener(v -> {
            // isDoubleClick filters a quick second tap so only one dialog or login screen opens; a
            // logged-in user gets the logout confirmation (type 1), anyone else the login screen.
            if (!CommonUtils.isDoubleClick()) {
                if (isLogin) {
                    getCommonDialog(1, null).show();
                } else {
                    startLoginActivity();
                }
            }
        });
        return footView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing cached user counts as logged out, which also removes the footer; adapter must
        // already exist from initView() here.
        userInfo = MemoryCacheDouCe.getObject("user", UserInfo.class);
        isLogin = (userInfo != null);
        if (!isLogin)
            adapter.removeAllFooterView();

        // position indexes settingBeanList and the bean's id picks the action; for example,
        // tapping the fourth data row gives id 3, which logs an analytics event and requests share
        // data.
        adapter.setOnItemClickListener((adapter, view, position) -> selectImp(settingBeanList.get(position).getId()));
    }

    /**
     * Ids 0 and 1 need a login and otherwise open the login screen; ids 2, 3 and 4 start presenter
     * requests and are guarded against double taps; ids outside 0 to 7 do nothing.
     */
    private void selectImp(int id) {
        switch (id) {
            case 0:
                if (isLogin) {
                    launchActivity(new Intent(this, PayActivity.class));
                } else {
                    startLoginActivity();
                }
                break;
            case 1:
                if (isLogin) {
                    launchActivity(new Intent(this, UserActivity.class));
                } else {
                    startLoginActivity();
                }
                break;
            case 2:
                if (!CommonUtils.isDoubleClick())
                    mPresenter.getQQService();
                break;
            case 3:
                // The analytics event is recorded on every tap, including taps that the double-tap
                // guard then drops.
                MobclickAgent.onEvent(getActivity(), "7", "在设置页面点击分享app次数");
                if (!CommonUtils.isDoubleClick())
                    mPresenter.getShareData(1);
                break;
            case 4:
                if (!CommonUtils.isDoubleClick())
                    mPresenter.getSettings(5);
                break;
            case 5:
                launchActivity(new Intent(this, AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 6:
                mPresenter.clearCache();
                break;
            case 7:
                mPresenter.goToFeedBack();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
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
    public CommonDialog getCommonDialog(int type, String telephoneNum) {
        CommonDialog exitDialog = null;
        switch (type) {
            case 1:
                exitDialog = new CommonDialog.DialogBuilder(this)
                        .setContentTxt("确定退出登录吗？")
                        .setCallback(new CommonDialog.Callback() {
                            @Override
                            public void onConfirm() {
                                mPresenter.logOut();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .build();
                break;
            case 2:
                exitDialog = new CommonDialog.DialogBuilder(this)
                        .setImgVisible(View.GONE)
                        .setSubContentVisible(View.VISIBLE)
                        .setContentTxt(Html.fromHtml("<font color='#212121' size='"
                                + CommonUtils.Dp2Px(this, 12) + "'>" + "商务合作请联系电话</font><br />"
                                + "<b><font color='#212121' size='" + CommonUtils.Dp2Px(this, 15) + "'>"
                                + telephoneNum + "</font></b>"))
                        .setSubContentTxt("*使用问题请加QQ群*")
                        .setConfirmTxt("拨打")
                        .setCallback(new CommonDialog.Callback() {
                            @Override
                            public void onConfirm() {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // places no call itself.
                                Intent phoneIntent = new Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + telephoneNum));
                                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(phoneIntent);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).build();
                break;
        }
        return exitDialog;
    }

    @Override
    public ShareDialog getShareDialog(ShareBean shareBean) {
        return new ShareDialog.DialogBuilder(this)
                .setCallback(this)
                .setData(shareBean)
                .build();
    }

    @Override
    public MineBottomSheetDialog getBottomSheet(SettingsBean settingsBean) {
        return new MineBottomSheetDialog.DialogBuilder(this.getActivity())
                .setData(settingsBean)
                .setCallback((type, data) -> {
                    switch (type) {
                        case 1:
                            startActivity(new Intent(getActivity(), AddWeChatServiceActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case 2:
                            getCommonDialog(2, settingsBean.getKefu()).show();
                            break;
                        case 3:
                            mPresenter.getQQService();
                            break;
                    }
                })
                .build();
    }

    @Override
    public void logoutRefresh() {
        isLogin = false;
        if (adapter != null) {
            adapter.removeAllFooterView();
            showMessage("退出成功");
        }
    }

    @Override
    public void startLoginActivity() {
        Intent intent = new Intent(this, ReLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(intent);
    }

    @Override
    public void onWechatClick(Object wxShareData) {
        // Each share button maps to one SHARE_MEDIA target and passes this activity as listener;
        // the Object from the dialog is cast to ShareBean, so anything else throws here.
        CommonUtils.settingShare(getActivity(), SHARE_MEDIA.WEIXIN, (ShareBean) wxShareData, this);
    }

    @Override
    public void onMomentsClick(Object wxShareData) {
        CommonUtils.settingShare(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, (ShareBean) wxShareData, this);
    }

    @Override
    public void onTencentClick(Object qqShareData, Object cashWithdrawal) {
        // cashWithdrawal is not used for this share.
        CommonUtils.settingShare(getActivity(), SHARE_MEDIA.QQ, (ShareBean) qqShareData, this);
    }

    @Override
    public void onQZoneClick(Object qzoneShareData) {
        CommonUtils.settingShare(getActivity(), SHARE_MEDIA.QZONE, (ShareBean) qzoneShareData, this);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only failures are reported, with the throwable's message appended; start, result and
        // cancel are ignored.
        showMessage("分享失败" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onShareCancelled() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }
}
