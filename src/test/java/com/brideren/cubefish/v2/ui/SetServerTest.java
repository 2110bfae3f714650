/*
 * Checks that the server address screen shows the saved address. It also checks that after a new
 * address is set, the registration SMS request reaches the new server and not the first one.
 */
package com.brideren.cubefish.v2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import org.junit.Test;
import server.StubServer;

/** The server address screen. */
public class SetServerTest extends AppTest {

    @Test
    public void savedAddressIsShownAndTheAppsRequestsGoThere() throws Exception {
        // A second server lets the test tell its requests apart from those sent to the server set
        // up by AppTest.
        StubServer other = StubServer.start(0);
        try {
            d.open("com.brideren.cubefish.v2.ui.SetServerActivity");
            assertEquals(server.url(), ((TextView) d.view("etServer")).getText().toString());
            d.type("etServer", other.url());
            d.click("btnSet");
            d.back();

            // A phone number that has not been used, so only a request made by this test can leave
            // a code for it.
            String phone = freshPhone();
            d.launch();
            d.click("btnStart");
            d.tap("注册账号");
            d.type("etPhone", phone);
            d.click("btnNext");
            untilOn("RegisterNextActivity");
            assertEquals("RegisterNextActivity", d.top().getClass().getSimpleName());
            assertNotNull(other.smsCode(phone));
            // The first server must have no code, which shows that the request went only to the
            // new address.
            assertNull(server.smsCode(phone));
        } finally {
            other.stop();
        }
    }
}
