/*
 * Bridges the system picker and the editing SDK. On creation it asks the system to pick an item
 * from the collection given by the launching intent's data URI. On return it turns the chosen URI
 * into a file path and hands a list of paths to SdkEntry.onCustomizeAlbum. The activity finishes
 * in every case, and a cancelled or failed pick never reaches the SDK.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.rd.veuisdk.SdkEntry;

import java.util.ArrayList;

public class AlbumActivity extends Activity {

    private final int REQUESTCODE_FOR_SYSTEM_ALBUM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The data URI of the launching intent chooses which collection the picker shows.
        Intent intent = new Intent(Intent.ACTION_PICK, getIntent().getData());
        startActivityForResult(intent, REQUESTCODE_FOR_SYSTEM_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as Back in the picker, closes this screen without calling
        // the SDK.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        if (REQUESTCODE_FOR_SYSTEM_ALBUM == requestCode) {
            if (null != data) {
                ArrayList<String> srcArr = new ArrayList<>();

                Uri dataUri = data.getData();
                // A file URI already carries the path. Other URIs are resolved by reading the
                // media DATA column through the content resolver.
                if ("file".equals(dataUri.getScheme())) {
                    srcArr.add(dataUri.getPath());
                } else {
                    String[] proj = {MediaStore.Video.Media.DATA};
                    Cursor cursor = getContentResolver().query(dataUri, proj, null, null, null);
                    if (null != cursor) {
                        try {
                            if (cursor.moveToFirst()) {
                                int idx = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                                // If the column is missing or the cursor is empty, the list stays
                                // empty but is still passed to the SDK.
                                if (idx >= 0) {
                                    String filePath = cursor.getString(idx);
                                    srcArr.add(filePath);
                                }
                            }
                        } finally {
                            // The cursor is closed even if reading it throws.
                            cursor.close();
                        }
                    }
                }
                // The list holds zero or one path, because a single pick yields at most one URI.
                SdkEntry.onCustomizeAlbum(this, srcArr);
            }
        }
        finish();
    }

}
