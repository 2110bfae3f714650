/*
 * Covers the two-step registration. The first screen checks the phone number and opens
 * RegisterNextActivity; the second takes the SMS code, a name, the password twice and the
 * agreement toggle. One test registers with the server's code, then logs in and finds the name on
 * the profile tab. Another goes through the refusals in turn: a bad number, mismatched passwords,
 * an unticked agreement and a wrong code. The third opens the agreement in SimpleWebPageActivity
 * and comes back.
 */
package com.brideren.cubefish.v2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register in two steps; the agreement in the simple web page. */
public class RegisterTest extends AppTest {

    private String top() {
        return d.top().getClass().getSimpleName();
    }

    private String text(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    /** Login → 注册账号. */
    private void openRegister() throws Exception {
        d.launch();
        d.click("btnStart");
        d.tap("注册账号");
        assertEquals("RegisterActivity", top());
    }

    /** The phone → 下一步: ends on the second step with the code sent. */
    private void toSecondStep(String phone) throws Exception {
        d.type("etPhone", phone);
        d.click("btnNext");
        // Polls for up to 10 s instead of asserting at once, so the step holds even if the screen
        // opens only after a server answer.
        untilOn("RegisterNextActivity");
        assertEquals("RegisterNextActivity", top());
    }

    private void fill(String code, String name, String password, String password2) throws Exception {
        d.type("etCode", code);
        d.type("etUserName", name);
        d.type("etPassword", password);
        d.type("etPassword2", password2);
    }

    @Test
    public void registerWithServerCodeThenLogInReachesMainWithServerData() throws Exception {
        String phone = freshPhone();
        openRegister();
        toSecondStep(phone);
        assertFalse(d.view("tvSendCode").isEnabled());
        // The countdown reads like "59s"; dropping the "s" gives the seconds left, and after 1.1 s
        // of run time that number must have gone down.
        int count = Integer.parseInt(text("tvSendCode").trim().replace("s", ""));
        d.waitFor(1100);
        assertTrue(Integer.parseInt(text("tvSendCode").trim().replace("s", "")) < count);

        fill(server.smsCode(phone), "王五", "abc123", "abc123");
        d.click("btnSubmit");
        untilOn("LoginActivity");
        assertEquals("注册成功,请登录", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", top());

        logIn(phone, "abc123");
        assertEquals("MainActivity", top());
        // Tab 3 is 我的, whose tvName must show the name sent at registration, now read back from
        // the server.
        tab(3);
        assertEquals("王五", text("tvName"));
    }

    @Test
    public void badPhoneWrongCodeAndButtonGateAreRefused() throws Exception {
        openRegister();
        d.type("etPhone", "12345678901");
        d.click("btnNext");
        // The malformed number is refused with a toast, and the first screen stays on top.
        assertEquals("您输入的手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("RegisterActivity", top());

        String phone = freshPhone();
        toSecondStep(phone);
        String code = server.smsCode(phone);
        // Makes a code that is surely wrong by raising its sixth digit by one modulo 10, e.g.
        // "123459" becomes "123450"; this relies on the server's codes having six digits.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        fill(wrong, "赵六", "abc123", "abc124");
        // The two passwords differ (abc123 and abc124), so the button stays disabled until they
        // match.
        assertFalse(d.view("btnSubmit").isEnabled());
        d.type("etPassword2", "abc123");
        assertTrue(d.view("btnSubmit").isEnabled());
        // llProtocol toggles the agreement: untick it and the button turns off, tick it again and
        // it turns back on.
        d.click("llProtocol");
        assertFalse(d.view("btnSubmit").isEnabled());
        d.click("llProtocol");
        assertTrue(d.view("btnSubmit").isEnabled());

        d.click("btnSubmit");
        // Only the server can tell the code is wrong, so the test waits for that exact toast and
        // then checks that the second step is still on top.
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("RegisterNextActivity", top());
    }

    @Test
    public void agreementOpensInSimpleWebPage() throws Exception {
        openRegister();
        toSecondStep(freshPhone());
        d.click("tvProtocol");
        assertEquals("SimpleWebPageActivity", top());
        assertTrue(d.texts().contains("用户协议"));
        String html = shadowOf((WebView) d.view("webView")).getLastLoadDataWithBaseURL().data;
        // The agreement is loaded as inline HTML through loadDataWithBaseURL, so the shadow's last
        // load holds the whole page from its <html> to its closing tags.
        assertTrue(html, html.startsWith("<html>") && html.contains("<h3>用户协议</h3>") && html.endsWith("</body></html>"));
        // viewBack closes the web page and leaves the registration step under it on top.
        d.click("viewBack");
        assertEquals("RegisterNextActivity", top());
    }
}
