/*
 * Covers the assessment module in two tests. A fresh user submits a project with one photo, and
 * the stored row is then checked field by field. The demo user opens an already assessed project
 * to see its result and pictures.
 */
package com.brideren.cubefish.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.brideren.cubefish.v2.AppTest;
import com.google.gson.JsonObject;
import java.util.Arrays;
import org.junit.Test;

public class YpbTest extends AppTest {

    @Test
    public void projectIsSubmittedForAssessment() throws Exception {
        String phone = freshUser(0);
        login(phone, "123456");
        d.tap("研判宝");
        // btnNext leads to the submit form, which shows the region list once it has loaded.
        d.click("btnNext");
        untilShows("福田区");
        assertEquals("YPBSubmitProjectActivity", d.top().getClass().getSimpleName());
        d.click("llSelectRegion");
        d.tap("龙华区");
        d.type("etStreet", "观湖街道");
        d.type("etProjectName", "观湖旧厂研判");
        d.type("etProjectContent", "旧厂房能否纳入更新计划。");
        addPhoto((RecyclerView) d.view("rvImage"));
        d.click("btnSubmit");
        // Confirms the submit prompt; the complete screen and the toast follow.
        d.tap("确定");
        untilOn("BJBCompleteActivity");
        assertEquals("BJBCompleteActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("toast: 项目提交成功"));
        JsonObject y = row("ypbs", "project_name", "观湖旧厂研判");
        assertEquals("龙华区", y.get("area_name").getAsString());
        assertEquals("观湖街道", y.get("twonName").getAsString());
        // One photo was added, so one file is stored.
        assertEquals(1, y.getAsJsonArray("upFiles").size());
    }

    @Test
    public void assessedProjectShowsItsResult() throws Exception {
        loginDemo();
        d.tap("报建宝");
        // The assessed list is reached through viewOther on the 报建宝 screen, then through its 研判宝
        // tab.
        d.click("viewOther");
        untilShows("东门旧楼研判");
        d.tap("研判宝");
        d.tap("东门旧楼研判");
        untilShows("已出结果");
        assertEquals("YPBDetailsActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().containsAll(Arrays.asList("东门旧楼研判", "罗湖区", "2019-04-10 10:00:00", "旧办公楼改造可行性研判。",
                "2019-04-20 10:00:00", "项目符合更新条件，建议按综合整治类推进。")));
        // Each picture list, the project's and the result's, holds one image.
        assertEquals(1, ((RecyclerView) d.view("recyclerPic")).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) d.view("recyclerResultPic")).getAdapter().getItemCount());
    }
}
