// Plain stand-in of the video SDK's (not rebuilt) dialog helper.
package com.rd.veuisdk.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.rd.veuisdk.ui.ExtProgressDialog;

/**
 * Shows the SDK's dialogs.
 */
public final class SysAlertDialog {

    private SysAlertDialog() {
    }

    /** Shows and returns a progress dialog with the message; onCancel runs when it is cancelled. */
    public static ExtProgressDialog showProgressDialog(Context context, CharSequence message, boolean indeterminate,
                                                       boolean cancelable, DialogInterface.OnCancelListener onCancel) {
        ExtProgressDialog dialog = new ExtProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancel);
        dialog.show();
        return dialog;
    }
}
