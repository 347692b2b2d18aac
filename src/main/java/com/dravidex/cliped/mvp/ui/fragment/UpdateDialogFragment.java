/*
 * onCreate reads an UpdateBean from the arguments, onCreateDialog builds an AlertDialog from it,
 * and onStart rewires the update button so that pressing it does not always close the dialog.
 * Whether the version is forced decides if the dialog can be cancelled, if the later button
 * appears and if the update button closes the dialog. onCreate raises the static isShow flag, and
 * dismissing or destroying the dialog lowers it.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravidex.cliped.core.constant.Constants;
import com.dravidex.cliped.mvp.model.entity.UpdateBean;

/**
 * The new-version dialog MainActivity shows when setting/getVersion names a newer versionCode.
 * "立即更新" opens the download address in the browser. When the server marks the version as
 * forced (forceUpdate 1) the dialog cannot be closed; otherwise "以后再说" closes it.
 */
public class UpdateDialogFragment extends DialogFragment {

    /**
     * True while a dialog is showing, so MainActivity does not stack a second one.
     */
    public static boolean isShow;

    /**
     * Never null after onCreate: missing arguments, or no entry under Constants.UPDATE_KEY, give
     * an empty UpdateBean. The title and message fall back to default text when its fields are
     * empty.
     */
    private UpdateBean updateBean;

    public static UpdateDialogFragment newInstance(Bundle bundle) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;
        if (getArguments() != null) {
            updateBean = (UpdateBean) getArguments().getSerializable(Constants.UPDATE_KEY);
        }
        if (updateBean == null) {
            updateBean = new UpdateBean();
        }
        // When the version is forced, the dialog is not cancelable, so the back key and touches
        // outside do not close it.
        setCancelable(!isForce());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String versionName = updateBean.getVersionName();
        String content = updateBean.getContent();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(TextUtils.isEmpty(versionName) ? "发现新版本" : "发现新版本 " + versionName)
                .setMessage(TextUtils.isEmpty(content) ? "新版本已发布，请更新后使用。" : content)
                // The listener is replaced in onStart so that a forced dialog stays open.
                .setPositiveButton("立即更新", null);
        if (!isForce()) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dismiss());
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart has already shown the dialog, so getButton returns the real button here.
        // Setting the button's own listener replaces AlertDialog's handler, which would otherwise
        // dismiss the dialog after every click.
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog == null) {
            return;
        }
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (update != null) {
            update.setOnClickListener(v -> {
                openDownload();
                if (!isForce()) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared in both onDismiss and onDestroy, so the flag drops however the dialog goes away.
        isShow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShow = false;
    }

    private boolean isForce() {
        // Only the value 1 forces the update; any other value lets the user postpone it.
        return updateBean != null && updateBean.getForceUpdate() == 1;
    }

    private void openDownload() {
        String url = updateBean.getDownloadUrl();
        Intent intent = TextUtils.isEmpty(url) ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // An empty address, or one that no installed app can open, shows a toast instead of
        // starting an activity. A forced dialog stays open either way.
        if (intent == null || intent.resolveActivity(requireContext().getPackageManager()) == null) {
            Toast.makeText(requireContext(), "暂时无法下载新版本，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(intent);
    }
}
