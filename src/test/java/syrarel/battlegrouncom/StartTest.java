/*
 * Checks with Robolectric that the start screen opens nothing at first, then after its delay
 * starts ActivityMain and finishes itself.
 */
package syrarel.battlegrouncom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startOpensMainAfterItsDelay() {
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        assertNull(shadowOf(start).getNextStartedActivity());
        // Moves the main looper's clock 2.5 s ahead so the delayed start runs; the assertion
        // before this proves that nothing had started while the clock stood still.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
