/*
 * Hosts the bottom-tab screen. On creation it finishes every other tracked activity and installs
 * three tabs with default titles and icons, bound to HomeFragment, Tool2Fragment and
 * MineCenter2Fragment. It then asks the presenter for config and an app update, and the presenter
 * replies through the view contract to relabel tabs, show an ad window or show an update dialog.
 * Lifecycle and network events go only to the current tab's fragment, and tab index i matches
 * baseFragments index i. Back needs two presses within two seconds to exit, and activity results
 * go to a tab fragment or to the edited-video player.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.basic.network.NetWatchdog;
import com.dravidex.cliped.di.component.DaggerMainComponent;
import com.dravidex.cliped.mvp.contract.MainContract;
import com.dravidex.cliped.mvp.model.BottomTabBarModel;
import com.dravidex.cliped.mvp.model.entity.AdListMode;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.UpdateBean;
import com.dravidex.cliped.mvp.presenter.MainPresenter;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.fragment.CourseFragment;
import com.dravidex.cliped.mvp.ui.fragment.HomeFragment;
import com.dravidex.cliped.mvp.ui.fragment.MineCenter2Fragment;
import com.dravidex.cliped.mvp.ui.fragment.Tool2Fragment;
import com.dravidex.cliped.mvp.ui.fragment.UpdateDialogFragment;
import com.dravidex.cliped.utils.SDKUtils;
import com.dravidex.cliped.widge.HomeAdWindow;
import com.dravidex.cliped.widge.TabLayoutAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rd.veuisdk.SdkEntry;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, NetWatchdog.NetChangeListener, NetWatchdog.NetConnectedListener {

    @BindView(R.id.bnve_bottom)
    public CommonTabLayout bnveBottom;
    @BindView(R.id.main_bottom)
    FrameLayout frameLayout;
    @BindView(R.id.fragment_home)
    FrameLayout fragment_home;
    private HomeAdWindow homeAdWindow;

    /**
     * Static and shared by every instance; its only job is to clear isExit when the delayed
     * message sent by exit arrives, two seconds after the first back press.
     */
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Both flags are static, so the two-press window and the update check outlive a recreated
     * activity. hasRequestUpdate is set only in showUpdateDialog and is never reset here.
     */
    private static boolean isExit;
    private static boolean hasRequestUpdate;
    /**
     * Filled by the Dagger injection in setupActivityComponent.
     */
    @Inject
    MainPresenter mPresenter;

    @Override
    public MainActivity getContext() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view, then
        // injects this instance's @Inject fields.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useQMUITopBar() {
        return false;
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        initCenterIconOnly();
        // Finishes every activity in App's list except this instance.
        List<Activity> activityList = App.getActivitys();

        for (Activity activity : activityList) {
            if (activity != MainActivity.this) {
                activity.finish();
            }
        }
    }

    /**
     * Replaces the default tab entries with server data. Entry 0 labels the first tab, entry 1 the
     * second and entry 3 the third, while entry 2 is never read. A tab whose index is past the
     * list's end keeps its resource title and gets no icon array; for example, a two-entry list
     * relabels the first two tabs and leaves the third on R.string.mine. Both icon slots receive
     * the same getTabIconDefault value.
     */
    @Override
    public void loadTab(List<BottomTabBarModel> tabData) {
        ArrayList<CustomTabEntity> dataList = new ArrayList<>();
        Resources resources = getResources();
        //导航按钮名称
        if (tabData.size() > 0) {
            TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(tabData.get(0).getTabTitle(), R.drawable.tab_home, R.drawable.tab_home_unselected, new String[]{tabData.get(0).getTabIconDefault(), tabData.get(0).getTabIconDefault()});
            dataList.add(tabLayoutAdapter);
        } else {
            TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(resources.getString(R.string.home), R.drawable.tab_home, R.drawable.tab_home_unselected, null);
            dataList.add(tabLayoutAdapter);
        }
        if (tabData.size() > 1) {
            TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(tabData.get(1).getTabTitle(), R.drawable.tab_course, R.drawable.tab_course_unselected, new String[]{tabData.get(1).getTabIconDefault(), tabData.get(1).getTabIconDefault()});
            dataList.add(tabLayoutAdapter);
        } else {
            TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(resources.getString(R.string.template), R.drawable.tab_course, R.drawable.tab_course_unselected, null);
            dataList.add(tabLayoutAdapter);
        }
        if (tabData.size() > 3) {
            TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(tabData.get(3).getTabTitle(), R.drawable.tab_mine, R.drawable.tab_mine_unselected, new String[]{tabData.get(3).getTabIconDefault(), tabData.get(3).getTabIconDefault()});
            dataList.add(tabLayoutAdapter);
        } else {
            TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(resources.getString(R.string.mine), R.drawable.tab_mine, R.drawable.tab_mine_unselected, null);
            dataList.add(tabLayoutAdapter);
        }
        bnveBottom.setTabData(dataList);
    }

    /**
     * Creates the three default tabs and the fragment list in the same order, so tabs 0, 1 and 2
     * show homeFragment, tool2Fragment and a new MineCenter2Fragment inside the fragment_home
     * container. Existing home and tool fragments are reused, which keeps them the same objects
     * that onActivityResult hands results to.
     */
    private void initCenterIconOnly() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        Resources resources = getResources();
        //导航按钮名称
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(resources.getString(R.string.home), R.drawable.tab_home, R.drawable.tab_home_unselected, null);
        mTabEntities.add(tabLayoutAdapter);
        tabLayoutAdapter = new TabLayoutAdapter(resources.getString(R.string.template), R.drawable.tab_course, R.drawable.tab_course_unselected, null);
        mTabEntities.add(tabLayoutAdapter);
        tabLayoutAdapter = new TabLayoutAdapter(resources.getString(R.string.mine), R.drawable.tab_mine, R.drawable.tab_mine_unselected, null);
        mTabEntities.add(tabLayoutAdapter);
        baseFragments = new ArrayList<>();
        if (tool2Fragment == null) {
            tool2Fragment = Tool2Fragment.newInstance();
        }
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        baseFragments.add(homeFragment);
        baseFragments.add(tool2Fragment);
        baseFragments.add(MineCenter2Fragment.newInstance());
        bnveBottom.setTabData(mTabEntities, this, R.id.fragment_home, baseFragments);
    }

    /**
     * Index-aligned with the tabs; onResume, onPause and the network callbacks index it with
     * getCurrentTab().
     */
    private ArrayList<CommonTabLayout.CommonTabLayoutSusupportFragment> baseFragments;
    private Tool2Fragment tool2Fragment;
    private HomeFragment homeFragment;

    /**
     * Event-bus handler for the "show_main_fragment" tag. A Bundle with an int "TabIndex" selects
     * that tab; without that key, or with a null bundle, nothing happens. Only when TabIndex is 3
     * and a "SubIndex" key is present does it search baseFragments for a CourseFragment and pass
     * the sub-index to the entry at position 2.
     */
    @Subscriber(tag = "show_main_fragment")
    private void showMainFragment(Bundle args) {
        if (args != null && args.containsKey("TabIndex")) {
            int tabIndex = args.getInt("TabIndex");
            Timber.e("tabIndex=" + tabIndex);
            if (bnveBottom != null) {
                bnveBottom.setCurrentTab(tabIndex);
            }
            if (args.containsKey("SubIndex")) {
                Timber.e("SubIndex=true");
                if (tabIndex == 3) {
                    CommonTabLayout.CommonTabLayoutSusupportFragment commonTabLayoutSusupportFragment = baseFragments.get(2);
                    for (CommonTabLayout.CommonTabLayoutSusupportFragment susupportFragment : baseFragments) {
                        if (susupportFragment instanceof CourseFragment) {
                            ((CourseFragment) commonTabLayoutSusupportFragment).setCurrentItem(args.getInt("SubIndex"));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Config is requested on every creation, but the update request is skipped once any instance
     * has received an update result.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.initConfig();
        if (!hasRequestUpdate)
            mPresenter.getUpdate();

    }

    /**
     * Forwards resume only to the current tab's fragment, skipping -1 (no tab selected) and any
     * index past the list. The presenter also rechecks permissions on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (bnveBottom != null) {
            int currentTab = bnveBottom.getCurrentTab();
            if (currentTab != -1 && baseFragments != null && currentTab < baseFragments.size()) {
                baseFragments.get(currentTab).onFragmentResume();
            }
        }
        mPresenter.checkPermissionValid();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bnveBottom != null) {
            int currentTab = bnveBottom.getCurrentTab();
            // Returns early when no tab is selected.
            if (currentTab == -1) return;
            if (baseFragments != null && currentTab < baseFragments.size()) {
                baseFragments.get(currentTab).onFragmentPause();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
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
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the two-press check.
        exit();
    }

    /**
     * The first press sets isExit, shows the twice_exit hint and schedules mHandler to clear the
     * flag after 2000 ms. A second press before then tells the SDK the app is closing, ignoring
     * any exception it throws, and then exits the whole app.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            showMessage(this.getResources().getString(R.string.twice_exit));
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            try {
                SdkEntry.onExitApp(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ArmsUtils.exitApp();
        }
    }

    /**
     * Request code 700 with data goes straight to turnShare and returns before the share SDK sees
     * the result. Otherwise, when data is present, tab 1 passes the result to tool2Fragment and
     * tab 0 to homeFragment; every other case, including null data, falls back to turnShare. The
     * share SDK then receives each result that did not return early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 700 && data != null) {
            turnShare(requestCode, resultCode, data);
            return;
        } else if (bnveBottom.getCurrentTab() == 1 && tool2Fragment != null && data != null) {
            tool2Fragment.onActivityResult(requestCode, resultCode, data);
        } else if (bnveBottom.getCurrentTab() == 0 && homeFragment != null && data != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            turnShare(requestCode, resultCode, data);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Acts only on RESULT_OK with a non-null, non-empty "edit_result" path. It records the export
     * through SDKUtils and opens VideoPlayerActivity with that path as an extra.
     */
    private void turnShare(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Timber.e("requestCode=" + requestCode + "  resultCode=" + resultCode + "  data=" + data.getStringExtra("edit_result"));
            String filePath = data.getStringExtra("edit_result");
            if (filePath != null && !filePath.isEmpty()) {
                // 统计安卓视频生成数
                SDKUtils.onVideoExport(this, filePath);
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                intent.putExtra("视频路径", filePath);
                startActivity(intent);
            }
        }
    }

    /**
     * Creates the window and its shield callback only on the first call, so each shield request
     * goes back to the presenter. Later calls just pass new data to the same window.
     */
    @Override
    public void showAdWindow(AdListMode adListMode) {
        if (homeAdWindow == null) {
            homeAdWindow = new HomeAdWindow(this);
            homeAdWindow.setRequestShieldAd(shieldMode -> mPresenter.requestShieldAd(shieldMode));
        }
        homeAdWindow.setData(adListMode);
    }

    /**
     * Marks the update check as done even when nothing is shown. Only a forced update opens the
     * dialog, and the static UpdateDialogFragment.isShow check stops a second copy from opening.
     */
    @Override
    public void showUpdateDialog(boolean isForceUpdate, UpdateBean updateBean) {
        hasRequestUpdate = true;
        if (isForceUpdate && !UpdateDialogFragment.isShow) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("update_dialog_values", updateBean);
            UpdateDialogFragment fragment = UpdateDialogFragment.newInstance(bundle);
            fragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK instance obtained for this activity, the same one that
        // onActivityResult forwards results to.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onWifiTo4G() {

    }

    @Override
    public void on4GToWifi() {

    }

    @Override
    public void onNetDisconnected() {

    }

    @Override
    public void setBottomIconStyle(SettingsBean bean) {

    }

    /**
     * Forwards a reconnection to the current tab's fragment if it implements the network listener,
     * then retries the update request if no update result has arrived yet.
     */
    @Override
    public void onReNetConnected(boolean connected) {
        if (bnveBottom != null) {
            int currentTab = bnveBottom.getCurrentTab();
            CommonTabLayout.CommonTabLayoutSusupportFragment commonTabLayoutSusupportFragment = baseFragments.get(currentTab);
            if (commonTabLayoutSusupportFragment instanceof NetWatchdog.NetConnectedListener) {
                ((NetWatchdog.NetConnectedListener) commonTabLayoutSusupportFragment).onReNetConnected(connected);
            }
        }
        if (!hasRequestUpdate)
            mPresenter.getUpdate();
    }

    /**
     * Forwards loss of connection the same way, with no update retry.
     */
    @Override
    public void onNetUnConnected() {
        if (bnveBottom != null) {
            int currentTab = bnveBottom.getCurrentTab();
            CommonTabLayout.CommonTabLayoutSusupportFragment commonTabLayoutSusupportFragment = baseFragments.get(currentTab);
            if (commonTabLayoutSusupportFragment instanceof NetWatchdog.NetConnectedListener) {
                ((NetWatchdog.NetConnectedListener) commonTabLayoutSusupportFragment).onNetUnConnected();
            }
        }
    }
}
