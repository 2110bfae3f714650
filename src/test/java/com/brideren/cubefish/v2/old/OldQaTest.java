/*
 * Tests the history Q&A screens. The demo user sees an open and an ended question. The open one
 * shows its answer with the send bar but no end button. The ended one hides the send bar, shows
 * the ended mark, and opens its image in a full-screen photo viewer. In the second test the expert
 * answers a fresh question, which question() inserts into the server store, and then ends it. That
 * answer is stored as type "1" and the question's status becomes 1.
 */
package com.brideren.cubefish.v2.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class OldQaTest extends OldTest {

    @Test
    public void openAndEndedOldQuestionsShowTheirAnswersAndAnEndedOnesImagesOpen() throws Exception {
        loginDemo();
        openHistory("我的问答", "历史问答");
        assertEquals("OldMyQAActivity", d.top().getClass().getSimpleName());
        List<String> t = d.texts();
        // The list marks questions as 未结束 or 已结束 and names the expert each one was asked of.
        assertTrue(t.toString(), t.containsAll(Arrays.asList("未结束", "已结束", "向李明提问", "老厂房能否改为办公", "拆迁补偿如何计算")));

        d.tap("老厂房能否改为办公");
        d.waitFor(1000);
        t = d.texts();
        assertTrue(t.containsAll(Arrays.asList("城南有一处旧厂房，想改为办公用途，是否可行？", "可以申请功能改变，需要符合规划。")));
        assertFalse(t.contains("结束问题")); // only the expert ends a question
        // The asker can still send on a question that has not ended.
        assertEquals(View.VISIBLE, d.view("llSend").getVisibility());
        d.back();

        d.tap("拆迁补偿如何计算");
        d.waitFor(1000);
        assertEquals("OldQADetailActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().containsAll(Arrays.asList("旧楼拆除后的补偿按什么标准计算？", "李明", "按评估价补偿，另有搬迁费。")));
        // An ended question hides the send bar and shows the ended mark instead.
        assertEquals(View.GONE, d.view("llSend").getVisibility());
        assertEquals(View.VISIBLE, d.view("ivEnd").getVisibility());

        ((RecyclerView) d.view("recyclerImages")).getChildAt(0).performClick();
        d.waitFor(500);
        assertEquals("DragPhotoActivity", d.top().getClass().getSimpleName());
        // The viewer receives the image as a server URL under /files/ in its image_list extra.
        assertTrue(d.top().getIntent().getStringArrayListExtra("image_list").get(0).matches("http://.*/files/oldq2\\.png"));
    }

    @Test
    public void expertRepliesToAnOpenOldQuestionAndEndsIt() throws Exception {
        JsonObject q = question();
        // Logs in as the expert that question() addresses, so the history list shows questions
        // received, not asked.
        login("13800000001", "123456");
        openHistory("我的问答", "历史问答");
        // The expert's list labels each question with the asker's nickname from the inserted row.
        assertTrue(d.texts().contains("来自张三的提问"));
        d.tap(q.get("title").getAsString());
        d.waitFor(1000);
        d.type("etContent", "需要三分之二以上业主同意。");
        d.click("ivSend");
        d.waitFor(1000);
        assertTrue(d.texts().contains("需要三分之二以上业主同意。"));
        // An answer sent from the expert's side is saved with type "1".
        assertEquals("1", row("oldAnswers", "description", "需要三分之二以上业主同意。").get("type").getAsString());

        d.tap("结束问题");
        // Ending a question asks for confirmation first.
        d.tap("确定");
        d.waitFor(1000);
        // The inserted row's status goes from 0 to 1, read directly from the store's row.
        assertEquals(1, q.get("status").getAsInt());
        assertEquals(View.GONE, d.view("llSend").getVisibility());
        // Once ended, the expert loses both the send bar and the end button.
        assertFalse(d.texts().contains("结束问题"));
    }

    /** A new open question of the demo user to the expert 13800000001. */
    private static JsonObject question() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // As in the project rows, the seconds modulo 100000 plus a random number keep each run's
        // title distinct for tapping.
        return add("oldQuestions", obj("user_id", 1001, "expert_id", 1, "_expert_user", "1002", "title", "旧村改造问答" + now % 100000 + (int) (Math.random() * 1000),
                "name", "旧村改造需要多少业主同意？", "nickname", "张三", "userPhone", "13800000000", "expert_name", "李明",
                "expert_description", "城市更新规划专家", "answer_description", "", "read_status", "1", "status", 0,
                "created_at", now, "updated_at", now));
    }
}
