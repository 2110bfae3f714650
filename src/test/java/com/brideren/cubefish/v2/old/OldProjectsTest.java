/*
 * Checks the history screens reached from 我的项目 and 我的问答. The demo user's old projects are listed,
 * filtered by review state, and open into BJB and YPB detail screens. A fresh user without old
 * credentials sees no history links at all.
 */
package com.brideren.cubefish.v2.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class OldProjectsTest extends OldTest {

    @Test
    public void historyListsOldProjectsFiltersThemAndOpensTheirDetails() throws Exception {
        loginDemo();
        openHistory("我的项目", "历史项目");
        assertEquals("OldMyProjectActivity", d.top().getClass().getSimpleName());
        List<String> t = d.texts();
        // Passing the texts as the message shows what the list held if an expected entry is
        // missing.
        assertTrue(t.toString(), t.containsAll(Arrays.asList("城南厂房报建", "城北仓库报建", "审核中", "老城区旧楼研判", "已出结果", "罗湖区")));
        d.click("tvSort");
        // The 审核完成 filter keeps the finished project and hides the one still under review.
        d.tap("审核完成");
        assertTrue(d.texts().contains("城南厂房报建"));
        assertFalse(d.texts().contains("城北仓库报建"));
        d.click("tvSort");
        d.tap("审核中");
        // The reverse filter hides the finished project.
        assertFalse(d.texts().contains("城南厂房报建"));

        d.tap("城北仓库报建");
        d.waitFor(1000);
        assertEquals("OldBJBDetailsActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().containsAll(Arrays.asList("审核中", "城北路9号", "功能改变", "城北仓库改造报建。")));
        // The BJB detail shows exactly one image for this project.
        assertEquals(1, ((RecyclerView) d.view("rvImage")).getAdapter().getItemCount());

        d.back();
        d.tap("老城区旧楼研判");
        d.waitFor(1000);
        assertEquals("OldYPBDetailsActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().containsAll(Arrays.asList("罗湖区", "已出结果", "建议综合整治。")));
        assertEquals(1, ((RecyclerView) d.view("recyclerPic")).getAdapter().getItemCount());
        // The YPB detail has separate lists for the request's pictures and the result's pictures,
        // each holding one image here.
        assertEquals(1, ((RecyclerView) d.view("recyclerResultPic")).getAdapter().getItemCount());
    }

    @Test
    public void historyLinksAreHiddenWithoutOldCredentials() throws Exception {
        // A fresh user has no old account, so neither 我的项目 nor 我的问答 offers its history link.
        login(freshUser(0), "123456");
        d.tap("我的项目");
        d.waitFor(500);
        assertEquals("MyProjectActivity", d.top().getClass().getSimpleName());
        assertFalse(d.texts().contains("历史项目"));
        d.back();
        d.tap("我的问答");
        d.waitFor(500);
        assertEquals("MyQAActivity", d.top().getClass().getSimpleName());
        assertFalse(d.texts().contains("历史问答"));
    }
}
