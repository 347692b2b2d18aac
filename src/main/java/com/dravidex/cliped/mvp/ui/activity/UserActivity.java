/*
 * Lets the user view and edit their profile: nickname, avatar and a copyable user id. initView
 * shows a default avatar and asks the presenter for the user; setUserKey then receives the
 * UserInfo, stores its key, adds the save button and fills the avatar, the id and the name field.
 * Picking an avatar is a two-step activity-result chain, gallery pick then crop, and the cropped
 * file path is kept in localPath. Saving sends the name with the existing profile URL when no new
 * avatar was cropped, or requests an upload token for the cropped file otherwise. updateUser
 * submits a given avatar URL with the current name, and notifyMine posts an "updateUser" event.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.utils.PermissionUtils;
import com.dravidex.cliped.di.component.DaggerUserComponent;
import com.dravidex.cliped.mvp.contract.UserContract;
import com.dravidex.cliped.mvp.presenter.UserPresenter;
import com.dravidex.cliped.utils.GetPictrueProcess;
import com.dravidex.cliped.utils.SoftKeyBoardListener;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.simple.eventbus.EventBus;

public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.ll_list_icon)
    LinearLayout llListIcon;
    @BindView(R.id.ll_list_user_name)
    LinearLayout llListUserName;
    @BindView(R.id.edit_user_name)
    EditText editUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.btn_copy)
    QMUIButton btnCopy;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Empty until a crop finishes; Save checks it to choose between keeping the old avatar and
     * uploading the new one.
     */
    private String localPath = "";
    /**
     * Null until setUserKey runs; every update path checks it first and stops if it is empty.
     */
    private String userKey;
    private GetPictrueProcess getPictrueProcess;
    /**
     * Set only once showProgressDialog has run on the UI thread; dismissProDialog tolerates null.
     */
    private ProgressDialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        return R.layout.activity_user;
    }

    @Override
    protected void initView() {
        // A local placeholder is shown until setUserKey loads the real avatar.
        ivUserIcon.setActualImageResource(R.mipmap.mine_avatar);
        mPresenter.getUser();
        topBar.setTitle("用户信息");
    }

    private void initEdit(UserInfo dataBean) {
        editUserName.setText(dataBean.getUserName());
        // The clear icon is visible while the name field has focus or the keyboard listener
        // reports the keyboard shown; whichever listener fires last decides.
        editUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        });
        SoftKeyBoardListener.setListener(UserActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ivDelete.setVisibility(View.VISIBLE);
            }

            //当键盘隐藏的时候回调这个方法
            @Override
            public void keyBoardHide(int height) {
                ivDelete.setVisibility(View.GONE);
            }
        });
        editUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created here because takePicture's result handling and the save handler both go through
        // it for the crop intent and the cropped file path.
        getPictrueProcess = new GetPictrueProcess(UserActivity.this);
    }

    // 返回当前Activity实例
    @Override
    public UserActivity getContext() {
        return this;
    }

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
    public void showProgressDialog() {
        // May be called off the main thread: the dialog is built in runOnUiThread, and isRunning
        // is checked again there because the activity may stop before the runnable runs.
        if (isRunning) {
            runOnUiThread(() -> {
                if (isRunning) {
                    dialog = ProgressDialog.show(UserActivity.this, null, "保存中...", true, false);
                    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    dialog.show();
                }
            });
        }
    }

    @Override
    public void dismissProDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void updateUser(String avatar) {
        // Without a user key nothing is sent and the user is told to log in again.
        if (TextUtils.isEmpty(userKey)) {
            showMessage("身份验证出现问题,请重新登录~");
            return;
        }
        mPresenter.updateUserInfo(userKey, editUserName.getText().toString(), avatar);
    }

    @Override
    public void notifyMine() {
        // Posts the value true under the tag "updateUser" on the simple EventBus, for any
        // subscriber registered to that tag.
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    public void setUserKey(UserInfo dataBean) {
        userKey = dataBean.getUserKey();

        // The save button is added here, so it appears only once user data has arrived.
        topBar.addRightTextButton("保存", R.id.mine_right).setOnClickListener(v -> {
            // Three outcomes: an empty name only shows a message; with no cropped avatar the name
            // is sent with the current profile URL; with a cropped avatar the upload token request
            // runs on an IO thread.
            if (TextUtils.isEmpty(editUserName.getText().toString())) {
                showMessage("昵称不能为空");
            } else if (localPath.isEmpty()) {
                // Only the exact text "&nbsp;" is rejected here; any other non-empty name passes.
                if (editUserName.getText().toString().equals("&nbsp;")) {
                    showMessage("昵称不合法");
                } else {
                    if (TextUtils.isEmpty(userKey)) {
                        Log.e(TAG, "身份验证出现问题,请重新登录~");
                        return;
                    }
                    // dataBean is the UserInfo captured when the button was created, so the avatar
                    // URL sent is the one loaded then.
                    mPresenter.updateUserInfo(userKey, editUserName.getText().toString(), dataBean.getUserProfile());
                }
            } else {
                // The work runs inside Observable.create on Schedulers.io(); the empty subscribe
                // only starts it.
                Observable.create(emitter -> {
                    try {
                        if (TextUtils.isEmpty(userKey)) {
                            Log.e(TAG, "身份验证出现问题,请重新登录~");
                            return;
                        }
                        // The crop path is read again from getPictrueProcess here, not taken from
                        // localPath.
                        mPresenter.getOssToken(userKey, getPictrueProcess.getAfterCropImagePath());//裁剪后的头像上传
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }
        });

        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // 设置用户头像
        if (!TextUtils.isEmpty(dataBean.getUserProfile())) {
            ivUserIcon.setImageURI(dataBean.getUserProfile());
        } else {
            ivUserIcon.setActualImageResource(R.mipmap.mine_avatar);
        }
        // The numeric id goes through String.valueOf, and this text is what the copy button puts
        // on the clipboard.
        String userId = String.valueOf(dataBean.getUserId());
        tvUserId.setText(userId);
        initEdit(dataBean);

    }

    @OnClick({R.id.ll_list_icon, R.id.btn_copy, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_list_icon:
                takePicture();
                break;
            case R.id.btn_copy:
                copyTextToSystem(getContext(), tvUserId.getText().toString());
                QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("复制成功")
                        .create();
                tipDialog.show();
                // The success tip dismisses itself 1.5 s later through a post on the copy button.
                btnCopy.postDelayed(tipDialog::dismiss, 1500);
                break;
            case R.id.iv_delete:
                editUserName.setText("");
                break;
        }
    }

    private void takePicture() {
        // When the permission is missing, only a message is shown; no runtime request is made
        // here, so the user must grant it in settings.
        if (PermissionUtils.isOverMarshmallow()) {
            if (!PermissionUtils.isPermissionValid(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showMessage("请去\"设置\"中开启本应用的图片媒体访问权限");
                return;
            }
        }
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // The picker result returns to onActivityResult with request code 0x101, and that case
            // starts the crop.
            startActivityForResult(intent, 0x101);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("请去\"设置\"中开启本应用的图片媒体访问权限");
        }
    }

    /**
     * Puts content on the system clipboard as plain text with the label "Label", replacing the
     * previous clip.
     */
    public static void copyTextToSystem(Context context, String content) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        manager.setPrimaryClip(clipData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns here, so super.onActivityResult is reached only for
        // OK results.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0x101:
                try {
                    // The picked image URI goes to cropAvatar, whose intent is started with 0x102
                    // so its result lands in the next case; null data throws and is only logged.
                    startActivityForResult(getPictrueProcess.cropAvatar(data.getData()), 0x102);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 0x102:
                Observable.create(emitter -> {
                    try {
                        String cropPath = getPictrueProcess.getAfterCropImagePath();
                        // A missing crop path leaves localPath unchanged, so Save keeps the old
                        // avatar.
                        if (cropPath == null) return;
                        localPath = cropPath;
                        File file = new File(localPath);
                        Uri uri1 = Uri.fromFile(file);
                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        // All three evictions drop any cached image for this file URI, so Fresco
                        // decodes the new crop instead of an earlier image at the same path.
                        imagePipeline.evictFromMemoryCache(uri1);
                        imagePipeline.evictFromDiskCache(uri1);
                        imagePipeline.evictFromCache(uri1);
                        // isRunning is checked before posting and again inside the runnable,
                        // because the activity may stop in between.
                        if (isRunning)
                            runOnUiThread(() -> {
                                if (isRunning)
                                    ivUserIcon.setImageURI(uri1);
                            });
                    } catch (
                            Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean useTranslucent() {
        return false;
    }

    @Override
    public boolean useFragment() {
        return false;
    }

}
