/*
 * Drives the calculator screens in two tests. The first fills the site fields, adds and deletes
 * plot rows, then checks the result screen and the expert call. The second checks which empty or
 * non-numeric field is refused first. plots() reads the plot list so its item count can be
 * compared.
 */
package com.brideren.cubefish.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.tools.AppDriver;
import java.util.Arrays;
import org.junit.Test;

public class SsqTest extends AppTest {

    @Test
    public void plotsAddedAndRemovedGiveTheResultThenCallAnExpert() throws Exception {
        loginDemo();
        d.tap("速算器");
        d.type("et1", "10000");
        d.type("et2", "20");
        d.type("et3", "8000");
        d.type("etArea", "5000");
        // Each add appends one plot row, so two adds give three rows.
        d.click("btnAdd");
        d.type("etArea#2", "3000");
        d.click("btnAdd");
        assertEquals(3, plots().getAdapter().getItemCount());
        // Scrolls so the third row's delete icon is laid out before it is clicked; tvConfirm then
        // answers the delete prompt.
        d.scroll("recycler");
        d.click("ivDelete#2"); // 项目用地3's
        d.click("tvConfirm");
        assertEquals(2, plots().getAdapter().getItemCount());
        d.click("btnNext");
        assertEquals("SSQResultActivity", d.top().getClass().getSimpleName());
        // plots of 5000 and 3000 m² (R2, 3.2, factors 1.0, 1.0, 1.7) on 8000 m² of 10000 m² at 20 %
        assertTrue(d.texts().containsAll(Arrays.asList("6.6", "52768.0", "47491.0", "5277.0")));
        d.link("求助专家");
        d.view("tvConfirm").performClick();
        Intent call = null;
        // Polls up to 20 times, settling 100 ms each time, for the activity the confirm button
        // starts; call stays null if none was started.
        for (int i = 0; i < 20 && (call = shadowOf(d.app).getNextStartedActivity()) == null; i++) AppDriver.settle(100);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
    }

    @Test
    public void aFieldOrPlotWithoutANumberIsRefused() throws Exception {
        // Opens the calculator directly, without logging in.
        d.open("com.brideren.cubefish.v2.ui.home.ssq.SSQActivity");
        d.type("et1", "10000");
        d.type("et2", "20");
        d.type("et3", "8000");
        d.click("btnNext");
        assertTrue(d.texts().contains("toast: 请输入第1项的用地面积"));
        assertEquals("SSQActivity", d.top().getClass().getSimpleName());
        // a lone decimal point is no number: refused as missing, not computed
        d.type("et1", ".");
        d.click("btnNext");
        // The message names the demolition area, so et1 is checked before the plot list. Once et1
        // is valid again, the lone point in the first plot's area brings back the plot message.
        assertTrue(d.texts().contains("toast: 请输入拆除范围面积"));
        d.type("et1", "10000");
        d.type("etArea", ".");
        d.click("btnNext");
        assertTrue(d.texts().contains("toast: 请输入第1项的用地面积"));
        assertEquals("SSQActivity", d.top().getClass().getSimpleName());
    }

    private RecyclerView plots() {
        return (RecyclerView) d.view("recycler");
    }
}
