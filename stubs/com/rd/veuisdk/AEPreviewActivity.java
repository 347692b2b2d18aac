// Plain stand-in of the video SDK's (not rebuilt) AE preview screen; licence-checked.
package com.rd.veuisdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.util.List;

/**
 * Preview and export of an AE template with the chosen media (extra "param_ae_info"). It is an
 * editing screen: without a licence nothing opens. The static entry refuses, and a directly
 * started instance closes at once with RESULT_CANCELED and no result.
 */
public class AEPreviewActivity extends Activity {

    /**
     * Opens the preview for a result; returns false when refused.
     */
    public static boolean gotoAEPreview(Context context, AETemplateInfo info, List<String> mediaPaths,
                                        boolean fromDraft, int requestCode) {
        return SdkEntry.open("gotoAEPreview");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkEntry.open("AEPreviewActivity");
        setResult(RESULT_CANCELED);
        finish();
    }
}
