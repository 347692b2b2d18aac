// Plain stand-in of the video SDK's (not rebuilt) entry point, with its licence check in force.
package com.rd.veuisdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.veuisdk.callback.ISdkCallBack;
import com.rd.veuisdk.manager.VEOSDBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry point of the video editor/renderer stand-in.
 * <p>
 * Licence: {@link #initialize} checks the app key and secret it is given. This stand-in has no
 * licence registry, so no key/secret pair is known to it: an absent or any other pair is refused,
 * {@link #isInitialized()} stays false, and every editing call (record, selectMedia, openAlbum,
 * editMedia, trimVideo, videoXxx, splice, AEAnimation, onEditDraft, ...) does what an unauthorised
 * SDK does: it logs a short refusal, opens nothing, delivers no result and returns false.
 * <p>
 * What works without a licence: the configuration service ({@link #getSdkService()}), the draft
 * folder ({@code <customPath>/draft/*.json}, see {@link #getDraftList}), and the login/VIP state the
 * app reports through its {@link ISdkCallBack}.
 */
public final class SdkEntry {

    private static final String TAG = "RdVeSdk";

    /** Name of the draft folder under the custom path given to {@link #initialize}. */
    public static final String DRAFT_DIR = "draft";

    private static final SdkService SERVICE = new SdkService();

    private static volatile boolean sDebug;
    private static volatile boolean sInitialized;
    private static volatile String sRefusal = "initialize was not called";
    private static volatile Context sAppContext;
    private static volatile String sCustomPath;
    private static volatile ISdkCallBack sCallBack;

    private SdkEntry() {
    }

    public static void enableDebugLog(boolean enable) {
        sDebug = enable;
    }

    /**
     * Checks the licence and keeps the app's context, custom path and callback.
     *
     * @return true only when the licence is accepted (never in this stand-in)
     */
    public static boolean initialize(Context context, String customPath, String appKey, String appSecret,
                                     ISdkCallBack callBack) {
        sAppContext = context == null ? null : context.getApplicationContext();
        sCustomPath = customPath;
        sCallBack = callBack;
        String refusal = checkLicence(appKey, appSecret);
        sRefusal = refusal;
        sInitialized = refusal == null;
        if (!sInitialized) {
            Log.w(TAG, "initialize refused: " + refusal);
        }
        return sInitialized;
    }

    /**
     * Returns why the key/secret pair is refused, or null when it is accepted. There is no
     * licence registry here, so no pair is accepted.
     */
    private static String checkLicence(String appKey, String appSecret) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            return "no app key/secret given";
        }
        return "unknown app key";
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    /** Why the SDK is not initialised (null once a licence is accepted). */
    public static String getRefusalReason() {
        return sInitialized ? null : sRefusal;
    }

    /** Custom path given to {@link #initialize}, or null. */
    public static String getCustomPath() {
        return sCustomPath;
    }

    /** Login state as the app reports it through its callback. */
    public static boolean isLogin() {
        ISdkCallBack callBack = sCallBack;
        return callBack != null && callBack.isLogin();
    }

    /** VIP state as the app reports it through its callback. */
    public static boolean isVip() {
        ISdkCallBack callBack = sCallBack;
        return callBack != null && callBack.isVip();
    }

    /** Hands the "become VIP" request to the app's callback. */
    public static void turnVip(Activity activity) {
        ISdkCallBack callBack = sCallBack;
        if (callBack != null) {
            callBack.onTurnVip(activity);
        }
    }

    public static SdkService getSdkService() {
        return SERVICE;
    }

    /** The OSD (camera watermark) builder is used by the SDK's camera alone, which never opens here. */
    public static void registerOSDBuilder(Class<? extends VEOSDBuilder> builderClass) {
    }

    // ---- editing calls: licence-checked ---------------------------------------------------

    public static boolean record(Context context, int requestCode) {
        return open("record");
    }

    public static boolean selectMedia(Context context) {
        return open("selectMedia");
    }

    public static boolean selectMedia(Context context, int requestCode) {
        return open("selectMedia");
    }

    public static boolean openAlbum(Activity activity, int formatType, int requestCode) {
        return open("openAlbum");
    }

    public static boolean openAlbum(Activity activity, int formatType, int mode, int requestCode) {
        return open("openAlbum");
    }

    /** The app's own album hands back the media it picked. */
    public static boolean onCustomizeAlbum(Activity activity, ArrayList<String> mediaPaths) {
        return open("onCustomizeAlbum");
    }

    /** The app answers the trim-mode question with the chosen return type. */
    public static boolean videoTrim(Activity activity, int returnType) {
        return open("videoTrim");
    }

    public static boolean editMedia(Context context, ArrayList<String> mediaPaths, int requestCode)
            throws InvalidArgumentException {
        return open("editMedia");
    }

    public static boolean trimVideo(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("trimVideo");
    }

    public static boolean onEditDraft(Context context, IShortVideoInfo draft, int requestCode)
            throws InvalidArgumentException {
        return open("onEditDraft");
    }

    public static boolean videoCrop(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoCrop");
    }

    public static boolean videoDubbing(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoDubbing");
    }

    public static boolean videoEffect(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoEffect");
    }

    public static boolean videoFilter(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoFilter");
    }

    public static boolean videoIntercept(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoIntercept");
    }

    public static boolean videoOSD(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoOSD");
    }

    public static boolean videoReverse(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoReverse");
    }

    public static boolean videoSoundEffect(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoSoundEffect");
    }

    public static boolean videoSpeed(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoSpeed");
    }

    public static boolean videoStiker(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoStiker");
    }

    public static boolean videoSubtitle(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoSubtitle");
    }

    public static boolean videoTon(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoTon");
    }

    public static boolean videoTrans(Context context, String videoPath, int requestCode)
            throws InvalidArgumentException {
        return open("videoTrans");
    }

    public static boolean splice(Context context, List<String> mediaPaths, int requestCode)
            throws InvalidArgumentException {
        return open("splice");
    }

    public static boolean videoTransition(Context context, List<String> mediaPaths, int requestCode)
            throws InvalidArgumentException {
        return open("videoTransition");
    }

    public static boolean AEAnimation(Context context, List<String> mediaPaths, int requestCode, boolean showAlbum)
            throws InvalidArgumentException {
        return open("AEAnimation");
    }

    /**
     * The common path of every editing call: refused without a licence. With one, the editor
     * screens would open here; this stand-in carries none, so nothing opens either way.
     */
    static boolean open(String call) {
        if (!sInitialized) {
            Log.w(TAG, call + " refused: SDK not authorised (" + sRefusal + ")");
            return false;
        }
        Log.w(TAG, call + ": no editor screen in this stand-in");
        return false;
    }

    // ---- drafts ---------------------------------------------------------------------------

    /** Drafts in {@code <customPath>/draft/*.json}, newest first; empty when there are none. */
    public static List<IShortVideoInfo> getDraftList(Context context) {
        List<IShortVideoInfo> list = new ArrayList<>();
        File dir = draftDir();
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            return list;
        }
        for (File file : files) {
            try {
                list.add(DraftVideoInfo.read(file));
            } catch (Exception e) {
                debug("skipping unreadable draft " + file.getName() + ": " + e);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getCreateTime(), a.getCreateTime()));
        return list;
    }

    /** Deletes a draft returned by {@link #getDraftList}; false if it is unknown or not deleted. */
    public static boolean deleteDraft(Context context, IShortVideoInfo draft) {
        if (!(draft instanceof DraftVideoInfo)) {
            return false;
        }
        File file = ((DraftVideoInfo) draft).getFile();
        File dir = draftDir();
        if (dir == null || !dir.equals(file.getParentFile())) {
            return false;
        }
        return file.delete();
    }

    private static File draftDir() {
        String path = sCustomPath;
        return TextUtils.isEmpty(path) ? null : new File(path, DRAFT_DIR);
    }

    /** The app is closing; nothing is held open by this stand-in. */
    public static void onExitApp(Context context) {
        debug("onExitApp");
    }

    /** Application context given to {@link #initialize}, or null. */
    public static Context getAppContext() {
        return sAppContext;
    }

    static void debug(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
