// Stand-in for the app's backend (AppConfig.apiHost + "relievedcare/..."), which can't be had: the
// in-memory store and the rules of the replacement API server (ApiServer serves it over HTTP). It is
// seeded from seed.json beside this file; seed dates are given as "day" offsets from today.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] NURSE_STATUS = {"待出发", "已出发", "已到达", "服务已完成"};
    private static final String[] AUDIT = {"审核中", "审核通过", "审核驳回", "已到账"};
    private static final String[] RELATION = {"", "爱人", "父母", "子女", "朋友", "其他"};
    private static final String[] TITLE = {"", "护士", "护师", "主管护师", "副主任护师", "主任护师"};
    private static final String BUCKET = "ufile/care-nurse/";

    private final SecureRandom random = new SecureRandom();
    final JsonObject db;
    final String base;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> kicked = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    String lastCaptcha;
    final Map<String, String> sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 5000;

    Store(String base, Reader seed) {
        this.base = base;
        db = JsonParser.parseReader(seed).getAsJsonObject();
        dates(db);
    }

    /** Turns every seed "day" offset into a date (and a created_at when none is given). */
    private void dates(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::dates);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        if (o.has("day") && o.get("day").isJsonPrimitive() && !o.has("date")) {
            String date = today().plusDays(o.get("day").getAsInt()).toString();
            o.addProperty("date", date);
            if (!o.has("created_at")) o.addProperty("created_at", date + " " + or(s(o, "time"), "09:00") + ":00");
            if (o.has("done_day")) o.addProperty("completion_time", today().plusDays(i(o, "done_day")) + " 10:00:00");
        }
        o.entrySet().forEach(m -> dates(m.getValue()));
    }

    // ---------------------------------------------------------------- helpers

    static ApiError err(int code, String message) { return new ApiError(code, message); }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    static JsonArray list(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> objects(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        list(o, k).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static JsonObject find(JsonObject o, String k, String field, String value) {
        return value == null ? null : objects(o, k).stream().filter(x -> value.equals(s(x, field))).findFirst().orElse(null);
    }

    static String or(String v, String dflt) { return v == null || v.isEmpty() ? dflt : v; }

    static LocalDate today() { return LocalDate.now(); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static BigDecimal dec(String v) { return new BigDecimal(or(v, "0")); }

    String id() { return String.valueOf(nextId++); }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** Relative paths in the store are served by this server; absolute ones stay as they are. */
    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private static <T> List<T> page(List<T> all, ApiServer.Req r, String sizeKey, int size) {
        int limit = r.has(sizeKey) ? r.num(sizeKey) : size, page = r.has("page") ? r.num("page") : 1;
        if (limit < 1 || page < 1) throw err(1001, "分页参数不正确");
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private static String mobile(ApiServer.Req r, String key) {
        String m = r.need(key);
        if (!m.matches("1\\d{10}")) throw err(1001, "请输入正确手机号");
        return m;
    }

    private static LocalDate date(String v, String key) {
        try {
            return LocalDate.parse(v);
        } catch (RuntimeException e) {
            throw err(1001, key + "日期格式应为yyyy-MM-dd");
        }
    }

    /** Keeps an uploaded file and answers its store path (served back under files/). */
    String saveFile(ApiServer.Upload f) {
        String name = f.name() == null ? "" : f.name();
        String path = "files/" + id() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".bin");
        files.put(path, f.bytes());
        return path;
    }

    // ---------------------------------------------------------------- accounts

    JsonObject userByMobile(String mobile) { return find(db, "users", "mobile", mobile); }

    JsonObject user(String id) { return find(db, "users", "user_id", id); }

    JsonObject auth(String token) {
        if (token == null || token.isEmpty()) throw err(401, "请先登录");
        if (kicked.containsKey(token)) throw err(1008, kicked.get(token));
        JsonObject u = user(tokens.get(token));
        if (u == null) throw err(401, "登录已失效，请重新登录");
        if (i(u, "disabled") == 1) throw err(1012, "您的账号已被停用，请联系客服");
        return u;
    }

    String token(JsonObject u) {
        String old = s(u, "token");
        if (old != null && tokens.remove(old) != null) kicked.put(old, "您的账号已在其他设备登录，请重新登录");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "user_id"));
        u.addProperty("token", token);
        return token;
    }

    private void dropToken(JsonObject u) {
        tokens.remove(s(u, "token"));
        u.remove("token");
    }

    JsonObject loginCaptcha(ApiServer.Req r, JsonObject none) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        lastCaptcha = digits(4);
        captchas.put(uuid, lastCaptcha);
        return o("captchaUrl", base + "captcha/" + uuid + ".png", "captchaUuid", uuid);
    }

    String captchaCode(String uuid) { return captchas.get(uuid); }

    private void checkCaptcha(ApiServer.Req r) {
        String code = captchas.get(r.need("captcha_uuid"));
        if (code == null) throw err(4001, "图形校验码已失效，请刷新后重试");
        if (!code.equalsIgnoreCase(r.need("captcha"))) throw err(4001, "图形校验码错误");
    }

    Object loginCode(ApiServer.Req r, JsonObject none) {
        String mobile = mobile(r, "mobile");
        checkCaptcha(r);
        sms.put(mobile, digits(6));
        return null;
    }

    private void checkSms(String mobile, String code) {
        if (code == null || !code.equals(sms.get(mobile))) throw err(4001, "短信验证码错误");
        sms.remove(mobile);
    }

    JsonObject login(ApiServer.Req r, JsonObject none) {
        String mobile = mobile(r, "mobile");
        checkCaptcha(r);
        checkSms(mobile, r.need("code"));
        captchas.remove(r.need("captcha_uuid"));
        JsonObject u = userByMobile(mobile);
        if (u == null) {
            u = o("user_id", id(), "mobile", mobile, "user_name", "", "sex", 0, "avatar", "", "is_message_push", 1,
                    "cert", o("progress_step", 0, "status", 0));
            list(db, "users").add(u);
        }
        if (i(u, "disabled") == 1) throw err(1012, "您的账号已被停用，请联系客服");
        return info(u, token(u));
    }

    JsonObject info(JsonObject u, String token) {
        boolean certified = certified(u);
        return o("token", token, "user_id", s(u, "user_id"), "bd_id", s(u, "bd_id"), "user_name", s(u, "user_name"),
                "mobile", s(u, "mobile"), "sex", i(u, "sex"), "avatar", url(s(u, "avatar")),
                "status", certified ? 1 : 0, "status_text", certified ? "已认证" : certHint(u),
                "security_finish", contacts(u).isEmpty() ? 0 : 1, "is_message_push", i(u, "is_message_push"),
                "is_skill", list(u, "skills").size() > 0 ? 1 : 0, "total_unread_num", unread(u, null));
    }

    JsonObject userInfo(ApiServer.Req r, JsonObject u) { return info(u, r.header("token")); }

    Object logout(ApiServer.Req r, JsonObject u) {
        dropToken(u);
        return null;
    }

    Object logOff(ApiServer.Req r, JsonObject u) {
        dropToken(u);
        list(db, "users").remove(u);
        return null;
    }

    Object updateAvatar(ApiServer.Req r, JsonObject u) {
        u.addProperty("avatar", saveFile(r.needFile("avatar")));
        return null;
    }

    Object setMessagePush(ApiServer.Req r, JsonObject u) {
        int push = r.num("is_push");
        if (push != 0 && push != 1) throw err(1001, "is_push只能是0或1");
        u.addProperty("is_message_push", push);
        return null;
    }

    Object jpushRegister(ApiServer.Req r, JsonObject u) {
        // JPush answers an empty id until it has registered, so only a missing one is refused.
        if (r.str("registration_id") == null) throw err(1001, "缺少参数：registration_id");
        u.add("jpush", o("registration_id", r.str("registration_id"), "platform", r.need("platform")));
        return null;
    }

    JsonObject skills(ApiServer.Req r, JsonObject u) {
        JsonArray mine = list(u, "skills");
        return o("list", arr(objects(db, "skills").stream().map(k -> o("id", i(k, "id"), "skill", s(k, "skill"),
                "is_selected", mine.contains(k.get("id")) ? 1 : 0)).collect(Collectors.toList())));
    }

    Object updateSkill(ApiServer.Req r, JsonObject u) {
        JsonArray ids = new JsonArray();
        for (String id : r.strings("skill_ids")) {
            JsonObject k = find(db, "skills", "id", id);
            if (k == null) throw err(4004, "技能不存在：" + id);
            if (!ids.contains(k.get("id"))) ids.add(k.get("id"));
        }
        if (ids.size() == 0) throw err(1001, "请至少选择一项技能");
        u.add("skills", ids);
        return null;
    }

    // ---------------------------------------------------------------- certification

    private JsonObject cert(JsonObject u) {
        if (obj(u, "cert") == null) u.add("cert", o("progress_step", 0, "status", 0));
        return obj(u, "cert");
    }

    boolean certified(JsonObject u) { return i(cert(u), "status") == 1; }

    private void needCertified(JsonObject u) {
        if (!certified(u)) throw err(10002, certHint(u));
    }

    private String certHint(JsonObject u) {
        switch (i(cert(u), "status")) {
            case -1: return "资质审核中，请耐心等待";
            case 2: return "资质认证失败：" + or(s(cert(u), "remarks"), "请重新提交");
            case 3: return "资质已过期，请更新资质后重新提交";
            default: return "您还未完成资质认证，认证通过后即可接单";
        }
    }

    private static String certStatusText(int status) {
        switch (status) {
            case -1: return "审核中";
            case 1: return "已认证";
            case 2: return "认证失败";
            case 3: return "已过期";
            default: return "未认证";
        }
    }

    JsonObject certList(ApiServer.Req r, JsonObject u) {
        JsonObject c = cert(u);
        int status = i(c, "status");
        return o("list", arr(List.of(o("title", "护士资格认证", "status", status, "status_text", certStatusText(status),
                "remarks", or(s(c, "remarks"), i(c, "progress_step") < 3 ? "已完成" + i(c, "progress_step") + "/3步" : "")))));
    }

    JsonObject certInfo(ApiServer.Req r, JsonObject u) {
        JsonObject c = cert(u).deepCopy();
        for (String k : List.of("qualification_photo", "professional_ident_photo", "cert_front_photo", "cert_back_photo", "hand_cert_photo"))
            c.addProperty(k, url(s(c, k)));
        JsonObject province = area(s(c, "organization_province_id"));
        c.addProperty("organization_province_name", province == null ? null : s(province, "name"));
        JsonObject dept = find(db, "departments", "id", s(c, "department_id"));
        c.addProperty("department_name", dept == null ? null : s(dept, "title"));
        int title = i(c, "professional_type");
        c.addProperty("professional_type_name", title > 0 && title < TITLE.length ? TITLE[title] : null);
        c.addProperty("province_city_area_text", Arrays.asList(s(c, "province_id"), s(c, "city_id"), s(c, "area_id")).stream()
                .map(this::area).filter(a -> a != null).map(a -> s(a, "name")).collect(Collectors.joining("-")));
        c.addProperty("status_text", certStatusText(i(c, "status")));
        c.addProperty("reason", s(c, "remarks"));
        c.addProperty("user_id", i(u, "user_id"));
        return c;
    }

    JsonObject departments(ApiServer.Req r, JsonObject u) { return o("list", list(db, "departments")); }

    JsonObject hospitals(ApiServer.Req r, JsonObject u) { return o("list", list(db, "hospitals")); }

    Object certSubmit(ApiServer.Req r, JsonObject u) {
        JsonObject c = cert(u).deepCopy();
        int step = r.num("progress_step"), done = i(c, "progress_step");
        if (step < 1 || step > 3) throw err(1001, "progress_step只能是1、2或3");
        if (step > done + 1) throw err(4000, "请先完成第" + (done + 1) + "步认证");
        if (step == 1) {
            for (String k : List.of("organization", "validity_start_time", "validity_end_time", "hospital_name")) c.addProperty(k, r.need(k));
            JsonObject province = find(db, "areas", "id", r.need("organization_province_id"));
            if (province == null) throw err(4004, "执业省份不存在");
            c.addProperty("organization_province_id", s(province, "id"));
            if (find(db, "departments", "id", r.need("department_id")) == null) throw err(4004, "科室不存在");
            c.addProperty("department_id", r.need("department_id"));
            if (find(db, "hospitals", "hospital_id", r.need("hospital_id")) == null) throw err(4004, "医院不存在");
            c.addProperty("hospital_id", r.need("hospital_id"));
            if (date(s(c, "validity_end_time"), "有效期").isBefore(date(s(c, "validity_start_time"), "有效期")))
                throw err(4000, "有效期结束日期不能早于开始日期");
            photo(r, c, "qualification_photo", "执业证书照片");
        } else if (step == 2) {
            int title = r.num("professional_type");
            if (title < 1 || title >= TITLE.length) throw err(4004, "职称不存在");
            c.addProperty("professional_type", String.valueOf(title));
            photo(r, c, "professional_ident_photo", "职称证书照片");
        } else {
            for (String k : List.of("user_name", "address")) c.addProperty(k, r.need(k));
            c.addProperty("mobile", mobile(r, "mobile"));
            c.addProperty("bd_mobile", mobile(r, "bd_mobile"));
            String id = r.need("certificate");
            if (!id.matches("\\d{17}[\\dXx]|\\d{15}")) throw err(1001, "身份证号格式不正确");
            c.addProperty("certificate", id);
            region(r.need("province_id"), r.need("city_id"), r.need("area_id"));
            for (String k : List.of("province_id", "city_id", "area_id")) c.addProperty(k, r.need(k));
            photo(r, c, "cert_front_photo", "身份证人像面照片");
            photo(r, c, "cert_back_photo", "身份证国徽面照片");
            photo(r, c, "hand_cert_photo", "手持身份证照片");
        }
        c.addProperty("progress_step", Math.max(done, step));
        if (step == 3) {
            boolean expired = date(s(c, "validity_end_time"), "有效期").isBefore(today());
            c.addProperty("status", expired ? 3 : 1);
            c.addProperty("remarks", expired ? "执业证书已过期，请更新后重新提交" : "");
            u.addProperty("user_name", s(c, "user_name"));
        }
        u.add("cert", c);
        return null;
    }

    private void photo(ApiServer.Req r, JsonObject c, String key, String label) {
        ApiServer.Upload f = r.file(key);
        if (f != null) c.addProperty(key, saveFile(f));
        else if (or(s(c, key), "").isEmpty()) throw err(1001, "请上传" + label);
    }

    // ---------------------------------------------------------------- areas

    JsonObject area(String id) {
        if (id == null) return null;
        for (JsonObject p : objects(db, "areas")) {
            if (id.equals(s(p, "id"))) return p;
            for (JsonObject c : objects(p, "children")) {
                if (id.equals(s(c, "id"))) return c;
                JsonObject d = find(c, "children", "id", id);
                if (d != null) return d;
            }
        }
        return null;
    }

    private JsonObject[] region(String province, String city, String district) {
        JsonObject p = find(db, "areas", "id", province);
        JsonObject c = p == null ? null : find(p, "children", "id", city);
        JsonObject d = c == null ? null : find(c, "children", "id", district);
        if (d == null) throw err(4004, "所选地区不存在");
        return new JsonObject[] {p, c, d};
    }

    JsonArray areas(ApiServer.Req r, JsonObject u) { return list(db, "areas"); }

    JsonObject filterInfo(ApiServer.Req r, JsonObject u) { return o("areas", list(db, "areas")); }

    Object serviceArea(ApiServer.Req r, JsonObject u) {
        JsonObject a = obj(u, "area");
        if (a == null) return new ApiServer.Reply(null, "请先设置可服务区域");
        JsonObject p = find(db, "areas", "id", s(a, "province_id")).deepCopy(), c = find(p, "children", "id", s(a, "city_id")).deepCopy();
        JsonArray ids = list(a, "district_ids");
        c.add("children", arr(objects(c, "children").stream().filter(d -> ids.contains(d.get("id"))).collect(Collectors.toList())));
        p.add("children", arr(List.of(c)));
        return p;
    }

    Object setServiceArea(ApiServer.Req r, JsonObject u) {
        JsonArray ids = new JsonArray();
        for (String d : r.strings("district_ids")) ids.add(s(region(r.need("province_id"), r.need("city_id"), d)[2], "id"));
        if (ids.size() == 0) throw err(1001, "请选择服务区县");
        u.add("area", o("province_id", r.need("province_id"), "city_id", r.need("city_id"), "district_ids", ids));
        return null;
    }

    // ---------------------------------------------------------------- safety

    List<JsonObject> contacts(JsonObject u) { return objects(u, "contacts"); }

    JsonObject securityList(ApiServer.Req r, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : objects(db, "security_items")) {
            String need = or(s(item, "requires"), "");
            boolean done = need.equals("contacts") ? !contacts(u).isEmpty() : need.equals("certification") && certified(u);
            out.add(o("type", i(item, "type"), "title", s(item, "title"), "sub_title", s(item, "sub_title"),
                    "status", done ? 1 : 0, "status_text", s(item, done ? "done_text" : "todo_text"), "h5_url", url(s(item, "h5_url"))));
        }
        return o("list", arr(out));
    }

    JsonObject contactList(ApiServer.Req r, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        String inviter = s(cert(u), "bd_mobile");
        if (inviter != null && !inviter.isEmpty()) {
            JsonObject who = userByMobile(inviter);
            out.add(o("id", "0", "name", who == null ? "邀请人" : or(s(who, "user_name"), "邀请人"), "mobile", inviter,
                    "relation_type", "5", "relation_type_text", "邀请人", "source_type", 1, "source_type_text", "邀请人"));
        }
        for (JsonObject c : contacts(u)) {
            JsonObject x = c.deepCopy();
            x.addProperty("relation_type_text", RELATION[i(c, "relation_type")]);
            x.addProperty("source_type", 0);
            x.addProperty("source_type_text", "紧急联系人");
            out.add(x);
        }
        return o("list", arr(out));
    }

    Object contactSubmit(ApiServer.Req r, JsonObject u) {
        String id = or(r.str("id"), "");
        int relation = r.num("relation_type");
        if (relation < 1 || relation >= RELATION.length) throw err(1001, "关系类型不正确");
        String name = r.need("name"), mobile = r.need("mobile");
        JsonObject c;
        if (id.isEmpty()) {
            if (contacts(u).size() >= 3) throw err(4000, "紧急联系人最多三个");
            c = o("id", id());
            list(u, "contacts").add(c);
        } else if ((c = find(u, "contacts", "id", id)) == null) throw err(4004, "紧急联系人不存在");
        c.addProperty("name", name);
        c.addProperty("mobile", mobile);
        c.addProperty("relation_type", String.valueOf(relation));
        return null;
    }

    Object contactDelete(ApiServer.Req r, JsonObject u) {
        JsonObject c = find(u, "contacts", "id", r.need("id"));
        if (c == null) throw err(4004, "紧急联系人不存在");
        if (contacts(u).size() <= 1) throw err(4000, "紧急联系人最少一个");
        list(u, "contacts").remove(c);
        return null;
    }

    Object call110(ApiServer.Req r, JsonObject u) {
        list(u, "alarms").add(o("lat", r.dbl("lat"), "long", r.dbl("long"), "address", r.str("address"), "created_at", now()));
        return null;
    }

    // ---------------------------------------------------------------- content

    JsonArray ad(ApiServer.Req r, JsonObject u) {
        String code = r.need("ad_code");
        List<JsonObject> ads = objects(db, "ads").stream().filter(a -> code.equals(s(a, "ad_code"))).collect(Collectors.toList());
        if (ads.isEmpty()) throw err(4004, "广告位不存在");
        JsonArray out = new JsonArray();
        for (JsonObject a : ads) {
            JsonObject x = a.deepCopy();
            objects(x, "materials").forEach(this::banner);
            out.add(x);
        }
        return out;
    }

    /** A banner (ad material or message redirect) with its picture and web path made absolute. */
    private void banner(JsonObject b) {
        b.addProperty("picture", url(s(b, "picture")));
        if (i(b, "redirect_type") == 1) b.addProperty("path", url(s(b, "path")));
    }

    JsonObject cmsList(ApiServer.Req r, JsonObject u) {
        String type = r.need("cms_type");
        List<JsonObject> all = objects(db, "articles").stream().filter(a -> type.equals(s(a, "cms_type")))
                .sorted(Comparator.comparing((JsonObject a) -> s(a, "created_at")).reversed()).collect(Collectors.toList());
        return o("list", arr(page(all, r, "limit", 10).stream().map(a -> o("id", s(a, "id"), "title", s(a, "title"),
                "abstract", s(a, "abstract"), "cover", url(s(a, "cover")))).collect(Collectors.toList())));
    }

    JsonObject article(String id) {
        JsonObject a = find(db, "articles", "id", id);
        if (a == null) throw err(4004, "文章不存在");
        return a;
    }

    JsonObject cmsDetail(ApiServer.Req r, JsonObject u) {
        JsonObject a = article(r.need("id"));
        a.addProperty("view_count", i(a, "view_count") + 1);
        return o("id", i(a, "id"), "title", s(a, "title"), "abstract", s(a, "abstract"), "cover", url(s(a, "cover")),
                "author", s(a, "author"), "tag", s(a, "tag"), "content", s(a, "content"), "release_time", s(a, "created_at"),
                "view_count", i(a, "view_count"), "share_count", i(a, "share_count"), "h5_url", base + "h5/article/" + s(a, "id"));
    }

    JsonObject upgrade(ApiServer.Req r, JsonObject u) {
        int[] mine = version(r.need("version"));
        JsonObject best = null;
        for (JsonObject v : objects(db, "versions"))
            if (Arrays.compare(version(s(v, "version")), best == null ? mine : version(s(best, "version"))) > 0) best = v;
        if (best == null) return null;
        return o("version", s(best, "version"), "status", i(best, "status"), "upgrade_content", s(best, "upgrade_content"),
                "upgrade_size", s(best, "upgrade_size"), "upgrade_url", base + "download/relieved-" + s(best, "version") + ".apk");
    }

    static int[] version(String v) {
        try {
            return Arrays.stream(v.split("\\.")).mapToInt(Integer::parseInt).toArray();
        } catch (RuntimeException e) {
            throw err(1001, "版本号格式不正确");
        }
    }

    /** The bucket's keys, made for this server: config/ucloud/token issues them and the bucket takes writes signed with them. */
    final JsonObject ufile = o("public_key", UUID.randomUUID().toString().replace("-", ""), "secret_key", UUID.randomUUID().toString().replace("-", ""));

    JsonObject ucloudToken(ApiServer.Req r, JsonObject u) { return ufile; }

    // ---------------------------------------------------------------- messages

    private int unread(JsonObject u, String type) {
        return (int) objects(u, "messages").stream().filter(m -> i(m, "status") == 0 && (type == null || type.equals(s(m, "type")))).count();
    }

    JsonObject messages(ApiServer.Req r, JsonObject u) {
        String type = or(r.str("type"), "0");
        List<JsonObject> all = objects(u, "messages").stream().filter(m -> type.equals("0") || type.equals(s(m, "type")))
                .sorted(Comparator.comparing((JsonObject m) -> s(m, "created_at")).reversed()).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : page(all, r, "limit", 20)) {
            JsonObject x = m.deepCopy();
            x.addProperty("status_text", i(m, "status") == 0 ? "未读" : "已读");
            if (obj(x, "redirect") != null) banner(obj(x, "redirect"));
            out.add(x);
        }
        return o("list", arr(out), "total_unread_num", unread(u, null), "system_unread_num", unread(u, "1"), "business_unread_num", unread(u, "2"));
    }

    Object readMessage(ApiServer.Req r, JsonObject u) {
        JsonObject m = find(u, "messages", "id", r.need("id"));
        if (m == null) throw err(4004, "消息不存在");
        m.addProperty("status", 1);
        return null;
    }

    Object readAll(ApiServer.Req r, JsonObject u) {
        objects(u, "messages").forEach(m -> m.addProperty("status", 1));
        return null;
    }

    private void message(JsonObject u, String title, String content, JsonObject t) {
        list(u, "messages").add(o("id", id(), "type", "2", "title", title, "content", content, "created_at", now(), "status", 0,
                "redirect", o("title", title, "redirect_type", 2, "path", "task_order_detail", "parameters", o("task_id", s(t, "task_id")))));
    }

    // ---------------------------------------------------------------- task orders

    private static int dayType(JsonObject t) {
        LocalDate d = LocalDate.parse(s(t, "date"));
        return d.equals(today()) ? 1 : d.equals(today().plusDays(1)) ? 2 : 3;
    }

    private static int reserveType(JsonObject t) {
        int hour = Integer.parseInt(s(t, "time").substring(0, 2));
        return hour < 12 ? 1 : hour < 18 ? 2 : 3;
    }

    private boolean offered(JsonObject t, JsonObject u) {
        if (i(t, "status") != 0) return false;
        String uid = s(u, "user_id"), nurse = s(t, "nurse_id");
        if (nurse != null) return nurse.equals(uid);
        JsonObject a = obj(u, "area");
        return a != null && list(a, "district_ids").contains(t.get("area_id")) && !list(t, "refused").contains(u.get("user_id"));
    }

    private boolean mine(JsonObject t, JsonObject u) {
        return i(t, "status") != 0 && s(u, "user_id").equals(s(t, "nurse_id"));
    }

    private List<JsonObject> visible(JsonObject u, Predicate<JsonObject> p) {
        return objects(db, "orders").stream().filter(t -> (offered(t, u) || mine(t, u)) && p.test(t))
                .sorted(Comparator.comparing((JsonObject t) -> s(t, "date") + s(t, "time"))).collect(Collectors.toList());
    }

    private JsonObject order(ApiServer.Req r, JsonObject u, String key) {
        needCertified(u);
        String v = r.need(key);
        List<JsonObject> l = visible(u, t -> v.equals(s(t, key)));
        if (l.isEmpty()) throw err(4004, "任务单不存在");
        return l.get(0);
    }

    /** The task the nurse has accepted and is working on (status 1). */
    private JsonObject working(ApiServer.Req r, JsonObject u) {
        JsonObject t = order(r, u, "task_id");
        if (i(t, "status") != 1 || !mine(t, u)) throw err(4000, "任务单当前状态不可操作");
        return t;
    }

    private static String statusText(int status) {
        switch (status) {
            case 0: return "待接单";
            case 1: return "已接单";
            case 2: return "已完成";
            case 3: return "已取消";
            default: return "异常单";
        }
    }

    private JsonObject baseInfo(JsonObject t) {
        JsonObject x = o("task_id", s(t, "task_id"), "order_sn", s(t, "order_sn"), "status", i(t, "status"), "status_text", statusText(i(t, "status")),
                "booking_time", s(t, "date") + " " + s(t, "time"), "nurse_status", i(t, "nurse_status"),
                "nurse_status_text", NURSE_STATUS[i(t, "nurse_status")], "order_tubes", new JsonArray());
        for (String k : List.of("task_title", "task_type", "package_name", "package_type_tag", "name", "sex", "age", "address", "remarks",
                "remark_tags", "nurse_service_price", "service_price_details", "is_write_off_code", "is_same_address", "is_same_address_text",
                "is_hospitalize_file", "nurse_remarks", "cancel_type", "cancel_type_text", "unusual_reason", "is_hotel", "hotel_id", "hotel_name", "service_info"))
            x.add(k, t.has(k) ? t.get(k) : JsonNull.INSTANCE);
        JsonObject sampling = obj(t, "sampling");
        if (sampling != null)
            x.add("order_tubes", arr(objects(sampling, "tubes").stream().map(b -> o("id", s(b, "id"), "title", s(b, "title"),
                    "count", i(b, "count"), "icon", url(s(b, "icon")))).collect(Collectors.toList())));
        return x;
    }

    private static JsonArray dayTypes(List<JsonObject> l, boolean reserve) {
        String[] titles = reserve ? new String[] {"上午", "下午", "夜间"} : new String[] {"今天", "明天", "其他"};
        JsonArray out = new JsonArray();
        for (int k = 1; k <= 3; k++) {
            final int type = k;
            long n = l.stream().filter(t -> (reserve ? reserveType(t) : dayType(t)) == type).count();
            out.add(o(reserve ? "reserve_date_type" : "day_type", k, "title", titles[k - 1], "num", String.valueOf(n)));
        }
        return out;
    }

    private static boolean filter(ApiServer.Req r, String key, String value) {
        String want = r.str(key);
        return want == null || want.isEmpty() || want.equals("0") && !key.endsWith("_id") || want.equals(value);
    }

    JsonObject taskList(ApiServer.Req r, JsonObject u) {
        needCertified(u);
        String keyword = or(r.str("keyword"), ""), hotel = or(r.str("is_hotel"), "0"), history = r.str("is_history");
        List<JsonObject> pool = visible(u, t -> hotel.equals(or(s(t, "is_hotel"), "0"))
                && (!r.has("status") || "1".equals(history) || r.num("status") == i(t, "status"))
                && (history == null || !hotel.equals("1") || history.equals("1") == LocalDate.parse(s(t, "date")).isBefore(today()))
                && filter(r, "hotel_id", s(t, "hotel_id")) && filter(r, "province_id", s(t, "province_id"))
                && filter(r, "city_id", s(t, "city_id")) && filter(r, "area_id", s(t, "area_id"))
                && (keyword.isEmpty() || List.of("order_sn", "name", "address", "package_name", "task_title", "hotel_name").stream()
                        .anyMatch(k -> or(s(t, k), "").contains(keyword))));
        JsonArray days = dayTypes(pool, false);
        pool.removeIf(t -> !filter(r, "day_type", String.valueOf(dayType(t))));
        JsonArray reserves = dayTypes(pool, true);
        pool.removeIf(t -> !filter(r, "reserve_date_type", String.valueOf(reserveType(t))));
        return o("day_types", days, "reserve_date_types", reserves,
                "list", arr(page(pool, r, "limit", 10).stream().map(this::baseInfo).collect(Collectors.toList())));
    }

    JsonObject hotelList(ApiServer.Req r, JsonObject u) {
        needCertified(u);
        int status = r.num("status");
        List<JsonObject> pool = visible(u, t -> i(t, "is_hotel") == 1 && i(t, "status") == status);
        JsonArray days = dayTypes(pool, false);
        pool.removeIf(t -> !filter(r, "day_type", String.valueOf(dayType(t))));
        Map<String, List<JsonObject>> byHotel = pool.stream().collect(Collectors.groupingBy(t -> s(t, "hotel_id"), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> hotels = new ArrayList<>();
        byHotel.forEach((id, l) -> hotels.add(o("id", id, "name", s(l.get(0), "hotel_name"), "order_count", l.size(), "reserve_date_types", dayTypes(l, true))));
        return o("day_types", days, "list", arr(page(hotels, r, "limit", 10)));
    }

    private JsonObject file(JsonObject t, JsonObject f) {
        return o("file_id", i(f, "file_id"), "file_type", i(f, "file_type"), "file_path", url(s(f, "file_path")), "is_operable", i(t, "status") == 1 ? 0 : 1);
    }

    private JsonArray files(JsonObject t, int type) {
        return arr(objects(t, "files").stream().filter(f -> i(f, "file_type") == type).map(f -> file(t, f)).collect(Collectors.toList()));
    }

    private String pdf(JsonObject t, String doc) {
        return base + "pdf/" + s(t, "task_id") + "/" + doc + (obj(t, doc) != null ? "-signed" : "") + ".pdf";
    }

    JsonObject taskDetail(ApiServer.Req r, JsonObject u) {
        JsonObject t = order(r, u, "task_id");
        JsonObject w = obj(t, "write_off_code"), insurance = null;
        if (w != null) {
            JsonObject image = objects(t, "files").stream().filter(f -> i(f, "file_type") == 4).findFirst().orElse(null);
            w = image == null ? o("code", s(w, "code"), "file_type", 4) : file(t, image);
            w.addProperty("code", s(obj(t, "write_off_code"), "code"));
        }
        if (mine(t, u)) insurance = o("policy_no", "PA" + s(t, "order_sn"), "nurse_name", s(u, "user_name"), "valid_term", s(t, "date") + " 00:00至23:59");
        int nurseStatus = i(t, "nurse_status");
        return o("base_info", baseInfo(t), "is_hospital", i(t, "is_hospital"), "is_hotel", i(t, "is_hotel"), "hotel_name", s(t, "hotel_name"),
                "is_informed_consent", obj(t, "consent") != null ? 1 : 0, "is_finish_confirm", obj(t, "finish") != null ? 1 : 0,
                "informed_consent_url", pdf(t, "consent"), "finish_confirm_url", pdf(t, "finish"),
                "upload_files", o("informed_consent", new JsonArray(), "doctor_dress", files(t, 5), "doctor_advice", files(t, 1), "service_video", files(t, 3)),
                "write_off_code", w, "qr_code_url", nurseStatus >= 3 || i(t, "status") == 2 ? base + "h5/verify/" + s(t, "order_sn") : "",
                "is_code_input", i(t, "is_code_input"), "sub_codes", list(t, "sub_codes"), "nurse_remarks", s(t, "nurse_remarks"),
                "unusual_reason", s(t, "unusual_reason"), "nurse_insurance", insurance);
    }

    Object receiveOrRefuse(ApiServer.Req r, JsonObject u) {
        JsonObject t = order(r, u, "task_id");
        if (i(t, "status") != 0) throw err(4000, "任务单已被处理");
        int type = r.num("type");
        if (type == 1) {
            t.addProperty("nurse_id", s(u, "user_id"));
            t.addProperty("status", 1);
            t.addProperty("nurse_status", 0);
            t.addProperty("sort_num", -1);
        } else if (type == 2) {
            t.addProperty("refuse_remarks", r.need("remarks"));
            t.add("nurse_id", JsonNull.INSTANCE);
            list(t, "refused").add(u.get("user_id"));
        } else throw err(1001, "type只能是1或2");
        return null;
    }

    Object tracking(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        int next = r.num("nurse_status"), current = i(t, "nurse_status");
        if (next != current + 1 || next > 3) throw err(4000, "请按顺序操作，当前状态：" + NURSE_STATUS[current]);
        if (next == 2 && files(t, 5).size() == 0) throw err(4000, "请先上传着装照片");
        JsonObject w = obj(t, "write_off_code");
        if (next == 2 && i(t, "is_write_off_code") == 1 && w == null) throw err(4000, "请填写核销码或上传核销码图片");
        if (next == 3 && obj(t, "sampling") != null && i(t, "is_code_input") != 1) throw err(4000, "请先录入条码");
        t.addProperty("nurse_status", next);
        return null;
    }

    Object location(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        list(t, "locations").add(o("lat", r.dbl("lat"), "long", r.dbl("long"), "address", r.str("address"), "created_at", now()));
        return null;
    }

    JsonObject checkLocation(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        double lat1 = Math.toRadians(r.dbl("lat")), lat2 = Math.toRadians(t.get("lat").getAsDouble());
        double dLng = Math.toRadians(r.dbl("long") - t.get("lng").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double meters = 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
        int limit = i(db, "check_location_meters");
        return o("is_upload_doctor_dress", meters <= limit ? 1 : 0, "address", r.str("address"),
                "distance", meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000));
    }

    Object confirmUpload(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        if (i(t, "nurse_status") != 3) throw err(4000, "请先完成服务");
        if (obj(t, "consent") == null || obj(t, "finish") == null) throw err(4000, "请先签署知情同意书和服务完成确认书");
        if (files(t, 3).size() == 0) throw err(4000, "请上传服务过程视频");
        if (i(t, "is_hospitalize_file") == 1 && files(t, 1).size() == 0) throw err(4000, "请上传医嘱证明");
        t.addProperty("status", 2);
        t.addProperty("finished_at", now());
        BigDecimal pay = dec(s(t, "nurse_service_price"));
        JsonObject wallet = wallet(u);
        wallet.addProperty("balance", money(dec(s(wallet, "balance")).add(pay)));
        wallet.addProperty("total_amount", money(dec(s(wallet, "total_amount")).add(pay)));
        log(u, "服务收入", 1, pay, "任务单" + s(t, "order_sn") + "服务佣金",
                o("label", "任务单号", "text", s(t, "order_sn")), o("label", "服务项目", "text", s(t, "package_name")));
        message(u, "任务单已完成", "任务单" + s(t, "order_sn") + "已完成，佣金¥" + money(pay) + "已到账", t);
        return null;
    }

    Object unusualSubmit(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        JsonObject type = find(db, "unusual_types", "id", r.need("unusual_type"));
        if (type == null) throw err(4004, "异常类型不存在");
        t.addProperty("status", -1);
        t.addProperty("unusual_reason", s(type, "text"));
        return null;
    }

    JsonArray unusualTypes(ApiServer.Req r, JsonObject u) {
        order(r, u, "order_sn");
        return list(db, "unusual_types");
    }

    Object nurseRemark(ApiServer.Req r, JsonObject u) {
        JsonObject t = order(r, u, "task_id");
        String text = r.need("nurse_remarks");
        if (!mine(t, u)) throw err(4000, "接单后才能添加备注");
        if (text.length() > 40) throw err(1001, "备注最多40字");
        t.addProperty("nurse_remarks", text);
        return null;
    }

    Object writeOffCode(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        if (i(t, "is_write_off_code") != 1) throw err(4000, "该任务单无需核销");
        if (obj(t, "write_off_code") == null) t.add("write_off_code", new JsonObject());
        obj(t, "write_off_code").addProperty("code", r.need("code"));
        return null;
    }

    JsonObject saveUploadFile(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        int type = r.num("file_type"), max = type == 4 || type == 5 ? 1 : type == 1 || type == 3 ? 3 : 0;
        if (max == 0) throw err(1001, "file_type不正确");
        if (type == 4 && i(t, "is_write_off_code") != 1) throw err(4000, "该任务单无需核销");
        if (files(t, type).size() >= max) throw err(4000, "最多上传" + max + "个文件");
        String path = r.need("file_path");
        String key = BUCKET + path.substring(path.lastIndexOf('/') + 1);
        if (!files.containsKey(key)) throw err(4004, "文件未上传成功，请重试");
        JsonObject f = o("file_id", Integer.parseInt(id()), "file_type", type, "file_path", key);
        list(t, "files").add(f);
        if (type == 4 && obj(t, "write_off_code") == null) t.add("write_off_code", new JsonObject());
        return file(t, f);
    }

    Object deleteUploadFile(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        JsonObject f = find(t, "files", "file_id", r.need("file_id"));
        if (f == null) throw err(4004, "文件不存在");
        list(t, "files").remove(f);
        JsonObject w = obj(t, "write_off_code");
        if (i(f, "file_type") == 4 && w != null && s(w, "code") == null) t.remove("write_off_code");
        return null;
    }

    JsonObject mobileSecret(ApiServer.Req r, JsonObject u) {
        JsonObject t = working(r, u);
        if (s(t, "secret_mobile") == null) t.addProperty("secret_mobile", "170" + digits(8));
        return o("secret_mobile", s(t, "secret_mobile"), "sms_content", null);
    }

    // ---------------------------------------------------------------- sampling and signatures

    private JsonObject sampling(JsonObject t) {
        JsonObject sampling = obj(t, "sampling");
        if (sampling == null) throw err(4000, "该任务单无需录入条码");
        return sampling;
    }

    JsonObject samplingLoad(ApiServer.Req r, JsonObject u) {
        JsonObject t = order(r, u, "order_sn"), sp = sampling(t), done = obj(t, "sampling_result");
        JsonObject tubesDone = done == null ? new JsonObject() : obj(done, "tubes");
        List<JsonObject> tubes = new ArrayList<>();
        for (JsonObject b : objects(sp, "tubes")) {
            JsonObject d = obj(tubesDone, s(b, "id"));
            tubes.add(o("id", s(b, "id"), "title", s(b, "title"), "icon", url(s(b, "icon")), "count", i(b, "count"),
                    "pre_count", d == null ? 0 : i(d, "num"), "bar_code", d == null ? "" : s(d, "bar_code"),
                    "sub_barcodes", d == null ? new JsonArray() : list(d, "sub_barcodes")));
        }
        List<JsonObject> positions = new ArrayList<>();
        for (JsonObject p : objects(sp, "positions"))
            positions.add(o("id", i(p, "id"), "title", s(p, "title"), "selected", done != null && s(p, "id").equals(s(done, "position_type")) ? 1 : 0));
        JsonObject urines = obj(sp, "urines");
        if (urines != null && done != null) urines = o("urine_hour", i(urines, "urine_hour"), "urine_volume", i(done, "urine_volume"));
        return o("order_sn", s(t, "order_sn"), "order_id", i(t, "task_id"), "institution", s(sp, "institution"),
                "package_names", s(sp, "package_names"), "sampling_rule", obj(sp, "sampling_rule"), "max_sub_barcode", i(sp, "max_sub_barcode"),
                "bar_code", done == null ? "" : s(done, "bar_code"), "positions", arr(positions), "urines", urines, "order_tubes", arr(tubes));
    }

    private JsonObject samplingStart(ApiServer.Req r, JsonObject u, int type, JsonObject result) {
        JsonObject t = order(r, u, "order_sn"), sp = sampling(t), rule = obj(sp, "sampling_rule");
        if (i(t, "status") != 1 || !mine(t, u) || i(t, "nurse_status") < 2) throw err(4000, "到达后才能录入条码");
        if (i(rule, "sampling_type") != type) throw err(4000, "该任务单的取样方式不符");
        if (list(sp, "positions").size() > 0) {
            String p = r.need("position_type");
            if (find(sp, "positions", "id", p) == null) throw err(4004, "体位不存在");
            result.addProperty("position_type", p);
        }
        if (obj(sp, "urines") != null) result.addProperty("urine_volume", r.num("urine_volume"));
        result.addProperty("submit_type", r.str("submit_type"));
        return t;
    }

    private void barcode(JsonObject sp, String code) {
        JsonObject rule = obj(sp, "sampling_rule");
        int length = i(rule, "barcode_length");
        if (length > 0 && code.length() != length) throw err(4000, "请输入/扫描" + length + "位条码");
        if (!code.startsWith(or(s(rule, "customer_code"), ""))) throw err(4000, "请输入/扫描" + s(rule, "customer_code") + "开头的条码");
    }

    /** Each entry of "tubes" is a one-key object: tube id to its entry. */
    private Map<String, JsonElement> tubes(ApiServer.Req r, JsonObject sp) {
        Map<String, JsonElement> in = new LinkedHashMap<>();
        for (JsonElement e : r.array("tubes")) e.getAsJsonObject().entrySet().forEach(m -> in.put(m.getKey(), m.getValue()));
        for (JsonObject b : objects(sp, "tubes"))
            if (!in.containsKey(s(b, "id"))) throw err(1001, s(b, "title") + " 请输入/扫描条码");
        for (String id : in.keySet()) if (find(sp, "tubes", "id", id) == null) throw err(4004, "试管不存在：" + id);
        return in;
    }

    Object adiconSampling(ApiServer.Req r, JsonObject u) {
        JsonObject result = new JsonObject(), done = new JsonObject();
        JsonObject t = samplingStart(r, u, 2, result), sp = obj(t, "sampling");
        JsonArray codes = new JsonArray();
        for (Map.Entry<String, JsonElement> m : tubes(r, sp).entrySet()) {
            JsonObject in = m.getValue().getAsJsonObject(), b = find(sp, "tubes", "id", m.getKey());
            String code = or(s(in, "bar_code"), "");
            barcode(sp, code);
            if (i(in, "num") != i(b, "count")) throw err(4000, s(b, "title") + " 数量不一致");
            done.add(m.getKey(), o("bar_code", code, "num", i(in, "num"), "sub_barcodes", new JsonArray()));
            codes.add(code);
        }
        result.add("tubes", done);
        return finishSampling(t, result, codes);
    }

    Object jinyuSampling(ApiServer.Req r, JsonObject u) {
        JsonObject result = new JsonObject(), done = new JsonObject();
        JsonObject t = samplingStart(r, u, 1, result), sp = obj(t, "sampling");
        String main = r.need("bar_code");
        barcode(sp, main);
        result.addProperty("bar_code", main);
        JsonArray codes = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (Map.Entry<String, JsonElement> m : tubes(r, sp).entrySet()) {
            JsonObject b = find(sp, "tubes", "id", m.getKey());
            JsonArray subs = m.getValue().getAsJsonArray();
            if (subs.size() != i(b, "count")) throw err(4000, "请选择" + s(b, "title") + "子码");
            for (JsonElement e : subs) {
                String sub = e.getAsString(), n = sub.startsWith(main + "-") ? sub.substring(main.length() + 1) : "";
                if (!n.matches("\\d{2}") || Integer.parseInt(n) < 1 || Integer.parseInt(n) > i(sp, "max_sub_barcode") || !seen.add(n))
                    throw err(4000, "子码不正确：" + sub);
                codes.add(sub);
            }
            done.add(m.getKey(), o("bar_code", main, "num", subs.size(), "sub_barcodes", subs));
        }
        result.add("tubes", done);
        return finishSampling(t, result, codes);
    }

    private Object finishSampling(JsonObject t, JsonObject result, JsonArray codes) {
        t.add("sampling_result", result);
        t.add("sub_codes", codes);
        t.addProperty("is_code_input", 1);
        return null;
    }

    JsonObject sign(ApiServer.Req r, JsonObject u, String doc) {
        JsonObject t = working(r, u);
        t.add(doc, o("sign_image", saveFile(r.needFile("sign_image")), "signed_at", now(), "nurse", s(u, "user_name")));
        return o("sign_pdf_url", pdf(t, doc));
    }

    /** The PDF text for pdf/<task_id>/<doc>[-signed].pdf, or null for an unknown one. */
    String pdfText(String taskId, String name) {
        JsonObject t = find(db, "orders", "task_id", taskId);
        boolean signed = name.endsWith("-signed");
        String doc = name.replace("-signed", "");
        if (t == null || !doc.equals("consent") && !doc.equals("finish") || signed && obj(t, doc) == null) return null;
        String text = (doc.equals("consent") ? "Informed consent" : "Service completion confirmation") + " - order " + s(t, "order_sn")
                + " - booked " + s(t, "date") + " " + s(t, "time");
        return signed ? text + " - signed " + s(obj(t, doc), "signed_at") + " (nurse id " + s(t, "nurse_id") + ")" : text + " - unsigned";
    }

    // ---------------------------------------------------------------- route planning

    private List<JsonObject> dayTasks(ApiServer.Req r, JsonObject u) {
        needCertified(u);
        int day = r.num("day_type");
        if (day != 1 && day != 2) throw err(1001, "day_type只能是1或2");
        return visible(u, t -> mine(t, u) && i(t, "status") == 1 && dayType(t) == day);
    }

    /** service_status as the route screens read it: 0 not started, 1 set out or arrived, 2 service completed. */
    private JsonObject mapTask(JsonObject t) {
        int nurse = i(t, "nurse_status"), service = nurse == 0 ? 0 : nurse == 3 ? 2 : 1;
        return o("task_id", s(t, "task_id"), "task_sn", s(t, "order_sn"), "sort_num", t.has("sort_num") ? i(t, "sort_num") : -1,
                "service_status", service, "service_status_text", new String[] {"待服务", "服务中", "服务已完成"}[service], "name", s(t, "name"),
                "sex", s(t, "sex"), "age", s(t, "age"), "booking_time", s(t, "date") + " " + s(t, "time"), "address", s(t, "address"),
                "package_name", s(t, "package_name"), "lat", t.get("lat"), "lng", t.get("lng"));
    }

    private JsonObject planCount(JsonObject u, int day) {
        List<JsonObject> l = visible(u, t -> mine(t, u) && i(t, "status") == 1 && dayType(t) == day);
        return o("plan_num", l.stream().filter(t -> t.has("sort_num") && i(t, "sort_num") >= 0).count(), "total_num", l.size());
    }

    JsonObject mapList(ApiServer.Req r, JsonObject u) {
        Map<String, List<JsonObject>> spots = dayTasks(r, u).stream().collect(Collectors.groupingBy(t -> s(t, "lat") + "," + s(t, "lng"),
                LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> out = new ArrayList<>();
        spots.values().forEach(l -> out.add(o("lat", l.get(0).get("lat"), "lng", l.get(0).get("lng"),
                "tasks", arr(l.stream().map(this::mapTask).collect(Collectors.toList())))));
        return o("today", planCount(u, 1), "tomorrow", planCount(u, 2), "list", arr(out));
    }

    JsonObject planList(ApiServer.Req r, JsonObject u) {
        List<JsonObject> l = dayTasks(r, u).stream().filter(t -> t.has("sort_num") && i(t, "sort_num") >= 0)
                .sorted(Comparator.comparingInt(t -> i(t, "sort_num"))).map(this::mapTask).collect(Collectors.toList());
        return o("today", planCount(u, 1), "tomorrow", planCount(u, 2), "list", arr(l));
    }

    Object mapSave(ApiServer.Req r, JsonObject u) {
        List<JsonObject> tasks = dayTasks(r, u);
        Map<JsonObject, Integer> plan = new HashMap<>();
        for (JsonElement e : r.array("plan_tasks")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject t = tasks.stream().filter(x -> s(x, "order_sn").equals(s(p, "task_sn"))).findFirst().orElse(null);
            if (t == null) throw err(4004, "任务单不存在：" + s(p, "task_sn"));
            if (i(p, "sort_num") < 0 || plan.containsValue(i(p, "sort_num"))) throw err(1001, "排序不正确");
            plan.put(t, i(p, "sort_num"));
        }
        tasks.forEach(t -> t.addProperty("sort_num", plan.getOrDefault(t, -1)));
        return null;
    }

    Object mapReset(ApiServer.Req r, JsonObject u) {
        dayTasks(r, u).forEach(t -> t.addProperty("sort_num", -1));
        return null;
    }

    // ---------------------------------------------------------------- scheduling

    private static LocalDate lastDay() { return today().plusDays(27); }

    private JsonObject scheduleDay(JsonObject u, String date) { return find(u, "schedule", "date", date); }

    private boolean scheduled(JsonObject u, String date) {
        JsonObject d = scheduleDay(u, date);
        return d != null && !"0".equals(s(d, "all_day"));
    }

    JsonArray periods(ApiServer.Req r, JsonObject u) { return list(db, "time_periods"); }

    JsonObject scheduleList(ApiServer.Req r, JsonObject u) {
        LocalDate start = r.has("date") ? date(r.str("date"), "date") : today();
        if (start.isBefore(today()) || start.isAfter(lastDay())) throw err(4000, "只能查看今天起4周内的排班");
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = start; d.isBefore(start.plusDays(7)) && !d.isAfter(lastDay()); d = d.plusDays(1)) {
            JsonObject day = scheduleDay(u, d.toString());
            String all = day == null ? "0" : s(day, "all_day");
            List<String> chosen = Arrays.asList(or(day == null ? null : s(day, "time_periods"), "").split(","));
            List<JsonObject> slots = new ArrayList<>();
            for (JsonElement p : list(db, "time_periods"))
                slots.add(o("time_period", p.getAsString(), "enable", "1".equals(all) || "2".equals(all) && chosen.contains(p.getAsString()) ? 1 : 0));
            days.add(o("id", d.toEpochDay(), "date", d.toString(), "week", WEEK[d.getDayOfWeek().getValue() - 1],
                    "month_day", d.getMonthValue() + "-" + d.getDayOfMonth(), "time_periods", arr(slots)));
        }
        return o("list", arr(days), "previous_date", start.minusDays(7).isBefore(today()) ? "" : start.minusDays(7).toString(),
                "next_date", start.plusDays(7).isAfter(lastDay()) ? "" : start.plusDays(7).toString());
    }

    Object scheduleSet(ApiServer.Req r, JsonObject u) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : r.body()) {
            JsonObject in = e.getAsJsonObject();
            LocalDate d = date(s(in, "date"), "date");
            if (d.isBefore(today()) || d.isAfter(lastDay())) throw err(4000, "只能设置今天起4周内的排班");
            String all = or(s(in, "all_day"), ""), periods = "";
            if (!List.of("0", "1", "2").contains(all)) throw err(1001, "all_day只能是0、1或2");
            if (all.equals("2")) {
                periods = or(s(in, "time_periods"), "");
                for (String p : periods.split(","))
                    if (!list(db, "time_periods").contains(tree(p))) throw err(4004, "时间段不存在：" + p);
            }
            days.add(o("date", d.toString(), "all_day", all, "time_periods", periods));
        }
        if (days.isEmpty()) throw err(1001, "排班不能为空");
        for (JsonObject d : days) {
            JsonObject old = scheduleDay(u, s(d, "date"));
            if (old != null) list(u, "schedule").remove(old);
            list(u, "schedule").add(d);
        }
        return null;
    }

    JsonArray calendar(ApiServer.Req r, JsonObject u) {
        if (r.num("type") != 1) throw err(1001, "type只能是1");
        JsonArray out = new JsonArray();
        visible(u, t -> mine(t, u) && (i(t, "status") == 1 || i(t, "status") == 2)).stream().map(t -> s(t, "date")).distinct().forEach(out::add);
        return out;
    }

    JsonArray calendarDetail(ApiServer.Req r, JsonObject u) {
        String date = date(r.need("date"), "date").toString();
        List<JsonObject> tasks = visible(u, t -> mine(t, u) && date.equals(s(t, "date")) && (i(t, "status") == 1 || i(t, "status") == 2));
        JsonArray out = new JsonArray();
        if (tasks.isEmpty()) return out;
        for (JsonElement p : list(db, "time_periods")) {
            String[] span = p.getAsString().split("-");
            out.add(o("time", p.getAsString(), "tasks", arr(tasks.stream().filter(t -> s(t, "time").compareTo(span[0]) >= 0 && s(t, "time").compareTo(span[1]) < 0)
                    .map(t -> o("id", s(t, "task_id"), "order_sn", s(t, "order_sn"), "task_type", i(t, "task_type"), "task_type_name", s(t, "package_name"),
                            "door_begin_time", s(t, "time"), "nurse_status", i(t, "nurse_status"))).collect(Collectors.toList()))));
        }
        return out;
    }

    // ---------------------------------------------------------------- home

    JsonObject homeState(ApiServer.Req r, JsonObject u) {
        List<JsonObject> offers = visible(u, t -> offered(t, u) && !LocalDate.parse(s(t, "date")).isBefore(today()));
        boolean schedule = objects(u, "schedule").stream().anyMatch(d -> !"0".equals(s(d, "all_day")) && !LocalDate.parse(s(d, "date")).isBefore(today()));
        boolean history = visible(u, t -> mine(t, u) && i(t, "status") == 2).size() > 0;
        return o("auth_status", certified(u) ? 1 : 0, "auth_status_text", certified(u) ? "已认证" : certHint(u),
                "is_security", contacts(u).isEmpty() ? 0 : 1, "is_schedule", schedule ? 1 : 0,
                "is_new_task_order", certified(u) && !offers.isEmpty() ? 1 : 0, "is_history_task_order", history ? 1 : 0,
                "new_task_order", certified(u) && !offers.isEmpty() ? baseInfo(offers.get(0)) : null);
    }

    JsonObject homeSchedule(ApiServer.Req r, JsonObject u) {
        List<JsonObject> days = new ArrayList<>();
        List<JsonObject> tasks = visible(u, t -> mine(t, u) && i(t, "status") == 1);
        for (LocalDate d = today(); d.isBefore(today().plusDays(7)); d = d.plusDays(1)) {
            String date = d.toString();
            days.add(o("date", date, "week", d.equals(today()) ? "今天" : WEEK[d.getDayOfWeek().getValue() - 1], "day", String.valueOf(d.getDayOfMonth()),
                    "is_schedule", scheduled(u, date) ? 1 : 0, "is_task_order", tasks.stream().anyMatch(t -> date.equals(s(t, "date"))) ? 1 : 0));
        }
        JsonObject todays = tasks.stream().filter(t -> today().toString().equals(s(t, "date"))).findFirst().orElse(null);
        return o("date_list", arr(days), "task_order", todays == null ? null : baseInfo(todays));
    }

    // ---------------------------------------------------------------- wallet

    private JsonObject wallet(JsonObject u) {
        if (obj(u, "wallet") == null) u.add("wallet", o("balance", "0.00", "total_amount", "0.00"));
        return obj(u, "wallet");
    }

    private void log(JsonObject u, String type, int current, BigDecimal amount, String remark, JsonObject... details) {
        list(u, "logs").add(o("id", id(), "type_text", type, "current", current, "amount", money(amount), "remark", remark,
                "created_at", now(), "details", arr(Arrays.asList(details))));
    }

    private JsonObject bankInfo(JsonObject bank) {
        if (bank == null) return null;
        JsonObject b = find(db, "banks", "id", s(bank, "bank_id"));
        String number = s(bank, "bank_number");
        return o("nickname", s(b, "bank_name"), "bank_number", "**** **** **** " + number.substring(number.length() - 4),
                "username", s(bank, "username"), "mobile", s(bank, "phone"), "headimgurl", url(s(b, "bank_logo")));
    }

    private JsonObject wechatInfo(JsonObject u) {
        JsonObject w = obj(wallet(u), "wechat");
        return w == null ? null : o("nickname", s(w, "nickname"), "headimgurl", url(s(w, "headimgurl")), "mobile", s(u, "mobile"),
                "username", s(w, "nickname"), "bank_number", "");
    }

    private int withdrawalsLeft(JsonObject u) {
        String month = today().toString().substring(0, 7);
        long used = objects(u, "withdrawals").stream().filter(w -> s(w, "created_at").startsWith(month) && i(w, "audit_status") != 2).count();
        return (int) Math.max(0, i(obj(db, "withdraw_rule"), "maximum") - used);
    }

    JsonObject walletInfo(ApiServer.Req r, JsonObject u) {
        JsonObject w = wallet(u), rule = obj(db, "withdraw_rule");
        BigDecimal frozen = objects(u, "withdrawals").stream().filter(x -> i(x, "audit_status") <= 1)
                .map(x -> dec(s(x, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal balance = dec(s(w, "balance"));
        int left = withdrawalsLeft(u);
        return o("balance", money(balance), "total_amount", s(w, "total_amount"), "frozen_amount", money(frozen),
                "withdraw_rule", o("remark", s(rule, "remark"), "tips", s(rule, "tips"), "type_text", s(rule, "type_text"),
                        "maximum", i(rule, "maximum"), "minimum", left, "is_apply", balance.compareTo(BigDecimal.ONE) >= 0 ? 1 : 0,
                        "can_amount_limit", balance, "single_amount_limit", dec(s(rule, "single_amount_limit"))),
                "withdraw_mode", arr(List.of(o("type", "bank", "info", bankInfo(obj(w, "bank"))), o("type", "wechat", "info", wechatInfo(u)))));
    }

    JsonArray banks(ApiServer.Req r, JsonObject u) {
        JsonArray out = new JsonArray();
        objects(db, "banks").forEach(b -> out.add(o("id", s(b, "id"), "bank_name", s(b, "bank_name"), "bank_logo", url(s(b, "bank_logo")))));
        return out;
    }

    Object bankBind(ApiServer.Req r, JsonObject u) {
        JsonObject w = wallet(u);
        if (obj(w, "bank") != null) throw err(4000, "已绑定银行卡，请先解绑");
        JsonObject bank = o("username", r.need("username"), "id_card", r.need("id_card"), "phone", mobile(r, "phone"),
                "bank_number", r.need("bank_number"), "bank_id", r.need("bank_id"), "bank_branch", r.need("bank_branch"));
        if (!s(bank, "bank_number").matches("\\d{12,19}")) throw err(1001, "银行卡号格式不正确");
        if (find(db, "banks", "id", s(bank, "bank_id")) == null) throw err(4004, "开户银行不存在");
        region(r.need("province_id"), r.need("city_id"), r.need("district_id"));
        for (String k : List.of("province_id", "city_id", "district_id")) bank.addProperty(k, r.need(k));
        w.add("bank", bank);
        return null;
    }

    Object walletSms(ApiServer.Req r, JsonObject u) {
        sms.put(s(u, "mobile"), digits(6));
        return null;
    }

    Object bankUnbind(ApiServer.Req r, JsonObject u) {
        if (obj(wallet(u), "bank") == null) throw err(4000, "未绑定银行卡");
        checkSms(s(u, "mobile"), r.need("sms_code"));
        wallet(u).remove("bank");
        return null;
    }

    Object bindWechat(ApiServer.Req r, JsonObject u) {
        String code = r.need("code");
        if (obj(wallet(u), "wechat") != null) throw err(4000, "已绑定微信，请先解绑");
        String openid = Integer.toHexString(code.hashCode());
        wallet(u).add("wechat", o("openid", openid, "nickname", "微信用户" + openid.substring(0, Math.min(4, openid.length())), "headimgurl", "img/wechat.png"));
        return null;
    }

    Object unbindWechat(ApiServer.Req r, JsonObject u) {
        if (obj(wallet(u), "wechat") == null) throw err(4000, "未绑定微信");
        checkSms(s(u, "mobile"), r.need("sms_code"));
        wallet(u).remove("wechat");
        return null;
    }

    JsonObject withdraw(ApiServer.Req r, JsonObject u) {
        String type = r.need("type");
        JsonObject w = wallet(u), rule = obj(db, "withdraw_rule");
        JsonObject account = type.equals("bank") ? bankInfo(obj(w, "bank")) : type.equals("wechat") ? wechatInfo(u) : null;
        if (account == null) throw err(4000, type.equals("bank") || type.equals("wechat") ? "请先绑定提现账户" : "type只能是bank或wechat");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("amount")).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw err(1001, "请输入正确的金额");
        }
        BigDecimal balance = dec(s(w, "balance"));
        if (amount.compareTo(BigDecimal.ONE) < 0) throw err(4000, "请输入正确的金额");
        if (amount.compareTo(balance) > 0) throw err(4000, "提现金额超出可提现余额");
        if (amount.compareTo(dec(s(rule, "single_amount_limit"))) > 0) throw err(4000, "提现单次限额为" + s(rule, "single_amount_limit"));
        if (withdrawalsLeft(u) == 0) throw err(4000, "提现剩余次数不足");
        checkSms(s(u, "mobile"), r.need("sms_code"));
        w.addProperty("balance", money(balance.subtract(amount)));
        String id = id();
        list(u, "withdrawals").add(o("id", id, "type", type, "amount", money(amount), "audit_status", 0, "created_at", now(),
                "nickname", s(account, "nickname"), "headimgurl", s(account, "headimgurl"), "channel_text",
                s(account, "nickname") + (type.equals("bank") ? "(" + s(account, "bank_number").substring(15) + ")" : ""),
                "partner_trade_no", "W" + LocalDate.now().toString().replace("-", "") + id));
        log(u, "提现", -1, amount, "提现申请，单号" + id, o("label", "提现方式", "text", type.equals("bank") ? "银行卡" : "微信"),
                o("label", "提现账户", "text", s(account, "nickname")));
        return o("apply_status", 1, "apply_status_text", "提现申请已提交", "tips", s(rule, "tips"));
    }

    JsonArray withdrawals(ApiServer.Req r, JsonObject u) {
        Map<String, List<JsonObject>> months = objects(u, "withdrawals").stream()
                .sorted(Comparator.comparing((JsonObject w) -> s(w, "created_at")).reversed())
                .collect(Collectors.groupingBy(w -> s(w, "created_at").substring(0, 4) + "年" + s(w, "created_at").substring(5, 7) + "月",
                        LinkedHashMap::new, Collectors.toList()));
        JsonArray out = new JsonArray();
        months.forEach((month, l) -> out.add(o("time", month, "list", arr(l.stream().map(w -> o("id", s(w, "id"), "nickname", s(w, "nickname"),
                "headimgurl", url(s(w, "headimgurl")), "amount", s(w, "amount"), "created_at", s(w, "created_at"),
                "audit_status", i(w, "audit_status"), "audit_status_text", AUDIT[i(w, "audit_status")])).collect(Collectors.toList())))));
        return out;
    }

    JsonObject withdrawal(ApiServer.Req r, JsonObject u) {
        JsonObject w = find(u, "withdrawals", "id", r.need("id"));
        if (w == null) throw err(4004, "提现记录不存在");
        return o("id", s(w, "id"), "amount", s(w, "amount"), "audit_status", i(w, "audit_status"), "audit_status_text", AUDIT[i(w, "audit_status")],
                "audit_remark", s(w, "audit_remark"), "mode_text", "bank".equals(s(w, "type")) ? "提现到银行卡" : "提现到微信",
                "channel_text", s(w, "channel_text"), "created_at", s(w, "created_at"), "completion_time", s(w, "completion_time"),
                "partner_trade_no", s(w, "partner_trade_no"));
    }

    JsonObject logList(ApiServer.Req r, JsonObject u) {
        String month = String.format("%04d-%02d", r.num("year"), r.num("month"));
        int current = r.has("current") ? r.num("current") : 0;
        List<JsonObject> all = objects(u, "logs").stream().filter(l -> s(l, "created_at").startsWith(month) && (current == 0 || i(l, "current") == current))
                .sorted(Comparator.comparing((JsonObject l) -> s(l, "created_at")).reversed()).collect(Collectors.toList());
        return o("data", arr(page(all, r, "per_page", 20).stream().map(l -> o("id", s(l, "id"), "type_text", s(l, "type_text"),
                "created_at", s(l, "created_at"), "current", i(l, "current"), "current_text", i(l, "current") == 1 ? "入账" : "扣款",
                "amount", (i(l, "current") == 1 ? "+" : "-") + s(l, "amount"))).collect(Collectors.toList())));
    }

    JsonObject logDetail(ApiServer.Req r, JsonObject u) {
        JsonObject l = find(u, "logs", "id", r.need("id"));
        if (l == null) throw err(4004, "记录不存在");
        return o("id", i(l, "id"), "type_text", s(l, "type_text"), "current", i(l, "current"), "current_text", i(l, "current") == 1 ? "入账" : "扣款",
                "amount", (i(l, "current") == 1 ? "+" : "-") + s(l, "amount"), "remark", s(l, "remark"), "details", list(l, "details"));
    }
}
