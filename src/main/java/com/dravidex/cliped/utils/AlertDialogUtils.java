package com.dravidex.cliped.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;

/**
 * The first-run agreement dialogs. Both show the service terms and privacy policy as links that
 * open WebViewActivity; the caller decides what declining and accepting do (WelcomeActivity stores
 * the consent and broadcasts "confirm.agreement", or closes on a second refusal).
 */
public class AlertDialogUtils {

    /** The app's site, where the Welcome screen's own links open the same two pages. */
    private static final String SITE = "https://www.videoapp.example/";
    private static final String AGREEMENT_PAGE = "dravidex.html";
    private static final String PRIVACY_PAGE = "dravidex-privacy.html";

    private static final String TERMS = "《用户服务协议》";
    private static final String PRIVACY = "《隐私政策》";

    /**
     * First prompt. onDisagree runs for "不同意", onAgree for "同意"; the dialog cannot be
     * dismissed otherwise.
     */
    public static AlertDialog showDialogAgreementTip(Context context,
                                                     DialogInterface.OnClickListener onDisagree,
                                                     DialogInterface.OnClickListener onAgree) {
        String text = "欢迎使用快剪！我们非常重视您的个人信息和隐私保护。在您使用我们的服务前，请仔细阅读"
                + TERMS + "和" + PRIVACY + "，我们将严格按照您同意的条款使用您的个人信息。"
                + "如您同意，请点击“同意”开始使用我们的服务。";
        return show(context, "用户协议与隐私政策", text, "不同意", onDisagree, "同意", onAgree);
    }

    /**
     * Second prompt after a refusal. onExit runs for "不同意并退出", onAgree for "同意".
     */
    public static AlertDialog showDialogAgreementTipAgain(Context context,
                                                          DialogInterface.OnClickListener onExit,
                                                          DialogInterface.OnClickListener onAgree) {
        String text = "您需要同意" + TERMS + "和" + PRIVACY + "后才能继续使用快剪。"
                + "若您不同意，很遗憾我们将无法为您提供服务。";
        return show(context, "温馨提示", text, "不同意并退出", onExit, "同意", onAgree);
    }

    /**
     * The WebViewActivity intent for one of the two pages on the app's site.
     */
    private static Intent pageIntent(Context context, String page) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", SITE + page);
        bundle.putString("EXTRA_TITLE", AGREEMENT_PAGE.equals(page) ? "用户服务协议" : "隐私政策");
        intent.putExtras(bundle);
        return intent;
    }

    private static AlertDialog show(Context context, String title, String text,
                                    String negative, DialogInterface.OnClickListener onNegative,
                                    String positive, DialogInterface.OnClickListener onPositive) {
        SpannableStringBuilder message = new SpannableStringBuilder(text);
        link(context, message, text, TERMS, AGREEMENT_PAGE);
        link(context, message, text, PRIVACY, PRIVACY_PAGE);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negative, onNegative)
                .setPositiveButton(positive, onPositive)
                .create();
        dialog.show();
        // The message view exists only after show(); links need the movement method to be tappable.
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return dialog;
    }

    private static void link(Context context, SpannableStringBuilder message, String text, String label, String page) {
        int start = text.indexOf(label);
        if (start < 0) {
            return;
        }
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(pageIntent(context, page));
            }
        }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
