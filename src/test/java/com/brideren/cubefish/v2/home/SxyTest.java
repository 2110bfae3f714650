/*
 * Exercises the business school screens for a fresh user with a chosen point balance, then reads
 * the server's store to confirm what was recorded. openSchool creates and logs in that user and
 * waits for the school's three sections; uid and bought look up the user and their purchases by
 * phone. The point tests trace the balance: 80 minus 50 leaves 30, 100 minus 100 leaves 0, and 30
 * against a price of 100 buys nothing. The course test changes a fixture row's status and restores
 * it in a finally block.
 */
package com.brideren.cubefish.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.R;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import java.util.Arrays;
import org.junit.Test;

/** Business school: online articles and lectures bought with points, crowd-funded courses, my school, partner links. */
public class SxyTest extends AppTest {

    /**
     * Returns the fresh user's phone, which the store lookups below use as their key. It waits for
     * one item from each section so that every list has loaded.
     */
    private String openSchool(int points) throws Exception {
        String phone = freshUser(points);
        login(phone, "123456");
        d.tap("商学院");
        untilShows("拆除重建类项目全流程", "大讲堂：更新项目的融资之道", "不动产评估中心");
        assertEquals("SXYActivity", d.top().getClass().getSimpleName());
        return phone;
    }

    private int uid(String phone) throws Exception {
        return user(phone).get("id").getAsInt();
    }

    /**
     * True when any purchase row pairs this user's id with the given commercial id.
     */
    private boolean bought(String phone, int commercialId) throws Exception {
        int uid = uid(phone);
        return rows("purchases").stream().anyMatch(p -> p.get("_user").getAsInt() == uid && p.get("commercial_id").getAsInt() == commercialId);
    }

    @Test
    public void onlineArticleFreeOpensAndPaidIsBoughtWithPoints() throws Exception {
        String phone = openSchool(80);
        d.tap("线上精品");
        // The free article opens directly, while the paid one first asks the user to pay its
        // price.
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("城市更新入门十五讲（免费）", "免费", "拆除重建类项目全流程", "50积分/30天")));
        d.tap("城市更新入门十五讲（免费）");
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
        d.back();
        d.tap("拆除重建类项目全流程");
        untilShows("支付50积分购买?");
        assertTrue(d.texts().toString(), d.texts().contains("支付50积分购买?"));
        d.click("tvConfirm");
        untilOn("NewsDetailsActivity");
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
        // Item 102 is the article just bought, and 80 points less its 50 leaves 30.
        assertTrue(bought(phone, 102));
        assertEquals(30, user(phone).get("intergal").getAsInt());
    }

    @Test
    public void auditoriumLectureIsBoughtWithPoints() throws Exception {
        String phone = openSchool(100);
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("大讲堂：更新项目的融资之道", "100积分/60天", "大讲堂：城市更新中的社区参与")));
        d.tap("大讲堂：更新项目的融资之道");
        untilShows("支付100积分购买?");
        assertTrue(d.texts().toString(), d.texts().contains("支付100积分购买?"));
        d.click("tvConfirm");
        untilOn("NewsDetailsActivity");
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
        assertTrue(bought(phone, 103));
        // A balance equal to the price is enough: 100 minus 100 leaves 0.
        assertEquals(0, user(phone).get("intergal").getAsInt());
    }

    @Test
    public void tooFewPointsOffersBuyingPointsAndBuysNothing() throws Exception {
        String phone = openSchool(30);
        d.tap("大讲堂：更新项目的融资之道");
        untilShows("购买此视频需要");
        assertTrue(d.texts().toString(), d.texts().contains("购买此视频需要"));
        // With 30 points against 100, the prompt shows both figures. Its confirm leads to buying
        // points, stores no purchase and leaves the balance at 30.
        assertEquals("100", ((TextView) d.view("tvPrice")).getText().toString());
        assertEquals("30", ((TextView) d.view("tvScore")).getText().toString());
        d.click("tvConfirm");
        assertEquals("BuyScoreActivity", d.top().getClass().getSimpleName());
        assertFalse(bought(phone, 103));
        assertEquals(30, user(phone).get("intergal").getAsInt());
    }

    @Test
    public void crowdFundedCourseIsBookedThenTheRulesRead() throws Exception {
        String phone = openSchool(0);
        // flHead leads to the crowd-funded course list.
        d.click("flHead");
        untilShows("城市更新项目实操班");
        assertEquals("PublicSelectionCourseActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("城市更新项目实操班", "李明", "开课时间:2019-07-01 14:00", "立即预约")));
        d.tap("立即预约");
        untilShows("请您立即与客服人员联系完成此课程的预约，预约电话：13800000000");
        int uid = uid(phone);
        // The booking row for course 1 is already stored by the time the prompt shows.
        assertTrue(rows("bookings").stream().anyMatch(b -> b.get("_user").getAsInt() == uid && b.get("crowdfundclass_id").getAsInt() == 1));
        assertTrue(d.texts().toString(), d.texts().contains("请您立即与客服人员联系完成此课程的预约，预约电话：13800000000"));
        // Unlike the call prompts elsewhere, this one starts ACTION_DIAL.
        Intent dial = clickForIntent(d.view("tvConfirm"));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        d.tap("众筹说明");
        untilOn("SimpleWebPageActivity");
        assertEquals("SimpleWebPageActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().toString(), d.texts().contains("众筹说明"));
    }

    @Test
    public void aReopenedCourseLosesItsGreyAndARotationClosesTheBookingDialog() throws Exception {
        // Course 1 is set to status 2 for this test and back to 0 in the finally block, so a
        // failure still leaves the fixture as the other tests expect.
        JsonObject course = row("crowdClasses", "crowdfundclass_id", 1);
        server.inStore(db -> course.addProperty("class_status", 2));
        try {
            openSchool(0);
            d.click("flHead");
            untilShows("众筹失败");
            // Status 2 shows 众筹失败 with a grey booking button; after status 0 and a pull refresh,
            // both rows' buttons turn transparent.
            assertEquals(Color.GRAY, bespeakColour(0));
            server.inStore(db -> course.addProperty("class_status", 0));
            d.pull("refresh");
            until(() -> !d.texts().contains("众筹失败"));
            assertEquals(Color.TRANSPARENT, bespeakColour(0));
            assertEquals(Color.TRANSPARENT, bespeakColour(1));
            d.tap("立即预约");
            untilShows("请您立即与客服人员联系完成此课程的预约，预约电话：13800000000");
            // Recreating the top activity, as a rotation would, must leave the course screen
            // without the booking prompt.
            d.stack.get(d.stack.size() - 1).recreate(); // as a rotation does
            d.follow();
            untilShows("城市更新项目实操班");
            assertFalse(d.texts().contains("请您立即与客服人员联系完成此课程的预约，预约电话：13800000000"));
        } finally {
            server.inStore(db -> course.addProperty("class_status", 0));
        }
    }

    /**
     * Reads the colour of the booking button in the given list row, taken as the default colour of
     * its QMUI round background.
     */
    private int bespeakColour(int row) {
        View button = ((RecyclerView) d.view("recycler")).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnBespeak);
        return ((QMUIRoundButtonDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void mySchoolListsWhatIBoughtAndBooked() throws Exception {
        String phone = freshUser(50);
        login(phone, "123456");
        // Buys item 102 and books course 2 through the API directly, so only the My school screen
        // is driven through the UI.
        call(phone, "csgx/appCommercial/shopcommercial.do", "commercial_id", "102");
        call(phone, "csgx/appCrowdfund/appointment.do", "crowdfundclass_id", "2");
        d.tap("我的");
        d.click("itemSchool");
        untilShows("拆除重建类项目全流程", "旧工业区改造专题班");
        assertEquals("SXYActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("我的商学院", "众筹选课", "拆除重建类项目全流程", "旧工业区改造专题班", "预约中")));
        // Items the user neither bought nor booked are absent.
        assertFalse(d.texts().contains("大讲堂：更新项目的融资之道"));
        assertFalse(d.texts().contains("城市更新项目实操班"));
        d.tap("拆除重建类项目全流程");
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
    }

    @Test
    public void partnerLinkOpensInTheBrowser() throws Exception {
        openSchool(0);
        d.tap("相关链接");
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("城市更新研究院", "不动产评估中心")));
        // The partner entry starts an ACTION_VIEW whose URI ends with the partner file's path.
        Intent view = clickForIntent(d.shown("不动产评估中心").get(0));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().endsWith("/files/partner2.txt"));
    }
}
