// Plain stand-in of the video SDK's (not rebuilt) media picker screen; licence-checked.
package com.rd.veuisdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * The SDK's media picker. Without a licence it opens nothing: it closes at once with
 * RESULT_CANCELED and returns no media.
 */
public class SelectMediaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkEntry.open("SelectMediaActivity");
        setResult(RESULT_CANCELED);
        finish();
    }
}
