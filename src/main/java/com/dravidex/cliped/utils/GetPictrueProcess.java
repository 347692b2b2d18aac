package com.dravidex.cliped.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Avatar cropping for the profile screen: builds the system crop intent for a picked image and
 * hands back the path of the cropped square afterwards.
 * <p>
 * The crop app cannot write into this app's private folder, so it writes into a media-store row
 * this app creates; getAfterCropImagePath copies that row into the private file and removes the
 * row again (the row of a cancelled crop goes with the next crop). Where no row can be created, a
 * file Uri of the private file is used instead.
 */
public class GetPictrueProcess {

    private static final int AVATAR_SIZE = 400;

    private final Activity activity;
    private final File cropFile;
    private Uri outputUri;

    public GetPictrueProcess(Activity activity) {
        this.activity = activity;
        this.cropFile = new File(activity.getCacheDir(), "avatar_crop.jpg");
    }

    /**
     * The crop intent for the picked image: a 1:1 JPEG of AVATAR_SIZE pixels written to the
     * output this class owns.
     */
    public Intent cropAvatar(Uri source) {
        if (cropFile.exists()) {
            cropFile.delete();
        }
        removeOutputRow();
        outputUri = createOutputUri();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", AVATAR_SIZE);
        intent.putExtra("outputY", AVATAR_SIZE);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The grant flags cover the output only when it is also listed in the clip data.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Path of the cropped image, or null when the crop output could not be read. Called after
     * the crop returned; it may do file I/O.
     */
    public String getAfterCropImagePath() {
        if (outputUri != null && "content".equals(outputUri.getScheme())) {
            boolean copied = false;
            try (InputStream in = activity.getContentResolver().openInputStream(outputUri);
                 OutputStream out = new FileOutputStream(cropFile)) {
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    copied = true;
                }
            } catch (Exception e) {
                copied = false;
                Timber.e(e, "copy cropped avatar");
            }
            removeOutputRow();
            outputUri = Uri.fromFile(cropFile);
            if (!copied) {
                cropFile.delete();
                return null;
            }
        }
        return cropFile.getPath();
    }

    /** Removes the media-store row of the last crop, also one left by a cancelled crop. */
    private void removeOutputRow() {
        if (outputUri != null && "content".equals(outputUri.getScheme())) {
            try {
                activity.getContentResolver().delete(outputUri, null, null);
            } catch (Exception e) {
                Timber.e(e, "remove cropped avatar row");
            }
        }
    }

    private Uri createOutputUri() {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "avatar_crop_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                return uri;
            }
        } catch (Exception e) {
            Timber.e(e, "create crop output row");
        }
        return Uri.fromFile(cropFile);
    }
}
