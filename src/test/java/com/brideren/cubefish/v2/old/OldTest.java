package com.brideren.cubefish.v2.old;

import com.brideren.cubefish.v2.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.After;

/** The history screens: reached from My projects / My Q&A; what the tests set up and read back on the server. */
abstract class OldTest extends AppTest {

    /** The old screens sit on the process-wide EventBus: a test's screens must not answer the next test's events. */
    @After
    public void closeScreens() {
        for (int i = d.stack.size() - 1; i >= 0; i--) d.stack.get(i).destroy();
    }

    /** The My tab's entry, then its toolbar link ("历史项目" / "历史问答"). */
    void openHistory(String entry, String link) throws Exception {
        d.tap(entry);
        d.waitFor(500);
        d.tap(link);
        d.waitFor(1500);
    }

    /** Adds a row to a table of the server's store with the next free "id". */
    static JsonObject add(String table, JsonObject row) throws Exception {
        server.inStore(db -> {
            int id = 0;
            for (JsonElement e : db.getAsJsonArray(table)) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            row.addProperty("id", id + 1);
            db.getAsJsonArray(table).add(row);
        });
        return row;
    }

    /** A row from key/value pairs (strings and numbers). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], (String) kv[i + 1]);
        }
        return o;
    }
}
