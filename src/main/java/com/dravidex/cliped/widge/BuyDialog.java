package com.dravidex.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravidex.cliped.R;

/**
 * The VIP purchase sheet: shows the plan's title and price, lets the user choose Alipay or WeChat
 * Pay, and hands the choice to the callback when "确认支付" is tapped. The dialog stays open
 * while the payment runs; the caller closes it on success.
 */
public class BuyDialog extends Dialog {

    public enum BuyType {
        ALIPAY,
        WECHAT
    }

    public interface Callback {
        void onBuy(BuyType buyType);
    }

    private Callback callback;
    private final TextView tvBuyTitle;
    private final TextView tvBuyMoney;
    private final RadioGroup rgPayWay;

    public BuyDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_buy);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        tvBuyTitle = findViewById(R.id.buy_tv_title);
        tvBuyMoney = findViewById(R.id.buy_tv_money);
        rgPayWay = findViewById(R.id.buy_rg_pay_way);
        findViewById(R.id.buy_iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.buy_bt_pay).setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.onBuy(getRadioCheck());
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The chosen pay way; Alipay unless WeChat Pay is checked.
     */
    public BuyType getRadioCheck() {
        return rgPayWay.getCheckedRadioButtonId() == R.id.buy_rb_wechat ? BuyType.WECHAT : BuyType.ALIPAY;
    }

    public void setTvBuyMoney(String money) {
        tvBuyMoney.setText(money);
    }

    public void setTvBuyTitle(String title) {
        tvBuyTitle.setText(title);
    }
}
