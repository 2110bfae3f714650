// Stand-in for the app's backends (the csgx API, the old api.service API and the legacy app.server API): one loopback HTTP server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Main API: POST /csgx/&lt;controller&gt;/&lt;action&gt;.do (form or any multipart/*), answering
 * {code,msg,data} with HTTP 200. Old API (IOldInfoApi, UserService): the paths without /csgx.
 * Files: GET /files/... . Paths "/files/..." in answers are sent as absolute URLs on the Host the
 * request came to.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_TYPE = Pattern.compile("content-type:\\s*([^\\r\\n]+)", Pattern.CASE_INSENSITIVE);

    private final HttpServer http;
    final Store store;
    private final MainApi main;
    private final OldApi old;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.main = new MainApi(store);
        this.old = new OldApi(store);
    }

    /** Starts on 127.0.0.1:port (0 = a free port), seeded by Store.load(). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer s = new StubServer(http, Store.load());
        http.createContext("/", s::handle);
        http.start();
        System.out.println("[stub] listening on " + s.url());
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code issued to this phone (what its log line tells). */
    public String smsCode(String phone) {
        return main.sms.get(phone);
    }

    /** Hands the store's tables (the seed's JSON as the requests have changed it) to look, under the requests' lock: a test's set-up and read-back. */
    public void inStore(Consumer<JsonObject> look) {
        synchronized (store) {
            look.accept(store.db);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    // ---- request model ----

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Part {
        final String name, filename, type;
        final byte[] body;

        Part(String name, String filename, String type, byte[] body) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.body = body;
        }
    }

    static final class Req {
        String method, path, auth;
        String[] seg;
        final Map<String, String> f = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        JsonObject user;

        String f(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }

        int n(String k) {
            return (int) Store.d(f(k));
        }

        boolean has(String k) {
            return !f(k).trim().isEmpty();
        }

        List<Part> files(String name) {
            List<Part> out = new ArrayList<>();
            for (Part p : files) if (p.name.equals(name)) out.add(p);
            return out;
        }
    }

    interface H {
        JsonElement on(Req q) throws Exception;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req q = parse(ex);
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
            synchronized (store) {
                if (q.path.startsWith("/files/")) {
                    out = file(q.path);
                    type = store.fileTypes.getOrDefault(q.path, q.path.matches(".*\\.(png|jpg)$") ? "image/png" : "text/plain; charset=utf-8");
                    if (out == null) {
                        status = 404;
                        out = new byte[0];
                    }
                } else {
                    JsonObject env = q.path.startsWith("/csgx/") ? main.call(q) : old.call(q);
                    if (env == null) {
                        status = 404;
                        env = Store.obj("code", 404, "msg", "no such endpoint " + q.method + " " + q.path);
                    }
                    out = GSON.toJson(env).replace("\"/files/", "\"" + base + "/files/").getBytes(StandardCharsets.UTF_8);
                }
            }
            System.out.println("[stub] " + q.method + " " + q.path + " -> " + status);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Store.obj("code", 500, "msg", e.toString())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** {code,msg,data}: code 0 with data, or the failure's code and message. */
    static JsonObject envelope(H h, Req q) throws Exception {
        try {
            return Store.obj("code", 0, "msg", "成功", "data", h.on(q));
        } catch (Fail f) {
            return Store.obj("code", f.code, "msg", f.getMessage());
        }
    }

    /** An uploaded file, a seed document, or a generated picture for any other .png/.jpg. */
    private byte[] file(String path) throws IOException {
        if (store.files.containsKey(path)) return store.files.get(path);
        JsonObject docs = store.cfg().getAsJsonObject("docs");
        String name = path.substring("/files/".length());
        if (docs != null && docs.has(name)) return docs.get(name).getAsString().getBytes(StandardCharsets.UTF_8);
        if (!path.matches(".*\\.(png|jpg)$")) return null;
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(path.hashCode() | 0x404040);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 160; x++) img.setRGB(x, y, ((x / 20 + y / 20) % 2 == 0 ? c : c.darker()).getRGB());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** Keeps an uploaded part and returns its path ("/files/uN.ext"). */
    static String save(Store st, Part p) {
        String ext = p.filename.lastIndexOf('.') >= 0 ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : ".bin";
        String path = "/files/u" + (st.files.size() + 1) + ext.replaceAll("[^.a-z0-9]", "");
        st.files.put(path, p.body);
        st.fileTypes.put(path, p.type != null ? p.type : "application/octet-stream");
        return path;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = ex.getRequestURI().getPath();
        q.seg = q.path.substring(1).split("/");
        q.auth = ex.getRequestHeaders().getFirst("Authorization");
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), q);
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (m.find()) multipart(body, m.group(1), q);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), q);
        }
        return q;
    }

    private static void form(String s, Req q) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.f.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Any multipart/* body (the app sends multipart/mixed): fields into q.f, file parts into q.files. */
    private static void multipart(byte[] b, String boundary, Req q) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, first, 0);
        if (pos < 0) return;
        pos += first.length;
        while (pos + 2 <= b.length && !(b[pos] == '-' && b[pos + 1] == '-')) {
            int start = pos + 2; // past CRLF
            int end = indexOf(b, delim, start);
            int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (end < 0 || hdrEnd < 0 || hdrEnd > end) return;
            String headers = "\n" + new String(b, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, hdrEnd + 4, end);
            Matcher name = NAME.matcher(headers), file = FILENAME.matcher(headers), type = PART_TYPE.matcher(headers);
            if (name.find()) {
                if (file.find()) q.files.add(new Part(name.group(1), file.group(1), type.find() ? type.group(1).trim() : null, content));
                else q.f.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = end + delim.length;
        }
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = from; i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) bo.write(buf, 0, r);
        return bo.toByteArray();
    }
}
