// Plain stand-in of the video SDK's (not rebuilt) draft record: one JSON file in the draft folder.
package com.rd.veuisdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A draft read from {@code <customPath>/draft/<id>.json}, a JSON object with the fields
 * {@code id} (string, defaults to the file name), {@code cover} (local path),
 * {@code createTime} (ms) and {@code duration} (s).
 */
final class DraftVideoInfo implements IShortVideoInfo {

    private final File file;
    private final String id;
    private final String cover;
    private final long createTime;
    private final int duration;

    private DraftVideoInfo(File file, String id, String cover, long createTime, int duration) {
        this.file = file;
        this.id = id;
        this.cover = cover;
        this.createTime = createTime;
        this.duration = duration;
    }

    /** Reads one draft file; a file that is not a JSON object fails with an exception. */
    static DraftVideoInfo read(File file) throws IOException, JSONException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JSONObject json = new JSONObject(text);
        String name = file.getName();
        String defaultId = name.endsWith(".json") ? name.substring(0, name.length() - 5) : name;
        String cover = json.isNull("cover") ? null : json.optString("cover", null);
        return new DraftVideoInfo(file, json.optString("id", defaultId), cover,
                json.optLong("createTime", file.lastModified()), json.optInt("duration", 0));
    }

    File getFile() {
        return file;
    }

    @Override
    public String getCover() {
        return cover;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "Draft{" + id + ", " + duration + "s}";
    }
}
