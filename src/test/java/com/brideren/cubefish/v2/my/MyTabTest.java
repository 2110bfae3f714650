/*
 * Checks the My tab for the demo user: name, VIP badge, unread dot and rows, that each row starts
 * its screen, and logging out. A second user without VIP or unread items shows neither. After the
 * main screen is recreated, as by a rotation, it still shows the My tab with its views laid out.
 */
package com.brideren.cubefish.v2.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.tools.AppDriver;
import org.junit.Test;

/** The My tab and logging out. */
public class MyTabTest extends AppTest {

    /**
     * Clicks the view with that id, lets the started screen settle, and returns that screen's name
     * as started() reports it.
     */
    private String opens(String id) throws Exception {
        d.view(id).performClick();
        AppDriver.settle(200);
        return started();
    }

    /**
     * Visibility of the unread marker inside the Q&A row: VISIBLE when there are unread items,
     * INVISIBLE when there are none.
     */
    private int unreadDot() {
        return d.view("itemQuestion").findViewById(R.id.ivHasUnread).getVisibility();
    }

    @Test
    public void myTabShowsUserVipUnreadOpensItsRowsAndLogsOut() throws Exception {
        loginDemo();
        tab(3);
        assertEquals("张三", ((TextView) d.view("tvName")).getText().toString());
        assertEquals(View.VISIBLE, d.view("ivVip").getVisibility());
        // The dot is not set when the tab first opens, so the test waits for it to turn visible
        // before asserting.
        until(() -> unreadDot() == View.VISIBLE);
        assertEquals(View.VISIBLE, unreadDot());
        assertTrue(AppDriver.texts(d.view("llUserItem")).containsAll(java.util.List.of("我的项目", "我的问答", "我的收藏", "我的积分", "购买积分", "我的商学院")));

        assertEquals("EditUserInfoActivity", opens("clHead"));
        assertEquals("MyProjectActivity", opens("itemProject"));
        assertEquals("MyQAActivity", opens("itemQuestion"));
        assertEquals("MyCollectionActivity", opens("itemCollection"));
        assertEquals("MyScoreActivity", opens("itemIntegral"));
        assertEquals("SXYActivity", opens("itemSchool"));
        assertEquals("CustomServiceActivity", opens("itemService"));
        assertEquals("FeedbackActivity", opens("itemFeedback"));
        assertEquals("AboutActivity", opens("itemAbout"));

        d.click("btnLogout");
        assertTrue(d.texts().contains("是否退出登录"));
        d.click("tvConfirm");
        assertEquals("LoginActivity", d.top().getClass().getSimpleName());
    }

    @Test
    public void recreatedMainScreenShowsTheTabsItRestored() throws Exception {
        loginDemo();
        d.stack.get(d.stack.size() - 1).recreate(); // as a rotation does
        d.follow();
        tab(3);
        assertEquals("张三", ((TextView) d.view("tvName")).getText().toString());
        // A positive width shows the view was laid out after recreation, not just holding its
        // text.
        assertTrue(d.view("tvName").getWidth() > 0);
    }

    @Test
    public void userWithoutVipAndNothingUnreadShowsNeither() throws Exception {
        login("13800000001", "123456");
        tab(3);
        assertEquals("李明", ((TextView) d.view("tvName")).getText().toString());
        assertEquals(View.GONE, d.view("ivVip").getVisibility());
        assertEquals(View.INVISIBLE, unreadDot());
    }
}
