/*
 * Shows the user's personal page: a header with avatar, name and VIP badge, counts of published
 * works, favourites and drafts, and a two-column grid of cards, all driven by the injected
 * MineCenter2Presenter. initView lays out the header and grid, and initData then asks the
 * presenter for the user, the cards, the release count and the favourites, while the draft count
 * is read directly from SdkEntry. On every resume the release row's visibility and all three
 * counts are refreshed, but the server counts are fetched only while isLogin is true. isLogin is
 * set through setLogin and the "updateUser" event, and it decides whether most header buttons open
 * their page or the login screen.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.di.component.DaggerMineCenter2Component;
import com.dravidex.cliped.mvp.contract.MineCenter2Contract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.MineCenter2Presenter;
import com.dravidex.cliped.mvp.ui.activity.AllCollectActivity;
import com.dravidex.cliped.mvp.ui.activity.MessageActivity;
import com.dravidex.cliped.mvp.ui.activity.PayActivity;
import com.dravidex.cliped.mvp.ui.activity.PublishAndDraftActivity;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.SettingActivity;
import com.dravidex.cliped.mvp.ui.adapter.MineContentAdapter;
import com.dravidex.cliped.utils.AppBarStateChangeListener;
import com.dravidex.cliped.widge.MineEmptyView;
import com.dravidex.cliped.widge.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rd.veuisdk.IShortVideoInfo;
import com.rd.veuisdk.SdkEntry;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class MineCenter2Fragment extends BaseFragment<MineCenter2Presenter> implements MineCenter2Contract.View {
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.collapsing_topbar_layout)
    CollapsingToolbarLayout collapsingTopbarLayout;
    @BindView(R.id.btn_buy_vip)
    ImageView btnBuyVip;
    @BindView(R.id.mine_rl_top)
    QMUIRelativeLayout mineRlTop;
    @BindView(R.id.mine_iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_message)
    ImageView ivMsg;
    @BindView(R.id.btn_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mine_tv_collect)
    TextView tvCollect;
    @BindView(R.id.mine_ll_release)
    LinearLayout llRelease;
    @BindView(R.id.mine_tv_release)
    TextView tvRelease;
    @BindView(R.id.mine_tv_draft)
    TextView tvDraft;
    @BindView(R.id.mine_divider_left)
    View dividerLeft;
    @BindView(R.id.mine_rv_content)
    RecyclerView rvContent;
    // 是否登录
    private boolean isLogin;
    // 大卡片列表适配器
    private MineContentAdapter mAdapter;

    /**
     * Takes no arguments, since the fragment gets all its data from the presenter, the memory
     * cache and the video SDK.
     */
    public static MineCenter2Fragment newInstance() {
        MineCenter2Fragment fragment = new MineCenter2Fragment();
        return fragment;
    }

    /**
     * mPresenter stays null until this injection runs, and both the grid's click listener and
     * initData call it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineCenter2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the returned view is attached by the
        // caller.
        return inflater.inflate(R.layout.fragment_mine_center2, container, false);
    }

    @Override
    protected void initView() {
        // 设置头部
        initHeader();
        // 设置 RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // The span count of 2 here must match the 2 given to GridSpacingItemDecoration below, or
        // the 10dp gaps will not line up with the columns.
        rvContent.setLayoutManager(gridLayoutManager);
        ArmsUtils.configRecyclerView(rvContent, gridLayoutManager);
        rvContent.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(mContext, 10f), true));
        // Starts with an empty list. setLargeData later replaces it with the cards or installs an
        // empty view.
        mAdapter = new MineContentAdapter(R.layout.item_mine_content, new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked card is looked up in the adapter's current data by position and handed
            // to the presenter as a HomeVideoBean.
            mPresenter.goTemplate((HomeVideoBean) adapter.getData().get(position));
        });
        mAdapter.bindToRecyclerView(rvContent);
        // Applies the cached flag at once. If nothing is cached yet, the release row and its
        // divider start hidden.
        setPage();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取用户资料信息
        mPresenter.getUserData();
        // 获取大卡片
        mPresenter.getLargeData();
        // 获取我的作品信息
        mPresenter.getMyRelease();
        // 获取收藏信息
        mPresenter.getCollectData();
        // 获取草稿信息
        List<IShortVideoInfo> list = SdkEntry.getDraftList(getContext());
        // Null and empty draft lists both show "0". A list of 3 drafts shows "3".
        if (list != null && list.size() > 0) {
            tvDraft.setText(String.valueOf(list.size()));
        } else {
            tvDraft.setText("0");
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The audit flag arrives with the Home tab's first load, after initView ran; showing the
        // tab applies it.
        if (llRelease != null) {
            // The null check skips this when the views are not bound yet, for example on a resume
            // before initView.
            setPage();
        }
        // Counts are re-read on every resume so they reflect changes made while the tab was
        // hidden.
        getCollectAndPubData();
    }

    private void getCollectAndPubData() {
        // Each null check skips a view that is not bound yet. While logged out the server counts
        // are not requested, so the text shown stays as the logged-out path last wrote it.
        if (tvRelease != null && isLogin) {
            mPresenter.getMyRelease();
        }
        if (tvCollect != null && isLogin) {
            mPresenter.getCollectData();
        }
        if (tvDraft != null) {
            // Drafts come from SdkEntry rather than the presenter, so this count is refreshed even
            // when logged out.
            List<IShortVideoInfo> list = SdkEntry.getDraftList(getContext());
            if (list != null && list.size() > 0) {
                tvDraft.setText(String.valueOf(list.size()));
            } else {
                tvDraft.setText("0");
            }
        }
    }

    /**
     * Extends the header under the status bar. The background image and toolbar both grow by the
     * status-bar height, the toolbar gains top padding of that height, and the profile area is
     * padded by the enlarged toolbar height. With a 150px toolbar and a 60px status bar, the
     * toolbar becomes 210px with 60px top padding, and mineRlTop gets 210px top padding. The order
     * matters, because later steps read heights that earlier steps changed.
     */
    private void initHeader() {
        // 添加沉浸式状态栏适配
        ivTopBg.getLayoutParams().height += QMUIStatusBarHelper.getStatusbarHeight(getActivity());
        //获取屏幕宽度
        ivTopBg.setMaxWidth(ArmsUtils.getScreenWidth(getActivity()));
        // Read after the += above, so the maximum height already includes the status bar.
        ivTopBg.setMaxHeight(ivTopBg.getLayoutParams().height);
        toolbar.getLayoutParams().height += QMUIStatusBarHelper.getStatusbarHeight(getActivity());
        toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(getActivity()), 0, 0);
        // Must come after the toolbar's height is increased, so the profile area starts below the
        // full toolbar including the status bar.
        mineRlTop.setPadding(0, toolbar.getLayoutParams().height, 0, 0);
        //AppBarLayout的滑动监听
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded shows white icons and title over the background image, and collapsed
                // switches to black icons and a near-black title. Any other state leaves the last
                // colours in place.
                if (state == State.EXPANDED) {
                    // 全展开状态
                    ivMsg.setImageDrawable(getResources().getDrawable(R.mipmap.mine_message));
                    ivSetting.setImageDrawable(getResources().getDrawable(R.mipmap.mine_setting));
                    tvTitle.setTextColor(ArmsUtils.getColor(getActivity(), R.color.text_color_white));
                } else if (state == State.COLLAPSED) {
                    // 折叠状态
                    ivMsg.setImageDrawable(getResources().getDrawable(R.mipmap.mine_message_black));
                    ivSetting.setImageDrawable(getResources().getDrawable(R.mipmap.mine_setting_black));
                    tvTitle.setTextColor(Color.parseColor("#0e0e0e"));
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any Toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setUserData(UserInfo userData) {
        // Vip status 0 shows the non-VIP look and 1 the VIP look. Any other value, or a null user,
        // shows the logged-out look. This method never changes isLogin.
        Timber.e(String.valueOf(userData));
        if (userData != null) {
            switch (userData.getVipStatus()) {
                case 0:
                    setNotVip(userData);
                    break;
                case 1:
                    setIsVip(userData);
                    break;
                default:
                    setNotLogin();
                    break;
            }
        } else setNotLogin();
    }

    @Override
    public void setLargeData(List<HomeVideoBean> data) {
        // A null or empty list installs an empty view whose button calls getLargeData again. The
        // adapter's existing data is not cleared here.
        if (data == null || data.size() == 0) {
            MineEmptyView mineEmptyView = new MineEmptyView(getContext());
            mineEmptyView.show("暂无数据", null, "重新请求数据", v -> mPresenter.getLargeData());
            mAdapter.setEmptyView(mineEmptyView);
            return;
        }
        // 设置数据
        mAdapter.setNewData(data);
    }

    @Override
    public void setCollectNum(int collectNum) {
        tvCollect.setText(String.valueOf(collectNum));
    }

    @Override
    public void setReleaseNum(int releaseNum) {
        tvRelease.setText(String.valueOf(releaseNum));
    }

    /**
     * Resets the header to its logged-out defaults and zeroes the release and favourite counts. It
     * does not touch isLogin, which callers set separately.
     */
    private void setNotLogin() {
        ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        tvName.setText("登录");
        ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.mine_not_vip));
        btnBuyVip.setImageDrawable(getResources().getDrawable(R.mipmap.mine_buy_vip));
        tvRelease.setText("0");
        tvCollect.setText("0");
    }

    private void setNotVip(UserInfo userData) {
        // A null, empty or whitespace-only profile string falls back to the bundled default
        // avatar. Otherwise the string is loaded as an image URI.
        if (userData.getUserProfile() != null && userData.getUserProfile().trim().length() > 0) {
            ivAvatar.setImageURI(userData.getUserProfile());
        } else {
            ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        }
        tvName.setText(userData.getUserName());
        ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.mine_not_vip));
        btnBuyVip.setImageDrawable(getResources().getDrawable(R.mipmap.mine_buy_vip));
    }

    private void setIsVip(UserInfo userData) {
        // Uses the same avatar fallback as setNotVip, and differs from it only in the VIP badge
        // and buy-button images.
        if (userData.getUserProfile() != null && userData.getUserProfile().trim().length() > 0) {
            ivAvatar.setImageURI(userData.getUserProfile());
        } else {
            ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        }
        tvName.setText(userData.getUserName());
        ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.mine_vip));
        btnBuyVip.setImageDrawable(getResources().getDrawable(R.mipmap.mine_buy_vip2));
    }

    @Override
    public void logOut() {
        // Resets only the views. isLogin keeps its value until setLogin or the "updateUser" event
        // changes it.
        setNotLogin();
    }

    @Override
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public void startLoginActivity() {
        launchActivity(new Intent(getActivity(), ReLoginActivity.class));
    }

    private void setPage() {
        // A cached 1 hides the release row and its divider, and 0 shows them. No cached value
        // hides them, and any other value leaves their visibility unchanged.
        Integer pretend_int = (Integer) MemoryCacheDouCe.getObject("pretend_int", Integer.class);
        if (pretend_int != null) {
            if (pretend_int == 1) {
                llRelease.setVisibility(View.GONE);
                dividerLeft.setVisibility(View.GONE);
            } else if (pretend_int == 0) {
                llRelease.setVisibility(View.VISIBLE);
                dividerLeft.setVisibility(View.VISIBLE);
            }
        } else {
            llRelease.setVisibility(View.GONE);
            dividerLeft.setVisibility(View.GONE);
        }

    }

    /**
     * Runs when an "updateUser" event is posted. The false branch applies the same defaults as
     * setNotLogin and clears isLogin. The true branch sets isLogin and applies the same vip-status
     * switch as setUserData.
     */
    @Subscriber(tag = "updateUser")
    private void getUserData(boolean isLogin) {
        if (!isLogin) {
            tvName.setText(getString(R.string.login));
            ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.mine_not_vip));
            tvRelease.setText(String.valueOf(0));
            tvCollect.setText(String.valueOf(0));
            ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
            btnBuyVip.setImageDrawable(getResources().getDrawable(R.mipmap.mine_buy_vip));
            setLogin(false);
        } else {
            setLogin(true);
            // Takes the UserInfo cached under "user" instead of asking the presenter for it.
            UserInfo userData = (UserInfo) MemoryCacheDouCe.getObject("user");
            switch (userData.getVipStatus()) {
                case 0:
                    setNotVip(userData);
                    break;
                case 1:
                    setIsVip(userData);
                    break;
                default:
                    setNotLogin();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_vip, R.id.btn_buy_vip, R.id.btn_message, R.id.btn_setting, R.id.iv_avatar, R.id.mine_ll_collect, R.id.mine_ll_release, R.id.mine_ll_draft})
    public void onViewClicked(View view) {
        // Avatar, VIP badge, buy button, messages, favourites and release all require isLogin and
        // otherwise open ReLoginActivity. Settings and drafts open whether or not the user is
        // logged in.
        switch (view.getId()) {
            case R.id.iv_avatar:
                if (isLogin) {
                    //点击了头像
                    mPresenter.getUserDataForRxCache();
                } else {
                    //未登录状态启动登录页面
                    startLoginActivity();
                }
                break;
            case R.id.iv_vip:
            case R.id.btn_buy_vip:
                if (isLogin) {
                    launchActivity(new Intent(getActivity(), PayActivity.class));
                } else {
                    //未登录状态启动登录页面
                    startLoginActivity();
                }
                break;
            case R.id.btn_message:
                if (isLogin) {
                    launchActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    //未登录状态启动登录页面
                    startLoginActivity();
                }
                break;
            case R.id.btn_setting:
                //打开设置页面
                launchActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.mine_ll_collect:
                if (isLogin) {
                    launchActivity(new Intent(getActivity(), AllCollectActivity.class));
                } else {
                    //未登录状态启动登录页面
                    startLoginActivity();
                }
                break;
            case R.id.mine_ll_release:
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), PublishAndDraftActivity.class);
                    // The "type" extra tells PublishAndDraftActivity which list to show. Drafts
                    // below reuse the same activity with "draft".
                    intent.putExtra("type", "publish");
                    launchActivity(intent);
                } else {
                    //未登录状态启动登录页面
                    startLoginActivity();
                }
                break;
            case R.id.mine_ll_draft:
                Intent intent = new Intent(getActivity(), PublishAndDraftActivity.class);
                intent.putExtra("type", "draft");
                launchActivity(intent);
                break;
            default:
                break;
        }
    }
}
