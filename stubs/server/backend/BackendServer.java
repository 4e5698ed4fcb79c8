package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend, which cannot be had here: the JDK's HttpServer on 127.0.0.1,
 * serving the app's endpoints under /api/ from seed.json and the state its calls build (students,
 * SMS codes, tokens, enrolments, orders, bookings, progress, chat, messages). Every reply is HTTP 200
 * with {code, success, msg, data}; an endpoint that sends whale-auth answers code 401 when its token
 * is missing or unknown. Times in the seed written "@N" are N minutes from the server's start, "@Nd"
 * N days. Start: see the README.
 */
public class BackendServer {
    private static final Set<String> OPEN = new LinkedHashSet<>(java.util.Arrays.asList(
            "website/web/website/wapBannerList", "website/web/website/blogrollList", "website/web/website/detail",
            "goods/web/goods/list", "goods/web/goods/detail", "user/web/sms/captcha", "user/web/student/captchaLogin",
            "curriculum/web/openClass/today"));
    private static final Gson GSON = new Gson();

    private final JsonObject seed;
    private final long start = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Student> tokens = new HashMap<>();
    private final Map<String, Student> students = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> chat = new HashMap<>();
    private final Set<String> uploadTokens = new LinkedHashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;
    private HttpServer server;

    static final class Student {
        final JsonObject info = new JsonObject();
        String password;
        final Map<Integer, Long> enrolled = new LinkedHashMap<>();
        final List<JsonObject> orders = new ArrayList<>();
        final Map<Integer, Integer> bookings = new LinkedHashMap<>();
        final Set<Integer> completed = new LinkedHashSet<>();
        final Map<String, Boolean> days = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
    }

    public BackendServer(String seedPath) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        resolveTimes(seed);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer(args.length > 1 ? args[1] : "stubs/server/seed.json");
        backend.start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port() + "/api/");
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to a phone, as its SMS would carry it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    private void resolveTimes(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("@-?\\d+d?")) {
                    String s = v.getAsString().substring(1);
                    long minutes = s.endsWith("d") ? Long.parseLong(s.substring(0, s.length() - 1)) * 1440 : Long.parseLong(s);
                    e.setValue(new com.google.gson.JsonPrimitive(start + minutes * 60000));
                } else {
                    resolveTimes(v);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement v : element.getAsJsonArray()) {
                resolveTimes(v);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String answer;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("/") && "POST".equals(ex.getRequestMethod())) {
                answer = upload(ex, body);
            } else if (path.startsWith("/files/")) {
                byte[] file = uploads.get(path.substring(7));
                ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                if (file != null) {
                    ex.getResponseBody().write(file);
                }
                ex.close();
                return;
            } else if (!path.startsWith("/api/")) {
                answer = fail(404, "no such endpoint");
            } else {
                String endpoint = path.substring(5).replaceAll("/$", "");
                JsonObject params = new JsonObject();
                query.forEach(params::addProperty);
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    params = merge(params, JsonParser.parseString(text).getAsJsonObject());
                } else if (!text.isEmpty()) {
                    parseForm(text).forEach(params::addProperty);
                }
                Student student = null;
                if (!OPEN.contains(endpoint)) {
                    String auth = ex.getRequestHeaders().getFirst("whale-auth");
                    student = auth != null && auth.startsWith("bearer ") ? tokens.get(auth.substring(7)) : null;
                    if (student == null) {
                        answer = fail(401, "登录已失效，请重新登录");
                        send(ex, answer);
                        return;
                    }
                }
                synchronized (this) {
                    answer = route(endpoint, params, student);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = fail(500, "服务器错误");
        }
        send(ex, answer);
    }

    private void send(HttpExchange ex, String answer) throws IOException {
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String route(String endpoint, JsonObject p, Student me) {
        switch (endpoint) {
            case "website/web/website/detail":
                return ok(seed.get("site"));
            case "website/web/website/wapBannerList":
                return ok(seed.get("banners"));
            case "website/web/website/blogrollList":
                return ok(seed.get("blogroll"));
            case "goods/web/goods/list":
                return ok(goodsList());
            case "goods/web/goods/detail": {
                JsonObject goods = goods(intOf(p, "id"));
                return goods == null ? fail(404, "课程不存在") : ok(goods);
            }
            case "user/web/sms/captcha":
                return captcha(p);
            case "user/web/student/captchaLogin":
                return login(p);
            case "user/web/student/loginInfo":
                return ok(me.info);
            case "user/web/student/info":
                for (String key : new String[]{"nickName", "signature", "sex", "avatar", "birthday"}) {
                    if (p.has(key)) {
                        me.info.add(key, p.get(key));
                    }
                }
                return ok(null);
            case "website/web/common/qiniuToken": {
                // Qiniu's shape, access key:signature:policy, which its SDK reads before it uploads.
                String policy = "{\"scope\":\"avatars\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
                // The middle part is a random UUID, not a signature, and the deadline is never
                // read again. upload only checks that the whole token was issued here. Qiniu
                // instead checks an HMAC-SHA1 signature of the policy made with the secret key,
                // and it rejects a token whose deadline has passed.
                String token = "standin:" + UUID.randomUUID() + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
                uploadTokens.add(token);
                return ok(token);
            }
            case "user/web/student/notificationMessage":
                return messages(me, p);
            case "user/web/student/notificationMessage/read":
                me.messages.forEach(m -> m.addProperty("isRead", true));
                return ok(null);
            case "user/web/student/verifypwd":
                return p.has("password") && p.get("password").getAsString().equals(me.password) ? ok(200) : answer(200, true, "登录密码错误", 600);
            case "user/web/student/verifyphone":
                return checkCode(str(p, "phone"), str(p, "code")) && str(p, "phone").equals(str(me.info, "phone")) ? ok(null) : fail(400, "验证码错误");
            case "user/web/student/changePhone":
                return changePhone(me, p);
            case "user/web/student/setpwd":
                me.password = str(p, "password");
                return ok(null);
            case "curriculum/web/curriculum/mine":
                return ok(mine(me));
            case "curriculum/web/subject/list":
                return subjectList(me, str(p, "curriculumId"));
            case "curriculum/web/subject/detail":
            case "curriculum/web/subject/plan":
            case "curriculum/web/subject/detailLive":
            case "curriculum/web/subject/detailPlan":
                return subjectDetail(me, intOf(p, "subjectId"), endpoint);
            case "curriculum/web/livePlan/detail": {
                JsonObject live = live(intOf(p, "id"));
                JsonObject data = new JsonObject();
                data.add("live", live);
                return live == null ? fail(404, "直播不存在") : ok(data);
            }
            case "curriculum/admin/common/ccUser":
                return ccUser(p);
            case "curriculum/web/homeworkLivePlan/mine":
                return ok(homeworkLives(me, intOf(p, "subjectId")));
            case "curriculum/web/homeworkLivePlan/orderLive":
                return orderLive(me, intOf(p, "homeworkLiveId"));
            case "curriculum/web/homeworkLivePlan/attend":
                return me.bookings.containsValue(intOf(p, "orderId")) ? ok(null) : fail(400, "未预约该直播");
            case "curriculum/web/studyCalendar/mine":
                return ok(calendar(me));
            case "curriculum/web/video/detail":
                return videoDetail(me, intOf(p, "id"));
            case "curriculum/web/video/token":
                return ok(Base64.getEncoder().encodeToString(seed.get("videoToken").toString().getBytes(StandardCharsets.UTF_8)));
            case "curriculum/web/video/completeVideo": {
                int videoId = intOf(p, "videoId");
                if (find("videos", videoId) == null) {
                    return fail(404, "视频不存在");
                }
                me.completed.add(videoId);
                me.days.put(dayOf(System.currentTimeMillis()), true);
                return ok(null);
            }
            case "curriculum/web/video/saveChatLog":
                return saveChat(me, p);
            case "curriculum/web/homework/detail": {
                JsonObject homework = find("homework", intOf(p, "id"));
                return homework == null ? fail(404, "作业不存在") : ok(homework);
            }
            case "curriculum/web/openClass/today":
                return ok(seed.get("openClassToday"));
            case "goods/web/goods/check":
                return check(me, intOf(p, "id"));
            case "goods/web/goods/openFree":
                return openFree(me, intOf(p, "goodsId"));
            case "goods/web/goods/myProtocolIds":
                return ok(protocolIds(me));
            case "goods/web/goods/order":
                return ok(GSON.toJsonTree(me.orders));
            case "website/web/protocol/listByIds": {
                JsonArray list = new JsonArray();
                for (String id : str(p, "ids").split(",")) {
                    JsonObject protocol = id.trim().isEmpty() ? null : find("protocols", Integer.parseInt(id.trim()));
                    if (protocol != null) {
                        list.add(protocol);
                    }
                }
                return ok(list);
            }
            default:
                return fail(404, "no such endpoint: " + endpoint);
        }
    }

    private String captcha(JsonObject p) {
        String phone = str(p, "phone");
        if (!phone.matches("1[3-9]\\d{9}")) {
            return fail(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[sms] phone=" + phone + " scene=" + str(p, "scene") + " code=" + code);
        return ok(null);
    }

    private boolean checkCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(phone));
    }

    private String login(JsonObject p) {
        String phone = str(p, "account");
        if (!checkCode(phone, str(p, "code"))) {
            return fail(400, "验证码错误");
        }
        codes.remove(phone);
        Student student = students.get(phone);
        if (student == null) {
            student = newStudent(phone);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, student);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.addProperty("loginId", String.valueOf(student.info.get("id").getAsInt()));
        return ok(data);
    }

    private Student newStudent(String phone) {
        Student student = new Student();
        JsonObject defaults = seed.getAsJsonObject("newStudent");
        student.info.addProperty("id", nextId++);
        student.info.addProperty("phone", phone);
        student.info.addProperty("nickName", "学员" + phone.substring(7));
        for (String key : new String[]{"signature", "avatar", "sex", "birthday"}) {
            student.info.add(key, defaults.get(key));
        }
        student.password = defaults.get("password").getAsString();
        for (JsonElement e : defaults.getAsJsonArray("enrolments")) {
            JsonObject enrolment = e.getAsJsonObject();
            enrol(student, enrolment.get("goodsId").getAsInt(), enrolment.get("since").getAsLong());
        }
        for (JsonElement m : seed.getAsJsonArray("messages")) {
            student.messages.add(m.getAsJsonObject().deepCopy());
        }
        students.put(phone, student);
        return student;
    }

    private void enrol(Student student, int goodsId, long since) {
        JsonObject goods = goods(goodsId);
        student.enrolled.put(goodsId, since);
        JsonObject order = new JsonObject();
        order.addProperty("goodsName", str(goods, "name"));
        order.addProperty("createTime", time(since));
        order.addProperty("updateTime", time(since));
        order.addProperty("originalPrice", goods.get("price").getAsString());
        student.orders.add(order);
    }

    private String changePhone(Student me, JsonObject p) {
        String phone = str(p, "phone");
        if (!checkCode(phone, str(p, "code"))) {
            return fail(400, "验证码错误");
        }
        if (students.containsKey(phone)) {
            return fail(400, "该手机号已被使用");
        }
        students.remove(str(me.info, "phone"));
        me.info.addProperty("phone", phone);
        students.put(phone, me);
        return ok(null);
    }

    private String messages(Student me, JsonObject p) {
        int current = Math.max(1, intOf(p, "current"));
        int size = p.has("size") ? intOf(p, "size") : 10;
        JsonObject page = new JsonObject();
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(me.messages.size(), current * size); i++) {
            records.add(me.messages.get(i));
        }
        page.add("records", records);
        page.addProperty("total", me.messages.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        return ok(page);
    }

    private JsonArray goodsList() {
        JsonArray list = new JsonArray();
        for (JsonElement kind : seed.getAsJsonArray("kinds")) {
            JsonObject group = new JsonObject();
            group.add("type", kind);
            JsonArray goods = new JsonArray();
            for (JsonElement g : seed.getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("kind").getAsInt() == kind.getAsJsonObject().get("id").getAsInt()) {
                    goods.add(g);
                }
            }
            group.add("goods", goods);
            list.add(group);
        }
        return list;
    }

    private JsonObject goods(int id) {
        return find("goods", id);
    }

    private JsonObject find(String table, int id) {
        for (JsonElement e : seed.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray mine(Student me) {
        JsonArray list = new JsonArray();
        for (JsonElement kind : seed.getAsJsonArray("kinds")) {
            JsonObject group = new JsonObject();
            JsonObject type = new JsonObject();
            type.add("name", kind.getAsJsonObject().get("name"));
            group.add("type", type);
            JsonArray curricula = new JsonArray();
            for (Map.Entry<Integer, Long> e : me.enrolled.entrySet()) {
                JsonObject goods = goods(e.getKey());
                if (goods.get("kind").getAsInt() != kind.getAsJsonObject().get("id").getAsInt()) {
                    continue;
                }
                JsonObject c = goods.getAsJsonObject("curriculum");
                JsonObject bean = new JsonObject();
                bean.addProperty("curriculumId", c.get("id").getAsInt());
                bean.add("curriculumName", goods.get("name"));
                bean.addProperty("subjectCount", c.getAsJsonArray("subjects").size());
                bean.add("type", c.get("type"));
                bean.addProperty("hasTask", !homeworkIds(c).isEmpty());
                bean.addProperty("expireTime", e.getValue() + goods.get("studyCircle").getAsLong() * 86400000L);
                bean.addProperty("completeRate", completeRate(me, c.getAsJsonArray("subjects")));
                bean.add("teacher", goods.get("teacher"));
                curricula.add(bean);
            }
            group.add("curriculum", curricula);
            list.add(group);
        }
        return list;
    }

    private List<Integer> homeworkIds(JsonObject curriculum) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement s : curriculum.getAsJsonArray("subjects")) {
            JsonObject subject = find("subjects", s.getAsInt());
            for (JsonElement day : subject.has("plan") ? subject.getAsJsonArray("plan") : new JsonArray()) {
                for (JsonElement group : day.getAsJsonObject().getAsJsonArray("plan")) {
                    for (JsonElement item : group.getAsJsonObject().getAsJsonArray("content")) {
                        if (str(item.getAsJsonObject(), "type").contains("homework")) {
                            ids.add(item.getAsJsonObject().get("id").getAsInt());
                        }
                    }
                }
            }
        }
        return ids;
    }

    private List<Integer> videoIds(JsonArray subjects) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement s : subjects) {
            for (JsonElement v : seed.getAsJsonArray("videos")) {
                if (v.getAsJsonObject().get("subjectId").getAsInt() == s.getAsInt()) {
                    ids.add(v.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return ids;
    }

    private int completeRate(Student me, JsonArray subjects) {
        List<Integer> ids = videoIds(subjects);
        if (ids.isEmpty()) {
            return 0;
        }
        int done = 0;
        for (int id : ids) {
            done += me.completed.contains(id) ? 1 : 0;
        }
        return done * 100 / ids.size();
    }

    private JsonObject curriculumOf(Student me, int curriculumId) {
        for (int goodsId : me.enrolled.keySet()) {
            JsonObject c = goods(goodsId).getAsJsonObject("curriculum");
            if (c.get("id").getAsInt() == curriculumId) {
                return goods(goodsId);
            }
        }
        return null;
    }

    private String subjectList(Student me, String curriculumId) {
        JsonObject goods = curriculumId.matches("\\d+") ? curriculumOf(me, Integer.parseInt(curriculumId)) : null;
        if (goods == null) {
            return fail(404, "未报名该课程");
        }
        JsonArray list = new JsonArray();
        for (JsonElement s : goods.getAsJsonObject("curriculum").getAsJsonArray("subjects")) {
            JsonObject subject = find("subjects", s.getAsInt());
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"id", "name", "curriculumType", "hasPlan", "isLock"}) {
                bean.add(key, subject.get(key));
            }
            list.add(bean);
        }
        return ok(list);
    }

    private String subjectDetail(Student me, int subjectId, String endpoint) {
        JsonObject subject = find("subjects", subjectId);
        JsonObject goods = null;
        for (int goodsId : me.enrolled.keySet()) {
            for (JsonElement s : goods(goodsId).getAsJsonObject("curriculum").getAsJsonArray("subjects")) {
                goods = s.getAsInt() == subjectId ? goods(goodsId) : goods;
            }
        }
        if (subject == null || goods == null) {
            return fail(404, "未报名该课程");
        }
        if (subject.get("isLock").getAsBoolean()) {
            return fail(403, "该科目尚未解锁");
        }
        JsonObject data = new JsonObject();
        JsonObject subjectBean = new JsonObject();
        for (String key : new String[]{"id", "name", "createTime", "planTime"}) {
            subjectBean.add(key, subject.get(key));
        }
        subjectBean.add("teacher", goods.get("teacher"));
        JsonArray one = new JsonArray();
        one.add(subjectId);
        subjectBean.addProperty("completeRate", completeRate(me, one));
        data.add("subject", subjectBean);
        JsonObject curriculum = new JsonObject();
        curriculum.add("goodsTypeName", goods.get("typeName"));
        // The day the course starts: its own start, or the day of enrolment.
        curriculum.addProperty("effectiveDate", String.valueOf(goods.has("startTime") ? goods.get("startTime").getAsLong() : me.enrolled.get(goods.get("id").getAsInt())));
        curriculum.add("wxCode", seed.getAsJsonObject("site").get("wxCode"));
        data.add("curriculum", curriculum);
        JsonArray detail = new JsonArray();
        if (endpoint.endsWith("detailLive")) {
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            for (JsonElement l : seed.getAsJsonArray("livePlans")) {
                JsonObject live = l.getAsJsonObject();
                if (live.get("subjectId").getAsInt() == subjectId) {
                    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(live.get("startTime").getAsLong()));
                    byDay.computeIfAbsent(day, k -> new JsonArray()).add(live);
                }
            }
            byDay.forEach((day, plan) -> {
                JsonObject d = new JsonObject();
                d.addProperty("day", day);
                d.add("plan", plan);
                detail.add(d);
            });
        } else if (endpoint.endsWith("detailPlan") || endpoint.endsWith("plan")) {
            for (JsonElement e : subject.has("plan") ? subject.getAsJsonArray("plan") : new JsonArray()) {
                JsonObject day = e.getAsJsonObject().deepCopy();
                for (JsonElement group : day.getAsJsonArray("plan")) {
                    for (JsonElement item : group.getAsJsonObject().getAsJsonArray("content")) {
                        JsonObject content = item.getAsJsonObject();
                        content.addProperty("isCompleted", me.completed.contains(content.get("id").getAsInt()));
                    }
                }
                detail.add(day);
            }
        } else {
            for (JsonElement e : subject.has("chapters") ? subject.getAsJsonArray("chapters") : new JsonArray()) {
                JsonObject chapter = e.getAsJsonObject().deepCopy();
                for (JsonElement group : chapter.getAsJsonArray("group")) {
                    for (JsonElement v : group.getAsJsonObject().getAsJsonArray("video")) {
                        JsonObject video = v.getAsJsonObject();
                        video.addProperty("isCompleted", me.completed.contains(video.get("id").getAsInt()));
                    }
                }
                detail.add(chapter);
            }
        }
        data.add("detail", detail);
        return ok(data);
    }

    private JsonObject live(int id) {
        JsonObject live = find("livePlans", id);
        return live != null ? live : find("homeworkLives", id);
    }

    private String ccUser(JsonObject p) {
        String room = str(p, "roomid");
        JsonObject answer = new JsonObject();
        boolean known = false;
        for (String table : new String[]{"livePlans", "homeworkLives", "openClassToday"}) {
            for (JsonElement e : seed.getAsJsonArray(table)) {
                known |= room.equals(str(e.getAsJsonObject(), "liveAddr"));
            }
        }
        boolean ok = known && !str(p, "userid").isEmpty() && !str(p, "viewername").isEmpty();
        answer.addProperty("result", ok ? "ok" : "fail");
        if (!ok) {
            answer.addProperty("msg", known ? "缺少观看者信息" : "直播间不存在");
        }
        return answer.toString();
    }

    private JsonArray homeworkLives(Student me, int subjectId) {
        JsonArray future = new JsonArray();
        JsonArray past = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("homeworkLives")) {
            JsonObject live = e.getAsJsonObject().deepCopy();
            if (live.get("subjectId").getAsInt() != subjectId) {
                continue;
            }
            Integer order = me.bookings.get(live.get("id").getAsInt());
            live.addProperty("isOrder", order != null);
            live.addProperty("orderId", order == null ? 0 : order);
            (live.get("endTime").getAsLong() < System.currentTimeMillis() ? past : future).add(live);
        }
        JsonArray list = new JsonArray();
        for (Object[] group : new Object[][]{{"future", future}, {"past", past}}) {
            JsonObject g = new JsonObject();
            g.addProperty("type", (String) group[0]);
            g.add("live", (JsonArray) group[1]);
            list.add(g);
        }
        return list;
    }

    private String orderLive(Student me, int liveId) {
        JsonObject live = find("homeworkLives", liveId);
        if (live == null) {
            return fail(404, "直播不存在");
        }
        if (me.bookings.containsKey(liveId)) {
            return fail(400, "已预约");
        }
        int orderId = nextId++;
        me.bookings.put(liveId, orderId);
        JsonObject data = new JsonObject();
        data.addProperty("id", orderId);
        return ok(data);
    }

    private JsonObject calendar(Student me) {
        JsonObject data = new JsonObject();
        JsonArray days = new JsonArray();
        String month = new SimpleDateFormat("yyyy-M-", Locale.CHINA).format(new Date());
        int thisMonth = 0;
        for (Map.Entry<String, Boolean> e : me.days.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("day", e.getKey());
            day.addProperty("isCompleted", e.getValue());
            days.add(day);
            thisMonth += e.getKey().startsWith(month) ? 1 : 0;
        }
        data.addProperty("thisMonthLearnDay", thisMonth);
        data.add("calendar", days);
        return data;
    }

    private String videoDetail(Student me, int id) {
        JsonObject video = find("videos", id);
        if (video == null) {
            return fail(404, "视频不存在");
        }
        me.days.putIfAbsent(dayOf(System.currentTimeMillis()), false);
        JsonObject data = new JsonObject();
        data.add("video", video);
        data.add("chatLog", GSON.toJsonTree(chat.computeIfAbsent(id, k -> seedChat(id))));
        return ok(data);
    }

    private List<JsonObject> seedChat(int videoId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("chatLogs")) {
            if (e.getAsJsonObject().get("videoId").getAsInt() == videoId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private String saveChat(Student me, JsonObject p) {
        int videoId = intOf(p, "videoId");
        if (find("videos", videoId) == null || str(p, "message").trim().isEmpty()) {
            return fail(400, "消息无效");
        }
        JsonObject log = p.deepCopy();
        log.addProperty("id", nextId++);
        log.addProperty("createTime", time(System.currentTimeMillis()));
        List<JsonObject> list = chat.computeIfAbsent(videoId, k -> seedChat(videoId));
        list.add(log);
        list.sort((a, b) -> Integer.compare(a.get("chatTime").getAsInt(), b.get("chatTime").getAsInt()));
        return ok(null);
    }

    private String check(Student me, int goodsId) {
        JsonObject goods = goods(goodsId);
        if (goods == null) {
            return fail(404, "课程不存在");
        }
        if (me.enrolled.containsKey(goodsId)) {
            return fail(400, "您已报名该课程");
        }
        return goods.get("price").getAsDouble() > 0 ? fail(400, "该课程需购买后学习") : ok(null);
    }

    private String openFree(Student me, int goodsId) {
        String checked = check(me, goodsId);
        if (!checked.contains("\"code\":200")) {
            return checked;
        }
        enrol(me, goodsId, System.currentTimeMillis());
        return ok(null);
    }

    private String protocolIds(Student me) {
        Set<String> ids = new LinkedHashSet<>();
        for (int goodsId : me.enrolled.keySet()) {
            for (JsonElement id : goods(goodsId).getAsJsonArray("protocolIds")) {
                ids.add(id.getAsString());
            }
        }
        return String.join(",", ids);
    }

    /** Qiniu-style form upload: token, key and file; the file is then served under /files/. */
    private String upload(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = multipart(body, type.substring(type.indexOf("boundary=") + 9));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        if (!uploadTokens.contains(token) || !parts.containsKey("file")) {
            // This error reaches the client with HTTP 200, because send always uses that status.
            // Qiniu answers a bad upload token with HTTP 401.
            return "{\"error\":\"bad token\"}";
        }
        String key = new String(parts.get("key"), StandardCharsets.UTF_8);
        uploads.put(key, parts.get("file"));
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        // This hash is the hex of Arrays.hashCode over the bytes. Qiniu's hash is its etag,
        // computed from SHA-1 of the content.
        answer.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(parts.get("file"))));
        return answer.toString();
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) {
                continue;
            }
            String value = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String dayOf(long millis) {
        return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(new Date(millis));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject o, String key) {
        String value = str(o, key);
        return value.matches("-?\\d+") ? Integer.parseInt(value) : -1;
    }

    private static String answer(int code, boolean success, String msg, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("success", success);
        answer.addProperty("msg", msg);
        answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return answer.toString();
    }

    private static String ok(Object data) {
        return answer(200, true, "操作成功", data);
    }

    private static String fail(int code, String msg) {
        return answer(code, false, msg, null);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
