package com.brideren.cubefish.v2.ui;

import static org.junit.Assert.assertEquals;

import com.brideren.cubefish.v2.AppTest;
import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void freshInstallShowsGuideThenLogin() throws Exception {
        d.launch();
        assertEquals("GuideActivity", d.top().getClass().getSimpleName());
        d.click("btnStart");
        assertEquals("LoginActivity", d.top().getClass().getSimpleName());
    }

    @Test
    public void loginReachesMainScreen() throws Exception {
        loginDemo();
        assertEquals("MainActivity", d.top().getClass().getSimpleName());
    }
}
