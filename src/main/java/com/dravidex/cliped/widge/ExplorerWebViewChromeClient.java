/*
 * Drives a WebView activity's browser events: page load progress, titles, location prompts and
 * image uploads. onProgressChanged asks the activity to queue LOAD_ANIM_SHOW messages. The nested
 * ProgressHandler animates the activity's progress bar toward each new target, and once the bar
 * reaches 100 it queues LOAD_ANIM_HIDE to reset and hide it. The handler's mDstProgressIndex is
 * shared state: the client reads it to drop repeated or lower progress values, the handler sets it
 * on show and zeroes it on hide. An upload spans two calls: onShowFileChooser stores the WebView's
 * callback, and onActivityResult must later be given the chooser result to complete it.
 */
package com.dravidex.cliped.widge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.qmuiteam.qmui.util.QMUILangHelper;

import java.lang.ref.WeakReference;

public class ExplorerWebViewChromeClient extends WebChromeClient {

    /**
     * The pending WebView upload callback, held between onShowFileChooser and onActivityResult; it
     * is null when no chooser is waiting.
     */
    private ValueCallback<Uri[]> uploadFiles;
    private WebViewActivity mActivity;

    public ExplorerWebViewChromeClient(WebViewActivity activity) {
        super();
        mActivity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // Only rising values pass, so the bar never animates backwards; reports of 10, 30, 30, 70
        // send targets 10, 30 and 70. After a hide the target is 0 again, so the next load starts
        // fresh. The last two arguments carry the target and a 100 ms duration.
        if (newProgress > mActivity.mProgressHandler.mDstProgressIndex) {
            mActivity.sendProgressMessage(ProgressHandler.LOAD_ANIM_SHOW, newProgress, 100);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // An empty or null title leaves the current title in place.
        if (!QMUILangHelper.isNullOrEmpty(title)) {
            mActivity.updateTitle(view.getTitle());
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // full-screen custom views are not supported; hide immediately
        callback.onCustomViewHidden();
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
        GeolocationPermissions.Callback callback) {
        // Each path answers the callback once: allow, deny, or deny when the dialog is cancelled.
        // The third argument, false, means the choice is not retained, so the page asks again next
        // time.
        new AlertDialog.Builder(mActivity)
            .setMessage("是否允许 " + origin + " 获取您的位置信息？")
            .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, true, false);
                }
            })
            .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, false, false);
                }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    callback.invoke(origin, false, false);
                }
            })
            .show();
        super.onGeolocationPermissionsShowPrompt(origin,callback);
    }

    /**
     * 上传文件
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
        FileChooserParams fileChooserParams) {
        // Kept so onActivityResult can answer it; request code 1001 ties the chooser's result back
        // to this callback.
        uploadFiles = valueCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        mActivity.startActivityForResult(Intent.createChooser(intent, "Choose"), 1001);
        // Returning true tells the WebView that this client will deliver the result through
        // valueCallback.
        return true;
    }

    /**
     * Completes the pending chooser. OK for 1001 passes a one-element array, or null when no URI
     * came back. Cancel passes null. The callback is cleared after delivery so it is
     * invoked at most once.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == mActivity.RESULT_OK) {
            // Under OK only request 1001 is handled; results other than OK or cancel leave the
            // callback pending.
            if (requestCode == 1001) {
                if (uploadFiles != null) {
                    Uri uri = null;
                    if (data != null && resultCode == mActivity.RESULT_OK) {
                        uri = data.getData();
                    }
                    uploadFiles.onReceiveValue(uri != null ? new Uri[]{uri} : null);
                    uploadFiles = null;
                }
            }
        } else if (resultCode == mActivity.RESULT_CANCELED) {
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    /**
     * Handles messages on the looper of the thread that created it, and holds the activity weakly
     * so queued messages do not keep a closed activity alive.
     */
    public static class ProgressHandler extends Handler {

        static final int LOAD_ANIM_HIDE = 1;
        static final int LOAD_ANIM_SHOW = 0;

        private WeakReference<WebViewActivity> mActivity;
        private ObjectAnimator mAnimator;
        private int mDuration;
        /**
         * The current animation target in percent; the client reads it to filter progress updates.
         */
        public int mDstProgressIndex;

        public ProgressHandler(WebViewActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WebViewActivity webViewActivity = mActivity.get();
            // The activity may be gone, or its bar released, by the time a delayed message
            // arrives.
            if (webViewActivity == null || webViewActivity.mProgressBar == null) {
                return;
            }

            switch (msg.what) {
                case LOAD_ANIM_SHOW://显示
                    // A new target means the page is loading again, so the finished flag set by
                    // the hide branch is cleared.
                    webViewActivity.mIsPageFinished = false;
                    mDstProgressIndex = msg.arg1;

                    mDuration = msg.arg2;

                    webViewActivity.mProgressBar.setVisibility(View.VISIBLE);
                    // The previous animation is cancelled so two animators never write to the same
                    // bar; the new one starts from the bar's current progress.
                    if (mAnimator != null && mAnimator.isRunning()) {
                        mAnimator.cancel();
                    }

                    mAnimator = ObjectAnimator
                        .ofInt(webViewActivity.mProgressBar, "progress", mDstProgressIndex);
                    mAnimator.setDuration(mDuration);
                    mAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (webViewActivity.mProgressBar == null) {
                                return;
                            }

                            // Only a finished load schedules the hide, 500 ms later, so the full
                            // bar stays visible briefly.
                            if (webViewActivity.mProgressBar.getProgress() == 100) {
                                sendEmptyMessageDelayed(LOAD_ANIM_HIDE, 500);
                            }
                        }
                    });
                    mAnimator.start();
                    break;
                case LOAD_ANIM_HIDE://隐藏
                    // Zeroing the target lets the next page's first progress report pass the
                    // client's filter.
                    mDstProgressIndex = 0;
                    mDuration = 0;

                    webViewActivity.mProgressBar.setProgress(0);
                    webViewActivity.mProgressBar.setVisibility(View.GONE);
                    if (mAnimator != null && mAnimator.isRunning()) {
                        mAnimator.cancel();
                    }
                    mAnimator = ObjectAnimator
                        .ofInt(webViewActivity.mProgressBar, "progress", 0);
                    mAnimator.setDuration(0);
                    mAnimator.removeAllListeners();
                    // The page counts as finished only after the bar has been reset and hidden.
                    webViewActivity.mIsPageFinished = true;
                    break;
            }
        }
    }
}
