/*
 * Shows a small layout with two trim options and forwards the chosen one to the SDK's videoTrim
 * with a return-type constant, then closes itself. onClick takes a View, the signature that an
 * android:onClick layout attribute calls.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dravidex.cliped.R;
import com.rd.veuisdk.SdkEntry;

public class DialogActivity extends Activity {

    /**
     * Passed as the second argument to SdkEntry.videoTrim; the SDK defines what each value means.
     */
    private  final int RETURN_TRIM_VIDEO = 0x0;
    private  final int RETURN_TRIM_TIME = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTrimVideo:
                SdkEntry.videoTrim(this,RETURN_TRIM_VIDEO);
                // Finishes right after starting the trim, so this chooser is not left on the back
                // stack.
                finish();
                break;
            case R.id.btnTrimVideoTime:
                SdkEntry.videoTrim(this,RETURN_TRIM_TIME);
                finish();
                break;
            // Clicks from any other view are ignored and the dialog stays open.
            default:
                break;
        }
    }
}
