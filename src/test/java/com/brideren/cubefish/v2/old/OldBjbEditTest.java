/*
 * Tests the editor of an old BJB project. It adds photos to a step, saves them and checks the
 * files the server stored. It then moves the project to its next stage and sends feedback on that
 * stage's first step. The second test checks that a later stage refuses the next-stage action and
 * that each step's guidance and file dialogs open. Each test inserts a fresh project row into the
 * server's store with project() and reaches the editor through openEditor. grid finds the first
 * step's photo grid, and stage reads back a saved stage row.
 */
package com.brideren.cubefish.v2.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;

public class OldBjbEditTest extends OldTest {

    @Test
    public void photosOfAStepAreUploadedAndSavedThenNextStageAndStepFeedback() throws Exception {
        JsonObject project = project();
        Activity edit = openEditor(project);
        GridView grid = grid(edit);
        d.last("gridview", grid); // the add tile of step 1.1
        // Answers the picker that the add tile opened with four newly drawn PNGs. The call throws
        // if no image picker was started.
        d.pick(4);
        assertEquals(5, grid.getChildCount()); // four photos and the add tile all show
        d.click("action_right_save");
        // The long wait lets the four uploads and the save finish before the toast is read.
        d.waitFor(3000);
        assertEquals("提交成功", AppDriver.toast());
        // Looks up the stage row saved for this project with stage "2", then the file list of that
        // row's first section.
        JsonArray files = stage(project, "2").getAsJsonArray("sectionlist").get(0).getAsJsonObject().getAsJsonArray("fileList");
        assertEquals(4, files.size());
        // Each src must be a server URL under /files/ named u, digits, .png. A local temp-file
        // path would not match.
        for (JsonElement f : files) assertTrue(f.toString(), f.getAsJsonObject().get("src").getAsString().matches("http://.*/files/u\\d+\\.png"));

        d.tap("进入下一阶段");
        d.waitFor(1500);
        // The project moves from status 2 to 3. The row that add put into the store is read
        // directly, so the server's change shows without a fetch.
        assertEquals(3, project.get("status").getAsInt());
        assertTrue(d.texts().contains("阶段已完成"));

        d.tap("反馈"); // on the stage the app moved to: its first step
        d.waitFor(500);
        // This label names the first step of the stage the app moved to.
        assertTrue(d.texts().toString(), d.texts().contains("形成单一主体: "));
        // Adding the project's unique name makes the content unique, so row finds this feedback
        // and not one left by another run.
        String text = "第一步材料已补齐 " + project.get("name").getAsString();
        d.type("content_et", text);
        d.click("button");
        d.waitFor(1500);
        assertEquals("BJBNewEditActivity", d.top().getClass().getSimpleName());
        // The feedback is stored under the same user id, 1001, that project() gives the project's
        // owner.
        assertEquals("1001", row("feedbacks", "content", text).get("_oldUser").getAsString());
    }

    @Test
    public void laterStageRefusesNextStepAndStepsShowTheirGuidanceAndFiles() throws Exception {
        JsonObject project = project();
        openEditor(project);
        d.shown("进入下一阶段").get(1).performClick(); // the second stage, while the project is at the first
        // performClick bypasses the driver's own click handling, so settle is called directly to
        // let the click's toast appear.
        AppDriver.settle(500);
        assertEquals("还没到目前阶段", AppDriver.toast());
        // The refused action leaves the status at 2.
        assertEquals(2, project.get("status").getAsInt());

        d.tap("说明"); // step 1.1
        d.waitFor(1000);
        assertTrue(d.texts().contains("向区城市更新主管部门提交更新单元计划及规划审批申请，附权属证明和改造意愿材料。"));
        d.back();
        d.shown("说明").get(1).performClick(); // step 1.2 has none
        d.waitFor(1000);
        // A step without guidance shows this placeholder instead.
        assertTrue(d.texts().contains("暂无说明"));
        d.back();

        // The first download icon in user order belongs to step 1.1.
        d.click("iv_download");
        d.waitFor(1000);
        ListView docs = (ListView) d.view("list_view");
        docs.performItemClick(docs.getChildAt(0), 0, 0);
        // Opening a document starts an activity with the file's URL as its data. The test reads
        // that intent instead of following it.
        Intent open = shadowOf(d.app).getNextStartedActivity();
        assertTrue(open.getDataString(), open.getDataString().matches("http://.*/files/olddoc11\\.txt"));
        d.back();
        // The photo grid sits inside a step row, which sits inside the steps RecyclerView, so the
        // grid's grandparent is the list.
        RecyclerView steps = (RecyclerView) grid(d.top()).getParent().getParent();
        steps.getChildAt(1).findViewById(R.id.iv_download).performClick(); // step 1.2 has none
        d.waitFor(1000);
        assertTrue(d.texts().contains("暂无文件"));
    }

    /** A new old BJB project of the demo user in district 1, past review and at its first stage. */
    private static JsonObject project() throws Exception {
        // The seconds count modulo 100000, plus a random 0–999, make each run's name different.
        // For example, 4321 and 57 give 城东旧厂报建432157, which tap can find alone.
        long now = System.currentTimeMillis() / 1000;
        return add("oldPrograms", obj("_type", "1", "user_id", 1001, "name", "城东旧厂报建" + now % 100000 + (int) (Math.random() * 1000),
                "desc", "城东旧厂改造报建。", "reply_desc", "审核通过。", "area_id", "1", "status", 2, "admin_id", 1, "read_status", "1",
                "created_at", now, "updated_at", now));
    }

    private Activity openEditor(JsonObject project) throws Exception {
        // Logs in as the demo user and opens 历史项目 from 我的项目, then taps the project by its unique
        // name.
        loginDemo();
        openHistory("我的项目", "历史项目");
        d.tap(project.get("name").getAsString());
        d.waitFor(1500);
        assertEquals("BJBNewEditActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("计划规划阶段")); // district 1's first stage names the first tab
        return d.top();
    }

    /** The photo grid of the first step of the first stage. */
    private static GridView grid(Activity edit) {
        RecyclerView steps = edit.findViewById(R.id.listView);
        // Child 0 is the first laid-out row, which is the first step while the list sits at its
        // top.
        return ((ViewGroup) steps.getChildAt(0)).findViewById(R.id.gridview);
    }

    private static JsonObject stage(JsonObject project, String stage) throws Exception {
        for (JsonObject s : rows("oldStages"))
            if (s.get("baojian_id").getAsInt() == project.get("id").getAsInt() && s.get("stage").getAsString().equals(stage)) return s;
        // Throwing AssertionError fails the test with the missing stage named, rather than with a
        // NullPointerException.
        throw new AssertionError("no stage " + stage + " saved");
    }
}
