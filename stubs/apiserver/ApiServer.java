// Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that answers
// every endpoint under relievedcare/ (AppConfig.apiHost) with the {"code","message","data"} envelope
// (2000 = success) from the in-memory Store, serves the web host's pages (terms, privacy, article h5),
// captcha images, uploaded files, signed PDFs and the upgrade download, and stands in for the UFile
// bucket that UfileUploader writes to (PUT, GET and DELETE of ufile/<bucket>/<key>; writes signed with
// the public key that config/ucloud/token issued). A small relay in front of JDK's HttpServer lets the
// "//relievedcare/..." paths through.
// Run: ApiServer.start(port) in-process, or main with [port [seed.json]] standalone.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ApiServer {
    private static final String API = "relievedcare/";
    private static final byte[] PNG = png(24, 24, 0x4CAF8C);

    interface Handler { Object handle(Req r, JsonObject user); }

    private static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    /** A file sent in a multipart body. */
    record Upload(String name, byte[] bytes) { }

    /** A success whose message is not the default one. */
    record Reply(Object data, String message) { }

    private final HttpServer http;
    private final ServerSocket front;
    private final ExecutorService executor = Executors.newFixedThreadPool(4), relays = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "apiserver-relay");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new HashMap<>();
    private final String base;
    private final Store store;

    private ApiServer(int port, String seedPath) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        base = "http://127.0.0.1:" + front.getLocalPort() + "/";
        try (Reader seed = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            store = new Store(base, seed);
        }
        Store s = store;
        api("user/login-captcha", false, s::loginCaptcha);
        api("user/login-code", false, s::loginCode);
        api("user/login", false, s::login);
        api("user/info", true, s::userInfo);
        api("user/logout", true, s::logout);
        api("user/update-avatar", true, s::updateAvatar);
        api("v1.1.0/log-off", true, s::logOff);
        api("v1.1.0/set-message-push", true, s::setMessagePush);
        api("jpush/register", true, s::jpushRegister);
        api("config/ucloud/token", true, s::ucloudToken);
        api("app/upgrade", false, s::upgrade);
        api("skill/skills", true, s::skills);
        api("skill/update-skill", true, s::updateSkill);
        api("certification/list", true, s::certList);
        api("certification/info", true, s::certInfo);
        api("certification/departments", true, s::departments);
        api("v1.4.0/certification/hospitals", true, s::hospitals);
        api("certification/submit", true, s::certSubmit);
        api("area/all", false, s::areas);
        api("security-center/list", true, s::securityList);
        api("security-center/contact/list", true, s::contactList);
        api("security-center/contact/submit", true, s::contactSubmit);
        api("security-center/contact/delete", true, s::contactDelete);
        api("security-center/call-110", true, s::call110);
        api("ad/get", false, s::ad);
        api("cms/list", false, s::cmsList);
        api("cms/detail", false, s::cmsDetail);
        api("home/state-info", true, s::homeState);
        api("home/schedule-info", true, s::homeSchedule);
        api("message/list", true, s::messages);
        api("message/read", true, s::readMessage);
        api("message/read-all", true, s::readAll);
        api("v1.2.1/task-order/list", true, s::taskList);
        api("v1.1.0/task-order/filter-info", true, s::filterInfo);
        api("v1.3.0/task-order/hotel-list", true, s::hotelList);
        api("v1.2.1/task-order/detail", true, s::taskDetail);
        api("v1.2.1/task-order/receive-or-refuse", true, s::receiveOrRefuse);
        api("v1.2.1/task-order/tracking-submit", true, s::tracking);
        api("v1.2.1/task-order/confirm-upload-file", true, s::confirmUpload);
        api("task-order/location", true, s::location);
        api("task-order/check-location", true, s::checkLocation);
        api("task-order/save-upload-file", true, s::saveUploadFile);
        api("task-order/delete-upload-file", true, s::deleteUploadFile);
        api("v1.1.0/task-order/save-write-off-code", true, s::writeOffCode);
        api("v1.3.0/task-order/nurse-remark-submit", true, s::nurseRemark);
        api("v1.3.0/task-order/get-unusual-types", true, s::unusualTypes);
        api("v1.3.0/task-order/unusual-submit", true, s::unusualSubmit);
        api("mobile/secret", true, s::mobileSecret);
        api("v1.1.0/sampling/sampling-load", true, s::samplingLoad);
        api("v1.1.0/sampling/adicon-order-sampling", true, s::adiconSampling);
        api("v1.1.0/sampling/order-sampling", true, s::jinyuSampling);
        api("v1.4.0/task-order/sign-submit", true, (r, u) -> s.sign(r, u, "consent"));
        api("v1.4.1/task-order/finish-confirm-submit", true, (r, u) -> s.sign(r, u, "finish"));
        api("v1.1.0/task-map/list", true, s::mapList);
        api("v1.1.0/task-map/plan-list", true, s::planList);
        api("v1.1.0/task-map/save", true, s::mapSave);
        api("v1.1.0/task-map/reset", true, s::mapReset);
        api("service/area/nurse/get", true, s::serviceArea);
        api("service/area/nurse/set", true, s::setServiceArea);
        api("schedule/time/period/list", true, s::periods);
        api("schedule/nurse/list", true, s::scheduleList);
        api("schedule/nurse/set", true, s::scheduleSet);
        api("schedule/nurse/calendar", true, s::calendar);
        api("schedule/nurse/calendar/detail", true, s::calendarDetail);
        api("wallet/info", true, s::walletInfo);
        api("wallet/bank-list", true, s::banks);
        api("wallet/bank-bind", true, s::bankBind);
        api("wallet/bank-unbind", true, s::bankUnbind);
        api("wallet/sms/code", true, s::walletSms);
        api("wallet/bind/wechat", true, s::bindWechat);
        api("wallet/unbind/wechat", true, s::unbindWechat);
        api("wallet/withdrawal/apply", true, s::withdraw);
        api("wallet/withdrawal/list", true, s::withdrawals);
        api("wallet/withdrawal/detail", true, s::withdrawal);
        api("wallet/log/list", true, s::logList);
        api("wallet/log/detail", true, s::logDetail);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
        relays.execute(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    relays.execute(() -> relay(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    /**
     * JDK's HttpServer refuses a request target that starts with "//", which a client may send
     * after a host that ends in "/". So clients talk to this relay, which passes each request on with the slashes
     * collapsed (one backend connection per request) and copies the answer back.
     */
    private void relay(Socket client) {
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            for (String line = line(in); line != null; line = line(in)) {
                if (line.isEmpty()) continue;
                String[] part = line.split(" ", 3);
                StringBuilder head = new StringBuilder(part[0] + " " + part[1].replaceFirst("^//+", "/") + " " + part[2] + "\r\n");
                long length = 0;
                boolean chunked = false;
                for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                    String name = h.substring(0, Math.max(0, h.indexOf(':'))).trim().toLowerCase(), value = h.substring(h.indexOf(':') + 1).trim();
                    if (name.equals("content-length")) length = Long.parseLong(value);
                    if (name.equals("transfer-encoding")) chunked = value.toLowerCase().contains("chunked");
                    if (!name.equals("connection")) head.append(h).append("\r\n");
                }
                try (Socket back = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
                    OutputStream to = back.getOutputStream();
                    to.write(head.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                    if (!chunked) to.write(in.readNBytes((int) length));
                    else {
                        for (String chunk = line(in); ; chunk = line(in)) {
                            to.write((chunk + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                            long size = Long.parseLong(chunk.split(";")[0].trim(), 16);
                            if (size == 0) break;
                            to.write(in.readNBytes((int) size + 2));
                        }
                        for (String t = line(in); ; t = line(in)) {
                            to.write((t + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                            if (t.isEmpty()) break;
                        }
                    }
                    to.flush();
                    back.getInputStream().transferTo(out);
                    out.flush();
                }
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent something that is not HTTP
        }
    }

    /** One CRLF-terminated line, or null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private void api(String path, boolean login, Handler handler) { routes.put(API + path, new Route(login, handler)); }

    /** Starts on the port (0 = a free one) with the seed from -Dapiserver.seed or stubs/apiserver/seed.json. */
    public static ApiServer start(int port) {
        return start(port, System.getProperty("apiserver.seed", "stubs/apiserver/seed.json"));
    }

    public static ApiServer start(int port, String seedPath) {
        try {
            return new ApiServer(port, seedPath);
        } catch (IOException e) {
            throw new IllegalStateException("API server could not start: " + e, e);
        }
    }

    public static void main(String[] args) {
        ApiServer server = args.length > 1 ? start(Integer.parseInt(args[0]), args[1]) : start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + server.baseUrl() + " (web host " + server.webHost() + ")");
    }

    /** The API host, e.g. http://127.0.0.1:PORT/ (AppConfig.apiHost). */
    public String baseUrl() { return base; }

    /** The web host without the trailing slash (ServiceUrls appends "/app/..."). */
    public String webHost() { return base.substring(0, base.length() - 1); }

    public void stop() {
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        relays.shutdownNow();
        http.stop(0);
        executor.shutdownNow();
    }

    /** The code drawn on the captcha issued last. */
    public String lastCaptchaCode() {
        synchronized (store) { return store.lastCaptcha; }
    }

    /** The SMS code last sent to the phone and not used yet (login or wallet), or null. */
    public String smsCode(String mobile) {
        synchronized (store) { return store.sms.get(mobile); }
    }

    /** The user's valid token, logging the user in as the login endpoint does when there is none. */
    public String token(String mobile) {
        synchronized (store) {
            JsonObject u = store.userByMobile(mobile);
            if (u == null) throw new IllegalArgumentException("no user " + mobile);
            try {
                store.auth(Store.s(u, "token"));
                return Store.s(u, "token");
            } catch (ApiError e) {
                return store.token(u);
            }
        }
    }

    /** The alarms the user raised through security-center/call-110 (lat, long, address), as JSON. */
    public String alarms(String mobile) {
        synchronized (store) { return String.valueOf(store.userByMobile(mobile).get("alarms")); }
    }

    /** Publishes an app version that app/upgrade then offers (forced: status 1). */
    public void publishVersion(String version, String content, boolean forced) {
        synchronized (store) {
            Store.list(store.db, "versions").add(Store.o("version", version, "status", forced ? 1 : 0, "upgrade_content", content, "upgrade_size", "1KB"));
        }
    }

    /** Sets a field of a stored order, e.g. to put it where a test starts (nurse_status 2: arrived). */
    public void setOrder(String taskId, String field, int value) {
        synchronized (store) { Store.find(store.db, "orders", "task_id", taskId).addProperty(field, value); }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            Req r = parse(x, path);
            synchronized (store) {
                if (path.startsWith(API)) answer(x, r);
                else content(x, r);
            }
        } catch (ApiError e) {
            send(x, 200, "application/json; charset=utf-8", Store.GSON.toJson(envelope(e.code, e.getMessage(), null)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    private void answer(HttpExchange x, Req r) throws IOException {
        Route route = routes.get(r.path);
        int status = 200;
        JsonObject reply;
        try {
            if (route == null) {
                status = 404;
                throw new ApiError(404, "接口不存在：" + r.path);
            }
            Object data = route.handler.handle(r, route.login ? store.auth(r.header("token")) : null);
            reply = data instanceof Reply ? envelope(2000, ((Reply) data).message(), ((Reply) data).data()) : envelope(2000, "success", data);
        } catch (ApiError e) {
            reply = envelope(e.code, e.getMessage(), null);
        } catch (IllegalStateException | UnsupportedOperationException | ClassCastException | NumberFormatException e) {
            reply = envelope(1001, "参数格式不正确", null);
        }
        send(x, status, "application/json; charset=utf-8", Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(int code, String message, Object data) { return Store.o("code", code, "message", message, "data", data); }

    /** Everything that is not the API: bucket objects, files, images, PDFs, the download and web pages. */
    private void content(HttpExchange x, Req r) throws IOException {
        String p = r.path, method = r.method;
        if (p.startsWith("ufile/") && p.split("/").length == 3) {
            // As UFile does, a write is refused unless it is signed "UCloud <public key>:<signature>" with the key config/ucloud/token issued.
            if ((method.equals("PUT") || method.equals("POST") || method.equals("DELETE"))
                    && !String.valueOf(r.header("Authorization")).startsWith("UCloud " + Store.s(store.ufile, "public_key") + ":")) {
                // The check above compares only the public key before the colon and never the
                // signature after it, unlike UFile, which recomputes the signature from the
                // private key and refuses a write whose signature does not match.
                send(x, 401, "application/json", "{\"RetCode\":401,\"ErrMsg\":\"public key not issued\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (method.equals("PUT") || method.equals("POST")) {
                store.files.put(p, r.raw);
                send(x, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (method.equals("DELETE")) {
                send(x, store.files.remove(p) == null ? 404 : 204, "text/plain", new byte[0]);
                return;
            }
        }
        byte[] body = null;
        String type = "image/png";
        Matcher m;
        if (p.startsWith("ufile/") || p.startsWith("files/")) {
            body = store.files.get(p);
            // For ufile/ keys the type is guessed from the key's extension and the Content-Type
            // sent with the PUT is not kept, unlike UFile, which serves an object with the type it
            // was stored under.
            type = p.matches("(?i).*\\.(mp4|mov|3gp)$") ? "video/mp4" : p.matches("(?i).*\\.(jpe?g)$") ? "image/jpeg" : "image/png";
        } else if (p.startsWith("img/")) {
            body = PNG;
        } else if ((m = Pattern.compile("captcha/(\\w+)\\.png").matcher(p)).matches()) {
            String code = store.captchaCode(m.group(1));
            body = code == null ? null : captchaPng(code);
        } else if ((m = Pattern.compile("pdf/(\\w+)/([\\w-]+)\\.pdf").matcher(p)).matches()) {
            String text = store.pdfText(m.group(1), m.group(2));
            body = text == null ? null : pdf(text);
            type = "application/pdf";
        } else if ((m = Pattern.compile("download/relieved-([\\d.]+)\\.apk").matcher(p)).matches()
                && Store.find(store.db, "versions", "version", m.group(1)) != null) {
            body = apk(m.group(1));
            type = "application/vnd.android.package-archive";
        } else {
            body = page(p);
            type = "text/html; charset=utf-8";
        }
        if (body == null) send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(x, 200, type, method.equals("HEAD") ? null : body);
    }

    /** The web host's pages: app/TermsOfService, app/PrivacyServices, h5/article/<id>, h5/security/<type>, h5/verify/<order_sn>. */
    private byte[] page(String p) {
        String[] part = p.split("/");
        if (part.length != 2 && part.length != 3) return null;
        JsonObject page = null;
        if (part[0].equals("app")) page = Store.obj(Store.obj(store.db, "pages"), part[1]);
        else if (part.length == 3 && part[1].equals("article")) page = Store.find(store.db, "articles", "id", part[2]);
        else if (part.length == 3 && part[1].equals("security")) page = Store.find(store.db, "security_items", "type", part[2]);
        else if (part.length == 3 && part[1].equals("verify")) {
            JsonObject t = Store.find(store.db, "orders", "order_sn", part[2]);
            if (t != null) page = Store.o("title", "服务核验", "content", "任务单" + part[2] + "：" + Store.s(t, "package_name") + "，预约时间"
                    + Store.s(t, "date") + " " + Store.s(t, "time") + "，状态" + Store.i(t, "status"));
        }
        if (page == null || !part[0].equals("app") && !part[0].equals("h5")) return null;
        String title = esc(Store.s(page, "title")), text = esc(Store.or(Store.s(page, "content"), Store.s(page, "sub_title")));
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text.replace("\n", "</p><p>") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) try (OutputStream out = x.getResponseBody()) { out.write(body); }
    }

    // ---------------------------------------------------------------- requests

    /** Query, form, multipart and JSON parameters alike; a JSON body also stays whole in json. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        JsonElement json = JsonNull.INSTANCE;
        byte[] raw;

        Req(String method, String path, Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        String header(String k) { return headers.getFirst(k); }

        String str(String k) { return params.get(k); }

        boolean has(String k) { return params.get(k) != null && !params.get(k).trim().isEmpty(); }

        String need(String k) {
            if (!has(k)) throw new ApiError(1001, "缺少参数：" + k);
            return params.get(k).trim();
        }

        int num(String k) {
            try {
                return new BigDecimal(need(k)).intValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw new ApiError(1001, "参数" + k + "必须是整数");
            }
        }

        double dbl(String k) {
            try {
                return Double.parseDouble(need(k));
            } catch (NumberFormatException e) {
                throw new ApiError(1001, "参数" + k + "必须是数字");
            }
        }

        Upload file(String k) { return files.get(k); }

        Upload needFile(String k) {
            Upload f = files.get(k);
            if (f == null || f.bytes().length == 0) throw new ApiError(1001, "请上传文件：" + k);
            return f;
        }

        JsonArray array(String k) {
            JsonElement e = json.isJsonObject() ? json.getAsJsonObject().get(k) : null;
            if (e == null || !e.isJsonArray()) throw new ApiError(1001, "缺少参数：" + k);
            return e.getAsJsonArray();
        }

        JsonArray body() {
            if (!json.isJsonArray()) throw new ApiError(1001, "请求体应为JSON数组");
            return json.getAsJsonArray();
        }

        /** A JSON array, or a comma-separated parameter. */
        List<String> strings(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.isJsonObject() ? json.getAsJsonObject().get(k) : null;
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(v -> out.add(v.getAsString()));
            else Arrays.stream(need(k).split(",")).map(String::trim).filter(v -> !v.isEmpty()).forEach(out::add);
            return out;
        }
    }

    private static Req parse(HttpExchange x, String path) throws IOException {
        Req r = new Req(x.getRequestMethod(), path, x.getRequestHeaders());
        form(x.getRequestURI().getRawQuery(), r);
        r.raw = x.getRequestBody().readAllBytes();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(x.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) multipart(r.raw, m.group(1), r);
        } else if (type.contains("json") || !type.contains("form") && (text.startsWith("{") || text.startsWith("["))) {
            try {
                r.json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new ApiError(1001, "JSON格式不正确");
            }
            if (r.json.isJsonObject())
                r.json.getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString());
                });
        } else if (type.contains("form")) {
            form(text, r);
        }
        return r;
    }

    private static void form(String query, Req r) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            r.params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2, headEnd = indexOf(body, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) return;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) r.files.put(name.group(1), new Upload(file.group(1), content));
                else r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int k = Math.max(0, from); k <= data.length - part.length; k++) {
            for (int j = 0; j < part.length; j++) if (data[k + j] != part[j]) continue outer;
            return k;
        }
        return -1;
    }

    // ---------------------------------------------------------------- generated files

    /** A solid-colour RGB PNG. */
    static byte[] png(int width, int height, int rgb) {
        return png(width, height, (x, y) -> rgb);
    }

    /** 3x5 digit glyphs, row by row from the top, a row's left pixel in its highest bit. */
    private static final int[] DIGITS = {075557, 026227, 071747, 071717, 055711, 074717, 074757, 071111, 075757, 075717};

    /** The captcha's digits drawn dark on light, 6 pixels to a glyph pixel. */
    static byte[] captchaPng(String code) {
        return png((code.length() * 4 + 1) * 6, 42, (x, y) -> {
            int col = x / 6 - 1, row = y / 6 - 1, k = col / 4;
            boolean ink = col >= 0 && col % 4 < 3 && k < code.length() && row >= 0 && row < 5
                    && (DIGITS[code.charAt(k) - '0'] >> ((4 - row) * 3 + 2 - col % 4) & 1) == 1;
            return ink ? 0x333333 : 0xE8F5E9;
        });
    }

    static byte[] png(int width, int height, java.util.function.IntBinaryOperator rgbAt) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int k = 0; k < width; k++) {
                    int rgb = rgbAt.applyAsInt(k, y);
                    raw.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            while (!deflater.finished()) idat.write(buffer, 0, deflater.deflate(buffer));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** A one-page PDF showing one line of (ASCII) text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 11 Tf 40 780 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int k = 0; k < objects.length; k++) {
            offsets[k] = b.length();
            b.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) b.append(String.format("%010d 00000 n \n", offset));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The upgrade download: an archive that names its version. */
    private static byte[] apk(String version) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(("Manifest-Version: 1.0\nVersion-Name: " + version + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

/** An answer with a non-2000 envelope code and its message. */
final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
