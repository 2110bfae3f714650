// Stand-in for the app's main backend (/csgx/<controller>/<action>.do): the endpoints the Retrofit interfaces under v2/data call.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import server.StubServer.Fail;
import server.StubServer.H;
import server.StubServer.Part;
import server.StubServer.Req;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.Store.arr;
import static server.Store.d;
import static server.Store.map;
import static server.Store.n;
import static server.Store.now;
import static server.Store.obj;
import static server.Store.page;
import static server.Store.pick;
import static server.Store.pub;
import static server.Store.s;

final class MainApi {
    /** Endpoints that take no token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "applogin/login", "appsms/smsPhone", "appregister/registeruser", "appbackpassword/backpassword"));
    /** Bounds of the notice filters: index i (from 1) picks (b[i-1], b[i]]. */
    private static final double[] VOLUME = {-1, 3, 4, 5, 6, 7, 8, 10, 1e9}, PERCENT = {-1, 15, 30, 40, 50, 1e9};
    private static final String[] NOTICE_FILTERS = {"cityId", "pubType", "areaId", "townId", "pubCurrStatus", "restruWay", "landType"};

    private final Store st;
    private final Map<String, H> routes = new HashMap<>();
    /** Issued SMS codes by phone; each is used once. */
    final Map<String, String> sms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    MainApi(Store st) {
        this.st = st;
        users();
        news();
        notices();
        sxy();
        projects();
        others();
    }

    /** The envelope for /csgx/ctl/act.do, or null for an unknown path. */
    JsonObject call(Req q) throws Exception {
        String key = q.path.replaceFirst("^/csgx/", "").replaceFirst("\\.do$", "");
        H h = routes.get(key);
        if (h == null) return null;
        return StubServer.envelope(r -> {
            if (!OPEN.contains(key)) r.user = userByToken(r.f("token"));
            return h.on(r);
        }, q);
    }

    private void on(String key, H h) {
        routes.put(key, h);
    }

    private JsonObject userByToken(String token) {
        for (JsonObject u : st.where("users", u -> !token.isEmpty() && s(u, "token").equals(token)))
            if (Long.parseLong("0" + s(u, "_tokenExp")) > System.currentTimeMillis()) return u;
        throw new Fail(110, "登录信息失效，请重新登录");
    }

    private static int uid(Req q) {
        return n(q.user, "id");
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(sms.get(phone))) throw new Fail(1, "验证码错误");
        sms.remove(phone);
    }

    /** Adds delta points to user u (refusing a negative balance) and records it in the history. */
    private void points(JsonObject u, int delta, String reason) {
        if (n(u, "intergal") + delta < 0) throw new Fail(1, "积分不足");
        u.addProperty("intergal", n(u, "intergal") + delta);
        st.add("historys", null, obj("_user", n(u, "id"), "intergal_type", delta >= 0 ? "1" : "2", "create_date", now(),
                "intergal_number", Math.abs(delta), "intergal_reason", reason));
    }

    private List<JsonObject> saveFiles(List<Part> parts, Object projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (Part p : parts) out.add(obj("file_path", StubServer.save(st, p), "project_id", projectId, "file_name", p.filename, "file_type", 1));
        return out;
    }

    private static String sha512(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-512").digest(s.getBytes("UTF-8"))) b.append(String.format("%02X", x));
        return b.toString();
    }

    // ---- accounts ----

    private void users() {
        on("applogin/login", q -> {
            JsonObject u = st.one("users", "phone", q.f("phone"));
            if (u == null || !s(u, "_password").equals(q.f("password"))) throw new Fail(1, "手机号或密码错误");
            u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            u.addProperty("_tokenExp", System.currentTimeMillis() + (long) (d(s(st.cfg(), "tokenHours")) * 3600_000L));
            return obj("user", pub(u));
        });
        on("appvalidatetoken/validatetoken", q -> null);
        on("appsms/smsPhone", q -> {
            if (!q.f("phone").matches("\\d{11}")) throw new Fail(1, "请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(q.f("phone"), code);
            System.out.println("[sms] " + q.f("phone") + " code " + code);
            return null;
        });
        on("appregister/registeruser", q -> {
            if (st.one("users", "phone", q.f("phone")) != null) throw new Fail(1, "该手机号已注册");
            if (q.f("password").length() < 6) throw new Fail(1, "密码至少6位");
            checkCode(q.f("phone"), q.f("code"));
            st.add("users", "id", obj("phone", q.f("phone"), "_password", q.f("password"), "name", q.f("name"), "token", "",
                    "userToken", "", "userId", "", "userStatus", 0, "intergal", 0, "bjbStatus", 0, "photo", "", "company", "", "position", ""));
            return null;
        });
        on("appbackpassword/backpassword", q -> {
            JsonObject u = st.get("users", "phone", q.f("phone"), "该手机号未注册");
            if (q.f("password").length() < 6) throw new Fail(1, "密码至少6位");
            checkCode(q.f("phone"), q.f("code"));
            u.addProperty("_password", q.f("password"));
            u.addProperty("token", "");
            return null;
        });
        on("appuser/edituserPhone", q -> {
            if (!sha512(s(q.user, "_password")).equalsIgnoreCase(q.f("password"))) throw new Fail(1, "密码错误");
            if (st.one("users", "phone", q.f("phone")) != null) throw new Fail(1, "该手机号已被使用");
            checkCode(q.f("phone"), q.f("code"));
            q.user.addProperty("phone", q.f("phone"));
            return null;
        });
        on("appuser/edituserinfo", q -> {
            if (q.has("name")) q.user.addProperty("name", q.f("name"));
            for (String k : new String[]{"company", "position"}) if (q.f.containsKey(k)) q.user.addProperty(k, q.f(k));
            for (Part p : q.files("file")) q.user.addProperty("photo", StubServer.save(st, p));
            return null;
        });
        on("appbjb/getBYBUserDetail", q -> obj("bjbInfo", map(st.where("bjbMembers", m -> n(m, "_user") == uid(q)), Store::pub), "user", pub(q.user)));
        on("apphistoryintergal/historyuser", q -> {
            List<JsonObject> h = map(st.where("historys", r -> n(r, "_user") == uid(q)), Store::pub);
            Collections.reverse(h);
            return obj("historys", h, "intergal", n(q.user, "intergal"));
        });
        on("appexpertquestion/islookquestion", q -> {
            for (JsonObject x : myQuestions(q)) if (n(x, lookKey(q, x)) == 0) return obj("is_look", "0");
            return obj("is_look", "1");
        });
        on("appquestion/question", q -> {
            st.add("feedbacks", "id", obj("_user", uid(q), "content", q.f("content"), "create_date", now()));
            return new JsonObject();
        });
        on("appaboutus/appaboutus", q -> obj("aboutus", s(st.cfg(), "aboutus")));
        on("appversion/updateversion", q -> obj("version", st.cfg().get("version")));
        on("appserver/serverlist", q -> st.cfg().get("service"));
    }

    // ---- articles, home page, collections ----

    private void news() {
        on("appextra/column", q -> obj("columnList", map(st.where("columns", c -> true), Store::pub)));
        on("apphomepage/homepage", q -> obj(
                "banners", map(st.where("articles", a -> n(a, "_banner") == 1), a ->
                        pick(a, "img_path=img", "id=article_id", "title=article_title", "article_type")),
                "homelist", map(news(-1, ""), a -> {
                    JsonObject o = pick(a, "img_path=img", "id=article_id", "title=article_title", "create_date", "info=second_title", "article_type");
                    o.addProperty("type_name", typeName(a));
                    o.addProperty("type", n(a, "article_type"));
                    return o;
                })));
        on("appextra/getArticleByColumnId", q -> {
            int col = q.n("column_id");
            JsonObject p = page(map(news(col, q.f("keywords")), a -> {
                JsonObject o = pick(a, "img_path=img", "article_id", "create_date", "article_name=article_title");
                o.addProperty("column_name", typeName(a));
                return o;
            }), q.n("currentPage"), "articles", false);
            p.add("banners", arr(map(st.where("articles", a -> n(a, "article_type") == 5 && n(a, "column_id") == col), a ->
                    pick(a, "extra_img=img", "extra_name=article_title", "extrabanner_id=article_id"))));
            return p;
        });
        on("appArticle/getArticleDetailById", q -> {
            int type = q.n("article_type");
            String id = q.f("project_id");
            JsonObject a = content(type, id);
            if (a == null) throw new Fail(1, "内容不存在");
            a.addProperty("visit_count", n(a, "visit_count") + 1);
            boolean collected = !st.where("collections", c -> n(c, "_user") == uid(q) && s(c, "project_id").equals(id) && n(c, "collection_type") == type).isEmpty();
            JsonObject d = type == 4
                    ? pick(a, "visit_count", "article_title=pubName", "article_id=planPluId", "create_date=pubTime", "second_title=unitTitle", "article_content=_content")
                    : pick(a, "visit_count", "article_title", "article_id", "create_date", "second_title", "article_content", "img", "video_path");
            d.addProperty("is_collected", collected ? "1" : "0");
            d.addProperty("article_type", String.valueOf(type));
            d.addProperty("article_type_name", typeName(a));
            d.addProperty("commercial_type_id", n(a, "commercial_type_id"));
            if (type == 4) for (String k : new String[]{"img", "video_path"}) d.addProperty(k, "");
            return obj("article", d);
        });
        on("appCollection/addCollection", q -> {
            int type = q.n("collection_type");
            if (content(type, q.f("project_id")) == null) throw new Fail(1, "内容不存在");
            if (st.where("collections", c -> n(c, "_user") == uid(q) && s(c, "project_id").equals(q.f("project_id")) && n(c, "collection_type") == type).isEmpty())
                st.add("collections", "collection_id", obj("_user", uid(q), "project_id", q.f("project_id"), "collection_type", type, "create_date", now()));
            return new JsonObject();
        });
        on("appCollection/listCollection", q -> {
            List<JsonObject> mine = st.where("collections", c -> n(c, "_user") == uid(q));
            Collections.reverse(mine);
            return page(map(mine, c -> {
                JsonObject a = content(n(c, "collection_type"), s(c, "project_id"));
                JsonObject o = pick(c, "collection_id", "create_date", "project_id", "collection_type");
                o.addProperty("collection_title", a == null ? "" : s(a, a.has("pubName") ? "pubName" : "article_title"));
                o.addProperty("img", s(a, "img"));
                o.addProperty("collection_type_name", a == null ? "" : typeName(a));
                return o;
            }), q.n("currentPage"), "colloections", false);
        });
        on("appCollection/deleteCollection", q -> {
            st.remove("collections", c -> n(c, "_user") == uid(q) && s(c, "project_id").equals(q.f("project_id")));
            return new JsonObject();
        });
    }

    /** News articles (types 0-3, not business-school items) of column col (-1 = all), whose title holds kw, newest first. */
    private List<JsonObject> news(int col, String kw) {
        List<JsonObject> rows = st.where("articles", a -> n(a, "commercial_type_id") == 0 && n(a, "article_type") <= 3
                && (col == -1 || n(a, "article_type") == col - 1) && s(a, "article_title").contains(kw));
        rows.sort(Comparator.comparing((JsonObject a) -> s(a, "create_date")).reversed());
        return rows;
    }

    /** What a detail of article_type type with id shows: a notice (4) or an article, banner or business-school item. */
    private JsonObject content(int type, String id) {
        return type == 4 ? st.one("pubs", "planPluId", id) : st.one("articles", "article_id", id);
    }

    private String typeName(JsonObject a) {
        if (a.has("pubName")) return "公告榜";
        if (n(a, "commercial_type_id") > 0) return s(st.one("commercialTypes", "commercialTypeId", n(a, "commercial_type_id")), "commercialtypename");
        if (n(a, "article_type") == 5) return "专题";
        return s(st.one("columns", "column_id", n(a, "article_type") + 1), "column_name");
    }

    // ---- notice board ----

    private void notices() {
        on("appNotice/showMenu", q -> {
            JsonObject city = st.one("noticeCitys", "cityId", q.f("cityId"));
            return obj("city", pub(city != null ? city : st.table("noticeCitys").get(0).getAsJsonObject()), "citys", map(st.where("noticeCitys", c -> true), Store::pub));
        });
        on("appNotice/getArea", q -> obj("areas", map(st.where("noticeAreas", a -> s(a, "cityId").equals(q.f("cityId"))), Store::pub)));
        on("appNotice/getTown", q -> obj("towns", map(st.where("noticeTowns", t -> s(t, "areaId").equals(q.f("areaId"))), Store::pub)));
        on("appNotice/planpub", q -> {
            List<JsonObject> rows = st.where("pubs", p -> {
                for (String k : NOTICE_FILTERS) if (q.has(k) && !s(p, k).equals(q.f(k).trim())) return false;
                return s(p, "pubTime").startsWith(q.f("pubTime")) && inRange(p, q, "volnumeRate", VOLUME)
                        && inRange(p, q, "pubRate", PERCENT) && inRange(p, q, "transferRate", PERCENT);
            });
            JsonObject page = page(map(rows, Store::pub), q.n("currentPage"), "pubs", false);
            page.add("citys", arr(map(st.where("noticeCitys", c -> true), Store::pub)));
            return page;
        });
    }

    private static boolean inRange(JsonObject p, Req q, String k, double[] bounds) {
        int i = q.n(k);
        if (i < 1 || i >= bounds.length) return true;
        double v = d(s(p, k));
        return v > bounds[i - 1] && v <= bounds[i];
    }

    // ---- business school, points, Q&A, experts ----

    private void sxy() {
        on("appCommercial/enterCommercial", q -> obj("commercialTypes", map(st.where("commercialTypes", c -> true), Store::pub)));
        on("appCommercial/onlineCommercial", q -> commercials(q, 1));
        on("appCommercial/oldCommercial", q -> {
            JsonObject p = commercials(q, 2);
            p.add("banner", st.cfg().get("sxyBanner"));
            return p;
        });
        on("appCommercial/isshopcommercial", q -> obj("status", owns(q, commercial(q)) ? "1" : "0"));
        on("appCommercial/shopcommercial", q -> {
            JsonObject a = commercial(q);
            if (!owns(q, a)) {
                points(q.user, -n(a, "price"), "购买:" + s(a, "article_title"));
                st.add("purchases", null, obj("_user", uid(q), "commercial_id", n(a, "article_id"), "create_date", now()));
            }
            return new JsonObject();
        });
        on("appCommercial/crowdClass", q -> page(map(st.where("crowdClasses", c -> true), c -> crowdClass(q, c)), q.n("currentPage"), "crowdClasses", false));
        on("appCrowdfund/mycrowdfund", q -> page(map(st.where("crowdClasses", c -> booked(q, c)), c -> crowdClass(q, c)), 0, "crowdClasses", false));
        on("appCrowdfund/appointment", q -> {
            JsonObject c = st.get("crowdClasses", "crowdfundclass_id", q.f("crowdfundclass_id"), "课程不存在");
            if (booked(q, c)) throw new Fail(10, "您已预约过该课程");
            st.add("bookings", null, obj("_user", uid(q), "crowdfundclass_id", n(c, "crowdfundclass_id"), "create_date", now()));
            return new JsonObject();
        });
        on("appCommercial/crowdStatus", q -> obj("crowdStatus", obj("content", s(st.cfg(), "crowdStatus"))));
        on("appCommercial/partnerUrls", q -> page(map(st.where("partnerUrls", c -> true), Store::pub), q.n("currentPage"), "partnerUrls", false));
        on("apppay/pay", q -> {
            int amount = q.n("intergal_number"), type = q.n("payment_type");
            if (amount <= 0) throw new Fail(1, "请输入正确的金额");
            JsonObject o = st.add("orders", "order_id", obj("_user", uid(q), "amount", amount, "payment_type", type, "status", "unpaid", "create_date", now()));
            String no = "SO" + (System.currentTimeMillis() / 1000) + n(o, "order_id");
            String data = type == 2
                    ? "out_trade_no=" + no + "&total_amount=" + amount + "&subject=积分充值&trade_status=WAIT_BUYER_PAY"
                    : StubServer.GSON.toJson(obj("appid", "", "partnerid", "stub", "prepayid", no, "package", "Sign=WXPay",
                    "noncestr", no, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
            return obj("resultData", obj("data", data), "order_no", no, "status", "unpaid");
        });
        // experts and organisations
        on("appexpert/expertuserlist", q -> page(map(st.where("experts", e -> true), e -> {
            JsonObject o = pick(e, "dzs", "price", "real_name", "user_photo", "expertapply_id", "info");
            o.addProperty("dz", liked(q, 1, n(e, "expertapply_id")) ? 1 : 0);
            return o;
        }), q.n("CurrentPage"), "expertList", true));
        on("appexpert/organizlist", q -> page(map(st.where("organizes", e -> true), e -> {
            JsonObject o = pub(e);
            o.addProperty("dz", liked(q, 2, n(e, "organize_id")) ? 1 : 0);
            return o;
        }), q.n("CurrentPage"), "organizeList", true));
        on("appexpert/isdzrecord", q -> {
            int type = q.n("project_type"), id = q.n("project_id");
            JsonObject row = type == 1 ? st.get("experts", "expertapply_id", id, "专家不存在") : st.get("organizes", "organize_id", id, "机构不存在");
            boolean had = st.remove("likes", l -> n(l, "_user") == uid(q) && n(l, "type") == type && n(l, "id") == id) > 0;
            if (!had) st.add("likes", null, obj("_user", uid(q), "type", type, "id", id));
            row.addProperty("dzs", n(row, "dzs") + (had ? -1 : 1));
            return new JsonObject();
        });
        on("appexpert/expertapply", q -> {
            JsonObject a = st.add("expertApplies", "id", obj("_user", uid(q), "real_name", q.f("real_name"), "phone", q.f("phone"),
                    "info", q.f("info"), "status", 0, "create_date", now()));
            for (Part p : q.files("photo")) a.addProperty("photo", StubServer.save(st, p));
            a.add("files", arr(saveFiles(q.files("file"), n(a, "id"))));
            return new JsonObject();
        });
        // questions to experts
        on("appexpertquestion/question", q -> {
            JsonObject e = st.get("experts", "expertapply_id", q.f("expertApply_id"), "专家不存在");
            points(q.user, -n(e, "price"), "提问:" + q.f("expertquestion_title"));
            JsonObject x = st.add("questions", "expertquestion_id", obj("_asker", uid(q), "_expert", n(e, "expertapply_id"),
                    "expertquestion_title", q.f("expertquestion_title"), "expertquestion_info", q.f("expertquestion_info"),
                    "status", "1", "create_date", now(), "last_date", now(), "_lookAsker", 1, "_lookExpert", 0));
            x.add("_files", arr(saveFiles(q.files("file"), n(x, "expertquestion_id"))));
            return new JsonObject();
        });
        on("appexpertquestion/questionList", q -> obj("questions", map(st.where("questions", x -> myQuestions(q).contains(x) && s(x, "status").equals(q.f("status"))), x -> {
            JsonObject o = pick(x, "expertquestion_title", "last_date");
            o.addProperty("expertquestion_id", s(x, "expertquestion_id"));
            o.addProperty("name", isAsker(q, x) ? s(expertOf(x), "real_name") : s(askerOf(x), "name"));
            o.addProperty("is_look", n(x, lookKey(q, x)));
            return o;
        })));
        on("appexpertanswer/answerList", q -> {
            JsonObject x = question(q);
            x.addProperty(lookKey(q, x), 1);
            JsonObject e = expertOf(x), asker = askerOf(x);
            JsonObject head = pick(x, "expertquestion_title", "create_date", "status", "expertquestion_info", "expertquestion_id");
            head.addProperty("phone", s(asker, "phone"));
            head.addProperty("name", s(asker, "name"));
            head.addProperty("real_name", s(e, "real_name"));
            return obj("question", head, "files", x.has("_files") ? x.get("_files") : new JsonArray(), "answerList", map(st.where("answers", a -> n(a, "_question") == n(x, "expertquestion_id")), a -> {
                JsonObject author = st.one("users", "id", n(a, "_user"));
                JsonObject o = pub(a);
                o.addProperty("name", s(author, "name"));
                o.addProperty("photo", s(author, "photo"));
                o.addProperty("real_name", s(e, "real_name"));
                o.addProperty("user_photo", s(e, "user_photo"));
                return o;
            }));
        });
        on("appexpertanswer/answer", q -> {
            JsonObject x = question(q);
            if (s(x, "status").equals("2")) throw new Fail(1, "该问题已结束");
            String type = q.has("answer_type") ? q.f("answer_type") : (isAsker(q, x) ? "3" : "1");
            st.add("answers", "expertanswer_id", obj("_question", n(x, "expertquestion_id"), "_user", uid(q), "answer_type", type,
                    "answer_status", type.equals("3") ? "1" : "0", "create_date", now(), "expertanswer_info", q.f("expertanswer_info")));
            x.addProperty("last_date", now());
            x.addProperty(isAsker(q, x) ? "_lookExpert" : "_lookAsker", 0);
            return new JsonObject();
        });
        on("appexpertanswer/examineanswer", q -> {
            JsonObject a = st.get("answers", "expertanswer_id", q.f("expertanswer_id"), "回答不存在");
            a.addProperty("answer_status", q.f("answer_status").matches("[13]") ? "1" : "2");
            return new JsonObject();
        });
        on("appexpertanswer/answerend", q -> {
            question(q).addProperty("status", "2");
            return new JsonObject();
        });
    }

    private JsonObject commercials(Req q, int typeId) {
        int et = q.n("entrance_type");
        return page(map(st.where("articles", a -> n(a, "commercial_type_id") == typeId && (et != 1 || owns(q, a))), a ->
                pick(a, "img_path=img", "price", "create_date", "commercial_id=article_id", "commercial_title=article_title", "watch_time")), q.n("currentPage"), "commercials", false);
    }

    private JsonObject commercial(Req q) {
        JsonObject a = st.one("articles", "article_id", q.f("commercial_id"));
        if (a == null || n(a, "commercial_type_id") == 0) throw new Fail(1, "内容不存在");
        return a;
    }

    private boolean owns(Req q, JsonObject a) {
        return n(a, "price") == 0 || !st.where("purchases", p -> n(p, "_user") == uid(q) && n(p, "commercial_id") == n(a, "article_id")).isEmpty();
    }

    private boolean booked(Req q, JsonObject c) {
        return !st.where("bookings", b -> n(b, "_user") == uid(q) && n(b, "crowdfundclass_id") == n(c, "crowdfundclass_id")).isEmpty();
    }

    private JsonObject crowdClass(Req q, JsonObject c) {
        JsonObject o = pub(c);
        o.addProperty("isappoint", booked(q, c) ? 1 : 0);
        o.addProperty("apply_count", st.where("bookings", b -> n(b, "crowdfundclass_id") == n(c, "crowdfundclass_id")).size());
        return o;
    }

    private boolean liked(Req q, int type, int id) {
        return !st.where("likes", l -> n(l, "_user") == uid(q) && n(l, "type") == type && n(l, "id") == id).isEmpty();
    }

    private boolean isAsker(Req q, JsonObject x) {
        return n(x, "_asker") == uid(q);
    }

    private String lookKey(Req q, JsonObject x) {
        return isAsker(q, x) ? "_lookAsker" : "_lookExpert";
    }

    private JsonObject expertOf(JsonObject x) {
        return st.one("experts", "expertapply_id", n(x, "_expert"));
    }

    private JsonObject askerOf(JsonObject x) {
        return st.one("users", "id", n(x, "_asker"));
    }

    /** Questions the user asked, or that were put to the expert the user is. */
    private List<JsonObject> myQuestions(Req q) {
        return st.where("questions", x -> isAsker(q, x) || n(expertOf(x), "_user") == uid(q));
    }

    private JsonObject question(Req q) {
        JsonObject x = st.one("questions", "expertquestion_id", q.f("expertquestion_id"));
        if (x == null || !myQuestions(q).contains(x)) throw new Fail(1, "问题不存在");
        return x;
    }

    // ---- BJB and YPB projects ----

    private void projects() {
        on("appbjb/getareabjbappuser", q -> {
            if (st.where("bjbMembers", m -> n(m, "_user") == uid(q)).isEmpty()) throw new Fail(1, "您还不是报建宝会员");
            return new JsonObject();
        });
        on("appbjb/bjbuserproject", q -> obj("bjbList", map(st.where("bjbProjects", p -> n(p, "_user") == uid(q)), p -> {
            JsonObject o = pick(p, "unit_name", "area_name", "construction_id", "project_status", "stage_id", "area_id", "create_date", "is_look");
            o.addProperty("status_name", n(p, "project_status") == 0 ? "审核中" : s(st.one("bjbStages", "stage_id", n(p, "stage_id")), "stage_name"));
            return o;
        })));
        on("appbjb/bjb", q -> {
            JsonObject p = obj("_user", uid(q), "area_id", q.n("area_id"), "area_name", s(st.one("bjbAreas", "area_id", q.n("area_id")), "area_name"),
                    "project_status", 0, "stage_id", 0, "is_look", 0, "create_date", now());
            for (String k : new String[]{"twon_name", "unit_name", "detailed_address", "declaration_subject", "unit_area", "use_area",
                    "update_mode", "use_function", "direction_transformation", "transfer_rate", "project_describe"}) p.addProperty(k, q.f(k));
            st.add("bjbProjects", "construction_id", p);
            p.add("photos", arr(map(q.files("file"), f -> photo(StubServer.save(st, f)))));
            return new JsonObject();
        });
        on("appbjb/lookbjbuserproject", q -> {
            JsonObject p = bjbProject(q);
            p.addProperty("is_look", 1);
            return obj("project", pub(p));
        });
        on("appbjb/bjbtips", q -> {
            JsonObject p = bjbProject(q);
            p.addProperty("is_look", 1);
            return obj("stageList", map(st.where("bjbStages", x -> true), stage -> {
                JsonObject o = pick(stage, "stage_id", "stage_name");
                o.add("tipsList", arr(map(st.where("bjbTips", t -> n(t, "stage_id") == n(stage, "stage_id")), t -> {
                    List<JsonObject> photos = map(st.where("bjbPhotos", f -> n(f, "construction_id") == n(p, "construction_id") && n(f, "title_id") == n(t, "title_id")), f -> pick(f, "file_id", "file_path"));
                    return obj("title_id", n(t, "title_id"), "title_name", s(t, "title_name"), "tips_status", photos.isEmpty() ? 0 : 1, "photos", photos);
                })));
                return o;
            }));
        });
        on("appbjb/uploadbjbusertips", q -> {
            JsonObject p = bjbProject(q);
            List<Part> files = q.files("file");
            int used = 0;
            for (int i = 0; q.has("title_id[" + i + "]"); i++) {
                int title = q.n("title_id[" + i + "]"), num = q.n("num[" + i + "]");
                if (used + num > files.size()) throw new Fail(1, "上传的文件数量不符");
                st.remove("bjbPhotos", f -> n(f, "construction_id") == n(p, "construction_id") && n(f, "title_id") == title);
                for (Part f : files.subList(used, used + num)) {
                    JsonObject ph = photo(StubServer.save(st, f));
                    ph.addProperty("construction_id", n(p, "construction_id"));
                    ph.addProperty("title_id", title);
                    st.add("bjbPhotos", null, ph);
                }
                used += num;
            }
            if (q.n("flag") == 1) {
                List<JsonObject> stages = st.where("bjbStages", x -> true);
                for (int i = 0; i < stages.size() - 1; i++)
                    if (n(stages.get(i), "stage_id") == q.n("stage_id")) p.addProperty("stage_id", n(stages.get(i + 1), "stage_id"));
            }
            return new JsonObject();
        });
        on("apptips/looktipsfile", q -> obj("fileList", tip(q).get("files")));
        on("apptips/looktipsinfo", q -> obj("titleInfo", obj("title_info", s(tip(q), "title_info"))));
        on("appfeedback/tipsfeedback", q -> {
            st.add("feedbacks", "id", obj("_user", uid(q), "title_id", n(tip(q), "title_id"), "content", q.f("feedback_text"), "create_date", now()));
            return new JsonObject();
        });
        on("appbjb/getOneToOne", q -> obj("info", s(st.cfg(), "oneToOne")));
        // YPB
        on("appYpb/goCommitYPB", q -> obj("areaList", map(st.where("bjbAreas", a -> true), Store::pub)));
        on("appYpb/saveYPB", q -> {
            JsonObject y = st.add("ypbs", "ypb_id", obj("_user", uid(q), "area_id", q.n("area_id"),
                    "area_name", s(st.one("bjbAreas", "area_id", q.n("area_id")), "area_name"), "twonName", q.f("twonName"),
                    "project_name", q.f("project_name"), "project_describe", q.f("project_describe"), "assessment_status", 0,
                    "assessment_info", "", "assessment_date", "", "create_user", s(q.user, "name"), "create_date", now(), "returnFiles", new JsonArray()));
            y.add("upFiles", arr(saveFiles(q.files("file"), n(y, "ypb_id"))));
            return new JsonObject();
        });
        on("appYpb/showMyYPBList", q -> page(map(st.where("ypbs", y -> n(y, "_user") == uid(q)), y ->
                pick(y, "project_name", "assessment_status", "area_name", "ypb_id", "create_user", "create_date")), 0, "YPBList", false));
        on("appYpb/showYPBDetail", q -> {
            JsonObject y = st.one("ypbs", "ypb_id", q.f("ypb_id"));
            if (y == null || n(y, "_user") != uid(q)) throw new Fail(1, "项目不存在");
            return obj("YPBDetail", pub(y));
        });
    }

    private static JsonObject photo(String path) {
        return obj("file_id", path.replaceAll("\\D", ""), "file_path", path);
    }

    private JsonObject bjbProject(Req q) {
        JsonObject p = st.one("bjbProjects", "construction_id", q.f("construction_id"));
        if (p == null || n(p, "_user") != uid(q)) throw new Fail(1, "项目不存在");
        return p;
    }

    private JsonObject tip(Req q) {
        return st.get("bjbTips", "title_id", q.f("title_id"), "节点不存在");
    }

    // ---- policies, auctions, investment, customer service ----

    private void others() {
        on("appPolicy/policy", q -> page(map(st.where("policies", p -> true), Store::pub), 0, "policy", true));
        on("appPolicy/policyTwo", q -> obj("policyList", map(st.where("policyFiles", f -> (q.n("policy_id") == -1 || n(f, "policy_id") == q.n("policy_id"))
                && s(f, "information_name").contains(q.f("keywords"))), f -> pick(f, "information_name", "info_info_path", "fileType"))));
        on("appInvest/list", q -> page(map(st.where("invests", i -> true), i -> pick(i, "invest_id", "invest_tag", "project_tag", "intro", "invest_img", "url", "invest_price", "invest_name")), q.n("currentPage"), "investList", false));
        on("appInvest/findInverstById", q -> obj("invest", pick(st.get("invests", "invest_id", q.f("invest_id"), "项目不存在"), "intro", "invest_phone", "invest_name")));
        on("appFinanproject/list", q -> page(map(st.where("finanProjects", i -> true), Store::pub), q.n("currentPage"), "finanProjects", false));
        on("appUnassets/getCity", q -> obj("citys", map(st.where("blzcCitys", c -> true), Store::pub)));
        on("appUnassets/getArea", q -> obj("areas", map(st.where("blzcAreas", a -> s(a, "cityId").equals(q.f("cityId"))), Store::pub)));
        on("appUnassets/listAll", q -> {
            List<JsonObject> rows = st.where("unassets", u -> s(u, "assets_title").contains(q.f("keywords"))
                    && (!q.has("city_id") || s(u, "city_id").equals(q.f("city_id"))) && (!q.has("area_id") || s(u, "area_id").equals(q.f("area_id")))
                    && (!q.has("auction_status") || n(u, "auction_status") == q.n("auction_status"))
                    && (!q.has("auction_process_status") || n(u, "auction_process_status") == q.n("auction_process_status"))
                    && (!q.has("points_status") || n(u, "points_status") == q.n("points_status"))
                    && (!q.has("start_price") || d(s(u, "current_price")) >= d(q.f("start_price")))
                    && (!q.has("end_price") || d(s(u, "current_price")) <= d(q.f("end_price"))));
            int order = q.n("order_type");
            Comparator<JsonObject> c = order >= 3 ? Comparator.comparingDouble(u -> d(s(u, "current_price"))) : Comparator.comparing(u -> s(u, "countdowntime"));
            if (order >= 1) rows.sort(order == 2 || order == 3 ? c.reversed() : c);
            return page(map(rows, u -> pick(u, "points_status", "city_name", "assets_title", "assets_id", "auction_process_status", "bid_number",
                    "auction_status", "countdowntime", "current_price", "assets_banner")), q.n("currentPage"), "unassetsList", false);
        });
        on("appUnassets/getUnasset", q -> {
            JsonObject u = st.get("unassets", "assets_id", q.f("assets_id"), "资产不存在");
            u.addProperty("onlookers", n(u, "onlookers") + 1);
            return obj("unasset", pub(u), "offerrecord", map(st.where("offerrecords", r -> n(r, "assets_id") == n(u, "assets_id")), Store::pub));
        });
    }
}
