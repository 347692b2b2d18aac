/*
 * Hosts one screen that shows either the draft list or the published list, chosen by the string
 * extra stored under TYPE. newInstance is the entry point that puts that extra; initView then
 * reads it, sets the top bar title and swaps the matching fragment into the container. Activity
 * results are forwarded to the draft fragment only, so the published list never receives them.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.mvp.ui.fragment.DraftFragment;
import com.dravidex.cliped.mvp.ui.fragment.MyReleaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PublishAndDraftActivity extends BaseActivity<BasePresenter> {
    /**
     * Intent extra key whose value should be TYPE_PUBLISH or TYPE_DRAFT; any other value, or none
     * at all, falls back to drafts.
     */
    public static final String TYPE = "type";
    public static final String TYPE_PUBLISH = "publish";
    public static final String TYPE_DRAFT = "draft";

    @BindView(R.id.top_bar)
    QMUITopBar topBar;

    private String mType = null;
    /**
     * Set only by onDraft, so it stays null while the published list is shown, and
     * onActivityResult then forwards nothing.
     */
    private DraftFragment draftFragment;
    private MyReleaseFragment releaseFragment;

    /**
     * Returns the bound top bar; it is null until the views are bound and again after unbind.
     */
    public QMUITopBar getTopBar() {
        return topBar;
    }

    /**
     * Starts this screen from the given Context; pass TYPE_PUBLISH or TYPE_DRAFT as type.
     */
    public static void newInstance(Context context, String type) {
        Intent intent = new Intent(context, PublishAndDraftActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //该页面不用mvp
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_and_draft;
    }

    @Override
    protected void initView() {
        // A missing extra gives null, which reaches the final else branch and shows drafts.
        mType = getIntent().getStringExtra(TYPE);
        topBar.setBackgroundDividerEnabled(false);

        topBar.addLeftBackImageButton().setOnClickListener((view) -> finish());

        TextView textView;
        // setTitle returns the title TextView; each branch captures it so the text can be bolded
        // once below.
        if (TYPE_DRAFT.equals(mType)) {
            textView = topBar.setTitle("我的草稿");
            onDraft();
        } else if (TYPE_PUBLISH.equals(mType)) {
            textView = topBar.setTitle("我的发布");
            onRelease();
        } else {
            textView = topBar.setTitle("我的草稿");
            onDraft();
        }
        // Fake bold draws the title heavier without needing a bold typeface.
        textView.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    private void onDraft() {
        draftFragment = DraftFragment.newInstance();
        changeFragment(R.id.fl_container_layout, draftFragment);
    }

    private void onRelease() {
        releaseFragment = MyReleaseFragment.newInstance();
        changeFragment(R.id.fl_container_layout, releaseFragment);
    }

    /**
     * replace removes whatever fragment sits in the container before adding this one; commit
     * schedules the change instead of running it at once.
     */
    protected void changeFragment(int layoutId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(layoutId, fragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only while the draft list is visible; in publish mode draftFragment is null and
        // the check stops the call.
        if (draftFragment != null && draftFragment.isVisible()) {
            draftFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
