/*
 * Covers three profile flows. A new user edits their profile, and the saved server record is
 * checked. The demo user unfolds their VIP areas. A phone number is changed with the SMS code and
 * password. openProfile logs a fresh user in, opens EditUserInfoActivity and returns the phone, so
 * tests can read that user's record.
 */
package com.brideren.cubefish.v2.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;

/** The profile: editing it, the VIP areas, changing the phone number with an SMS code. */
public class ProfileTest extends AppTest {

    /** A new user, logged in, on the profile screen. */
    private String openProfile() throws Exception {
        String phone = freshUser(0);
        login(phone, "123456");
        d.click("clHead");
        d.waitFor(800);
        assertEquals("EditUserInfoActivity", d.top().getClass().getSimpleName());
        return phone;
    }

    @Test
    public void editedProfileIsSavedWithItsAvatar() throws Exception {
        String phone = openProfile();
        d.click("sdvPortrait");
        d.pick(1);
        d.type("etNikeName", "赵六");
        d.type("etCompanyName", "旧改研究所");
        d.type("etPositionName", "总工");
        d.click("btnSave");
        d.waitFor(1000);
        assertTrue(d.texts().contains("toast: 用户信息保存成功"));
        JsonObject u = user(phone);
        assertEquals("赵六", u.get("name").getAsString());
        assertEquals("旧改研究所", u.get("company").getAsString());
        assertEquals("总工", u.get("position").getAsString());
        // The picked avatar is stored on the user as a path beginning with /files/u.
        assertTrue(u.get("photo").getAsString().startsWith("/files/u"));
        d.back();
        // Going back shows the new name on the My tab.
        assertEquals("赵六", ((TextView) d.view("tvName")).getText().toString());
    }

    @Test
    public void vipAreasUnfoldWithTheirExpiry() throws Exception {
        loginDemo();
        d.click("clHead");
        d.waitFor(800);
        // The areas stay folded until the BJB membership row is tapped, which reveals the area
        // together with its expiry.
        assertFalse(d.texts().contains("福田区"));
        d.tap("报建宝会员");
        assertTrue(d.texts().containsAll(List.of("福田区", "2030-12-31")));
    }

    @Test
    public void phoneChangesWithTheSmsCodeAndPassword() throws Exception {
        String phone = openProfile();
        String newPhone = freshPhone();
        d.click("tvChangePhone");
        assertEquals("ModifyPhoneActivity", d.top().getClass().getSimpleName());
        d.type("etNewPhone", newPhone);
        d.click("tvSendCode");
        d.waitFor(500);
        // The code is read from the server for the new number, so the send-code click and its wait
        // must come first.
        d.type("etVerCode", server.smsCode(newPhone));
        d.type("etPassword", "654321");
        d.click("btnSubmit");
        d.waitFor(800);
        // A wrong password is refused, and the old account is left in place.
        assertTrue(d.texts().contains("toast: 密码错误"));
        assertNotNull(user(phone));
        d.type("etPassword", "123456");
        d.click("btnSubmit");
        d.waitFor(1000);
        assertTrue(d.texts().contains("toast: 修改成功"));
        assertEquals("EditUserInfoActivity", d.top().getClass().getSimpleName());
        d.waitFor(800);
        assertEquals(newPhone, ((TextView) d.view("tvPhone")).getText().toString());
        // After success the record moves to the new number: the old phone finds no user, and the
        // new one does.
        assertNull(user(phone));
        assertNotNull(user(newPhone));
    }
}
