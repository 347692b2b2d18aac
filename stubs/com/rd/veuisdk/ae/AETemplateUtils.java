// Plain stand-in of the video SDK's (not rebuilt) AE template parser: unpacks the template zip.
package com.rd.veuisdk.ae;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads an AE template zip. The zip is unpacked next to it, into {@code <zip path>_data/}, which
 * becomes the template's data path. An optional {@code config.json} at the top of the zip gives
 * {@code name}, {@code picNum}, {@code textNum} and {@code videoNum}. The template content itself
 * is rendered by the SDK's editor, which this stand-in does not carry.
 */
public final class AETemplateUtils {

    private static final String CONFIG_FILE = "config.json";

    private AETemplateUtils() {
    }

    /**
     * @return the parsed template, or null when the zip holds no entry
     * @throws IOException   when the file is missing or not a zip
     * @throws JSONException when config.json is not a JSON object
     */
    public static AETemplateInfo parseAE(String zipPath) throws IOException, JSONException {
        File zip = new File(zipPath);
        File dataDir = new File(zip.getPath() + "_data");
        int entries = unzip(zip, dataDir);
        if (entries == 0) {
            return null;
        }
        AETemplateInfo info = new AETemplateInfo();
        File config = new File(dataDir, CONFIG_FILE);
        if (config.isFile()) {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
            info.setName(json.optString("name", null));
            info.setMediaNum(json.optInt("picNum", 0), json.optInt("textNum", 0), json.optInt("videoNum", 0));
        }
        info.setZipFile(zip.getAbsolutePath());
        info.setDataPath(dataDir.getAbsolutePath());
        return info;
    }

    /** Unpacks every entry below dir (entries that would leave it are refused); returns the entry count. */
    private static int unzip(File zip, File dir) throws IOException {
        int count = 0;
        try (ZipFile zipFile = new ZipFile(zip)) {
            String root = dir.getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the template folder: " + entry.getName());
                }
                count++;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
        return count;
    }
}
