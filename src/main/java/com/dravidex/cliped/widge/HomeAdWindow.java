/*
 * Shows a full-screen ad dialog whose image is downloaded first. setData keeps the ad entry. It
 * then hands AdUtils.downloadAd the URL, a fixed cache file path and a callback that loads that
 * file into the image and shows the dialog on the main thread. Tapping the image opens the ad's
 * target through AdUtils. Closing can ask a RequestShieldAd listener to block the ad when the
 * checkbox is selected.
 */
package com.dravidex.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.basic.rx.ObservableOnSubscribeThread;
import com.dravidex.cliped.mvp.model.entity.AdListMode;
import com.dravidex.cliped.utils.AdUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

/**
 * [首页广告窗口]
 */
public class HomeAdWindow extends Dialog implements View.OnClickListener {
    private SimpleDraweeView img;
    private AdListMode adListMode;
    private Button box;
    RequestShieldAd requestShieldAd;

    public HomeAdWindow(Context context) {
        super(context, R.style.Common_Dialog);
        // Neither an outside touch nor a back press closes it; only the close icon or an image tap
        // that yields a URL dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_home_ad);
        img = findViewById(R.id.img);
        img.setOnClickListener(this);
        findViewById(R.id.iv_close_bottom).setOnClickListener(this);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        box = findViewById(R.id.box);

        // Tapping either the title or the box flips the box's selected state, so the box acts as a
        // checkbox that asks to shield the ad.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean clickBool = !box.isSelected();
                box.setSelected(clickBool);
            }
        };
        findViewById(R.id.title).setOnClickListener(listener);
        box.setOnClickListener(listener);

    }

    public void setData(AdListMode item) {
        adListMode = item;
        String url = item.getResourceUrl();
        // Every ad is written to the same cache file, so a new download replaces the previous one.
        String path = getContext().getCacheDir().getPath() + "/ad_source_home_window";
        AdUtils.downloadAd(url, path, new Runnable() {
            @Override
            public void run() {
                HomeAdWindow.this.show(path);
            }
        });
    }

    private void show(String path) {
        // Overloads Dialog.show(); Fresco reads the downloaded file and plays animated images
        // automatically.
        Uri uri = Uri.fromFile(new File(path));

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build();
        img.setController(controller);

        Observable.create(new ObservableOnSubscribeThread<Object>() {
            @Override
            public void subscribeCapture(ObservableEmitter<Object> observableEmitter) {
                // The checkbox starts cleared each time the window appears; subscribing on the
                // main thread keeps these view and dialog calls on that thread.
                box.setSelected(false);
                HomeAdWindow.this.show();
            }
        })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                String url = null;
                // jumpType 1 takes the HTML link and 2 the Android link; any other type gets a
                // null URL.
                int jumpType = adListMode.getJumpType();
                if (jumpType == 1) {
                    url = adListMode.getHtmlUrl();
                } else if (jumpType == 2) {
                    url = adListMode.getAndroidUrl();
                }

                Intent intent = AdUtils.goToAdDetail(getContext(), jumpType, url);
                if (intent != null) {
                    getContext().startActivity(intent);
                }

                // The window stays open when no URL was chosen, even if an intent was started.
                if (url != null) {
                    dismiss();
                }
                break;
            case R.id.iv_close_bottom:
                dismiss();
                if (requestShieldAd != null) {
                    // Shielding is requested only after dismissal, and only when a listener is set
                    // and the box is checked.
                    if (box.isSelected()) {
                        requestShieldAd.shield(adListMode);
                    }
                }
                break;
            default:
                break;
        }


    }

    // 请求屏蔽广告
    public interface RequestShieldAd {
        void shield(AdListMode mode);
    }

    public void setRequestShieldAd(RequestShieldAd requestShieldAd) {
        this.requestShieldAd = requestShieldAd;
    }
}
