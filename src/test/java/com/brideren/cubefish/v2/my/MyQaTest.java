/*
 * Tests My Q&A from both sides of the seeded questions. The asker sees the list and an ended
 * question, then approves one answer, rejects another and asks again. The expert answers a
 * question and ends it. Each test checks the screen first and then the server's stored rows
 * through row().
 */
package com.brideren.cubefish.v2.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.brideren.cubefish.v2.AppTest;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;

/**
 * My Q&A and a question's conversation. 王五 (13800000044) asked 李明 (13800000001) the seeded questions:
 * 4401 open, 4402 ended, 4403 open with two answers waiting for review, 4404 open without answers.
 */
public class MyQaTest extends AppTest {
    /**
     * Phones of the seeded asker and expert; openMyQa logs either one in with the shared password.
     */
    private static final String ASKER = "13800000044", EXPERT = "13800000001";

    private void openMyQa(String phone) throws Exception {
        login(phone, "123456");
        d.tap("我的问答");
        d.waitFor(1000);
        assertEquals("MyQAActivity", d.top().getClass().getSimpleName());
    }

    /**
     * Returns the first row of the table whose key column, read as an int, equals id. If no row
     * matches, it fails the test and names the table and id.
     */
    private JsonObject row(String table, String key, int id) throws Exception {
        for (JsonObject r : rows(table)) if (r.get(key).getAsInt() == id) return r;
        throw new AssertionError("no " + table + " " + id);
    }

    @Test
    public void listsOpenAndEndedQuestionsAndAnEndedOneTakesNoReply() throws Exception {
        openMyQa(ASKER);
        // no old-system credentials: no link to the history
        assertFalse(d.texts().contains("历史问答"));
        assertTrue(d.texts().contains("向李明提问"));
        assertTrue(d.texts().contains("城中村拆除重建的申报条件"));
        d.tap("已结束");
        d.tap("工改工项目的容积率上限");
        d.waitFor(800);
        assertEquals("QADetailActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("按所在片区的密度分区确定上限。"));
        // An ended question hides both the send bar and the end control, so it takes no reply.
        assertEquals(View.GONE, d.view("llSend").getVisibility());
        assertEquals(View.GONE, d.view("viewOther").getVisibility());
        ((RecyclerView) d.view("recyclerImages")).getChildAt(0).performClick();
        d.waitFor(500);
        assertEquals("DragPhotoActivity", d.top().getClass().getSimpleName());
        // The first image opens the photo viewer with a one-item list holding the image's full
        // server URL.
        assertEquals(List.of(server.url() + "files/q4402.png"), d.top().getIntent().getStringArrayListExtra("image_list"));
    }

    @Test
    public void askerApprovesOneAnswerRejectsAnotherAndAsksAgain() throws Exception {
        openMyQa(ASKER);
        d.tap("旧住宅区改造的补偿方式");
        d.waitFor(800);
        // an asker may not end the question
        assertEquals(View.GONE, d.view("viewOther").getVisibility());
        d.tap("通过");
        assertTrue(d.texts().contains("确认要通过审核吗?"));
        d.click("tvConfirm");
        d.waitFor(800);
        d.tap("驳回");
        assertTrue(d.texts().contains("确认要驳回审核吗?"));
        d.click("tvConfirm");
        d.waitFor(800);
        // With one answer approved and the other rejected, no approve button is left. The stored
        // rows read status 1 for answer 4402 and 2 for answer 4403.
        assertFalse(d.texts().contains("通过"));
        assertEquals("1", row("answers", "expertanswer_id", 4402).get("answer_status").getAsString());
        assertEquals("2", row("answers", "expertanswer_id", 4403).get("answer_status").getAsString());
        d.type("etContent", "产权置换按什么比例？");
        d.click("ivSend");
        d.waitFor(800);
        assertTrue(d.texts().contains("产权置换按什么比例？"));
        assertTrue(d.texts().contains("[请输入回复内容]"));
        // Finds the follow-up by its text, and get() fails the test if it was not stored. The
        // follow-up is stored with answer type 3.
        JsonObject sent = rows("answers").stream().filter(a -> a.get("expertanswer_info").getAsString().equals("产权置换按什么比例？")).findFirst().get();
        assertEquals("3", sent.get("answer_type").getAsString());
    }

    @Test
    public void expertAnswersThenEndsTheQuestion() throws Exception {
        openMyQa(EXPERT);
        assertTrue(d.texts().contains("来自王五的提问"));
        d.tap("更新单元计划的申报时间");
        d.waitFor(800);
        d.type("etContent", "每年一季度集中申报。");
        d.click("ivSend");
        d.waitFor(800);
        assertTrue(d.texts().contains("每年一季度集中申报。"));
        d.click("viewOther");
        assertTrue(d.texts().contains("确认要结束问题吗?"));
        d.click("tvConfirm");
        d.waitFor(800);
        // Ending the question stores status 2 for question 4404 and hides the send bar and end
        // control. After going back, the question is gone from the list.
        assertEquals("2", row("questions", "expertquestion_id", 4404).get("status").getAsString());
        assertEquals(View.GONE, d.view("llSend").getVisibility());
        assertEquals(View.GONE, d.view("viewOther").getVisibility());
        d.back();
        assertFalse(d.texts().contains("更新单元计划的申报时间"));
    }
}
