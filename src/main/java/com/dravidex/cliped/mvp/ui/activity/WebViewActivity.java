/*
 * Hosts a web page inside a QMUI container and links it to the app's login, VIP purchase and video
 * download flows. initData reads the URL, title and decode flag from the intent extras and
 * normalises the URL through handleUrl. It then builds the top bar and the web view, which loads
 * mUrl. The page calls back through the object registered as "android", and page start and finish
 * events drive the progress bar through sendProgressMessage and mProgressHandler. Purchases go
 * through the presenter and come back through payResult or the "wx_buy" event. Downloads run
 * through DownLoadUtils behind a progress dialog and end in Finished, Canceled or onFailed, all of
 * which run on the UI thread.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.utils.PermissionUtils;
import com.dravidex.cliped.di.component.DaggerWebViewComponent;
import com.dravidex.cliped.mvp.contract.WebViewContract;
import com.dravidex.cliped.mvp.presenter.WebViewPresenter;
import com.dravidex.cliped.utils.SDKUtils;
import com.dravidex.cliped.widge.BuyDialog;
import com.dravidex.cliped.widge.ExplorerWebViewChromeClient;
import com.dravidex.cliped.widge.QDWebView;
import com.qmuiteam.qmui.util.QMUILangHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.rd.downfile.utils.DownLoadUtils;
import com.rd.downfile.utils.IDownListener;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.ui.ExtProgressDialog;
import com.rd.veuisdk.utils.PathUtils;
import com.rd.veuisdk.utils.SysAlertDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * mPresenter is filled in by setupActivityComponent. showMessage, payResult, updateUI and
 * getActivity form the view contract the presenter talks back through.
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    @BindView(R.id.webview_container)
    QMUIWebViewContainer mWebViewContainer;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBarLayout;
    public boolean mIsPageFinished = false;
    private QDWebView mWebView;
    private ExplorerWebViewChromeClient explorerWebViewChromeClient;
    /**
     * mUrl is written only by handleUrl, so it stays null when the extras carry no non-empty
     * EXTRA_URL, and initWebView still passes it to loadUrl.
     */
    private String mUrl, mTitle;
    private boolean mNeedDecodeUrl = false;

    /**
     * These are the what codes for mProgressHandler; sendProgressMessage packs a target percent
     * into arg1 and a second value into arg2 (500 at page start, 0 at finish).
     */
    public static final int PROGRESS_PROCESS = 0;
    public static final int PROGRESS_GONE = 1;
    public ExplorerWebViewChromeClient.ProgressHandler mProgressHandler;
    public static final int CHOOSE_REQUEST_CODE = 1001;
    /**
     * One BuyDialog is kept for the whole activity and reused by showBuyVipDialog; a successful
     * payment dismisses it.
     */
    private BuyDialog dialog;
    private ExtProgressDialog mProgressDialog;
    /**
     * downLoadUtils is non-null only while a download is in flight; each end handler and onDestroy
     * set it back to null.
     */
    private DownLoadUtils downLoadUtils;
    private String localPath;
    /**
     * Set when the user cancels the progress dialog, so that Canceled and most onFailed paths show
     * no failure message for a cancel the user asked for.
     */
    private boolean bCancelByUser = false;

    /**
     * Every method here is reachable from page script as window.android; each purchase or download
     * entry first sends users who are not logged in to ReLoginActivity.
     */
    public class MyJavaScriptInterface {
        @JavascriptInterface
        public void buyVip() {
            // A user who is already logged in gets no action from this entry; turnBuyVip is the
            // one that opens PayActivity.
            if (!SdkEntry.isLogin()) {
                startActivity(new Intent(WebViewActivity.this, ReLoginActivity.class));
            }

        }

        @JavascriptInterface
        public void turnBuyVip() {
            if (!SdkEntry.isLogin()) {
                startActivity(new Intent(WebViewActivity.this, ReLoginActivity.class));
            } else {
                startActivity(new Intent(WebViewActivity.this, PayActivity.class));
            }
        }

        /**
         * The boolean goes straight back to the calling script as its return value.
         */
        @JavascriptInterface
        public boolean isVip() {
            return SdkEntry.isVip();
        }

        /**
         * money is shown as text, so 30.0f appears as "30.0元"; vipId is passed through unchanged
         * to the presenter when the user pays.
         */
        @JavascriptInterface
        public void buyDialog(String title, float money, int vipId) {
            if (!SdkEntry.isLogin()) {
                startActivity(new Intent(WebViewActivity.this, ReLoginActivity.class));
            } else {
                // Bridge calls arrive on the page's script thread; the dialog is made on the UI thread.
                runOnUiThread(() -> showBuyVipDialog(title, money, vipId));
            }
        }

        /**
         * There are three tiers: a user who is not logged in goes to login, a non-VIP user goes to
         * SdkEntry.turnVip, and only a logged-in VIP user gets the download dialog.
         */
        @JavascriptInterface
        public void downloadVideo(final String path) {
            if (!SdkEntry.isLogin()) {
                startActivity(new Intent(WebViewActivity.this, ReLoginActivity.class));
            } else if (!SdkEntry.isVip()) {
                SdkEntry.turnVip(WebViewActivity.this);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDownloadDialog(path);
                    }
                });
            }
        }

        /**
         * Only result 1 counts as success and closes the page; any other value keeps the page open
         * with a retry hint.
         */
        @JavascriptInterface
        public void endCommit(int result) {
            if (result == 1) {
                showMessage("提交成功~");
                finish();
            } else {
                showMessage("提交失败，请稍后再试");
            }
        }

        /**
         * This follows the same rule as endCommit: 1 closes the page after a success toast, and
         * anything else shows the failure toast.
         */
        @JavascriptInterface
        public void endReport(int result) {
            if (result == 1) {
                showMessage("举报成功~");
                finish();
            } else {
                showMessage("举报失败，请稍后再试");
            }
        }

    }


    /**
     * Builds the Dagger component from the app component with this activity as the view, and
     * injects it, which sets mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * The status bar is switched to light mode here, before the layout id is handed back.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        mTopBarLayout.setBackgroundDividerEnabled(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All extras are optional; if there are none, mTitle stays null and the page title fills
        // the top bar instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString("EXTRA_URL");
            mTitle = bundle.getString("EXTRA_TITLE");
            // The decode flag must be read before handleUrl, because handleUrl reads
            // mNeedDecodeUrl.
            mNeedDecodeUrl = bundle.getBoolean("EXTRA_NEED_DECODE", false);
            if (url != null && url.length() > 0)
                handleUrl(url);
        }
        // The handler must exist before initWebView, because ExplorerWebViewClient.onPageStarted
        // reads mProgressHandler.mDstProgressIndex on the first load.
        mProgressHandler = new ExplorerWebViewChromeClient.ProgressHandler(this);
        initTopbar();
        initWebView();
    }

    protected void initTopbar() {
        mTopBarLayout.addLeftBackImageButton().setOnClickListener(v -> WebViewActivity.this.finish());
        updateTitle(mTitle);
    }

    /**
     * Null or empty titles and calls made before the top bar is bound are ignored. A non-empty
     * title sticks in mTitle, and the clients only read page titles while mTitle is empty. For
     * example, an intent title of "Help" keeps every later page title out of the bar.
     */
    public void updateTitle(String title) {
        if (title != null && !title.equals("") && mTopBarLayout != null) {
            mTitle = title;
            mTopBarLayout.setTitle(mTitle);
        }
    }

    /**
     * The web view is built in code and placed into the bound container, not inflated from the
     * layout.
     */
    protected void initWebView() {
        mWebView = new QDWebView(this);

        WebSettings settings = mWebView.getSettings();
        String dir = this.getFilesDir().getAbsolutePath() + "app_web_cache";

        settings.setDatabaseEnabled(true);
        // The same private "database" directory serves as both the web database path and the
        // geolocation database path.
        String databasePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationEnabled(true);//是否使用地理位置服务，默认开启
        settings.setDatabasePath(databasePath);//设置数据库路径。注意每个应用程序只能调用一次
        settings.setGeolocationDatabasePath(databasePath);//设置地理位置应用缓存路径
        settings.setAppCachePath(dir);//设置应用缓存路径
        settings.setAppCacheEnabled(true);//设置WebView是否使用应用程序缓存API，默认为false

        // 启用本地文件应用，不然file://的路径不能支持
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setSupportZoom(false);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // needDispatchSafeAreaInset returns false in this class; it is protected so a subclass can
        // turn on inset dispatch for the container and the web view client together.
        boolean dispatchSafeAreaInset = needDispatchSafeAreaInset();
        mWebViewContainer.addWebView(mWebView, dispatchSafeAreaInset);

        mWebView.setWebChromeClient(getWebViewChromeClient());
        mWebView.setWebViewClient(getWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        // "android" is the global name the page's script uses to reach MyJavaScriptInterface.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "android");
        mWebView.requestFocus(View.FOCUS_DOWN);

        // The URL is loaded only after the clients and the bridge are attached, so the first
        // page's callbacks reach them.
        mWebView.loadUrl(mUrl);

        // The back key walks the web history while there is any. Returning false once the history
        // is empty lets the activity handle back as usual.
        mWebView.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();//返回上一页面
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * Downloads the page starts itself are gated on VIP status and, from Marshmallow on, on
     * read-storage permission. Unlike the bridge methods, this path does no login check.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (!SdkEntry.isVip()) {
                SdkEntry.turnVip(WebViewActivity.this);
            } else if (PermissionUtils.isOverMarshmallow() && !PermissionUtils.isPermissionValid(WebViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showMessage("请去\"设置\"中开启本应用的图片媒体访问权限");
            } else {
                showDownloadDialog(url);
            }
        }
    }

    /**
     * URLs that end in either of the two page names are swapped for bundled asset copies while the
     * current time in millis is below the fixed cutoff; at or after it the given URL is kept.
     * Decoding runs after that swap, so "a%2Fb.html" becomes "a/b.html". If decoding throws, the
     * URL is kept as it was.
     */
    private void handleUrl(String url) {
        long curTIme = System.currentTimeMillis();
        if (!TextUtils.isEmpty(url) && url.endsWith("dravidex.html") && curTIme < Long.parseLong("1584093888000")) {
            url = "file:///android_asset/dravidex.html";
        }
        if (!TextUtils.isEmpty(url) && url.endsWith("dravidex-privacy.html") && curTIme < Long.parseLong("1584093888000")) {
            url = "file:///android_asset/dravidex-privacy.html";
        }

        if (mNeedDecodeUrl) {
            String targetEncoding = "utf-8";
            try {
                url = URLDecoder.decode(url, targetEncoding);
            } catch (UnsupportedEncodingException ignored) {
            }
            this.mUrl = url;
        } else {
            this.mUrl = url;
        }
    }

    /**
     * The client is made lazily and cached, so onActivityResult reaches the same instance that the
     * web view uses.
     */
    protected WebChromeClient getWebViewChromeClient() {
        if (explorerWebViewChromeClient == null) {
            explorerWebViewChromeClient = new ExplorerWebViewChromeClient(this);
        }
        return explorerWebViewChromeClient;
    }

    /**
     * Unlike the chrome client, a fresh web view client is built on each call.
     */
    protected QMUIWebViewClient getWebViewClient() {
        return new ExplorerWebViewClient(needDispatchSafeAreaInset());
    }

    protected class ExplorerWebViewClient extends QMUIWebViewClient {

        public ExplorerWebViewClient(boolean dispatchSafeAreaInsetInJs) {
            //如果要在onPageFinished时立即回调设置UI状态的方法，第二个参数需要设置为true
            super(dispatchSafeAreaInsetInJs, true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The title is taken from the page only when neither the intent nor an earlier page
            // has set mTitle.
            if (QMUILangHelper.isNullOrEmpty(mTitle)) {
                updateTitle(view.getTitle());
            }
            // The 30% step is queued only while the handler's mDstProgressIndex still equals
            // PROGRESS_PROCESS.
            if (mProgressHandler.mDstProgressIndex == PROGRESS_PROCESS)
                sendProgressMessage(PROGRESS_PROCESS, 30, 500);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //webview加载完成，需要发送这个消息
            sendProgressMessage(PROGRESS_GONE, 100, 0);
            // The title is tried again at finish, so a title that was empty when the page started
            // can still fill the bar.
            if (QMUILangHelper.isNullOrEmpty(mTitle)) {
                updateTitle(view.getTitle());
            }
        }

    }

    /**
     * Messages go through mProgressHandler, so any still queued when onDestroy clears that handler
     * are dropped.
     */
    public void sendProgressMessage(int what, int arg1, int arg2) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        mProgressHandler.sendMessage(msg);
    }

    /**
     * Every result is passed to the chrome client before super. The cast holds here because
     * getWebViewChromeClient only ever returns an ExplorerWebViewChromeClient in this class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ((ExplorerWebViewChromeClient) getWebViewChromeClient()).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected boolean needDispatchSafeAreaInset() {
        return false;
    }

    /**
     * Progress messages and any running download are stopped before super.onDestroy, and the
     * container is destroyed after it. mWebView is dropped last so the view can be freed.
     */
    @Override
    public void onDestroy() {
        mProgressHandler.removeCallbacksAndMessages(null);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (downLoadUtils != null) {
            downLoadUtils.setCancel();
            downLoadUtils = null;
        }
        super.onDestroy();
        if (mWebViewContainer != null) {
            mWebViewContainer.destroy();
        }
        mWebView = null;
    }


    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * This can be called off the UI thread, so the whole reply is posted to it. "9000" takes the
     * success path shared with buy. "6001" is reported as a cancel. Any other value, including a
     * missing resultStatus, is reported as an error, because TextUtils.equals handles null.
     */
    @Override
    public void payResult(final Map<String, String> result) {
        runOnUiThread(() -> {

            String resultInfo = result.get("resultStatus");
            if (TextUtils.equals(resultInfo, "6001")) {
                MobclickAgent.onEvent(getActivity(), "3", "取消支付");
                showMessage("支付失败，您取消了支付");
            } else if (TextUtils.equals(resultInfo, "9000")) {
                MobclickAgent.onEvent(getActivity(), "2", "购买成功");
                showMessage("支付成功，恭喜成为快剪VIP");
                mPresenter.getUserData();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                MobclickAgent.onEvent(getActivity(), "4", "支付异常");
                showMessage("支付异常");
            }
        });
    }

    /**
     * This handles payment codes posted under the "wx_buy" tag. 0 takes the success path, -1
     * reports a failure and -2 a cancel. Any other code is only logged through reportError and
     * shows nothing to the user.
     */
    @Subscriber(tag = "wx_buy")
    private void buy(int msg) {

        MobclickAgent.reportError(App.getInstance(), "wechat result code :" + msg);
        switch (msg) {
            case 0:
                MobclickAgent.onEvent(getActivity(), "2", "购买成功");
                showMessage("支付成功，恭喜成为快剪VIP");
                mPresenter.getUserData();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case -1:
                MobclickAgent.onEvent(getActivity(), "4", "支付失败");
                showMessage("支付失败");
                break;
            case -2:
                MobclickAgent.onEvent(getActivity(), "3", "取消支付");
                showMessage("支付失败，您取消了支付");
                break;
        }
    }

    /**
     * Posts true under the "updateUser" tag so subscribers can refresh their user data, then
     * closes the page.
     */
    @Override
    public void updateUI(UserInfo user) {
        EventBus.getDefault().post(true,
                "updateUser");
        finish();
    }


    /**
     * Each download resets the cancel flag and picks a new destination under the export config's
     * saveDir. The path's hashCode serves as the download id, so two equal URLs share one id. The
     * progress dialog starts at 1 of 100.
     */
    private void showDownloadDialog(String path) {
        bCancelByUser = false;
        localPath = PathUtils.getDstFilePath(SdkEntry.getSdkService().getExportConfig().saveDir);
        downLoadUtils = new DownLoadUtils(this, path.hashCode(), path, localPath);
        downLoadUtils.setInterval(1);
        downLoadUtils.setItemTime(100);
        // The cancel listener sets bCancelByUser before cancelling, so a later Canceled or
        // onFailed callback shows no failure toast for the user's own cancel.
        mProgressDialog = SysAlertDialog.showProgressDialog(this, "视频下载中...", false, true, dialogInterface -> {
            bCancelByUser = true;
            if (downLoadUtils != null) {
                downLoadUtils.setCancel();
                downLoadUtils = null;
            }
            mProgressDialog = null;
        });
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgress(1);

        // The callbacks may arrive on any thread. Each one hops to the UI thread only while
        // isRunning holds, and the UI-side handlers check isRunning again before touching the
        // dialog.
        downLoadUtils.DownFile(new IDownListener() {

            @Override
            public void onProgress(final long DownloadId, final int progress) {
                Log.e("IDownListener", String.valueOf(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));
                if (isRunning)
                    runOnUiThread(() -> {
                        onProgess(DownloadId, progress);
                    });
            }

            @Override
            public void onFailed(final long DownloadId, final int errorcode) {
                Log.e("IDownListener", String.valueOf(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));
                if (isRunning)
                    runOnUiThread(() -> {
                        WebViewActivity.this.onFailed(DownloadId, errorcode);
                    });

            }

            @Override
            public void Finished(final long DownloadId, final String localpath) {
                Log.e("IDownListener", String.valueOf(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));
                if (isRunning)
                    runOnUiThread(() -> WebViewActivity.this.Finished(DownloadId, localpath));

            }

            @Override
            public void Canceled(final long DownloadId) {
                Log.e("IDownListener", String.valueOf(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));
                if (isRunning)
                    runOnUiThread(() -> WebViewActivity.this.Canceled(DownloadId));

            }
        });

    }

    /**
     * Success is judged by the localPath field chosen in showDownloadDialog. Only a file that
     * exists there is handed to SDKUtils.onVideoExport and announced to the user.
     */
    final void Finished(long DownloadId, String localpath) {
        if (!isRunning) return;
        if (mProgressDialog != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mProgressDialog.setProgress(100);
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        downLoadUtils = null;
        if (new File(localPath).exists()) {
            SDKUtils.onVideoExport(ContextUtil.getContext(), localPath);
            showMessage("视频已下载到\n" + localPath);
        }
    }

    /**
     * Progress that arrives after the dialog has been dismissed or cancelled is ignored, because
     * mProgressDialog is then null.
     */
    final void onProgess(long DownloadId, int progress) {
        if (mProgressDialog != null && isRunning)
            mProgressDialog.setProgress(progress);
    }


    /**
     * A cancel the user made shows nothing. A cancel from any other cause is reported as a failed
     * download.
     */
    final void Canceled(long DownloadId) {
        if (!isRunning) return;
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        downLoadUtils = null;
        if (!bCancelByUser) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.showMessage(getResources().getString(R.string.download_failed));
        }
    }

    /**
     * Error code -1 always shows the network hint, even after a user cancel. Other codes show the
     * failure message only when the user did not cancel.
     */
    final void onFailed(long DownloadId, int errorcode) {
        if (!isRunning) return;
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        downLoadUtils = null;
        if (errorcode == -1) {
            showMessage(getResources().getString(R.string.please_check_network));
        } else {
            if (!bCancelByUser) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showMessage(getResources().getString(R.string.download_failed));
            }
        }
    }

    /**
     * The dialog is built once. Later calls replace its callback so that a payment uses the latest
     * vipId. The ALIPAY choice maps to buyVip(2, vipId) and any other choice to buyVip(1, vipId);
     * for example, vipId 3 with ALIPAY becomes buyVip(2, 3).
     */
    private void showBuyVipDialog(String title, float money, int vipId) {
        MobclickAgent.onEvent(this, "1", "点击购买按钮次数");
        if (dialog == null) {
            dialog = new BuyDialog(this, buyType -> {
                MobclickAgent.onEvent(this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    mPresenter.buyVip(2, vipId);
                } else {
                    mPresenter.buyVip(1, vipId);
                }
            });
        } else {
            dialog.setCallback(buyType -> {
                MobclickAgent.onEvent(this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    mPresenter.buyVip(2, vipId);
                } else {
                    mPresenter.buyVip(1, vipId);
                }
            });
        }
        dialog.setTvBuyMoney(money + "元");
        dialog.setTvBuyTitle(title);
        dialog.show();
    }


    /**
     * The view contract needs an Activity, so the presenter and the analytics calls get this
     * instance.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
