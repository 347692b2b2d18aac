/*
 * Shows the VIP purchase screen: the user's profile and member status, up to three priced plans
 * and a two-column grid of recommended templates. initData passes the shared lists homeVideoList
 * and vipPriceBeans to the presenter, and its callbacks setData, setPriceList and updateUI read
 * those lists or the returned UserInfo to fill the views. Tapping a plan row stores price and
 * timeType from the displayed label, and the pay button opens a BuyDialog whose chosen channel
 * goes to buyVip together with timeType. Payment results arrive either through payResult or
 * through the EventBus "wx_buy" tag, and a success refreshes the user data.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.di.component.DaggerPayActivityComponent;
import com.dravidex.cliped.mvp.contract.PayActivityContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.VipPriceBean;
import com.dravidex.cliped.mvp.presenter.PayActivityPresenter;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.adapter.VipRecommendListAdapter;
import com.dravidex.cliped.utils.AppBarStateChangeListener;
import com.dravidex.cliped.widge.BuyDialog;
import com.dravidex.cliped.widge.TopSmoothScroller;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PayActivity extends BaseActivity<PayActivityPresenter> implements PayActivityContract.View {


    @BindView(R.id.ll_user_info)
    LinearLayout useInfo;
    @BindView(R.id.abl_pay)
    AppBarLayout ablPay;
    @BindView(R.id.iv_pay_avatar)
    SimpleDraweeView useAvatar;
    @BindView(R.id.rv_recommend)
    RecyclerView recommend;
    @BindView(R.id.tv_pay_name)
    TextView useName;
    @BindView(R.id.tv_pay_tip)
    TextView tip;
    @BindView(R.id.ll_year)
    LinearLayout ll_year;
    @BindView(R.id.ll_season)
    LinearLayout ll_season;
    @BindView(R.id.ll_month)
    LinearLayout ll_month;
    @BindView(R.id.tv_month_price)
    TextView monthPrice;
    @BindView(R.id.tv_season_price)
    TextView seasonPrice;
    @BindView(R.id.tv_year_price)
    TextView yearPrice;
    @BindView(R.id.tv_month_reduce)
    TextView monthReduce;
    @BindView(R.id.tv_season_reduce)
    TextView seasonReduce;
    @BindView(R.id.tv_year_reduce)
    TextView yearReduce;
    @BindView(R.id.tv_real_month)
    TextView realMonthPrice;
    @BindView(R.id.tv_real_season)
    TextView realSeasonPrice;
    @BindView(R.id.tv_real_year)
    TextView realYearPrice;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.rg_vip_list)
    RadioGroup rgVipList;

    /**
     * The item click handler indexes this list by adapter position, so its order must match what
     * setData handed to the adapter.
     */
    private List<HomeVideoBean> homeVideoList = new ArrayList();
    private VipRecommendListAdapter vipRecommendListAdapter;
    /**
     * Built on the first pay tap and reused after that; it is dismissed when a payment succeeds.
     */
    private BuyDialog dialog;
    /**
     * Given to the presenter in initData and read back in setPriceList.
     */
    private List<VipPriceBean> vipPriceBeans = new ArrayList<>();
    /**
     * Amount shown in the buy dialog. setPriceList sets it from the year plan, and tapping any
     * plan row replaces it.
     */
    private float price;
    /**
     * Plan code that matches VipPriceBean vipType: 0 year, 1 season, 2 month. It starts at 0, so
     * the year plan applies until another row is tapped.
     */
    private int timeType;
    /**
     * Copied from UserInfo in updateUI and 0 until then. Only the value 1 lets a recommended item
     * open a template.
     */
    private int vipStatus;


    /**
     * Builds the Dagger component with this activity as the view and injects it, which sets
     * mPresenter before initView and initData use it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;

    }

    @Override
    protected void initView() {
        // The user info block is hidden when the app bar is fully collapsed and shown when it is
        // fully expanded. Intermediate states leave it as it is.
        ablPay.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // State changes are ignored while isRunning is false.
                if (!isRunning) {
                    return;
                }
                if (state == State.EXPANDED) {
                    useInfo.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    useInfo.setVisibility(View.GONE);
                }
            }
        });

        // Two vertical columns give the waterfall layout, and the scroll callback below captures
        // this same manager.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recommend.setLayoutManager(staggeredGridLayoutManager);
        vipRecommendListAdapter = new VipRecommendListAdapter(new VipRecommendListAdapter.WaterFallListener() {
            @Override
            public void scrollTo(int position) {
                // The adapter asks for a position, and TopSmoothScroller scrolls to it through the
                // staggered manager.
                TopSmoothScroller linearSmoothScroller = new TopSmoothScroller(getActivity());
                linearSmoothScroller.setTargetPosition(position);
                staggeredGridLayoutManager.startSmoothScroll(linearSmoothScroller);
            }
        });
        vipRecommendListAdapter.setIsShowImage(() -> true);
        recommend.setAdapter(vipRecommendListAdapter);
        // Non-members get a prompt instead of a template.
        vipRecommendListAdapter.setOnItemClickListener(position -> {
            if (vipStatus == 1) {
                mPresenter.goTemplate(homeVideoList.get(position));
            } else {
                showMessage("请先开通快剪会员");
            }
        });


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These are three separate presenter requests, and their results come back through
        // updateUI, setData and setPriceList.
        mPresenter.getUserData();
        mPresenter.getData(homeVideoList, 0);
        mPresenter.getVipList(vipPriceBeans);

    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected boolean useQMUITopBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    /**
     * Only a RESULT_OK intent carrying an "edit_result" string opens the player, which receives
     * that string as its video path extra. requestCode is not checked, so any returning activity
     * with that extra triggers playback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("edit_result");
            if (result != null) {
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("视频路径", result);
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.iv_pay_close, R.id.tv_user, R.id.tv_private, R.id.ll_year, R.id.ll_season, R.id.ll_month, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing finishes the activity without asking.
            case R.id.iv_pay_close:
                killMyself();
                break;
            // The general page is opened first. On the "huawei" channel the channel-specific page
            // is opened as well.
            case R.id.tv_user:
                mPresenter.go2AgreementOrPrivacy("dravidex.html");
                if("huawei".equals(CommonUtils.getChannelName(getApplication()))){
                    mPresenter.go2AgreementOrPrivacy("dravidex-huawei.html");
                }
                break;
            case R.id.tv_private:
                mPresenter.go2AgreementOrPrivacy("dravidex-privacy.html");
                if("huawei".equals(CommonUtils.getChannelName(getApplication()))){
                    mPresenter.go2AgreementOrPrivacy("dravidex-huawei-privacy.html");
                }
                break;
            case R.id.ll_year:
                // The price is parsed back from the label that setPriceList wrote. For example,
                // "198.0" gives price 198.0f and timeType 0. The three rows' selected flags are
                // kept mutually exclusive.
                String yearPriceString = yearPrice.getText().toString().trim();
                //价格未加载时不处理
                if (TextUtils.isEmpty(yearPriceString)) {
                    return;
                }
                price = Float.parseFloat(yearPriceString);
                timeType = 0;
                ll_year.setSelected(true);
                ll_season.setSelected(false);
                ll_month.setSelected(false);
                break;
            case R.id.ll_season:
                // Same steps as the year row, with timeType 1.
                String seasonPriceString = seasonPrice.getText().toString().trim();
                if (TextUtils.isEmpty(seasonPriceString)) {
                    return;
                }
                price = Float.parseFloat(seasonPriceString);
                timeType = 1;
                ll_year.setSelected(false);
                ll_season.setSelected(true);
                ll_month.setSelected(false);
                break;
            case R.id.ll_month:
                // Same steps as the year row, with timeType 2.
                String monthPriceString = monthPrice.getText().toString().trim();
                if (TextUtils.isEmpty(monthPriceString)) {
                    return;
                }
                price = Float.parseFloat(monthPriceString);
                timeType = 2;
                ll_year.setSelected(false);
                ll_season.setSelected(false);
                ll_month.setSelected(true);
                break;
            case R.id.bt_pay:
                if (timeType < 0) {
                    showMessage("请选择会员套餐类型");
                    return;
                }
                // If no row was tapped, the year defaults set in setPriceList are used.
                showBuyVipDialog(price, timeType);
                break;
            default:
                break;
        }

    }

    /**
     * A null message fails the precondition. Otherwise the text is shown as a snackbar.
     */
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
    public void onError() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData() {
        // Hands the shared list to the adapter once the presenter has filled it.
        vipRecommendListAdapter.addVideoAll(homeVideoList, false);
    }

    @Override
    public void payResult(Map<String, String> result) {
        // The handling is posted to the UI thread, so this method may be called from any thread.
        runOnUiThread(() -> {
            // A status of "6001" is treated as a user cancel and "9000" as success, which mirrors
            // the success path in buy. Any other status, or a missing one, is reported as an
            // exception, because TextUtils.equals with null is false for both codes.
            if (TextUtils.equals(result.get("resultStatus"), "6001")) {
                MobclickAgent.onEvent(getActivity(), "3", "取消支付");
                showMessage("支付失败，您取消了支付");
            } else if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                // 判断resultStatus 为9000则代表支付成功
                MobclickAgent.onEvent(getActivity(), "2", "购买成功");
                showMessage("支付成功，恭喜成为快剪VIP");
                btPay.setText("立即续费");
                // Reloading the user data runs updateUI again, which updates the member status and
                // tip.
                mPresenter.getUserData();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                MobclickAgent.onEvent(getActivity(), "4", "支付异常");
                showMessage("支付异常");
            }
        });
    }

    // 微信支付结果：0 成功，-1 失败，-2 用户取消
    @Subscriber(tag = "wx_buy")
    private void buy(int resultCode) {
        // Every code is logged as an error report first. Codes other than 0, -1 and -2 produce
        // only that report.
        MobclickAgent.reportError(App.getInstance(), "wechat result code :" + resultCode);
        switch (resultCode) {
            case 0:
                MobclickAgent.onEvent(getActivity(), "2", "购买成功");
                showMessage("支付成功，恭喜成为快剪VIP");
                btPay.setText("立即续费");
                mPresenter.getUserData();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case -2:
                MobclickAgent.onEvent(getActivity(), "3", "取消支付");
                showMessage("支付失败，您取消了支付");
                break;
            case -1:
                MobclickAgent.onEvent(getActivity(), "4", "支付失败");
                showMessage("支付失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void updateUI(UserInfo userInfo) {
        // This reselects the year row visually but does not change price or timeType.
        ll_year.setSelected(true);
        vipStatus = userInfo.getVipStatus();
        useAvatar.setImageURI(userInfo.getUserProfile());
        useName.setText(userInfo.getUserName());
        if (userInfo.getVipStatus() == 1) {
            tip.setText("您已是快剪会员");
            btPay.setText("立即续费");
        } else {
            tip.setText("您还不是快剪会员");
            btPay.setText("立即开通");
        }
        // Posts true on the "updateUser" tag for other subscribers.
        EventBus.getDefault().post(true, "updateUser");
    }

    /**
     * Each bean fills the row for its vipType and makes that row visible, and other types are
     * skipped. If two beans share a type, the later one wins. The real price is shown as-is, the
     * original price is shown struck through in whole yuan, and the saving is truncated to an int.
     * For example, price 298.0 and real price 198.0 give "198.0", "¥298" and "立省100元".
     */
    @Override
    public void setPriceList() {
        for (VipPriceBean bean : vipPriceBeans) {
            if (bean.getVipType() == 0) {
                double realPrice = bean.getVipRealPrice();
                // Only the year plan sets price, which makes it the default for the pay button.
                // Converting through the string form turns the double into a float.
                price = Float.parseFloat(String.valueOf(realPrice));
                yearPrice.setText(String.valueOf(realPrice));
                realYearPrice.setText(String.format("¥%d", (int) (bean.getVipPrice())));
                realYearPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                realYearPrice.getPaint().setAntiAlias(true);
                yearReduce.setText(String.format("立省%d元", (int) (bean.getVipPrice() - bean.getVipRealPrice())));
                ll_year.setVisibility(View.VISIBLE);
            } else if (bean.getVipType() == 1) {
                seasonPrice.setText(String.valueOf(bean.getVipRealPrice()));
                realSeasonPrice.setText(String.format("¥%d", (int) (bean.getVipPrice())));
                realSeasonPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                realSeasonPrice.getPaint().setAntiAlias(true);
                seasonReduce.setText(String.format("立省%d元", (int) (bean.getVipPrice() - bean.getVipRealPrice())));
                ll_season.setVisibility(View.VISIBLE);
            } else if (bean.getVipType() == 2) {
                monthPrice.setText(String.valueOf(bean.getVipRealPrice()));
                realMonthPrice.setText(String.format("¥%d", (int) (bean.getVipPrice())));
                realMonthPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                realMonthPrice.getPaint().setAntiAlias(true);
                monthReduce.setText(String.format("立省%d元", (int) (bean.getVipPrice() - bean.getVipRealPrice())));
                ll_month.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dialog is built once, and later calls only replace its callback so the lambda captures
     * the current timeType. ALIPAY maps to channel 2 and any other choice to 1. The amount label
     * appends 元 to the float, e.g. 198.0f gives "198.0元".
     */
    private void showBuyVipDialog(float price, int timeType) {
        MobclickAgent.onEvent(this, "1", "点击购买按钮次数");
        if (dialog == null) {
            dialog = new BuyDialog(this, type -> {
                MobclickAgent.onEvent(this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    mPresenter.buyVip(2, timeType);
                } else {
                    mPresenter.buyVip(1, timeType);
                }
            });
        } else {
            dialog.setCallback(type -> {
                MobclickAgent.onEvent(this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    mPresenter.buyVip(2, timeType);
                } else {
                    mPresenter.buyVip(1, timeType);
                }
            });
        }
        dialog.setTvBuyMoney(price + "元");
        dialog.setTvBuyTitle("支付");
        dialog.show();
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
