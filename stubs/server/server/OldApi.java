// Stand-in for the old backends: the api.service API of IOldInfoApi and the app.server API calls of UserService in use.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.StubServer.Fail;
import server.StubServer.H;
import server.StubServer.Req;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.Store.arr;
import static server.Store.map;
import static server.Store.n;
import static server.Store.obj;
import static server.Store.pub;
import static server.Store.s;

/**
 * Routes are "METHOD first-path-segment"; the other segments are read from q.seg. IOldInfoApi calls
 * carry the user's userToken as Authorization and get {code,msg,data}; the UserService calls get
 * {code,msg,success,data}.
 */
final class OldApi {
    private final Store st;
    private final Map<String, H> routes = new HashMap<>();
    private final Map<String, H> legacy = new HashMap<>();

    OldApi(Store st) {
        this.st = st;
        // IOldInfoApi
        routes.put("GET questions", q -> {
            String status = q.seg[2];
            return obj("questionlist", slice(st.where("oldQuestions", x -> (s(x, "user_id").equals(q.seg[1]) || s(x, "_expert_user").equals(q.seg[1]))
                    && s(x, "status").equals(status.equals("1") ? "1" : "0")), q.seg[3], q.seg[4]));
        });
        routes.put("GET question", q -> {
            JsonObject x = st.get("oldQuestions", "id", q.seg[1], "问题不存在");
            return obj("question", pub(x), "questionDetailList", slice(st.where("oldAnswers", a -> n(a, "question_id") == n(x, "id")), q.seg[2], q.seg[3]),
                    "questionSrcList", x.has("_srcs") ? x.get("_srcs") : new JsonArray());
        });
        routes.put("POST answer", q -> {
            JsonObject x = st.get("oldQuestions", "id", q.f("question_id"), "问题不存在");
            if (n(x, "status") == 1) throw new Fail(1, "该问题已关闭");
            long secs = System.currentTimeMillis() / 1000;
            st.add("oldAnswers", "id", obj("question_id", n(x, "id"), "description", q.f("description"), "answer_id", 0,
                    "type", s(x, "user_id").equals(q.f("userId")) ? "0" : "1", "created_at", secs, "updated_at", secs,
                    "name", s(q.user, "name"), "avatar", s(q.user, "photo")));
            x.addProperty("updated_at", secs);
            return new JsonObject();
        });
        routes.put("POST endQuestion", q -> {
            JsonObject x = st.get("oldQuestions", "id", q.f("question_id"), "问题不存在");
            x.addProperty("status", 1);
            x.addProperty("updated_at", System.currentTimeMillis() / 1000);
            return new JsonObject();
        });
        routes.put("GET programList", q -> obj("programList", slice(st.where("oldPrograms", p -> s(p, "user_id").equals(q.seg[1]) && s(p, "_type").equals(q.seg[2])
                && (q.seg[3].equals("255") || s(p, "status").equals(q.seg[3]))), q.seg[4], q.seg[5])));
        routes.put("GET yanpanProgram", q -> {
            JsonObject p = program(q.seg[1], "0");
            return obj("yanpan", pub(p), "yanpanFileList", map(files(p), f -> { f.addProperty("yanpan_id", n(p, "id")); return f; }));
        });
        routes.put("GET baojianAuditProgram", q -> {
            JsonObject p = program(q.seg[1], "1");
            return obj("baojian", pub(p), "baojianFileList", map(files(p), f -> { f.addProperty("section_id", n(p, "id")); return f; }));
        });
        // UserService
        legacy.put("GET baojianStage", q -> {
            JsonObject p = program(q.seg[1], "1");
            JsonObject stage = stage(n(p, "id"), q.seg[2]);
            return obj("baojian", pub(p), "sectionlist", stage == null ? new JsonArray() : stage.get("sectionlist"));
        });
        legacy.put("POST baojianStage", q -> {
            JsonObject p = program(q.f("baojianId"), "1");
            JsonElement sections;
            try {
                sections = new JsonParser().parse(q.f("sectionArray"));
            } catch (RuntimeException e) {
                throw new Fail(1, "sectionArray 格式错误");
            }
            if (!sections.isJsonArray()) throw new Fail(1, "sectionArray 格式错误");
            JsonObject stage = stage(n(p, "id"), q.f("stage"));
            if (stage == null) stage = st.add("oldStages", null, obj("baojian_id", n(p, "id"), "stage", q.f("stage")));
            stage.add("sectionlist", sections);
            return new JsonObject();
        });
        legacy.put("POST nextStage", q -> {
            JsonObject p = program(q.f("baojianId"), "1");
            p.addProperty("status", Math.max(n(p, "status"), q.n("status") + 1));
            p.addProperty("updated_at", System.currentTimeMillis() / 1000);
            return new JsonObject();
        });
        legacy.put("POST file", q -> {
            if (q.files.isEmpty()) throw new Fail(1, "没有文件");
            return obj("url", StubServer.save(st, q.files.get(0)));
        });
        legacy.put("POST feedback", q -> {
            if (q.f("content").trim().isEmpty()) throw new Fail(1, "请输入反馈内容");
            st.add("feedbacks", "id", obj("_oldUser", q.f("user_id"), "content", q.f("content"), "create_date", Store.now()));
            return new JsonObject();
        });
        // a step's guidance text and reference files, per district (area_id) and step ("1.1")
        legacy.put("GET tips", q -> {
            List<JsonObject> t = st.where("oldTips", x -> s(x, "area_id").equals(q.seg[2]) && s(x, "section_id").equals(q.seg[1]));
            return obj("tip", t.isEmpty() ? "" : s(t.get(0), "tip"));
        });
        legacy.put("GET docs", q -> obj("docs", map(st.where("oldDocs", x -> s(x, "area_id").equals(q.seg[1]) && s(x, "section_id").equals(q.seg[2])),
                x -> Store.pick(x, "name", "src"))));
    }

    /** The envelope for an old-API path, or null when none matches. */
    JsonObject call(Req q) throws Exception {
        String key = q.method + " " + q.seg[0];
        H h = routes.get(key), l = legacy.get(key);
        if (h != null) return StubServer.envelope(r -> {
            r.user = st.one("users", "userToken", r.auth == null || r.auth.isEmpty() ? "\u0000" : r.auth);
            if (r.user == null) throw new Fail(110, "登录信息失效，请重新登录");
            return h.on(r);
        }, q);
        if (l == null) return null;
        JsonObject env = StubServer.envelope(l, q);
        env.addProperty("success", n(env, "code") == 0);
        return env;
    }

    private JsonObject program(String id, String type) {
        JsonObject p = st.one("oldPrograms", "id", id);
        if (p == null || !s(p, "_type").equals(type)) throw new Fail(1, "项目不存在");
        return p;
    }

    private List<JsonObject> files(JsonObject p) {
        return map(st.where("oldFiles", f -> n(f, "_program") == n(p, "id")), Store::pub);
    }

    private JsonObject stage(int id, String stage) {
        for (JsonObject s : st.where("oldStages", x -> n(x, "baojian_id") == id && s(x, "stage").equals(stage))) return s;
        return null;
    }

    private static JsonArray slice(List<JsonObject> rows, String limit, String offset) {
        int from = Math.min(rows.size(), Math.max(0, Integer.parseInt(offset))), to = Math.min(rows.size(), from + Math.max(0, Integer.parseInt(limit)));
        return arr(map(rows.subList(from, to), Store::pub));
    }
}
