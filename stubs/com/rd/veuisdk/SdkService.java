// Plain stand-in of the video SDK's (not rebuilt) configuration service: keeps what it is given.
package com.rd.veuisdk;

import com.rd.veuisdk.manager.CameraConfiguration;
import com.rd.veuisdk.manager.ExportConfiguration;
import com.rd.veuisdk.manager.TrimConfiguration;
import com.rd.veuisdk.manager.UIConfiguration;

/**
 * Holds the export, UI and camera configurations the SDK's screens would use. A null argument
 * keeps the configuration set before; getters return the last one given, or a default one when
 * none was given.
 */
public class SdkService {

    private volatile ExportConfiguration exportConfig;
    private volatile UIConfiguration uiConfig;
    private volatile CameraConfiguration cameraConfig;

    SdkService() {
    }

    public void initConfiguration(CameraConfiguration cameraConfiguration) {
        if (cameraConfiguration != null) {
            cameraConfig = cameraConfiguration;
        }
    }

    public void initConfiguration(ExportConfiguration exportConfiguration, UIConfiguration uiConfiguration) {
        if (exportConfiguration != null) {
            exportConfig = exportConfiguration;
        }
        if (uiConfiguration != null) {
            uiConfig = uiConfiguration;
        }
    }

    public void initConfiguration(ExportConfiguration exportConfiguration, UIConfiguration uiConfiguration,
                                  CameraConfiguration cameraConfiguration) {
        initConfiguration(exportConfiguration, uiConfiguration);
        initConfiguration(cameraConfiguration);
    }

    /** The trim settings are read by the SDK's trim screen alone, which never opens here. */
    public void initTrimConfiguration(TrimConfiguration trimConfiguration) {
    }

    public ExportConfiguration getExportConfig() {
        ExportConfiguration config = exportConfig;
        return config != null ? config : new ExportConfiguration.Builder().get();
    }

    public UIConfiguration getUIConfig() {
        UIConfiguration config = uiConfig;
        return config != null ? config : new UIConfiguration.Builder().get();
    }

    public CameraConfiguration getCameraConfig() {
        CameraConfiguration config = cameraConfig;
        return config != null ? config : new CameraConfiguration.Builder().get();
    }
}
