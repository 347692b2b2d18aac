/*
 * Routes activity results, keyed by request code, to video-editing SDK entry points.
 * registerActivityResultHandler puts one handler per code into a caller-supplied SparseArray. Each
 * handler is a lambda field that receives a context, a result code and the result Intent. Most
 * handlers read the picked paths from the "album_result" string-list extra, check that the first
 * path is non-empty, and open the matching SdkEntry editor with request code 102. SDK argument
 * errors are printed and otherwise swallowed, so a failed launch leaves the user on the current
 * screen with no message.
 */
package com.dravidex.cliped.utils.rd_sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dravidex.cliped.mvp.ui.fragment.HomeFragment;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.veuisdk.SdkEntry;

import java.util.ArrayList;

/**
 * Holds no mutable state beyond the handler fields, which are created once per instance and shared
 * by every registration of that instance.
 */
public class HomeFunctionHandler {

    /**
     * 相册选择结果
     */
    private final static int ALBUM_REQUEST_CODE = 101;

    /**
     * 视频编辑
     */
    private static final int ALBUM_ALONE_EDITOR_REQUEST_CODE = 102;
    /**
     * 相册返回的路径列表
     */
    private static final String ALBUM_RESULT_PATH = "album_result";
    /**
     * 转码
     */
    public static final int ALBUM_ALONE_TRANSCODING_REQUEST_CODE = 2000;
    /**
     * 裁切
     */
    public static final int ALBUM_ALONE_CROP_REQUEST_CODE = 2001;
    /**
     * 吐故纳新
     */
    public static final int ALBUM_ALONE_TON_REQUEST_CODE = 2002;
    /**
     * 变速
     */
    public static final int ALBUM_ALONE_SPEED_REQUEST_CODE = 2003;
    /**
     * 创意配乐
     */
    public static final int ALBUM_ALONE_SOUND_EFFECT_REQUEST_CODE = 2004;
    /**
     * 配音
     */
    public static final int ALBUM_ALONE_DUBBING_REQUEST_CODE = 2005;
    /**
     * 转场
     */
    public static final int ALBUM_ALONE_TRANSITION_REQUEST_CODE = 2006;
    /**
     * 倒序
     */
    public static final int ALBUM_ALONE_REVERSE_REQUEST_CODE = 2007;
    /**
     * 封面
     */
    public static final int ALBUM_ALONE_COVER_REQUEST_CODE = 2008;
    /**
     * 拼接
     */
    private static final int ALBUM_ALONE_SPLICE_REQUEST_CODE = 1022;
    /**
     * 截图为图片
     */
    public static final int ALBUM_ALONE_INTERCEPT_REQUEST_CODE = 2009;

    /**
     * 字幕
     */
    public static final int ALBUM_ALONE_SUBTITLE_REQUEST_CODE = 2010;
    /**
     * 动图
     */
    public static final int ALBUM_ALONE_STICKER_REQUEST_CODE = 2011;
    /**
     * 滤镜
     */
    public static final int ALBUM_ALONE_FILTER_REQUEST_CODE = 2012;
    /**
     * 特效
     */
    public static final int ALBUM_ALONE_EFFECT_REQUEST_CODE = 2013;
    /**
     * 标签
     */
    public static final int ALBUM_ALONE_OSD_REQUEST_CODE = 2014;


    /**
     * 单独编辑AE图片
     */
    private static final int ALBUM_AE_IMAGE_REQUEST_CODE = 1018;

    /**
     * 添加requestCode对应的处理类
     *
     * @param array 集合
     */
    public void registerActivityResultHandler(@NonNull SparseArray<HomeFragment.ActivityResultHandler> array) {
        //注册各单个功能处理类
        array.put(ALBUM_ALONE_TRANSCODING_REQUEST_CODE, albumVideoTranscodResultHandler);
        // SparseArray.put replaces any handler already stored under the same key, so registering
        // twice, or from two instances, leaves the last one in place. The eighteen codes put here
        // are all distinct, so none overwrite another within one call.
        array.put(ALBUM_ALONE_CROP_REQUEST_CODE, albumVideoCropResultHandler);
        array.put(ALBUM_ALONE_TON_REQUEST_CODE, albumVideoTonResultHandler);
        array.put(ALBUM_ALONE_SPEED_REQUEST_CODE, albumVideoSpeedResultHandler);
        array.put(ALBUM_ALONE_SOUND_EFFECT_REQUEST_CODE, albumVideoSoundResultHandler);
        array.put(ALBUM_ALONE_DUBBING_REQUEST_CODE, albumVideoDubbingResultHandler);
        array.put(ALBUM_ALONE_TRANSITION_REQUEST_CODE, albumVideoTransitionResultHandler);
        array.put(ALBUM_ALONE_REVERSE_REQUEST_CODE, albumVideoReverseResultHandler);
        array.put(ALBUM_ALONE_COVER_REQUEST_CODE, albumVideoCoverResultHandler);
        // Splice uses 1022, outside the 2000–2014 block. The album picker and AE image use 101 and
        // 1018. Code 102, which the handlers pass when opening an editor, is not put into the
        // array by this method.
        array.put(ALBUM_ALONE_SPLICE_REQUEST_CODE, albumSpliceImageResultHandler);
        array.put(ALBUM_ALONE_INTERCEPT_REQUEST_CODE, albumVideoInterceptResultHandler);
        array.put(ALBUM_ALONE_OSD_REQUEST_CODE, albumVideoOSDResultHandler);
        array.put(ALBUM_ALONE_EFFECT_REQUEST_CODE, albumVideoEffectResultHandler);
        array.put(ALBUM_ALONE_SUBTITLE_REQUEST_CODE, albumVideoSubtitleResultHandler);
        array.put(ALBUM_ALONE_STICKER_REQUEST_CODE, albumVideoStickerResultHandler);
        array.put(ALBUM_ALONE_FILTER_REQUEST_CODE, albumVideoFilterResultHandler);
        array.put(ALBUM_REQUEST_CODE, albumResultHandler);
        array.put(ALBUM_AE_IMAGE_REQUEST_CODE, albumAEImageResultHandler);
    }


    /**
     * Only the first picked path is used: with ["a.mp4", "b.mp4"], videoTrans gets "a.mp4" and the
     * second is ignored. Any result code other than RESULT_OK, such as a cancel, falls through and
     * does nothing.
     */
    private HomeFragment.ActivityResultHandler albumVideoTranscodResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            // Both conditions are needed: size() > 0 keeps get(0) from throwing on an empty list,
            // and isEmpty rejects an empty string.
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    // The editor is opened with request code 102 rather than 2000, so its result
                    // is not routed back to this handler.
                    SdkEntry.videoTrans(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    // Printing the stack trace is the only reaction; the handler then returns
                    // normally and the picker result is dropped.
                    e.printStackTrace();
                }
            }
        }

    };
    /**
     * Same first-path guard as transcoding, but it opens the crop editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoCropResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //剪切
                    SdkEntry.videoCrop(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

    };
    /**
     * Same guard; the first path goes to SdkEntry.videoTon.
     */
    private HomeFragment.ActivityResultHandler albumVideoTonResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    SdkEntry.videoTon(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

    };
    /**
     * Same guard; the first path goes to the speed editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoSpeedResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //变速
                    SdkEntry.videoSpeed(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

    };
    /**
     * Same guard; the first path goes to the sound-effect editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoSoundResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                //音效
                try {
                    SdkEntry.videoSoundEffect(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

    };
    /**
     * Same guard; the first path goes to the dubbing editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoDubbingResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //配音
                    SdkEntry.videoDubbing(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

    };
    /**
     * Unlike the single-path handlers, this one passes the whole list to videoTransition. Only the
     * first entry is checked for emptiness, so later entries are passed on unchecked.
     */
    private HomeFragment.ActivityResultHandler albumVideoTransitionResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //转场
                    SdkEntry.videoTransition(context,paths, ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

    };
    /**
     * Same guard; the first path goes to the reverse editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoReverseResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //倒放
                    SdkEntry.videoReverse(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

    };
    private HomeFragment.ActivityResultHandler albumVideoCoverResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0){
                // 封面结果暂不处理
                TextUtils.isEmpty(paths.get(0));
            }
        }
    };

    /**
     * Same check as transition, written in two steps. The first path is read once, and then the
     * whole list goes to splice. For example, ["", "b.jpg"] is dropped, while ["a.jpg", ""] is
     * passed on.
     */
    private HomeFragment.ActivityResultHandler albumSpliceImageResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0){
                String path =paths.get(0);
                if (!TextUtils.isEmpty(path)){
                    try {
                        // The splice editor also reports back under 102, not 1022.
                        SdkEntry.splice(context,paths, ALBUM_ALONE_EDITOR_REQUEST_CODE);
                    } catch (InvalidArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    /**
     * Same guard; the first path goes to the frame-intercept editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoInterceptResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //截帧
                    SdkEntry.videoIntercept(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Same guard; the first path goes to the subtitle editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoSubtitleResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //字幕
                    SdkEntry.videoSubtitle(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Same guard; the first path goes to SdkEntry.videoStiker.
     */
    private HomeFragment.ActivityResultHandler albumVideoStickerResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //贴纸
                    SdkEntry.videoStiker(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Same guard; the first path goes to the filter editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoFilterResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //滤镜
                    SdkEntry.videoFilter(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Same guard; the first path goes to the effect editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoEffectResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //特效
                    SdkEntry.videoEffect(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Same guard; the first path goes to the OSD editor.
     */
    private HomeFragment.ActivityResultHandler albumVideoOSDResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                try {
                    //标签
                    SdkEntry.videoOSD(context,paths.get(0), ALBUM_ALONE_EDITOR_REQUEST_CODE);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The picker's own result; its request code 101 is registered in the same array as the editor
     * handlers.
     */
    private HomeFragment.ActivityResultHandler albumResultHandler = (context, resultCode, data) -> {
        // Result code 11 is checked before RESULT_OK. It starts SdkEntry.record with request code
        // 100 and returns without reading the Intent extras.
        if (resultCode == 11) {//点击拍摄
            SdkEntry.record(context,100);
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            //视频，拍摄
            ArrayList<String> thumbList = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            // The picked paths are joined one per line: ["a.mp4", "b.jpg"] gives "a.mp4\nb.jpg\n",
            // and an empty list gives an empty string.
            String mediaList = "";
            for (String media : thumbList) {
                mediaList += media + "\n";
            }
            // The joined paths are only shown in a long toast; no editor is opened for this
            // result.
            Toast.makeText(context, mediaList, Toast.LENGTH_LONG).show();
        }

    };

    /**
     * Like splice, this passes the whole list to AEAnimation, along with a true flag, after
     * checking only the first entry.
     */
    private HomeFragment.ActivityResultHandler albumAEImageResultHandler = (context, resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra(ALBUM_RESULT_PATH);
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))){
                //ae特效
                try {
                    // The AE editor is opened with request code 102, not 1018.
                    SdkEntry.AEAnimation(context, paths,
                            ALBUM_ALONE_EDITOR_REQUEST_CODE, true);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
