// Working replacement of the app's backend, written from the app's calls (mvp/model/api/service/*.java), for tests and the start command: LocalServer.start(port) serves every path.
package localserver;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;

/**
 * The app's backend, run in-process on 127.0.0.1 (tests, start command). Every backend call is a
 * POST (form-urlencoded or empty) answered with {@code {"code","msg","data"}} ({@code code == 0}
 * is success); the WeChat OAuth paths answer bare JSON. State (users and their one live userKey,
 * SMS codes, collects, published works, followed tags, read messages, dismissed ads, search counts,
 * OSS uploads) lives in memory; catalogue data comes from the seed {@code /localserver/seed.json}.
 * {@code user/info} and {@code user/modifyInfo} answer the whole envelope encrypted with the
 * private key whose public half is the app's {@code SignUtil.publicKey}. {@code vip/buy} always
 * answers unpaid. Files: {@code /media/...} (generated PNG covers, a few bytes for videos, audio,
 * zips) and OSS uploads (any PUT stores its body; {@code /oss/<key>} serves it).
 */
public final class LocalServer {

    /** "Logged in elsewhere": the user's older userKey after a newer login. */
    private static final int DOWNLINE = 1001;
    private static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgDGLaCJIMptOalWO+yMgFkstIo2RwknE14UhWHyUNCcfBP9dFlm8tJzNL8TFB3uoMD+rPLU1+LMI0JK3COK5TGRmgvTqiAcTGMg0sAHPLkDFtkGoFxYL6oANClpuFlKit7dcQ1/BckOfvQ6Yx3IlSmTd4oBGIrpIZSaH3T0UH9MF9UlBjTNNzMBUULCmOW8D8Ux2HHz2m/w3rjDFA/qhQCOdox4GQNTjVLV4SE53GppyaJsrpNr8mKcJN6I20iOwpZoG1QBRuYWZ/4Ac2T+vrmId57FYee/9KjZUTWcYcvxdpMyNPp0sht+JiBAX+SzNfmPMJcNYVHB4a3zDsNyXdLHAfKQttn4d9Q4TTH0nSQKSN1IIxF19okQgJm2Epzih0buAcLTYqiF38Zq+y/XSAXR8kAPudRo+y+P4ran8mjsUuPUV5amcZEYQSygMSouICCDMJTDGtWeZ0uwsAVLD53KFgbRXoSO/ij1l2aGpHiUKdvSRN96tUUN0f34pccjS3RhAWkxlJFLqMcMgaKYOklzZpTaJrNThBaLvCnQxjHBhnwnaIfJSKkNIiTHBjKOwGl2PF+zDFPqxeZtGdPHGMBdZNHjFSrt3ImL2BnRRUJcuYmN26o8EdDz3+7TTbADgZ2oMxgXBNKKXRl3CCH4az7kxHMB/RSN0wubbreqeyTAY9Mz3uGb29ic7aa/8nLX/O6jHqaEsZtSLmHWb8dIkNeFJuj+oMRyl0uBnHCsLQB5Y+5Nc8p8lRLjQeonuDJ03Vry2Wa75J/3TBlNm9Zcd4rQJjBjhWFYNVKUDq==";
    /** A 4x4 solid blue PNG, served for every image path under /media/. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGPwmvAIjhiI4wAAyFIbwcAdOK4AAAAASUVORK5CYII=");
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
            'm', 'p', '4', '2', 'i', 's', 'o', 'm'};
    private static final byte[] MP3 = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};
    /** Paths answered with a seed section as it stands. */
    private static final Map<String, String> SEEDED = new HashMap<>();
    private static LocalServer instance;

    static {
        for (String pair : ("setting/all=settings setting/pretend=pretend setting/tools=tools setting/share=share "
                + "setting/getVersion=version setting/tabBars=tabBars setting/qqkefu=qqkefu setting/wxkefu=wxkefu "
                + "teacher/weixin=teacherWeixin banner/list=banners banner/plusList=plusBanners video/list=courses "
                + "business/list=business vip/priceList=vipPlans index/tags=tagGroups").split(" ")) {
            SEEDED.put(pair.split("=")[0], pair.split("=")[1]);
        }
    }

    private final int port;
    private final String base;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final PrivateKey privateKey;
    private final byte[] zip;

    private JsonObject seed;
    private List<Tpl> templates;
    private List<Msg> messages;
    private final Map<Integer, String> tagNames = new LinkedHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> issuedKeys = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Long, List<Integer>> collects = new HashMap<>();
    private final List<Release> releases = new ArrayList<>();
    private final Map<Long, List<Integer>> userTags = new HashMap<>();
    private final Map<Long, Set<Long>> readMsgs = new HashMap<>();
    private final Map<String, Set<String>> dismissed = new HashMap<>();
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    private final Map<String, Integer> feedCursor = new HashMap<>();
    private final Map<String, byte[]> ossObjects = new HashMap<>();
    private final Map<String, String[]> wxTokens = new HashMap<>();
    private final Map<String, String> wxRefresh = new HashMap<>();
    private long nextUserId;
    private int nextReleaseId;
    private int buyAttempts;

    private LocalServer(int port) throws IOException, GeneralSecurityException {
        this.port = port;
        this.base = "http://127.0.0.1:" + port;
        privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(z)) {
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("local template placeholder".getBytes(StandardCharsets.UTF_8));
        }
        zip = z.toByteArray();
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localserver-" + port);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        // Started from a daemon thread, so the dispatcher thread is a daemon too and never keeps the JVM alive.
        Thread starter = new Thread(http::start, "localserver-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running on that port. */
    public static synchronized LocalServer start(int port) {
        if (instance != null) {
            if (instance.port == port) {
                return instance;
            }
            instance.stop();
        }
        try {
            instance = new LocalServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return instance;
    }

    /** The running server, or null. */
    public static synchronized LocalServer get() {
        return instance;
    }

    public void stop() {
        synchronized (LocalServer.class) {
            http.stop(0);
            pool.shutdownNow();
            if (instance == this) {
                instance = null;
            }
        }
    }

    public int port() {
        return port;
    }

    /** The base URL the app's setting names, with the trailing slash. */
    public String baseUrl() {
        return base + "/";
    }

    /** Drops all state and reloads the seed (for tests that need a fresh server). */
    public synchronized void reset() {
        reset(null);
    }

    /**
     * Drops all state and reloads the seed; the sections of the class-path resource {@code overlay}
     * (if not null) replace the seed's sections of the same name.
     */
    public synchronized void reset(String overlay) {
        seed = readSeed("/localserver/seed.json");
        if (overlay != null) {
            for (Map.Entry<String, JsonElement> e : readSeed(overlay).entrySet()) {
                seed.add(e.getKey(), e.getValue());
            }
        }
        templates = gson.fromJson(seed.get("templates"), new TypeToken<List<Tpl>>() { }.getType());
        templates.sort(Comparator.comparing((Tpl t) -> t.updateTime).reversed());
        messages = gson.fromJson(seed.get("messages"), new TypeToken<List<Msg>>() { }.getType());
        messages.sort(Comparator.comparingLong((Msg m) -> m.id).reversed());
        tagNames.clear();
        for (JsonElement g : seed.getAsJsonArray("tagGroups")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) {
                tagNames.put(t.getAsJsonObject().get("tagId").getAsInt(), t.getAsJsonObject().get("tagName").getAsString());
            }
        }
        users.clear();
        for (User u : gson.<List<User>>fromJson(seed.get("users"), new TypeToken<List<User>>() { }.getType())) {
            users.put(u.userId, u);
        }
        for (Map<?, ?> m : List.of(issuedKeys, smsCodes, collects, userTags, readMsgs, dismissed, searchCounts,
                feedCursor, ossObjects, wxTokens, wxRefresh)) {
            m.clear();
        }
        releases.clear();
        nextUserId = 100100;
        nextReleaseId = 5001;
        buyAttempts = 0;
    }

    // ---- accessors for tests ----

    /** The last SMS code login/sendCode made for this phone (no SMS gateway here), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private JsonObject readSeed(String resource) {
        try (InputStream in = LocalServer.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException(resource + " is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return gson.fromJson(text.replace("http://127.0.0.1:18080", base), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The user id logged in with this phone (seed users 100001, 100002 included), or 0. */
    public synchronized long userIdOfPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).mapToLong(u -> u.userId).findFirst().orElse(0);
    }

    /** The user's live userKey, or null before the first login. */
    public synchronized String userKey(long userId) {
        return requireUser(userId).userKey;
    }

    /** The user as user/info answers it (userKey, userId, userName, userProfile, vipStatus). */
    public synchronized Map<String, Object> userInfo(long userId) {
        return userInfo(requireUser(userId));
    }

    /** Collected tpVideoIds, most recent first. */
    public synchronized List<Integer> collects(long userId) {
        return new ArrayList<>(collects.getOrDefault(userId, List.of()));
    }

    /** Ids of the user's published works (template/publish), newest first. */
    public synchronized List<Integer> publishes(long userId) {
        List<Integer> ids = new ArrayList<>();
        for (Release r : releases) {
            if (r.userId == userId) {
                ids.add(r.id);
            }
        }
        return ids;
    }

    /** Message ids the user has read (user/readOne). */
    public synchronized Set<Long> readMessages(long userId) {
        return new LinkedHashSet<>(readMsgs.getOrDefault(userId, Set.of()));
    }

    /** Tag ids the user saved with index/recordTag, in order (empty if never saved). */
    public synchronized List<Integer> recordedTags(long userId) {
        return new ArrayList<>(userTags.getOrDefault(userId, List.of()));
    }

    /** Ad ids dismissed by a caller: the user id as text, else the uuid header, else "anonymous". */
    public synchronized Set<String> dismissedAds(String caller) {
        return new LinkedHashSet<>(dismissed.getOrDefault(caller, Set.of()));
    }

    /** Bytes uploaded by PUT to /oss/key (key without the bucket), or null. */
    public synchronized byte[] uploaded(String key) {
        return ossObjects.get(key);
    }

    /** How many vip/buy requests were answered (all unpaid). */
    public synchronized int vipBuyAttempts() {
        return buyAttempts;
    }

    private User requireUser(long userId) {
        User u = users.get(userId);
        if (u == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        return u;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // "//key" (the OSS SDK's PUT for an IP endpoint) parses with the key's first segment as authority.
            java.net.URI uri = ex.getRequestURI();
            String path = ((uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() : "")
                    + uri.getPath()).replaceFirst("^/+", "");
            if (path.startsWith("media/")) {
                sendFile(ex, media(path), type(path));
                return;
            }
            if (path.startsWith("oss/") || ex.getRequestMethod().equals("PUT")) {
                oss(ex, path.startsWith("oss/") ? path.substring(4) : path);
                return;
            }
            Req r = new Req(ex, form(ex));
            Object out;
            synchronized (this) {
                try {
                    out = route(path, r);
                } catch (Fail f) {
                    out = f.body;
                }
            }
            String json = gson.toJson(out);
            if (path.equals("user/info") || path.equals("user/modifyInfo")) {
                send(ex, 200, "text/plain; charset=utf-8", encrypt(json).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(env(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object route(String path, Req r) {
        if (SEEDED.containsKey(path)) {
            return ok(seed.get(SEEDED.get(path)));
        }
        switch (path) {
            case "login/sendCode": {
                String phone = r.s("phone");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    throw fail(1, "请输入正确的手机号");
                }
                smsCodes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                return ok(null);
            }
            case "login/phone": {
                String phone = r.s("phone"), code = r.s("code");
                if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
                    throw fail(1, "验证码错误");
                }
                smsCodes.remove(phone);
                User u = users.get(userIdOfPhone(phone));
                if (u == null) {
                    u = newUser("用户" + phone.substring(7), base + "/media/avatar/default.png");
                    u.phone = phone;
                }
                return ok(map("userKey", login(u, r)));
            }
            case "login/weixin": {
                String unionid = r.s("unionid") != null ? r.s("unionid") : r.s("openid");
                if (unionid == null) {
                    throw fail(1, "微信授权失败");
                }
                User u = users.values().stream().filter(x -> unionid.equals(x.unionid)).findFirst().orElse(null);
                if (u == null) {
                    String name = r.s("name"), icon = r.s("iconurl");
                    u = newUser(name == null || name.isEmpty() ? "微信用户" : name,
                            icon == null || icon.isEmpty() ? base + "/media/avatar/default.png" : icon);
                    u.unionid = unionid;
                    u.openid = r.s("openid");
                }
                return ok(map("userKey", login(u, r)));
            }
            case "login/jPush": {
                user(r, true).registrationId = r.s("registrationId");
                return ok("ok");
            }
            case "user/info":
                return ok(userInfo(user(r, true)));
            case "user/modifyInfo": {
                User u = user(r, true);
                String name = r.s("userName"), profile = r.s("userProfile");
                if (name != null) {
                    name = name.trim();
                    if (name.isEmpty() || name.equals("&nbsp;")) {
                        throw fail(1, "昵称不能为空");
                    }
                    u.userName = name;
                }
                if (profile != null && !profile.trim().isEmpty()) {
                    u.userProfile = profile.trim();
                }
                return ok(userInfo(u));
            }
            case "user/getOssToken": {
                User u = user(r, true);
                Map<String, Object> oss = map("tempAccessKeyId", "LOCAL" + u.userId, "tempAccessKeySecret", token(),
                        "securityToken", token(), "endpoint", base, "bucketName", "oss",
                        "filePath", "user/" + u.userId + "/", "hostname", base + "/oss/");
                Map<String, Object> out = ok(oss);
                out.putAll(oss); // also flat: the service reads the body as OssBean itself
                return out;
            }
            case "user/msgList": {
                User u = user(r, true);
                Set<Long> read = readMsgs.getOrDefault(u.userId, Set.of());
                List<Object> all = new ArrayList<>();
                for (Msg m : messages) {
                    all.add(map("id", m.id, "msgTitle", m.msgTitle, "msgContent", m.msgContent,
                            "createTime", m.createTime, "msgStatus", read.contains(m.id) ? 1 : 0));
                }
                return ok(page(all, r.i("pageNum", 1), r.i("pageSize", 9)));
            }
            case "user/readOne": {
                User u = user(r, true);
                long id = r.i("id", -1);
                if (messages.stream().noneMatch(m -> m.id == id)) {
                    throw fail(1, "消息不存在");
                }
                readMsgs.computeIfAbsent(u.userId, k -> new LinkedHashSet<>()).add(id);
                return ok(true);
            }
            case "user/collectList": {
                User u = user(r, false);
                List<Object> all = new ArrayList<>();
                for (int id : u == null ? List.<Integer>of() : collects.getOrDefault(u.userId, List.of())) {
                    Tpl t = byVideo(id);
                    if (t != null) {
                        all.add(video(t, u));
                    }
                }
                return ok(page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
            }
            case "user/publishList": {
                User u = user(r, false);
                List<Object> all = new ArrayList<>();
                for (Release x : releases) {
                    if (u != null && x.userId == u.userId) {
                        all.add(map("id", x.id, "tpVideoId", x.id, "templateId", x.templateId, "templateName",
                                x.templateName, "videoUrl", x.videoUrl, "videoCover", x.videoCover,
                                "coverWidth", x.coverWidth, "coverHeight", x.coverHeight, "updateTime", x.updateTime));
                    }
                }
                return ok(page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
            }
            case "template/collect": {
                User u = user(r, true);
                int id = r.i("tpVideoId", 0);
                if (byVideo(id) == null) {
                    throw fail(1, "作品不存在");
                }
                List<Integer> list = collects.computeIfAbsent(u.userId, k -> new ArrayList<>());
                list.remove(Integer.valueOf(id));
                if (r.i("status", 1) == 1) {
                    list.add(0, id);
                }
                return ok(true);
            }
            case "template/unCollects": {
                User u = user(r, true);
                collects.getOrDefault(u.userId, new ArrayList<>()).removeAll(ids(r.s("tpVideoIds")));
                return ok(true);
            }
            case "template/detail": {
                Tpl t = byTemplate(r.i("templateId", 0));
                if (t == null) {
                    throw fail(1, "获取模板信息出错");
                }
                return ok(templateBean(t));
            }
            case "template/publish": {
                User u = user(r, true);
                String videoUrl = r.s("videoUrl");
                if (videoUrl == null || videoUrl.isEmpty()) {
                    throw fail(1, "视频地址为空");
                }
                Tpl t = byTemplate(r.i("templateId", 0));
                Release x = new Release();
                x.id = nextReleaseId++;
                x.userId = u.userId;
                x.templateId = r.i("templateId", 0);
                x.templateName = r.s("templateName") != null ? r.s("templateName") : t != null ? t.name : "";
                x.videoUrl = videoUrl;
                x.videoCover = t != null ? t.videoCover : base + "/media/cover/publish.png";
                x.coverWidth = t != null ? t.coverWidth : 540;
                x.coverHeight = t != null ? t.coverHeight : 960;
                x.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
                releases.add(0, x);
                return ok(String.valueOf(x.id));
            }
            case "template/delPublish": {
                User u = user(r, true);
                List<Integer> ids = ids(r.s("ids"));
                return ok(releases.removeIf(x -> x.userId == u.userId && ids.contains(x.id)));
            }
            case "template/list": {
                List<Object> groups = new ArrayList<>();
                for (JsonElement tag : seed.getAsJsonArray("tagGroups").get(0).getAsJsonObject().getAsJsonArray("tags")) {
                    int tagId = tag.getAsJsonObject().get("tagId").getAsInt();
                    List<Object> list = new ArrayList<>();
                    templates.stream().filter(t -> t.hasTag(tagId)).forEach(t -> list.add(templateBean(t)));
                    groups.add(map("classifyName", tagNames.get(tagId), "templates", list));
                }
                return ok(groups);
            }
            case "template/indexList":
            case "index/large":
                return ok(videos(templates.subList(0, Math.min(10, templates.size())), softUser(r)));
            case "index/newLarge": {
                String caller = caller(r);
                int from = feedCursor.getOrDefault(caller, 0), n = templates.size();
                List<Tpl> batch = new ArrayList<>();
                for (int i = 0; i < Math.min(10, n); i++) {
                    batch.add(templates.get((from + i) % n));
                }
                feedCursor.put(caller, (from + batch.size()) % Math.max(1, n));
                return ok(videos(batch, softUser(r)));
            }
            case "index/newWaterfall": {
                String cursor = r.s("updateTime");
                int tagId = r.i("tagId", 0);
                List<Tpl> list = new ArrayList<>();
                for (Tpl t : templates) {
                    if ((tagId == 0 || t.hasTag(tagId)) && (cursor == null || cursor.isEmpty()
                            || t.updateTime.compareTo(cursor) < 0) && list.size() < 20) {
                        list.add(t);
                    }
                }
                return ok(videos(list, softUser(r)));
            }
            case "index/search": {
                String kw = r.s("keyword") == null ? "" : r.s("keyword").trim().toLowerCase(Locale.ROOT);
                if (!kw.isEmpty()) {
                    searchCounts.merge(kw, 1, Integer::sum);
                }
                List<Tpl> hits = new ArrayList<>();
                for (Tpl t : templates) {
                    StringBuilder text = new StringBuilder(t.name + " " + t.content);
                    for (int tag : t.tags) {
                        text.append(' ').append(tagNames.getOrDefault(tag, ""));
                    }
                    if (text.toString().toLowerCase(Locale.ROOT).contains(kw)) {
                        hits.add(t);
                    }
                }
                return ok(page(videos(hits, softUser(r)), r.i("pageNum", 1), r.i("pageSize", 20)));
            }
            case "index/hotKeyword": {
                JsonArray words = seed.getAsJsonArray("hotWords").deepCopy();
                searchCounts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                        .map(Map.Entry::getKey).filter(k -> !words.toString().contains("\"" + k + "\""))
                        .limit(Math.max(0, 10 - words.size())).forEach(k -> {
                            JsonObject o = new JsonObject();
                            o.addProperty("hotWord", k);
                            words.add(o);
                        });
                return ok(words);
            }
            case "index/myTags": {
                User u = user(r, false);
                List<Integer> ids = u != null && userTags.containsKey(u.userId) ? userTags.get(u.userId)
                        : ids(seed.get("defaultMyTags").toString());
                List<Object> out = new ArrayList<>();
                ids.forEach(id -> out.add(map("tagId", id, "tagName", tagNames.get(id), "draggable", true)));
                return ok(out);
            }
            case "index/recordTag": {
                User u = user(r, true);
                List<Integer> ids = new ArrayList<>();
                for (int id : ids(r.s("tagIds"))) {
                    if (id != 0 && tagNames.containsKey(id) && !ids.contains(id)) {
                        ids.add(id);
                    }
                }
                userTags.put(u.userId, ids);
                return ok(true);
            }
            case "index/tagPublicity": {
                int tagId = r.i("tagId", 0);
                List<Tpl> list = new ArrayList<>();
                templates.stream().filter(t -> t.hasTag(tagId)).forEach(list::add);
                Collections.shuffle(list, random);
                return ok(videos(list.subList(0, Math.min(4, list.size())), softUser(r)));
            }
            case "setting/hotUpdate":
                return ok(false);
            case "banner/adList": {
                int type = r.i("type", -1);
                Set<String> gone = dismissed.getOrDefault(caller(r), Set.of());
                for (JsonElement ad : seed.getAsJsonArray("ads")) {
                    JsonObject o = ad.getAsJsonObject();
                    if (o.get("adType").getAsInt() == type && !gone.contains(o.get("adId").getAsString())) {
                        return ok(o);
                    }
                }
                return ok(null);
            }
            case "banner/noMorePopAd": {
                String adId = r.s("adId");
                if (adId == null) {
                    throw fail(1, "参数错误");
                }
                dismissed.computeIfAbsent(caller(r), k -> new LinkedHashSet<>()).add(adId);
                return ok(null);
            }
            case "vip/price":
                return ok(seed.getAsJsonArray("vipPlans").get(0));
            case "vip/buy":
                user(r, true);
                buyAttempts++;
                throw fail(402, "支付未开通");
            case "oauth2/access_token": {
                String code = r.s("code");
                if (code == null || code.isEmpty()) {
                    return map("errcode", 40029, "errmsg", "invalid code");
                }
                // WeChat's access_token endpoint also checks appid, secret and grant_type, and it
                // accepts each code only once. Here those fields are never read, and the ids come
                // from the code's hash. So the same code can be exchanged again and again, and it
                // always yields the same openid and unionid.
                String id = Integer.toHexString(code.hashCode());
                return wxToken(new String[]{"openid_" + id, "unionid_" + id});
            }
            case "oauth2/refresh_token": {
                String access = wxRefresh.get(r.s("refresh_token"));
                if (access == null) {
                    return map("errcode", 40030, "errmsg", "invalid refresh_token");
                }
                return wxToken(wxTokens.get(access));
            }
            case "userinfo": {
                String[] ids = wxTokens.get(r.s("access_token"));
                if (ids == null || !ids[0].equals(r.s("openid"))) {
                    return map("errcode", 40001, "errmsg", "invalid credential");
                }
                // WeChat answers with the account's own profile. Here every caller gets a nickname
                // built from the last four characters of the openid, plus the same fixed sex,
                // province, city, country and avatar.
                return map("openid", ids[0], "nickname", "微信用户" + ids[0].substring(ids[0].length() - 4),
                        "sex", 1, "province", "广东", "city", "深圳", "country", "CN",
                        "headimgurl", base + "/media/avatar/wx.png", "privilege", List.of(), "unionid", ids[1]);
            }
            default:
                throw fail(404, "接口不存在: " + path);
        }
    }

    // ---- users and sessions ----

    private User newUser(String name, String profile) {
        User u = new User();
        u.userId = nextUserId++;
        u.userName = name;
        u.userProfile = profile;
        users.put(u.userId, u);
        return u;
    }

    /** Issues a new userKey; the user's older keys now answer DOWNLINE. */
    private String login(User u, Req r) {
        u.userKey = token();
        issuedKeys.put(u.userKey, u.userId);
        if (r.s("registrationId") != null && !r.s("registrationId").isEmpty()) {
            u.registrationId = r.s("registrationId");
        }
        return u.userKey;
    }

    /** The caller from the form field userKey, else the userKey header; no key: null or 401. */
    private User user(Req r, boolean required) {
        String key = r.s("userKey");
        if (key == null || key.isEmpty()) {
            key = r.ex.getRequestHeaders().getFirst("userKey");
        }
        if (key == null || key.isEmpty()) {
            if (required) {
                throw fail(401, "请重新登录");
            }
            return null;
        }
        Long id = issuedKeys.get(key);
        if (id == null) {
            throw fail(401, "请重新登录");
        }
        User u = users.get(id);
        if (!key.equals(u.userKey)) {
            throw new Fail(env(DOWNLINE, "您的账号已在其他设备登录", map("userId", String.valueOf(id))));
        }
        return u;
    }

    /** The caller for feeds: anyone without a live key is served as anonymous. */
    private User softUser(Req r) {
        try {
            return user(r, false);
        } catch (Fail f) {
            return null;
        }
    }

    private String caller(Req r) {
        User u = softUser(r);
        String uuid = r.ex.getRequestHeaders().getFirst("uuid");
        return u != null ? String.valueOf(u.userId) : uuid != null && !uuid.isEmpty() ? uuid : "anonymous";
    }

    private Map<String, Object> userInfo(User u) {
        return map("userKey", u.userKey == null ? "" : u.userKey, "userId", u.userId, "userName", u.userName,
                "userProfile", u.userProfile, "vipStatus", u.vipStatus);
    }

    private Object wxToken(String[] ids) {
        String access = token(), refresh = token();
        wxTokens.put(access, ids);
        wxRefresh.put(refresh, access);
        // The answer says expires_in 7200, as WeChat's tokens do, but nothing here ever expires an
        // access or refresh token. They stay valid until reset clears wxTokens and wxRefresh.
        return map("access_token", access, "expires_in", 7200, "refresh_token", refresh, "openid", ids[0],
                "scope", "snsapi_userinfo", "unionid", ids[1]);
    }

    // ---- catalogue ----

    private Tpl byVideo(int tpVideoId) {
        return templates.stream().filter(t -> t.tpVideoId == tpVideoId).findFirst().orElse(null);
    }

    private Tpl byTemplate(int templateId) {
        return templates.stream().filter(t -> t.templateId == templateId).findFirst().orElse(null);
    }

    private List<Object> videos(List<Tpl> list, User u) {
        List<Object> out = new ArrayList<>();
        list.forEach(t -> out.add(video(t, u)));
        return out;
    }

    /** A HomeVideoBean: the tpVideo made from a template, with the caller's collect flag. */
    private Map<String, Object> video(Tpl t, User u) {
        User author = users.get(t.authorId);
        boolean collected = u != null && collects.getOrDefault(u.userId, List.of()).contains(t.tpVideoId);
        return map("tpVideoId", t.tpVideoId, "templateId", t.templateId, "templateName", t.name,
                "videoUrl", t.videoUrl, "videoAudio", t.videoAudio, "videoCover", t.videoCover,
                "coverWidth", t.coverWidth, "coverHeight", t.coverHeight,
                "userName", author == null ? "" : author.userName, "userProfile", author == null ? "" : author.userProfile,
                "content", t.content, "collect", collected ? 1 : 0, "updateTime", t.updateTime, "tagIds", t.tags);
    }

    /** A HomeAEBean.TemplateBean (template/detail). */
    private Map<String, Object> templateBean(Tpl t) {
        long time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(t.updateTime).getTime();
        } catch (java.text.ParseException e) {
            time = 0;
        }
        return map("templateId", t.templateId, "name", t.name, "cover", t.videoCover,
                "coverAsp", (float) t.coverWidth / t.coverHeight, "picNum", t.picNum, "textNum", t.textNum,
                "videoNum", t.videoNum, "zipUrl", t.zipUrl, "audioUrl", t.videoAudio, "videoUrl", t.videoUrl,
                "updatetime", time);
    }

    // ---- helpers ----

    private static Map<String, Object> env(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data, "success", code == 0);
    }

    private static Map<String, Object> ok(Object data) {
        return env(0, "success", data);
    }

    private static Fail fail(int code, String msg) {
        return new Fail(env(code, msg, null));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> page(List<Object> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = pageSize <= 0 ? 20 : pageSize;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        return map("total", all.size(), "pageNum", pageNum, "pageSize", pageSize,
                "pages", (all.size() + pageSize - 1) / pageSize, "list", new ArrayList<>(all.subList(from, to)));
    }

    /** A JSON array of ids, given as numbers or strings ("[1,2]" or "[\"1\",\"2\"]"). */
    private static List<Integer> ids(String json) {
        List<Integer> out = new ArrayList<>();
        try {
            for (JsonElement e : new JsonParser().parse(json == null ? "[]" : json).getAsJsonArray()) {
                out.add(Integer.parseInt(e.getAsString().trim()));
            }
        } catch (RuntimeException e) {
            throw fail(1, "参数错误");
        }
        return out;
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /** RSA/ECB/PKCS1Padding with the private key, 117-byte chunks, Base64 of the joined blocks. */
    private String encrypt(String text) throws GeneralSecurityException {
        Cipher c;
        try {
            c = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
        } catch (GeneralSecurityException e) {
            c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        }
        c.init(Cipher.ENCRYPT_MODE, privateKey);
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 117) {
            out.writeBytes(c.doFinal(in, i, Math.min(117, in.length - i)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), m);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (type == null || type.contains("form-urlencoded"))) {
            parse(new String(body, StandardCharsets.UTF_8), m);
        }
        return m;
    }

    private static void parse(String query, Map<String, String> m) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private byte[] media(String path) {
        String type = type(path);
        return type.startsWith("image") ? PNG : type.startsWith("video") ? MP4 : type.startsWith("audio") ? MP3
                : type.startsWith("text") ? ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)
                : path.matches(".*\\.(zip|apk)") ? zip : null;
    }

    private static String type(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return ext.matches("png|jpe?g|webp|gif") ? "image/png" : ext.equals("mp4") ? "video/mp4"
                : ext.matches("mp3|aac") ? "audio/mpeg" : ext.equals("html") ? "text/html; charset=utf-8"
                : "application/octet-stream";
    }

    /**
     * OSS uploads: the served SDK PUTs to endpoint + "/" + key (an IP endpoint gives "//key"), so any PUT
     * stores its body under the key; GET/HEAD of hostname + key (/oss/key) serve it.
     */
    private void oss(HttpExchange ex, String key) throws IOException, GeneralSecurityException {
        // OSS checks the request's signature unless the bucket allows anonymous writes. Here no
        // Authorization header is read, so any PUT to any path is stored under its key.
        if (ex.getRequestMethod().equals("PUT")) {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                ossObjects.put(key, body);
            }
            String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", token());
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] data;
        synchronized (this) {
            data = ossObjects.get(key);
        }
        // OSS serves an object with the Content-Type it was uploaded with. Here the type comes
        // only from the key's extension through type(). A .jpg upload is served as image/png, and
        // an unknown extension as application/octet-stream.
        sendFile(ex, data, type(key));
    }

    /** Sends bytes with HEAD and single-range GET support (the video cache proxy asks for ranges). */
    private static void sendFile(HttpExchange ex, byte[] data, String type) throws IOException {
        try {
            if (data == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Headers h = ex.getResponseHeaders();
            h.set("Content-Type", type);
            h.set("Accept-Ranges", "bytes");
            int from = 0, to = data.length - 1, status = 200;
            String range = ex.getRequestHeaders().getFirst("Range");
            // Only one range is honoured. A multi-range header such as bytes=0-1,4-5 fails this
            // pattern and gets the whole body with status 200, where a server that supports it
            // would answer multipart/byteranges. HTTP lets a server ignore Range, so such clients
            // still get the whole data.
            Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range == null ? "" : range);
            if (m.matches() && data.length > 0) {
                if (!m.group(1).isEmpty()) {
                    from = Integer.parseInt(m.group(1));
                    to = m.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(m.group(2)));
                } else if (!m.group(2).isEmpty()) {
                    from = Math.max(0, data.length - Integer.parseInt(m.group(2)));
                }
                if (from > to) {
                    h.set("Content-Range", "bytes */" + data.length);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                h.set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            }
            int len = Math.max(0, to - from + 1);
            if (ex.getRequestMethod().equals("HEAD") || len == 0) {
                h.set("Content-Length", String.valueOf(len));
                ex.sendResponseHeaders(status, -1);
            } else {
                ex.sendResponseHeaders(status, len);
                ex.getResponseBody().write(data, from, len);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, body.length == 0 || head ? -1 : body.length);
        if (!head) {
            ex.getResponseBody().write(body);
        }
    }

    // ---- records ----

    /** A request's form and query fields. */
    private static final class Req {
        final HttpExchange ex;
        final Map<String, String> form;

        Req(HttpExchange ex, Map<String, String> form) {
            this.ex = ex;
            this.form = form;
        }

        String s(String name) {
            return form.get(name);
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(form.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** An error answer thrown out of a route. */
    private static final class Fail extends RuntimeException {
        final Object body;

        Fail(Object body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    /** A seed template with the tpVideo made from it. */
    private static final class Tpl {
        int templateId, tpVideoId, coverWidth, coverHeight, picNum, textNum, videoNum;
        long authorId;
        int[] tags;
        String name, content, videoCover, videoUrl, videoAudio, zipUrl, updateTime;

        boolean hasTag(int tag) {
            return java.util.Arrays.stream(tags).anyMatch(t -> t == tag);
        }
    }

    private static final class User {
        long userId;
        int vipStatus;
        String phone, unionid, openid, userName, userProfile, userKey, registrationId;
    }

    private static final class Msg {
        long id;
        String msgTitle, msgContent, createTime;
    }

    private static final class Release {
        int id, templateId, coverWidth, coverHeight;
        long userId;
        String templateName, videoUrl, videoCover, updateTime;
    }
}
