/*
 * Opens My projects as the demo user and checks the BJB list, its status filter sheet and the YPB
 * list. The two BJB rows show that the screen a row opens depends on its status.
 */
package com.brideren.cubefish.v2.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import java.util.Arrays;
import org.junit.Test;

/** My projects: the BJB list and its filter sheet, the YPB list, and which screen a row opens. */
public class MyProjectTest extends AppTest {

    @Test
    public void filterSheetNarrowsBjbRowsAndEachRowOpensItsScreen() throws Exception {
        loginDemo();
        d.tap("我的项目");
        d.waitFor(1000);
        assertEquals("MyProjectActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().containsAll(Arrays.asList("华富旧厂房改造", "计划立项", "粤海老旧小区整治", "审核中", "东门旧楼研判", "罗湖区")));
        d.click("tvSort");
        d.tap("审核中");
        assertEquals("审核中", ((TextView) d.view("tvSortName")).getText().toString());
        // Under the "审核中" filter, the row in another status drops out, and the remaining row opens
        // BJBDetailsActivity.
        assertFalse(d.texts().contains("华富旧厂房改造"));
        d.tap("粤海老旧小区整治");
        assertEquals("BJBDetailsActivity", d.top().getClass().getSimpleName());
        d.back();
        d.click("tvSort");
        d.tap("审核完成");
        assertTrue(d.texts().contains("华富旧厂房改造"));
        assertFalse(d.texts().contains("粤海老旧小区整治"));
        // Under "审核完成" the other row shows instead, and it opens BJBEditActivity rather than the
        // details screen.
        d.tap("华富旧厂房改造");
        assertEquals("BJBEditActivity", d.top().getClass().getSimpleName());
        d.back();
        d.tap("研判宝");
        assertTrue(d.texts().contains("2019-04-10 10:00:00"));
        d.tap("东门旧楼研判");
        d.waitFor(800);
        assertEquals("YPBDetailsActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("项目符合更新条件，建议按综合整治类推进。"));
    }
}
