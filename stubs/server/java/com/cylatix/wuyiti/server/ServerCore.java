// Stand-in for the platform's backend (census/API.md): the server mechanics of the loopback stand-in —
// one origin for baseApi, mall, H5 pages, uploads and the push socket; request parsing, the reply envelope,
// the token check and a small in-memory record store. The endpoint table is in BackendServer.
package com.cylatix.wuyiti.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Serves each request on one loopback MockWebServer, choosing by path prefix among a socket
 * upgrade, a stored upload, a placeholder H5 page and an API call. An API call is parsed into a
 * Req, its token looked up in the tokens map, refused with 403 unless an account matched or the
 * path is in open, handed to the Handler registered in routes and wrapped in the errCode envelope.
 * route holds the instance lock for all of that, the same lock the socket callbacks, push and the
 * store helpers take on the shared maps.
 */
abstract class ServerCore {
    interface Handler { Object handle(Req r) throws Exception; }

    /** A refused call: answered as HTTP 200 with this errCode and message. */
    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    final Gson gson = new Gson();
    final JsonObject data;                                             // reference data (the one data file)
    final Map<String, List<JsonObject>> db = new HashMap<>();          // stored records by kind
    final Map<String, String> tokens = new HashMap<>();                // token -> account id
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, List<WebSocket>> sockets = new HashMap<>();      // userId / deviceId -> open sockets
    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();                          // paths answered without login
    final SecureRandom rnd = new SecureRandom();
    MockWebServer web;
    String base;
    private long seq = 100000;

    ServerCore() {
        try (InputStreamReader in = new InputStreamReader(
                ServerCore.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend-data.json not on the class path", e);
        }
    }

    /** Starts listening on 127.0.0.1:port (0 = a free port) and returns the base URL. */
    public synchronized String start(int port) throws Exception {
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest q) {
                try { web.takeRequest(0, TimeUnit.MILLISECONDS); } catch (InterruptedException ignored) { }
                return route(q);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), port);
        base = "http://127.0.0.1:" + web.getPort();
        log("listening on " + base + "  (api " + base + "/api, h5 " + base + "/h5, socket ws://127.0.0.1:" + web.getPort() + "/websocket)");
        return base;
    }

    public synchronized void stop() throws Exception {
        sockets.clear();                                           // their connections close with the server
        // MockWebServer waits up to 5 s for upgraded (socket) connections, then gives up; the port is closed by then.
        try { if (web != null) web.shutdown(); } catch (java.io.IOException e) { log("stopped (" + e.getMessage() + ")"); }
        web = null;
    }

    public String baseUrl() { return base; }

    static void log(String s) { System.out.println("[backend] " + s); }

    // ---------------------------------------------------------------- dispatch

    MockResponse route(RecordedRequest q) {
        HttpUrl u = q.getRequestUrl();
        String path = u == null ? "/" : u.encodedPath();
        if (path.equals("/websocket") || path.startsWith("/websocket/")) return new MockResponse().withWebSocketUpgrade(new Sock(u));
        if (path.startsWith("/files/")) return serveFile(path);
        for (String h : new String[]{"/h5", "/mshoph5", "/unionpay"})
            if (path.equals(h) || path.startsWith(h + "/")) return page(h, path, u);
        String sub = path.startsWith("/api/") ? path.substring(4) : path.startsWith("/mall/") ? path.substring(5)
                : path.startsWith("/mshop/") ? path.substring(6) : path.startsWith("/admin/") ? path : null;
        if (sub == null) return new MockResponse().setResponseCode(404).setBody("not found: " + path);
        JsonObject env;
        String cookie = null;
        synchronized (this) {
            Req r = null;
            try {
                r = parse(q, u, sub);
                Handler h = routes.get(sub);
                if (h == null) throw new Fail("500", "接口不存在：" + sub);
                if (r.acc == null && !open.contains(sub)) throw new Fail("403", "登录已失效，请重新登录");
                env = envelope("0", "", h.handle(r));
                if (r.onOk != null) r.onOk.run();
                cookie = r.cookie;
            } catch (Fail f) {
                env = envelope(f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                env = envelope("500", "服务异常：" + e, null);
            }
            if (!"0".equals(str(env, "errCode"))) log(q.getMethod() + " " + sub + " -> " + str(env, "errCode") + " " + str(env, "errMessage"));
        }
        MockResponse m = new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=utf-8").setBody(env.toString());
        if (cookie != null) m.addHeader("Set-Cookie", "wyt_session=" + cookie + "; Path=/");
        return m;
    }

    JsonObject envelope(String code, String msg, Object d) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", code);
        o.addProperty("errMessage", msg);
        o.addProperty("success", "0".equals(code));
        o.addProperty("msg", msg);
        if (d != null) o.add("data", d instanceof JsonElement ? (JsonElement) d : gson.toJsonTree(d));
        return o;
    }

    /** One request: its parameters (query, form, JSON body alike), the caller's account, an uploaded file. */
    class Req {
        String path, cookie;
        final Map<String, String> p = new LinkedHashMap<>();
        JsonObject json, acc;
        boolean signed;
        byte[] file;
        String fileName, fileType, token, sessionAcc;
        Runnable onOk;                                                 // run once the call succeeded

        String s(String k) { String v = p.get(k); return v == null || v.trim().isEmpty() ? null : v.trim(); }
        String s(String k, String def) { String v = s(k); return v == null ? def : v; }
        String need(String k) { String v = s(k); if (v == null) throw fail("缺少参数：" + k); return v; }
        boolean flag(String k) { return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k)); }
        String me() { return acc == null ? null : str(acc, "id"); }
    }

    Req parse(RecordedRequest q, HttpUrl u, String sub) {
        Req r = new Req();
        r.path = sub;
        if (u != null) for (String n : u.queryParameterNames()) r.p.put(n, u.queryParameter(n));
        byte[] body = q.getBody().readByteArray();
        String ct = String.valueOf(q.getHeader("Content-Type")).toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) multipart(r, body, ct);
        else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (ct.contains("json") || text.startsWith("{")) {
                r.json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                    if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
            } else form(r.p, text);
        }
        // Signed requests carry their parameters only inside `sign` (RSA, no private key here): no parameters.
        if (r.p.containsKey("sign") && r.p.containsKey("nonce") && r.p.containsKey("timestamp")) { r.p.clear(); r.signed = true; }
        r.token = q.getHeader("token");
        String id = r.token == null ? null : tokens.get(r.token);
        r.acc = id == null ? null : find("account", "id", id);
        String ck = q.getHeader("Cookie");
        if (ck != null) for (String c : ck.split(";\\s*"))
            if (c.startsWith("wyt_session=")) r.sessionAcc = tokens.get(c.substring(12));
        return r;
    }

    static void form(Map<String, String> p, String text) {
        for (String kv : text.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            try {
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) { }
        }
    }

    static void multipart(Req r, byte[] body, String ct) {
        int b = ct.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), fn = attr(head, "filename");
            if (fn != null) {
                r.file = content.getBytes(StandardCharsets.ISO_8859_1);
                r.fileName = new String(fn.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) r.fileType = line.substring(13).trim();
                if (!"file".equals(name)) r.file = null;
            } else if (name != null) r.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- files, pages, socket

    String storeFile(String name, String type, byte[] bytes) {
        String id = nextId(), safe = name == null ? "file" : name.replaceAll("(?U)[^\\w.\\-]", "_");
        fileBytes.put(id, bytes);
        fileTypes.put(id, type == null ? guessType(safe) : type);
        return base + "/files/" + id + "/" + safe;
    }

    static String guessType(String n) {
        String e = n.substring(n.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (e) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "pdf": return "application/pdf";
            case "html": return "text/html;charset=utf-8";
            case "txt": return "text/plain;charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    synchronized MockResponse serveFile(String path) {
        String[] seg = path.split("/");
        byte[] b = seg.length > 2 ? fileBytes.get(seg[2]) : null;
        if (b == null) return new MockResponse().setResponseCode(404).setBody("no such file");
        return new MockResponse().setHeader("Content-Type", fileTypes.get(seg[2])).setBody(new Buffer().write(b));
    }

    /** The H5 bases answer a plain page naming what was asked for (the route itself is in the URL fragment). */
    MockResponse page(String h5, String path, HttpUrl u) {
        String title = h5.equals("/unionpay") ? "云闪付活动" : h5.equals("/mshoph5") ? "商户后台" : "乡村服务";
        String q = u.encodedQuery() == null ? "" : "?" + u.encodedQuery();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + esc(path + q) + "</p>"
                + "<p id=\"route\"></p><script>document.getElementById('route').textContent=location.hash;</script></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html;charset=utf-8").setBody(html);
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** The push socket: registered under the userId and deviceId the client puts on the URL. */
    class Sock extends WebSocketListener {
        final List<String> keys = new ArrayList<>();
        Sock(HttpUrl u) {
            if (u == null) return;
            for (String k : new String[]{"userId", "deviceId"}) if (u.queryParameter(k) != null && !u.queryParameter(k).isEmpty()) keys.add(u.queryParameter(k));
        }
        @Override public void onOpen(WebSocket w, Response response) {
            synchronized (ServerCore.this) { for (String k : keys) sockets.computeIfAbsent(k, x -> new ArrayList<>()).add(w); }
            log("push socket open " + keys);
        }
        @Override public void onMessage(WebSocket w, String text) { log("push socket says " + text); }
        @Override public void onClosing(WebSocket w, int code, String reason) { w.close(1000, null); gone(w); }
        @Override public void onClosed(WebSocket w, int code, String reason) { gone(w); }
        @Override public void onFailure(WebSocket w, Throwable t, Response response) { gone(w); }
        void gone(WebSocket w) { synchronized (ServerCore.this) { for (List<WebSocket> l : sockets.values()) l.remove(w); } }
    }

    /** Sends a text message to every socket the user (or device) holds open; returns how many got it. */
    public synchronized int push(String userId, String text) {
        int n = 0;
        for (WebSocket w : sockets.getOrDefault(userId, Collections.emptyList())) if (w.send(text)) n++;
        return n;
    }

    // ---------------------------------------------------------------- store and JSON helpers

    synchronized String nextId() { return String.valueOf(++seq); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return now().substring(0, 10); }

    static Fail fail(String msg) { return new Fail("500", msg); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) { return dbl(str(o, k)); }

    static double dbl(String s) { try { return s == null ? 0 : Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } }

    static String amt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.2f", d); }

    static boolean is(JsonObject o, String k) { return "true".equals(str(o, k)); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String k, Object v) {
        if (v == null) return o;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
        return o;
    }

    static JsonArray arr(Collection<?> l) {
        JsonArray a = new JsonArray();
        for (Object o : l) a.add(o instanceof JsonElement ? (JsonElement) o : new com.google.gson.JsonPrimitive(String.valueOf(o)));
        return a;
    }

    static List<JsonObject> list(JsonElement e) {
        List<JsonObject> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    /** Copy of o with only the named keys (key or target=source). */
    static JsonObject pick(JsonObject o, String keys) {
        JsonObject c = new JsonObject();
        for (String k : keys.split(",")) {
            String[] ts = k.trim().split("=");
            JsonElement e = o.get(ts.length > 1 ? ts[1] : ts[0]);
            if (e != null && !e.isJsonNull()) c.add(ts[0], e.deepCopy());
        }
        return c;
    }

    /** Copies the request's parameters (except paging and signing) into a record. */
    static JsonObject fill(JsonObject rec, Req r, String... skip) {
        Set<String> no = new HashSet<>(Arrays.asList("pageNo", "pageSize", "token"));
        no.addAll(Arrays.asList(skip));
        for (Map.Entry<String, String> e : r.p.entrySet()) if (!no.contains(e.getKey())) rec.addProperty(e.getKey(), e.getValue());
        if (r.json != null) for (Map.Entry<String, JsonElement> e : r.json.entrySet())
            if (!e.getValue().isJsonPrimitive() && !no.contains(e.getKey())) rec.add(e.getKey(), e.getValue().deepCopy());
        return rec;
    }

    /** Reference data: a copy of the named list of the data file. */
    List<JsonObject> ref(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(data.get(name))) l.add(o.deepCopy());
        return l;
    }

    JsonObject refById(String name, String id) {
        for (JsonObject o : list(data.get(name))) if (id != null && id.equals(str(o, "id"))) return o.deepCopy();
        return null;
    }

    synchronized List<JsonObject> t(String kind) { return db.computeIfAbsent(kind, k -> new ArrayList<>()); }

    /** Stores a record: gives it an id (kept if set), a creation time and its owner. */
    synchronized JsonObject insert(String kind, JsonObject rec, String accountId) {
        if (str(rec, "id") == null) rec.addProperty("id", nextId());
        put(rec, "accountId", accountId);
        if (str(rec, "createdTime") == null) rec.addProperty("createdTime", now());
        rec.addProperty("updatedTime", now());
        t(kind).add(rec);
        return rec;
    }

    JsonObject find(String kind, String field, String v) {
        if (v == null) return null;
        for (JsonObject o : t(kind)) if (v.equals(str(o, field))) return o;
        return null;
    }

    List<JsonObject> all(String kind, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : t(kind)) if (p.test(o)) l.add(o);
        return l;
    }

    /** Newest first, owned by the caller. */
    List<JsonObject> mineAll(Req r, String kind) {
        List<JsonObject> l = all(kind, o -> r.me().equals(str(o, "accountId")));
        Collections.reverse(l);
        return l;
    }

    JsonObject byId(String kind, String id) {
        JsonObject o = find(kind, "id", id);
        if (o == null) throw fail("记录不存在或已删除");
        return o;
    }

    /** The caller's own record named by the parameter idParam. */
    JsonObject mine(Req r, String kind, String idParam) {
        JsonObject o = byId(kind, r.need(idParam));
        if (!String.valueOf(r.me()).equals(str(o, "accountId"))) throw fail("无权操作该记录");
        return o;
    }

    /** Keeps the items whose fields equal the request's parameters of the same name (absent parameter: no filter). */
    static List<JsonObject> eq(Req r, List<JsonObject> l, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            boolean ok = true;
            for (String k : keys) if (r.s(k) != null && !r.s(k).equals(str(o, k))) ok = false;
            if (ok) out.add(o);
        }
        return out;
    }

    /** Keeps the items whose field contains the parameter's text. */
    static List<JsonObject> like(String v, List<JsonObject> l, String field) {
        if (v == null) return l;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (String.valueOf(str(o, field)).contains(v)) out.add(o);
        return out;
    }

    /** Area codes match when one lies inside the other (a county code matches its villages and its province). */
    static boolean inArea(String code, String area) {
        if (area == null || code == null || code.isEmpty()) return true;
        String a = sig(code), b = sig(area);
        return a.startsWith(b) || b.startsWith(a);
    }

    /** True when the code lies inside the area. */
    static boolean within(String code, String area) { return code != null && area != null && sig(code).startsWith(sig(area)); }

    /** Significant part of a zero-padded region code (province 2, city 4, county 6, town 9, village 12 digits). */
    static String sig(String c) {
        for (int n : new int[]{2, 4, 6, 9, 12}) if (c.length() > n && c.substring(n).matches("0*")) return c.substring(0, n);
        return c;
    }

    static JsonObject page(Req r, List<JsonObject> l) {
        int no = Math.max(1, (int) dbl(r.s("pageNo", "1"))), size = Math.max(1, (int) dbl(r.s("pageSize", "10")));
        int from = Math.min(l.size(), (int) Math.min(Integer.MAX_VALUE, (long) (no - 1) * size));
        return obj("records", arr(l.subList(from, (int) Math.min(l.size(), (long) from + size))), "total", l.size(), "pageNo", no, "pageSize", size);
    }

    static List<JsonObject> map(List<JsonObject> l, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(f.apply(o));
        return out;
    }

    /** Appends an entry to a record's list field (handle records, logs). */
    static void append(JsonObject rec, String field, JsonObject entry) {
        if (!rec.has(field) || !rec.get(field).isJsonArray()) rec.add(field, new JsonArray());
        rec.getAsJsonArray(field).add(entry);
        rec.addProperty("updatedTime", now());
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(rnd.nextInt(10));
        return b.toString();
    }

    String randomKey() { return UUID.randomUUID().toString().replace("-", ""); }
}
