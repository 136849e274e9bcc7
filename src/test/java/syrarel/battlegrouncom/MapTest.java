/*
 * Drives the map screens under Robolectric by tapping, dragging and clicking, then checks which
 * screen each action starts and with what extras. Every test opens a screen with open(), which
 * waits until the zoom view has been added to the map container; touches go to that zoom view
 * rather than to the target view. tap() works out where the target sits inside the zoom view, and
 * next() pops the intent the screen started. The upload tests carry a draft from the editor
 * through both map levels and back.
 */
package syrarel.battlegrouncom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private static final Looper MAIN = Looper.getMainLooper();

    @Before
    public void reset() {
        // These fields are static, so they outlive one activity; clearing them before each test
        // keeps a value from an earlier test out of the next.
        ActivityMapView.mapViewContext = null;
        ActivityMapViewDetail1.mapViewDetailContext = null;
        ActivityMapViewDetail1ForMiraMa.mapViewDetailContext = null;
    }

    // The map screens inflate their zoom view from a worker thread's post: wait for it.
    private static void waitFor(BooleanSupplier done) {
        // Each round blocks up to 50 ms for a message posted from another thread, then runs what
        // is queued, so the wait is capped near five seconds; after that it returns without
        // failing and the caller's next step shows the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ((ShadowPausedLooper) Shadow.extract(MAIN)).poll(50);
            shadowOf(MAIN).idle();
        }
        // Runs anything the inflation posted with a short delay after the condition first holds.
        shadowOf(MAIN).idleFor(Duration.ofMillis(50));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and making it visible before
        // any view is looked up.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        ViewGroup box = a.findViewById(R.id.map_container);
        // Only screens with a map container inflate a zoom view, so other screens such as the
        // editor return at once.
        if (box != null) waitFor(() -> box.getChildCount() > 0);
        return a;
    }

    private static ViewGroup zoom(Activity a) {
        // The zoom view is taken as the container's first child, so this is only valid once open()
        // or waitFor() has seen a child.
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.map_container)).getChildAt(0);
    }

    private static void touch(ViewGroup zoom, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the meta state is zero.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        zoom.dispatchTouchEvent(e);
        // The event is handed back to the pool only after dispatch, since the zoom view may read
        // it while handling.
        e.recycle();
    }

    // A tap through the zoom view at the centre of the view with this id.
    private static void tap(Activity a, int id) {
        View target = a.findViewById(id);
        int[] z = new int[2], v = new int[2];
        zoom(a).getLocationInWindow(z);
        target.getLocationInWindow(v);
        // Window positions of both views are subtracted so the point is relative to the zoom view:
        // a zoom view at (0, 100) and an 80x60 target at (40, 160) give x = 40 - 0 + 40 = 80 and y
        // = 160 - 100 + 30 = 90.
        float x = v[0] - z[0] + target.getWidth() / 2f, y = v[1] - z[1] + target.getHeight() / 2f;
        touch(zoom(a), MotionEvent.ACTION_DOWN, x, y);
        touch(zoom(a), MotionEvent.ACTION_UP, x, y);
        // Runs the click the zoom view posts on the main looper so the started intent is there to
        // read.
        shadowOf(MAIN).idle();
    }

    private static void click(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view whose text matches; with no match get(0) throws and the test fails.
        found.get(0).performClick();
    }

    private static Intent next(Activity a) {
        // Each call removes one intent from the queue, so a second call gives the next started
        // screen or null.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> screen, Intent i) {
        assertEquals(screen.getName(), i.getComponent().getClassName());
    }

    @Test
    public void quadrantTapThroughZoomViewOpensFirstMapDetail() {
        ActivityMapView map = open(ActivityMapView.class, new Intent());
        tap(map, R.id.minimap_right_up);
        Intent i = next(map);
        assertStarts(ActivityMapViewDetail1.class, i);
        // The right-upper quadrant carries 2, and with no mode in the incoming intent the detail
        // gets MODE false.
        assertEquals(2, i.getIntExtra("data", 0));
        assertFalse(i.getBooleanExtra("MODE", true));
    }

    @Test
    public void toggleSwitchesWhichDetailTheQuadrantsOpen() {
        ActivityMapView map = open(ActivityMapView.class, new Intent());
        Button toggle = map.findViewById(R.id.map_toggle);
        // One toggle click switches the quadrants to the second map's detail screen; a second
        // click switches them back.
        toggle.performClick();
        tap(map, R.id.minimap_left_down);
        Intent i = next(map);
        assertStarts(ActivityMapViewDetail1ForMiraMa.class, i);
        assertEquals(3, i.getIntExtra("data", 0));
        toggle.performClick();
        tap(map, R.id.minimap_right_down);
        i = next(map);
        assertStarts(ActivityMapViewDetail1.class, i);
        assertEquals(4, i.getIntExtra("data", 0));
    }

    @Test
    public void legendIsColouredAndProfileAndBackWork() {
        ActivityMapView map = open(ActivityMapView.class, new Intent());
        int[] ids = {R.id.redmark, R.id.yellowmark, R.id.bluemark};
        int[] colours = {0xFFFF1919, 0xFFFFAD07, 0xFF0731FF};
        for (int k = 0; k < 3; k++) {
            // Each legend entry is checked against its colour in the same order as the ids.
            Spanned text = (Spanned) ((TextView) map.findViewById(ids[k])).getText();
            ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            assertEquals(colours[k], spans[0].getForegroundColor());
            // The coloured span must end at character 5 of the text.
            assertEquals(5, text.getSpanEnd(spans[0]));
        }
        click(map, "프로필");
        assertStarts(ActivitySetProfile.class, next(map));
        click(map, "뒤로");
        // The back button closes the map screen itself.
        assertTrue(map.isFinishing());
    }

    @Test
    public void inUploadModeBackReturnsTheDraftToTheEditor() {
        // MODE true marks the map as opened from the editor, and the draft's title, content and
        // category must come back unchanged.
        Intent in = new Intent().putExtra("MODE", true).putExtra("TITLE", "t").putExtra("CONTENT", "c").putExtra("CATEGORY", 7);
        ActivityMapView map = open(ActivityMapView.class, in);
        map.onBackPressed();
        Intent i = next(map);
        assertStarts(ActivityPostWrite.class, i);
        // Backing out without choosing a tile sends an empty name.
        assertEquals("", i.getStringExtra("gunName"));
        assertEquals("t", i.getStringExtra("TITLE"));
        assertEquals("c", i.getStringExtra("CONTENT"));
        assertEquals(7, i.getIntExtra("CATEGORY", 0));
        assertTrue(map.isFinishing());
    }

    @Test
    public void recreatedWithSecondMapCheckedKeepsItsQuadrants() {
        ActivityController<ActivityMapView> c = Robolectric.buildActivity(ActivityMapView.class, new Intent()).setup();
        ViewGroup box = c.get().findViewById(R.id.map_container);
        waitFor(() -> box.getChildCount() > 0);
        c.get().findViewById(R.id.map_toggle).performClick();
        // Restoring the checked toggle must still switch the quadrants of the new screen.
        c.recreate(); // the restored toggle fires before the new screen has its quadrant images
        ActivityMapView map = c.get();
        ViewGroup again = map.findViewById(R.id.map_container);
        waitFor(() -> again.getChildCount() > 0);
        tap(map, R.id.minimap_left_down);
        assertStarts(ActivityMapViewDetail1ForMiraMa.class, next(map));
    }

    @Test
    public void oneDragDrawsAStretchedRouteThenTheButtonClearsIt() {
        ActivityMapView map = open(ActivityMapView.class, new Intent());
        Button paint = map.findViewById(R.id.start_paint);
        ViewGroup painter = map.findViewById(R.id.painter);
        paint.performClick();
        // The first click shows the drawing hint and adds a single drawing view to the painter.
        assertEquals(map.getString(R.string.MAP_draw_explain), paint.getText().toString());
        assertEquals(1, painter.getChildCount());
        shadowOf(MAIN).idle(); // lays the new drawing view out

        // One drag from (100, 100) to (110, 120) goes through the zoom view while drawing is on.
        touch(zoom(map), MotionEvent.ACTION_DOWN, 100, 100);
        touch(zoom(map), MotionEvent.ACTION_MOVE, 110, 120);
        touch(zoom(map), MotionEvent.ACTION_UP, 110, 120);
        // After the finger lifts, the button text changes again.
        assertEquals(map.getString(R.string.MAP_draw_init), paint.getText().toString());
        // Drawing onto a 320x240 bitmap lets the shadow canvas record every line the drawing view
        // paints.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        painter.getChildAt(0).draw(canvas);
        ShadowLegacyCanvas drawn = (ShadowLegacyCanvas) Shadow.extract(canvas);
        // Both ends move out by nine drags of (10, 20): last = (200, 300), first = (10, -80).
        ShadowCanvas.LinePaintHistoryEvent route = drawn.getDrawnLine(drawn.getLinePaintHistoryCount() - 1);
        assertEquals(10f, route.startX, 0.01f);
        assertEquals(-80f, route.startY, 0.01f);
        assertEquals(200f, route.stopX, 0.01f);
        assertEquals(300f, route.stopY, 0.01f);

        // The finished route lets taps through to the map again.
        tap(map, R.id.minimap_left_up);
        assertStarts(ActivityMapViewDetail1.class, next(map));
        paint.performClick();
        // The second click restores the button text and removes the drawing view.
        assertEquals(map.getString(R.string.MAP_draw_path_btn), paint.getText().toString());
        assertEquals(0, painter.getChildCount());
    }

    @Test
    public void firstMapDetailTileOpensDetail2WithItsPictureAndName() {
        ActivityMapViewDetail1 d = open(ActivityMapViewDetail1.class, new Intent().putExtra("data", 2));
        tap(d, R.id.minimap_right_up);
        Intent i = next(d);
        assertStarts(ActivityMapViewDetail2.class, i);
        // The tile's picture goes as a drawable id under "data" and its name under "MAPNAME".
        assertEquals(R.drawable.zoom4, i.getIntExtra("data", 0));
        assertEquals("minimap_zoom4", i.getStringExtra("MAPNAME"));
        click(d, "뒤로");
        assertTrue(d.isFinishing());
    }

    @Test
    public void secondMapDetailTileOpensDetail2WithItsPictureAndName() {
        ActivityMapViewDetail1ForMiraMa d = open(ActivityMapViewDetail1ForMiraMa.class, new Intent().putExtra("data", 3));
        tap(d, R.id.minimap_left_up);
        Intent i = next(d);
        assertStarts(ActivityMapViewDetail2.class, i);
        // The tile's drawable and its name are asserted separately.
        assertEquals(R.drawable.m_zoom9, i.getIntExtra("data", 0));
        assertEquals("minimap_zoom12", i.getStringExtra("MAPNAME"));
        click(d, "프로필");
        assertStarts(ActivitySetProfile.class, next(d));
    }

    @Test
    public void detail2OutsideUploadModeIgnoresTapsAndItsButtonsWork() {
        Intent in = new Intent().putExtra("data", R.drawable.zoom4).putExtra("MAPNAME", "minimap_zoom4").putExtra("MODE", false);
        ActivityMapViewDetail2 d = open(ActivityMapViewDetail2.class, in);
        d.findViewById(R.id.finalzoom).performClick();
        // With MODE false, tapping the final map starts nothing and keeps the screen open.
        assertNull(next(d));
        assertFalse(d.isFinishing());
        click(d, "새로고침");
        // The refresh button reports itself with a toast.
        assertEquals("새로고침 했습니다.", ShadowToast.getTextOfLatestToast());
        click(d, "뒤로");
        assertTrue(d.isFinishing());
    }

    // From the editor's map button through both map screens to the tile and back to the editor.
    private void uploadThroughMap(Class<? extends Activity> detailScreen, int tileId, String tileName) {
        // The editor is opened with category 7, and the title and content are typed in before it
        // hands the draft on.
        ActivityPostWrite write = open(ActivityPostWrite.class, new Intent().putExtra("CATEGORY", 7));
        ((TextView) write.findViewById(R.id.post_title_edit)).setText("t");
        ((TextView) write.findViewById(R.id.post_content_edit)).setText("c");
        write.findViewById(R.id.post_map_btn).performClick();
        Intent i = next(write);
        // The editor finishes itself when it starts the map.
        assertTrue(write.isFinishing());
        // The intent the editor started is reused, so the map sees the upload mode and the draft.
        ActivityMapView map = open(ActivityMapView.class, i);
        // The second map's detail is reached by switching the toggle first.
        if (detailScreen == ActivityMapViewDetail1ForMiraMa.class) map.findViewById(R.id.map_toggle).performClick();
        tap(map, R.id.minimap_right_down);
        i = next(map);
        Activity detail = open(detailScreen, i);
        tap(detail, tileId);
        ActivityMapViewDetail2 d2 = open(ActivityMapViewDetail2.class, next(detail));
        // In upload mode the final map's click sends the chosen tile back to the editor.
        d2.findViewById(R.id.finalzoom).performClick();

        i = next(d2);
        assertStarts(ActivityPostWrite.class, i);
        assertEquals(tileName, i.getStringExtra("gunName"));
        assertEquals("t", i.getStringExtra("TITLE"));
        assertEquals("c", i.getStringExtra("CONTENT"));
        assertEquals(7, i.getIntExtra("CATEGORY", 0));
        assertTrue(d2.isFinishing());
        assertTrue(detail.isFinishing());
        // All three map screens must be finishing once the tile goes back.
        assertTrue(map.isFinishing());
        ActivityPostWrite back = open(ActivityPostWrite.class, i);
        // The reopened editor shows the tile name after the attachment prefix.
        assertEquals("무기/지도 : " + tileName, ((TextView) back.findViewById(R.id.post_attach_info)).getText().toString());
    }

    @Test
    public void uploadFromFirstMapReturnsTheTileToTheEditorAndClosesTheMaps() {
        uploadThroughMap(ActivityMapViewDetail1.class, R.id.minimap_left_down, "minimap_zoom15");
    }

    @Test
    public void uploadFromSecondMapReturnsTheTileToTheEditorAndClosesTheMaps() {
        uploadThroughMap(ActivityMapViewDetail1ForMiraMa.class, R.id.minimap_right_up, "minimap_zoom9");
    }
}
