// Stand-in for the backend's database: a generic in-memory JSON store, seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import server.StubServer.Fail;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Tables are the top-level arrays of the seed; "config" holds single values. Keys beginning with
 * "_" are internal (owner, password, ...) and are never sent to the app.
 */
final class Store {
    static final int PAGE_SIZE = 10;
    final JsonObject db;
    /** Uploaded files: path "/files/u1.png" -> bytes and content type. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();

    private Store(JsonObject db) {
        this.db = db;
    }

    /** Seed from the file named by system property stub.seed, else the classpath resource /seed.json. */
    static Store load() throws IOException {
        String path = System.getProperty("stub.seed");
        InputStream in = path != null ? new FileInputStream(path) : Store.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed.json not found (set -Dstub.seed=PATH or put it on the classpath)");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(r).getAsJsonObject());
        }
    }

    JsonObject cfg() {
        return db.getAsJsonObject("config");
    }

    JsonArray table(String t) {
        if (!db.has(t)) db.add(t, new JsonArray());
        return db.getAsJsonArray(t);
    }

    List<JsonObject> where(String t, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(t)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject one(String t, String k, Object v) {
        String want = String.valueOf(v);
        for (JsonObject o : where(t, o -> s(o, k).equals(want))) return o;
        return null;
    }

    /** The row of table t whose key k equals v, or a failure with msg. */
    JsonObject get(String t, String k, Object v, String msg) {
        JsonObject o = one(t, k, v);
        if (o == null) throw new Fail(1, msg);
        return o;
    }

    /** Appends row, giving it idKey = largest id + 1 when idKey is not null. */
    JsonObject add(String t, String idKey, JsonObject row) {
        if (idKey != null) {
            int max = 0;
            for (JsonElement e : table(t)) max = Math.max(max, n(e.getAsJsonObject(), idKey));
            row.addProperty(idKey, max + 1);
        }
        table(t).add(row);
        return row;
    }

    int remove(String t, Predicate<JsonObject> p) {
        int count = 0;
        for (Iterator<JsonElement> it = table(t).iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    // ---- helpers over rows ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            // Whole numbers print without ".0" so ids compare with form values.
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
            return p.getAsString();
        }
        return e.toString();
    }

    static int n(JsonObject o, String k) {
        return (int) d(s(o, k));
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JsonObject from key/value pairs; values may be String, Number, Boolean, JsonElement or a collection of JsonElements. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    @SuppressWarnings("unchecked")
    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, null);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Collection) o.add(k, arr((Collection<? extends JsonElement>) v));
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A copy without the internal "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue());
        return c;
    }

    /** A new object from specs "key" (copied) or "out=in" (renamed). */
    static JsonObject pick(JsonObject o, String... specs) {
        JsonObject c = new JsonObject();
        for (String spec : specs) {
            int eq = spec.indexOf('=');
            JsonElement v = o.get(eq < 0 ? spec : spec.substring(eq + 1));
            c.add(eq < 0 ? spec : spec.substring(0, eq), v == null ? new JsonPrimitive("") : v);
        }
        return c;
    }

    static <T> List<JsonObject> map(List<T> rows, Function<T, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (T r : rows) out.add(f.apply(r));
        return out;
    }

    /**
     * One page of rows (1-based; a page below 1 means all rows) under listKey, with the totals
     * spelt totalResult/currentPage/totalPage, or TotalResult/... when caps.
     */
    static JsonObject page(List<JsonObject> rows, int cur, String listKey, boolean caps) {
        int total = rows.size();
        int pages = cur < 1 ? 1 : Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        int c = cur < 1 ? 1 : cur;
        List<JsonObject> slice = cur < 1 ? rows : rows.subList(Math.min(total, (c - 1) * PAGE_SIZE), Math.min(total, c * PAGE_SIZE));
        return obj(listKey, slice, caps ? "TotalResult" : "totalResult", total,
                caps ? "CurrentPage" : "currentPage", c, caps ? "TotalPage" : "totalPage", pages);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
