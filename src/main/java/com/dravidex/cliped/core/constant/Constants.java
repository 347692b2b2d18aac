/*
 * Holds shared constant keys and codes. The strings serve as keys, for example for shared
 * preferences and immersion bar settings; the ints serve as screen, tab, timeout and fit-mode
 * codes. Nothing is computed here.
 */
package com.dravidex.cliped.core.constant;

import com.dravidex.cliped.R;

public class Constants {

    public static final String CURRENT_FRAGMENT_KEY = "current_fragment";
    public static final String UPDATE_KEY = "update_dialog_values";
    public static final String USER_KEY = "user_key";
    public static final String USER_INFO = "user_info";
    public static final String ACTIVITY_FROM = "activityFrom";
    public static final String IS_TOOL_ADD_CLOSE = "close_add_group";
    public static final String IS_FINISH_WELCOME = "isFinishWelCome";
    public static final String TAG_SEARCH_HISTORY = "tag_search_history";
    public static final String SB_RECOMMEND = "sb_recommend";

    public static final String MY_SHARED_PREFERENCE = "my_shared_preference";
    public static final String USER_VIP_STATUS = "user_vip_status";

    /**
     * Screen codes are 0, 2 and 3; no code here uses 1.
     */
    public static final int MAIN = 0;
    public static final int VIDEO_EDIT = 2;
    public static final int WELCOME = 3;
    /**
     * Tab codes run from 0 to 4 and overlap the screen codes above (MAIN and TYPE_HOME_PAGER are
     * both 0), so the two groups can't be told apart if stored in one field.
     */
    public static final int TYPE_HOME_PAGER = 0;
    public static final int TYPE_TEMPLATE = 1;
    public static final int TYPE_TOOL = 2;
    public static final int TYPE_COURSE = 3;
    public static final int TYPE_MINE = 4;

    /**
     * Plain ints with no unit attached; the unit comes from whoever reads them.
     */
    public static final int NET_CONNECT_TIME_OUT = 10;
    public static final int NET_READ_TIME_OUT = 10;

    public static final int SCHOOL_BUY = 1;

    public static final String IMMERSION_STATUS_BAR_HEIGHT = "status_bar_height";
    public static final String IMMERSION_NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    public static final String IMMERSION_NAVIGATION_BAR_HEIGHT_LANDSCAPE = "navigation_bar_height_landscape";
    public static final String IMMERSION_NAVIGATION_BAR_WIDTH = "navigation_bar_width";
    public static final String IMMERSION_MIUI_NAVIGATION_BAR_HIDE_SHOW = "force_fsg_nav_bar";
    /**
     * These two keys are package-private, unlike their neighbours, so only code in this package
     * can read them.
     */
    static final String IMMERSION_MIUI_NAVIGATION_BAR_DARK = "EXTRA_FLAG_NAVIGATION_BAR_DARK_MODE";
    static final String IMMERSION_MIUI_STATUS_BAR_DARK = "EXTRA_FLAG_STATUS_BAR_DARK_MODE";
    public static final String IMMERSION_EMUI_NAVIGATION_BAR_HIDE_SHOW = "navigationbar_is_min";
    /**
     * These come from the app's generated R class, so they change if the resources are renumbered;
     * don't persist them.
     */
    static final int IMMERSION_ID_STATUS_BAR_VIEW = R.id.immersion_status_bar_view;
    static final int IMMERSION_ID_NAVIGATION_BAR_VIEW = R.id.immersion_navigation_bar_view;
    /**
     * An opaque ARGB colour: alpha ff with a grey of ba in each of red, green and blue.
     */
    static final int IMMERSION_BOUNDARY_COLOR = 0xffbababa;

    /**
     * Five distinct fit modes numbered 0 to 4, all package-private.
     */
    static final int FLAG_FITS_DEFAULT = 0;
    static final int FLAG_FITS_TITLE = 1;
    static final int FLAG_FITS_TITLE_MARGIN_TOP = 2;
    static final int FLAG_FITS_STATUS = 3;
    static final int FLAG_FITS_SYSTEM_WINDOWS = 4;

}
