/*
 * Opens My points as the demo user and checks the balance and history. It then buys points three
 * times. The first two purchases fail: the screen stays open, their orders stay unpaid and the
 * balance does not change. The third ends in success and closes the screen. orders() finds the
 * user's orders by amount, so the two failing purchases use different amounts.
 */
package com.brideren.cubefish.v2.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alipay.sdk.app.PayTask;
import com.brideren.cubefish.v2.AppTest;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My points and buying points: the order comes from the server, the payment stays unpaid unless the payer says paid. */
public class MyScoreTest extends AppTest {
    private static final String DEMO = "13800000000";

    private void openMyScore() throws Exception {
        loginDemo();
        d.tap("我的积分");
        d.waitFor(800);
        assertEquals("MyScoreActivity", d.top().getClass().getSimpleName());
    }

    /**
     * Keeps only orders whose user id is the demo user's and whose amount matches. Distinct
     * amounts per purchase make each list hold just that purchase's order.
     */
    private List<JsonObject> orders(int amount) throws Exception {
        int uid = user(DEMO).get("id").getAsInt();
        return rows("orders").stream()
                .filter(o -> o.get("_user").getAsInt() == uid && o.get("amount").getAsInt() == amount).collect(Collectors.toList());
    }

    @Test
    public void showsBalanceAndHistory() throws Exception {
        openMyScore();
        String balance = user(DEMO).get("intergal").getAsString();
        assertEquals(balance, ((TextView) d.view("tvTotalScore")).getText().toString());
        assertTrue(d.texts().containsAll(List.of("购买积分", "2019-03-01 10:00:00", "+600", "提问:旧厂房改造容积率如何核定", "-100")));
    }

    @Test
    public void ordersStayUnpaidUnlessThePayerSaysPaid() throws Exception {
        openMyScore();
        String balance = user(DEMO).get("intergal").getAsString();
        d.tap("购买积分");
        d.type("etCount", "1234");
        assertTrue(d.texts().contains("总计 1234元"));
        d.click("btnBuy");
        d.waitFor(1000);
        assertTrue(d.texts().contains("toast: 支付失败"));
        assertEquals("BuyScoreActivity", d.top().getClass().getSimpleName());
        // Clears the recorded toasts so the next failure check cannot be met by the first
        // purchase's toast.
        ShadowToast.reset();
        d.type("etCount", "1235");
        d.click("llWeChat");
        d.click("btnBuy");
        d.waitFor(1000);
        assertEquals(1, orders(1235).size());
        // Choosing llWeChat before buying gives payment type 1. The first order, bought without
        // choosing, has type 2.
        assertEquals(1, orders(1235).get(0).get("payment_type").getAsInt());
        assertTrue(d.texts().contains("toast: 支付失败"));
        assertEquals("BuyScoreActivity", d.top().getClass().getSimpleName());
        JsonObject alipay = orders(1234).get(0);
        assertEquals(2, alipay.get("payment_type").getAsInt());
        assertEquals("unpaid", alipay.get("status").getAsString());
        assertEquals(balance, user(DEMO).get("intergal").getAsString());
        // only a paid answer from Alipay closes the screen
        d.tap("5000");
        assertTrue(d.texts().contains("总计 5000元"));
        d.click("llAlipay");
        // Set before the click, so this purchase, unlike the two before it, ends with the success
        // toast and MyScoreActivity back on top.
        PayTask.nextResultStatus = "9000";
        d.click("btnBuy");
        d.waitFor(1000);
        assertTrue(d.texts().contains("toast: 支付成功"));
        assertEquals("MyScoreActivity", d.top().getClass().getSimpleName());
    }
}
