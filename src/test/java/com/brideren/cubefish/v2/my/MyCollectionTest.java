/*
 * A fresh user saves an article from the home list, finds it in their collections and opens it.
 * They then swipe its row to reveal the delete button and delete it. The empty-list message and
 * the absence of any collections row with that user's id confirm the removal. Because the user is
 * new, that one article is their only collection.
 */
package com.brideren.cubefish.v2.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.tools.AppDriver;
import org.junit.Test;

/** My collections: a saved article is listed, opens, and a swipe uncovers the delete button that removes it. */
public class MyCollectionTest extends AppTest {

    @Test
    public void savedArticleOpensAndSwipeDeletesIt() throws Exception {
        String phone = freshUser(0);
        login(phone, "123456");
        d.tap("工业园区升级改造的三种模式");
        d.waitFor(800);
        d.click("ivCollect");
        d.waitFor(500);
        d.back();
        d.tap("我的收藏");
        d.waitFor(800);
        assertEquals("MyCollectionActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("工业园区升级改造的三种模式"));
        d.click("llContent");
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
        d.back();

        RecyclerView list = (RecyclerView) d.view("recycler");
        View row = list.getChildAt(0);
        View delete = d.view("tvDelete");
        // Before the swipe the delete button lies at or past the row's right edge. After it, the
        // row is scrolled left by exactly the button's width.
        assertTrue(delete.getLeft() >= row.getWidth());
        swipeLeft(list, row);
        assertEquals(delete.getWidth(), row.getScrollX());
        d.click("tvDelete");
        d.waitFor(800);
        assertTrue(d.texts().contains("您还没有收藏文章"));
        int uid = user(phone).get("id").getAsInt();
        assertTrue(rows("collections").stream().noneMatch(c -> c.get("_user").getAsInt() == uid));
    }

    /** A finger dragged from the row's right part to its left edge. */
    private static void swipeLeft(RecyclerView list, View row) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The drag runs along the row's vertical middle from 20 px inside its right edge to x =
        // 10. For a 1080 px row that is 1060 down to 10 in five moves of 210 px (850, 640, 430,
        // 220, 10), 16 ms apart, with the up event at 100 ms.
        float y = row.getTop() + row.getHeight() / 2f, from = row.getWidth() - 20, to = 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, from - (from - to) * i / 5, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
        AppDriver.settle(300);
    }
}
