// Working replacement of FlycoTabLayout's CommonTabLayout as the app changed it (tab fragments with onFragmentResume/onFragmentPause), written from the app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A row of equal-width tabs (icon above title). With setTabData(..., activity, containerViewId,
 * fragments) it also hosts one fragment per tab in the container: all are added once, the
 * selected one is shown and the others hidden; on a switch the old fragment hears
 * onFragmentPause() and the new one onFragmentResume(). A tab whose entity has remote icon URLs
 * shows the downloaded image instead of its local icon.
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * A tab's fragment (the app's fragments are androidx Fragments implementing this). Told when
     * its tab becomes selected or stops being selected.
     */
    public interface CommonTabLayoutSusupportFragment {
        void onFragmentResume();

        void onFragmentPause();
    }

    private static final ExecutorService ICON_LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "CommonTabLayout-icons");
        thread.setDaemon(true);
        return thread;
    });
    private static final LruCache<String, Bitmap> ICON_CACHE = new LruCache<>(16);
    @ColorInt
    private static final int TEXT_SELECT_COLOR = 0xff333333;
    @ColorInt
    private static final int TEXT_UNSELECT_COLOR = 0xff999999;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout mTabsContainer;
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<CommonTabLayoutSusupportFragment> mFragments;
    private FragmentManager mFragmentManager;
    private int mContainerViewId;
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets (or replaces) the tabs; the selected tab index is kept where possible. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the tabs and hosts one fragment per tab in containerViewId of the activity. Every
     * element of fragments must be an androidx Fragment.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity fa,
                           @IdRes int containerViewId,
                           ArrayList<CommonTabLayoutSusupportFragment> fragments) {
        mFragmentManager = fa.getSupportFragmentManager();
        mContainerViewId = containerViewId;
        mFragments = fragments;
        for (CommonTabLayoutSusupportFragment item : fragments) {
            Fragment fragment = asFragment(item);
            if (!fragment.isAdded()) {
                mFragmentManager.beginTransaction().add(containerViewId, fragment).hide(fragment).commit();
            }
        }
        setTabData(tabEntities);
        showFragment(mCurrentTab);
    }

    private static Fragment asFragment(CommonTabLayoutSusupportFragment item) {
        if (!(item instanceof Fragment)) {
            throw new IllegalArgumentException(item + " is not an androidx Fragment");
        }
        return (Fragment) item;
    }

    private void showFragment(int index) {
        if (mFragmentManager == null || mFragments == null) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = asFragment(mFragments.get(i));
            if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    /** Rebuilds the tab views from the current entities. */
    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTabEntities.size(); i++) {
            mTabsContainer.addView(createTab(i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private View createTab(final int position) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        int iconSize = (int) (24 * density);
        tab.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView title = new TextView(context);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        title.setText(mTabEntities.get(position).getTabTitle());
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (2 * density);
        tab.addView(title, titleParams);
        tab.setOnClickListener(v -> {
            if (mCurrentTab != position) {
                setCurrentTab(position);
            }
        });
        return tab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntities.get(i);
            getTitleView(i).setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            ImageView icon = getIconView(i);
            String[] urls = entity.getUrl();
            String url = urls == null ? null : urls.length > (selected ? 0 : 1) ? urls[selected ? 0 : 1] : null;
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
            if (!TextUtils.isEmpty(url)) {
                loadIcon(icon, url);
            } else {
                icon.setTag(null);
            }
        }
    }

    // Shows the cached bitmap of url, or downloads it in the background and shows it if the
    // icon still wants that URL when it arrives. A failed download keeps the local icon.
    private void loadIcon(final ImageView icon, final String url) {
        icon.setTag(url);
        Bitmap cached = ICON_CACHE.get(url);
        if (cached != null) {
            icon.setImageBitmap(cached);
            return;
        }
        ICON_LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                // keep the local icon
            }
            if (bitmap == null) {
                return;
            }
            final Bitmap result = bitmap;
            ICON_CACHE.put(url, result);
            mHandler.post(() -> {
                if (url.equals(icon.getTag())) {
                    icon.setImageBitmap(result);
                }
            });
        });
    }

    /**
     * Selects a tab: restyles the tabs and, when fragments are hosted, shows the tab's fragment
     * (the previous one hears onFragmentPause, the new one onFragmentResume).
     */
    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= mTabEntities.size()) {
            return;
        }
        int previous = mCurrentTab;
        mCurrentTab = currentTab;
        updateTabStyles();
        if (mFragments != null && currentTab < mFragments.size()) {
            showFragment(currentTab);
            if (previous != currentTab) {
                if (previous >= 0 && previous < mFragments.size()) {
                    mFragments.get(previous).onFragmentPause();
                }
                mFragments.get(currentTab).onFragmentResume();
            }
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabEntities.size();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((LinearLayout) mTabsContainer.getChildAt(tab)).getChildAt(1);
    }

    private ImageView getIconView(int tab) {
        return (ImageView) ((LinearLayout) mTabsContainer.getChildAt(tab)).getChildAt(0);
    }
}
