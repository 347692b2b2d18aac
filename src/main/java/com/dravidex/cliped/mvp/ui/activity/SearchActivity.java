/*
 * Search screen that keeps two fragments in one container, a tag fragment with the search history
 * and a result fragment, and switches between them with hide and show instead of replace. Typing,
 * clearing or submitting in the input drives changeFragment. Each submitted keyword is added to an
 * in-memory history that is saved through SPUtils and pushed into the tag fragment's drag list. A
 * searchKey extra starts a search at once, and a successful activity result with an edited video
 * path opens the video player.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.di.component.DaggerSearchComponent;
import com.dravidex.cliped.mvp.contract.SearchContract;
import com.dravidex.cliped.mvp.presenter.SearchPresenter;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.fragment.SearchResultFragment;
import com.dravidex.cliped.mvp.ui.fragment.SearchTagFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    /**
     * Created here, but initView replaces either one with a fragment the fragment manager
     * restored.
     */
    public SearchTagFragment searchTagFragment = SearchTagFragment.newInstance();
    public SearchResultFragment searchResultFragment = SearchResultFragment.newInstance();

    @BindView(R.id.search_iv_delete)
    ImageView ivDeleteTxt;
    @BindView(R.id.search_auto_input)
    AutoCompleteTextView autoInput;
    @BindView(R.id.search_tv_exit)
    TextView tvExit;

    /**
     * Most recent keyword first and capped at 10 entries by saveHistoryTags; initData loads it
     * from SPUtils.
     */
    public List<String> historyTagBeans = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ivDeleteTxt.setOnClickListener((v) -> {
            autoInput.setText("");
            if (searchResultFragment.isVisible()) {
                changeFragment(searchTagFragment, null);
            }
        });
        autoInput.setOnEditorActionListener((v, actionId, event) -> {
            // Empty input is rejected with a hint and the action is consumed; for other input only
            // actionId 3 (EditorInfo.IME_ACTION_SEARCH) searches, and any other action returns
            // false so the default handling runs.
            if (!TextUtils.isEmpty(autoInput.getText().toString())) {
                if (actionId == 3) {
                    saveHistory(autoInput.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    changeFragment(searchResultFragment, autoInput.getText().toString());
                    return true;
                }
            } else {
                ArmsUtils.makeText(SearchActivity.this, "请输入关键字！");
                return true;
            }
            return false;
        });
        autoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field, whether by typing or by setText, hides the delete icon and
                // goes back to the history tags.
                if (TextUtils.isEmpty(s)) {
                    ivDeleteTxt.setVisibility(View.GONE);
                    changeFragment(searchTagFragment, null);

                } else {
                    ivDeleteTxt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvExit.setOnClickListener((v) -> {
            finish();
        });
        // After recreation the fragment manager already holds the earlier fragments, so they
        // replace the new instances from the field initializers; otherwise hide and show would act
        // on fragments that were never added.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof SearchResultFragment) {
                searchResultFragment = (SearchResultFragment) restored;
            } else if (restored instanceof SearchTagFragment) {
                searchTagFragment = (SearchTagFragment) restored;
            }
        }
        // Adds both only when neither is attached, which keeps recreation from adding duplicates.
        if (!searchResultFragment.isAdded() && !searchTagFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.search_fm_content, searchResultFragment).add(R.id.search_fm_content, searchTagFragment).commit();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored object is cast to the String list that saveHistoryTags writes; null means
        // nothing has been saved yet.
        List<String> tagBeans = (List<String>) SPUtils.getObj(SearchActivity.this, "tag_search_history");
        if (tagBeans != null) {
            historyTagBeans.addAll(tagBeans);
        }
        String searchKey = getIntent().getStringExtra("searchKey");
        // A non-empty searchKey extra is recorded in history and searched at once, as if the user
        // had typed and submitted it.
        if (searchKey != null && !searchKey.isEmpty()) {
            autoInput.setText(searchKey);
            saveHistory(searchKey);
            changeFragment(searchResultFragment, searchKey);
        }
    }

    @Override
    public void showLoading() {

    }

    private void saveHistory(String key) {
        saveHistoryTags(key);
    }

    @Override
    public void hideLoading() {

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


    /**
     * Hides both fragments and shows fg in one transaction, so only fg stays visible after the
     * commit. The tag fragment is refreshed only when history is non-empty, and switching to
     * results writes searchKey back into the input and hands it to the result fragment.
     */
    public void changeFragment(Fragment fg, String searchKey) {
        if (fg != null && fg == searchTagFragment && historyTagBeans.size() > 0) {
            searchTagFragment.setRefreshData();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(searchResultFragment);
        ft.hide(searchTagFragment);
        ft.show(fg);
        ft.commit();
        if (fg == searchResultFragment) {
            autoInput.setText(searchKey);
            searchResultFragment.setData(searchKey);
        }
    }

    /**
     * Moves key to the front with no duplicates and keeps at most 10 entries. Example: history [a,
     * b, c] and key b gives [b, a, c]; with 10 entries and a new key, the new key goes first and
     * the oldest entry, now at index 10, is dropped. An empty key leaves the list unchanged, but
     * the list is still saved and pushed to the tag view.
     */
    public void saveHistoryTags(String key) {
        if (!key.isEmpty()) {
            // Matches are removed from a copy because removing from historyTagBeans inside its own
            // for-each loop would throw ConcurrentModificationException.
            List<String> allTagBeans = new ArrayList<>();
            allTagBeans.addAll(historyTagBeans);
            for (String tb : historyTagBeans) {
                if (key.equals(tb)) {
                    allTagBeans.remove(tb);
                }
            }
            historyTagBeans.clear();
            historyTagBeans.addAll(allTagBeans);
            historyTagBeans.add(0, key);
            // keep at most 10 history entries
            if (historyTagBeans.size() > 10) {
                // One removal is enough because each call adds at most one entry.
                historyTagBeans.remove(10);
            }
        }
        SPUtils.saveObj(SearchActivity.this, "tag_search_history", historyTagBeans);
        if (searchTagFragment.dflSearchTag != null) {
            searchTagFragment.dflSearchTag.getDragItemManager().replaceAll(historyTagBeans);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries an edit_result path opens the player, which
        // receives the path under its own extra key.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("edit_result");
                if (path != null) {
                    Intent intent = new Intent(this, VideoPlayerActivity.class);
                    intent.putExtra("视频路径", path);
                    startActivity(intent);
                }
            }
        }
    }
}
