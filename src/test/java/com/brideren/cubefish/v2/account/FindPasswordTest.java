/*
 * Drives the password reset screen end to end against the stub server. sendCode walks from launch
 * to FindPasswordActivity, asks for a code and waits until the server has stored one for the
 * phone; submit fills that code and both password fields and waits for a toast. The two tests
 * differ only in whether the phone was registered first, and that alone decides the toast and
 * whether the app goes back to LoginActivity.
 */
package com.brideren.cubefish.v2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password. */
public class FindPasswordTest extends AppTest {

    private String top() {
        return d.top().getClass().getSimpleName();
    }

    /** Login → 忘记密码 → the phone → 获取验证码: ends with the code sent and its countdown running. */
    private void sendCode(String phone) throws Exception {
        d.launch();
        d.click("btnStart");
        d.tap("忘记密码");
        assertEquals("FindPasswordActivity", top());
        d.type("etPhone", phone);
        d.click("tvSendCode");
        // The server holds a code only once the app's request has reached it, so polling smsCode
        // proves the request was sent; submit later reads the same code.
        until(() -> server.smsCode(phone) != null);
    }

    private void submit(String code, String password) throws Exception {
        d.type("etCode", code);
        d.type("etPassword", password);
        d.type("etPassword2", password);
        d.click("btnSubmit");
        // Any toast ends the wait, success or refusal alike; the tests then compare its text.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void resetThenLogInWithTheNewPassword() throws Exception {
        String phone = freshPhone();
        register(phone, "old123");
        sendCode(phone);
        assertFalse(d.view("tvSendCode").isEnabled());
        String count = ((TextView) d.view("tvSendCode")).getText().toString().trim();
        // While disabled, the button shows the countdown as two digits and an "s", e.g. "59s".
        assertTrue(count, count.matches("\\d\\ds"));
        submit(server.smsCode(phone), "new456");
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", top());
        logIn(phone, "new456");
        assertEquals("MainActivity", top());
    }

    @Test
    public void unknownPhoneIsRefused() throws Exception {
        String phone = freshPhone();
        sendCode(phone);
        submit(server.smsCode(phone), "new456");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertEquals("FindPasswordActivity", top());
    }
}
