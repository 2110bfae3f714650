/*
 * Checks the login screen two ways. Through the UI: btnLogin stays disabled until both the phone
 * and the password pass the screen's length rules, a wrong password is refused by the server with
 * a toast, and the right one reaches MainActivity with the user kept in AppCache. Through the
 * binding: text typed into a view reaches the view model, and a value set on the view model
 * reaches the view. openLogin ends on LoginActivity, which the guide's start button opens.
 */
package com.brideren.cubefish.v2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.app.AppCache;
import com.brideren.cubefish.v2.databinding.ActivityLoginBinding;
import com.brideren.cubefish.v2.ui.account.login.LoginViewModel;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in; and the data-binding runtime as the login screen uses it. */
public class LoginTest extends AppTest {

    private void openLogin() throws Exception {
        d.launch();
        d.click("btnStart");
        assertEquals("LoginActivity", d.top().getClass().getSimpleName());
    }

    private String text(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    @Test
    public void buttonFollowsFieldRulesWrongPasswordIsRefusedRightOneReachesMain() throws Exception {
        openLogin();
        assertFalse(d.view("btnLogin").isEnabled());
        // Ten digits with a six-character password: the phone alone keeps the button off.
        d.type("etPhone", "1380000000");
        d.type("etPassword", "123456");
        assertFalse(d.view("btnLogin").isEnabled());
        d.type("etPhone", "13800000000");
        // Eleven digits but only five characters: now the password alone keeps it off.
        d.type("etPassword", "12345");
        assertFalse(d.view("btnLogin").isEnabled());
        d.type("etPassword", "654321");
        assertTrue(d.view("btnLogin").isEnabled());
        d.click("btnLogin");
        // A wrong password still goes to the server, and the refusal comes back as a toast, so the
        // test waits for any toast.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", d.top().getClass().getSimpleName());

        d.type("etPassword", "123456");
        d.click("btnLogin");
        untilOn("MainActivity");
        assertEquals("MainActivity", d.top().getClass().getSimpleName());
        assertEquals("张三", AppCache.INSTANCE.currUser().getName());
        // A non-empty token shows the server's login answer was stored, not just the name.
        assertFalse(AppCache.INSTANCE.currUser().getToken().isEmpty());
    }

    @Test
    public void screenIsBoundToItsViewModelBothWays() throws Exception {
        openLogin();
        ActivityLoginBinding b = binding(d.top()); // set on the root by DataBindingUtil.setContentView
        LoginViewModel vm = b.getViewModel();
        assertEquals("登录", text("btnLogin"));
        assertEquals("手机号", text("tvPhone"));
        assertEquals("请输入手机号码", ((TextView) d.view("etPhone")).getHint().toString());

        d.type("etPhone", "13800000000");
        // Typing into the EditText reaches the view model's field through two-way binding.
        assertEquals("13800000000", vm.getTextLoginPhone().get());

        vm.getTextLoginPassword().set("abcdef");
        // A change made on the view model reaches the EditText only when the binding's pending
        // update runs, hence the short wait before reading the view.
        d.waitFor(100);
        assertEquals("abcdef", text("etPassword"));
        // The phone typed above and "abcdef" meet both rules, so a value set in code also enables
        // the button.
        assertTrue(d.view("btnLogin").isEnabled());
    }
}
