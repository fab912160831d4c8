/*
 * Robolectric tests that check the generated R class against the resources loaded for the
 * application: its label and theme, every id's resource name, and a styleable attribute read back
 * through R.
 */
package com.norreren.endlessrunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void appStartsWithItsNameAndTheme() {
        assertEquals("Endless Runner", getApplication().getApplicationInfo().loadLabel(getApplication().getPackageManager()));
        assertEquals(R.style.UnityThemeSelector, getApplication().getApplicationInfo().theme);
    }

    @Test
    public void eachIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold int arrays and index positions, not resource ids, so reading
            // them with getInt would fail.
            for (Field field : type == R.styleable.class ? new Field[0] : type.getFields()) {
                // For example, R.attr.spanCount must resolve to
                // "com.norreren.endlessrunner:attr/spanCount".
                assertEquals("com.norreren.endlessrunner:" + type.getSimpleName() + "/" + field.getName(),
                        getApplication().getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void recyclerViewAttributesAreReadThroughR() {
        // The default 0 comes back only if spanCount is not resolved, so a result of 3 shows the
        // attribute was read.
        assertEquals(3, getApplication().obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.spanCount, "3").build(), R.styleable.RecyclerView)
                .getInt(R.styleable.RecyclerView_spanCount, 0));
    }
}
