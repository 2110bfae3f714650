/*
 * Drives the find-an-expert screens for a fresh user with a chosen point balance and checks the
 * server's store afterwards. openExperts creates and logs in that user and waits for both the
 * expert and organisation lists; likes reads an expert's like count from the store. The point
 * tests trace the balance: a 100-point question takes 300 down to 200, and 150 points are refused
 * in the app against a price of 200. When the stored balance is lowered to 50, the server refuses
 * a 100-point question that the app allowed.
 */
package com.brideren.cubefish.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import com.google.gson.JsonObject;
import java.util.Arrays;
import org.junit.Test;

/** Find an expert: experts and their likes, paid questions, consultancy organisations, expert applications. */
public class ZzjTest extends AppTest {

    private String openExperts(int points) throws Exception {
        String phone = freshUser(points);
        login(phone, "123456");
        d.tap("找专家");
        untilShows("李明", "城市更新研究院");
        assertEquals("ZZJActivity", d.top().getClass().getSimpleName());
        return phone;
    }

    /**
     * Reads the dzs count of the expert row with this id.
     */
    private int likes(int expertId) throws Exception {
        return row("experts", "expertapply_id", expertId).get("dzs").getAsInt();
    }

    @Test
    public void expertListShowsPriceAndLikeToggles() throws Exception {
        String phone = openExperts(0);
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("李明", "十年城市更新规划经验。", "100积分/次", "王芳", "200积分/次")));
        int before = likes(1);
        // The like control is found by its current count. The first tap adds 1 and stores a like
        // row, and the second tap takes the 1 back off.
        d.tap(String.valueOf(before));
        untilShows(String.valueOf(before + 1));
        assertEquals(before + 1, likes(1));
        assertTrue(d.texts().toString(), d.texts().contains(String.valueOf(before + 1)));
        int uid = user(phone).get("id").getAsInt();
        assertTrue(rows("likes").stream().anyMatch(l -> l.get("_user").getAsInt() == uid && l.get("id").getAsInt() == 1));
        d.tap(String.valueOf(before + 1));
        untilShows(String.valueOf(before));
        assertEquals(before, likes(1));
        assertTrue(d.texts().toString(), d.texts().contains(String.valueOf(before)));
    }

    @Test
    public void paidQuestionWithPhotoIsStoredAndChargesPoints() throws Exception {
        String phone = openExperts(300);
        d.tap("向TA提问");
        assertEquals("ZZJQuizActivity", d.top().getClass().getSimpleName());
        d.type("etIssueTitle", "容积率怎么算");
        d.type("etIssueContent", "旧厂房改造后的容积率如何核定？");
        // addPhoto puts one image in the question, which the stored question keeps as one file.
        addPhoto((RecyclerView) d.view("recyclerImages"));
        d.click("btnSubmit");
        assertTrue(d.texts().toString(), d.texts().contains("支付100积分提问?"));
        // Confirming the 100-point prompt stores the question and opens the My questions and
        // answers screen.
        d.click("tvConfirm");
        untilShows("容积率怎么算");
        assertEquals("MyQAActivity", d.top().getClass().getSimpleName());
        assertEquals(200, user(phone).get("intergal").getAsInt());
        int uid = user(phone).get("id").getAsInt();
        // The question is found by asker id, since the user is fresh and has asked only this one.
        JsonObject q = rows("questions").stream().filter(x -> x.get("_asker").getAsInt() == uid).findFirst().get();
        assertEquals("容积率怎么算", q.get("expertquestion_title").getAsString());
        assertEquals(1, q.getAsJsonArray("_files").size());
        assertTrue(d.texts().toString(), d.texts().contains("容积率怎么算"));
    }

    @Test
    public void tooFewPointsOffersMyPointsAndServerRefusesAStaleBalance() throws Exception {
        String phone = openExperts(150);
        // 王芳 asks 200: the app refuses and offers My points
        tapSecond("向TA提问");
        // The refusal shows the price and the balance, 200 against 150, and its confirm opens My
        // points.
        assertEquals("200", ((TextView) d.view("tvPrice")).getText().toString());
        assertEquals("150", ((TextView) d.view("tvScore")).getText().toString());
        d.click("tvConfirm");
        assertEquals("MyScoreActivity", d.top().getClass().getSimpleName());
        d.back();
        // 李明 asks 100, but the server holds fewer points than the app last saw
        server.inStore(db -> user(phone).addProperty("intergal", 50));
        d.tap("向TA提问");
        d.type("etIssueTitle", "标题");
        d.type("etIssueContent", "内容");
        d.click("btnSubmit");
        d.click("tvConfirm");
        untilShows("toast: 积分不足");
        // The refusal keeps the user on the question form and leaves the stored balance at 50.
        assertEquals("ZZJQuizActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().toString(), d.texts().contains("toast: 积分不足"));
        assertEquals(50, user(phone).get("intergal").getAsInt());
    }

    @Test
    public void organisationsNeedTermsThenBookingCallsTheirPhone() throws Exception {
        openExperts(0);
        d.tap("机构顾问");
        // Declining the terms keeps the pager on page 0, and agreeing moves it to page 1, the
        // organisations.
        d.tap("不同意");
        assertEquals(0, ((ViewPager) d.view("page")).getCurrentItem());
        d.tap("机构顾问");
        d.tap("同意");
        assertEquals(1, ((ViewPager) d.view("page")).getCurrentItem());
        // Booking a visit asks to call the organisation, and confirming starts ACTION_CALL.
        d.tap("预约上门");
        assertTrue(d.texts().toString(), d.texts().contains("呼叫010-80000010?"));
        Intent call = clickForIntent(d.view("tvConfirm"));
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-80000010", call.getDataString());
    }

    @Test
    public void expertApplicationIsCheckedThenStoredWithPhotoAndCertificate() throws Exception {
        String phone = openExperts(0);
        d.tap("成为专家");
        assertEquals("ZZJBecomeExpertActivity", d.top().getClass().getSimpleName());
        // The checks run in a fixed order: photo, then phone number, then certificate image. Each
        // message shows only once the earlier checks pass.
        d.click("tvOther");
        assertTrue(d.texts().toString(), d.texts().contains("toast: 请选择您的照片"));
        d.click("sdvCover");
        d.pick(1);
        d.type("etName", "赵六");
        d.type("etPhone", "1234");
        d.type("etIntroduce", "二十年旧改经验。");
        d.click("tvOther");
        assertTrue(d.texts().toString(), d.texts().contains("toast: 请输入正确的手机号码"));
        d.type("etPhone", "13912345678");
        d.click("tvOther");
        assertTrue(d.texts().toString(), d.texts().contains("toast: 请选择资质证书图片"));
        int uid = user(phone).get("id").getAsInt();
        // No application row exists while any check fails.
        assertTrue(rows("expertApplies").stream().noneMatch(x -> x.get("_user").getAsInt() == uid));
        addPhoto((RecyclerView) d.view("rvImages"));
        d.click("tvOther");
        untilOn("ZZJActivity");
        // After a valid submit the app returns to the expert screen, and the stored row keeps the
        // name, phone, photo and one certificate file.
        assertTrue(d.texts().toString(), d.texts().contains("toast: 提交成功"));
        assertEquals("ZZJActivity", d.top().getClass().getSimpleName());
        JsonObject a = rows("expertApplies").stream().filter(x -> x.get("_user").getAsInt() == uid).findFirst().get();
        assertEquals("赵六", a.get("real_name").getAsString());
        assertEquals("13912345678", a.get("phone").getAsString());
        assertTrue(a.has("photo"));
        assertEquals(1, a.getAsJsonArray("files").size());
    }

    /**
     * Clicks the second view showing this text, which is the second expert's button, then waits
     * 500 ms.
     */
    private void tapSecond(String text) throws Exception {
        d.shown(text).get(1).performClick();
        d.waitFor(500);
    }
}
