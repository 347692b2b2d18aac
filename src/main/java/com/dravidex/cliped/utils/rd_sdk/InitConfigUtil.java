/*
 * Sets the SDK's export watermark by membership: members export with a null watermark path, and
 * others with Constants.EDIT_WATERMARK_PATH.
 */
package com.dravidex.cliped.utils.rd_sdk;

import com.caijin.CommentUtil.Constants;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SdkService;
import com.rd.veuisdk.manager.ExportConfiguration;

public class InitConfigUtil {
    public static void removeWaterMask(boolean isMember) {
        ExportConfiguration conf;
        if (isMember) {
            conf = new ExportConfiguration.Builder()
                    .setWatermarkPath(null)
                    .get();
        } else {
            conf = new ExportConfiguration.Builder()
                    .setWatermarkPath(Constants.EDIT_WATERMARK_PATH)
                    .get();
        }
        // If getSdkService returns null, the built configuration is discarded and the call has no
        // effect.
        SdkService service = SdkEntry.getSdkService();
        if (service != null) {
            service.initConfiguration(conf, null);
        }
    }
}
