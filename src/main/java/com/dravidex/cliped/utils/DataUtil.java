package com.dravidex.cliped.utils;

import com.dravidex.cliped.mvp.model.entity.ToolDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The built-in tool grid the tool tab shows before setting/tools answers. Ids are the ones
 * Tool2Fragment.onSelectImp dispatches; the beans are filled through Gson with the same field
 * names the server's JSON uses (classifyName, tools, toolId, toolName, toolImg), so the local
 * list and the server's list are read alike.
 */
public class DataUtil {

    private static final Object[][] GROUPS = {
            {"模板创作", new Object[][]{
                    {101, "AE模板"}, {102, "MV模板"}, {104, "相册特效"}, {105, "在线去水印"}}},
            {"视频剪辑", new Object[][]{
                    {103, "综合编辑"}, {110, "片段编辑"}, {107, "视频裁剪"}, {112, "剪辑合并"},
                    {106, "变速"}, {121, "倒放"}, {120, "视频转码"}, {122, "画中画"}, {123, "转场"}}},
            {"声音", new Object[][]{
                    {108, "变声"}, {109, "配音"}, {113, "配乐"}}},
            {"美化", new Object[][]{
                    {111, "手动字幕"}, {114, "特效"}, {115, "贴纸"}, {116, "高清拍摄"},
                    {117, "滤镜美颜"}, {118, "马赛克"}, {124, "调色"}}},
    };

    /**
     * A new list on every call, so the caller may change it freely.
     */
    public static List<ToolDataBean> getList() {
        JsonArray groups = new JsonArray();
        for (Object[] group : GROUPS) {
            JsonObject groupJson = new JsonObject();
            groupJson.addProperty("classifyName", (String) group[0]);
            JsonArray tools = new JsonArray();
            for (Object[] tool : (Object[][]) group[1]) {
                JsonObject toolJson = new JsonObject();
                toolJson.addProperty("toolId", (Integer) tool[0]);
                toolJson.addProperty("toolName", (String) tool[1]);
                toolJson.addProperty("toolImg", "");
                tools.add(toolJson);
            }
            groupJson.add("tools", tools);
            groups.add(groupJson);
        }
        return new Gson().fromJson(groups, new TypeToken<List<ToolDataBean>>() {
        }.getType());
    }
}
